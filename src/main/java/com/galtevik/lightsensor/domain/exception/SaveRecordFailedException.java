/*
 * Checked exception with the fixed message "Save Record Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class SaveRecordFailedException extends Exception {
    public SaveRecordFailedException() {
        super("Save Record Failed");
    }
}
