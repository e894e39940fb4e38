/*
 * Returns a color from the mdcolor_300 array resource, cycling through the array by index.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.pelnovo.lightingnavigator.android.R;

public class ColorUtil {

    public static int getMaterialColor(Resources resources, int idx) {
        TypedArray colors = resources.obtainTypedArray(R.array.mdcolor_300);
        // The modulo wraps the index, so with 10 colors index 13 reads entry 3. Black is the
        // fallback value.
        int color = colors.getColor(idx % colors.length(), Color.BLACK);
        colors.recycle();
        return color;
    }

}
