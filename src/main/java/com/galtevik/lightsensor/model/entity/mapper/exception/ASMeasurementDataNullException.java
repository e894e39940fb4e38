/*
 * Checked exception for a measurement result that holds no measurement data.
 */
package com.galtevik.lightsensor.model.entity.mapper.exception;

public class ASMeasurementDataNullException extends Exception {
    public ASMeasurementDataNullException() {
        super("ASMeasurementData Is Null");
    }
}
