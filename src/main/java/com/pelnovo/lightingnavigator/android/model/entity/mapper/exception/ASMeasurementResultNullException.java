/*
 * Checked exception MeasurementModelMapper throws when the SDK result wraps no measurement result.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper.exception;

public class ASMeasurementResultNullException extends Exception {
    public ASMeasurementResultNullException(){
        super("ASMeasurementResult Is Null");
    }
}
