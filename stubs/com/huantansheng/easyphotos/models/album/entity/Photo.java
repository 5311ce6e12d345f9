// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): one picked image or video.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    /** The file path. */
    public String c;

    public Photo(String path) {
        this.c = path;
    }
}
