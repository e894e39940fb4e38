/*
 * Checked exception MeasurementModelMapper throws when the measurement result holds no measurement
 * data.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper.exception;

public class ASMeasurementDataNullException extends Exception {
    public ASMeasurementDataNullException(){
        super("ASMeasurementData Is Null");
    }
}
