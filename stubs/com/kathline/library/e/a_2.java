// Stand-in for the ZFile library (com.kathline.library): holder of the finder's callback type.
package com.kathline.library.e;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public class a_2 {
    public interface b_2 {
        void a(List<ZFileBean> files);
    }
}
