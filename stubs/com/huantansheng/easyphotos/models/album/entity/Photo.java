// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): one picked image or video.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
