package com.galtevik.lightsensor;

/**
 * Single back-press hook; MainActivity keeps at most one registered at a time.
 */
public interface BackListener {
    // Return true if you want "back press" to be done here
    boolean onBack();
}
