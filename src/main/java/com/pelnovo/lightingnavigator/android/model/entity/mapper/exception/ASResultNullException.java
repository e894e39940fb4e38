/*
 * Checked exception MeasurementModelMapper throws when it is given a null SDK result.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper.exception;

public class ASResultNullException extends Exception {
    public ASResultNullException(){
        super("ASResult Is Null");
    }
}
