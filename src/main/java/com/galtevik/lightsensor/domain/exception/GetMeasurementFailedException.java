/*
 * Checked exception with the fixed message "Get Measurement Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class GetMeasurementFailedException extends Exception {
    public GetMeasurementFailedException() {
        super("Get Measurement Failed");
    }
}
