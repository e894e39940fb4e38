package com.pelnovo.lightingnavigator.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Converts photos between Bitmap and the PNG bytes that the models store.
 */
public enum BitmapUtil {
    INSTANCE;

    public byte[] convertBitMapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Null or empty bytes give null, as do bytes that do not decode.
     */
    public Bitmap convertByteArrayToBitMap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
