// Stand-in for the ZFile library (com.kathline.library): holder of the finder's callback type.
package com.kathline.library.async;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public class ZFileAsync {
    public interface CallBack {
        void onResult(List<ZFileBean> files);
    }
}
