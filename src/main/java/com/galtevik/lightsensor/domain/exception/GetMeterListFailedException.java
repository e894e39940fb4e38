/*
 * Checked exception with the fixed message "Get Meter List Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class GetMeterListFailedException extends Exception {
    public GetMeterListFailedException() {
        super("Get Meter List Failed");
    }
}
