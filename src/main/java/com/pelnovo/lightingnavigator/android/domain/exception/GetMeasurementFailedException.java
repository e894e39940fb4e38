/*
 * Checked exception whose only constructor sets the fixed message "Get Measurement Failed".
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class GetMeasurementFailedException  extends Exception {

    public GetMeasurementFailedException() {
        super("Get Measurement Failed");
    }

}
