/*
 * Checked exception for an ASResult whose result payload is null, with a fixed message.
 */
package com.galtevik.lightsensor.model.entity.mapper.exception;

public class ASMeasurementResultNullException extends Exception {
    public ASMeasurementResultNullException() {
        super("ASMeasurementResult Is Null");
    }
}
