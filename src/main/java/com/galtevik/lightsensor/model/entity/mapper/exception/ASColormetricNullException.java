/*
 * Checked exception for when the colorimetric library returns no object for the spectrum.
 */
package com.galtevik.lightsensor.model.entity.mapper.exception;

public class ASColormetricNullException extends Exception {
    public ASColormetricNullException() {
        super("ASColormetric Is Null");
    }
}
