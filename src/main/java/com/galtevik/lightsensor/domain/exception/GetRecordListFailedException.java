/*
 * Checked exception with the fixed message "Get Record List Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class GetRecordListFailedException extends Exception {
    public GetRecordListFailedException() {
        super("Get Record List Failed");
    }
}
