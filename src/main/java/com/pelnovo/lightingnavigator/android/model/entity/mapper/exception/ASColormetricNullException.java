/*
 * Checked exception MeasurementModelMapper throws when no colorimetric object is computed.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper.exception;

public class ASColormetricNullException extends Exception {
    public ASColormetricNullException(){
        super("ASColormetric Is Null");
    }
}
