/*
 * Checked exception MeasurementModelMapper throws when the colorimetric object has no CRI data.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper.exception;

public class ASCriBeanNullException extends Exception {
    public ASCriBeanNullException(){
        super("ASCriBean Is Null");
    }
}
