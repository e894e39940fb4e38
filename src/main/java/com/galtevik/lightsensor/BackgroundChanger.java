/*
 * Lets callers set the host's background from a drawable resource id.
 */
package com.galtevik.lightsensor;

import android.support.annotation.DrawableRes;

public interface BackgroundChanger {
    void setBackground(@DrawableRes int sourceId);
}
