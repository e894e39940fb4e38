/*
 * Lets a screen set the host container's background to a drawable.
 */
package com.pelnovo.lightingnavigator.android;

import androidx.annotation.DrawableRes;

public interface BackgroundChanger {
    void setBackground(@DrawableRes int drawableRes);
}
