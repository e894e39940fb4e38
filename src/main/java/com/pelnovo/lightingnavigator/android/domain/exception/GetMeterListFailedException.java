/*
 * Checked exception whose only constructor sets the fixed message "Get Meter List Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class GetMeterListFailedException extends Exception {

    public GetMeterListFailedException() {
        super("Get Meter List Failed");
    }

}
