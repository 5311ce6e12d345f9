package com.welnovel.filetransmission.utils;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

/**
 * Static helper; CodeUtils does all the encoding.
 */
public class QRCode {
    /** Null if it cannot be encoded. */
    public static Bitmap createQRCode(String content, int size) {
        return CodeUtils.createQRCode(content, size);
    }
}
