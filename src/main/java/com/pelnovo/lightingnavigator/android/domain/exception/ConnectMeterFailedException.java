/*
 * Checked exception whose only constructor sets the fixed message "Connect Meter Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class ConnectMeterFailedException extends Exception {

    public ConnectMeterFailedException() {
        super("Connect Meter Failed");
    }

}
