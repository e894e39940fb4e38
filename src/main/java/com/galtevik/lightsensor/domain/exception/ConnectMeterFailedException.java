/*
 * Checked exception with the fixed message "Connect Meter Failed" and no cause.
 */
package com.galtevik.lightsensor.domain.exception;

public class ConnectMeterFailedException extends Exception {
    public ConnectMeterFailedException() {
        super("Connect Meter Failed");
    }
}
