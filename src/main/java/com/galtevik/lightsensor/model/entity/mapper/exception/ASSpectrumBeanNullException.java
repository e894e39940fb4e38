/*
 * Checked exception for measurement data that holds no raw spectrum bean.
 */
package com.galtevik.lightsensor.model.entity.mapper.exception;

public class ASSpectrumBeanNullException extends Exception {
    public ASSpectrumBeanNullException() {
        super("ASSpectrumBean Is Null");
    }
}
