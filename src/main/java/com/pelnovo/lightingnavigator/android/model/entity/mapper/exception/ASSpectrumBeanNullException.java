/*
 * Checked exception MeasurementModelMapper throws when the measurement data has no raw spectrum.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper.exception;

public class ASSpectrumBeanNullException extends Exception {
    public ASSpectrumBeanNullException(){
        super("ASSpectrumBean Is Null");
    }
}
