/*
 * Checked exception with the fixed message "Get Record Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class GetRecordFailedException extends Exception {
    public GetRecordFailedException() {
        super("Get Record Failed");
    }
}
