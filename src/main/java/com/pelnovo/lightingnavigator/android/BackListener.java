/*
 * Back-press hook for screens; returning true consumes the press.
 */
package com.pelnovo.lightingnavigator.android;

public interface BackListener {
    boolean onBack();
}
