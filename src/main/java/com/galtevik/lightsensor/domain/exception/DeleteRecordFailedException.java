/*
 * Checked exception with the fixed message "Delete Record Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class DeleteRecordFailedException extends Exception {
    public DeleteRecordFailedException() {
        super("Delete Record Failed");
    }
}
