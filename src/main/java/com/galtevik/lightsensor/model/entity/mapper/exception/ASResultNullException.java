/*
 * Checked exception for a null ASResult handed to the measurement mapper.
 */
package com.galtevik.lightsensor.model.entity.mapper.exception;

public class ASResultNullException extends Exception {
    public ASResultNullException() {
        super("ASResult Is Null");
    }
}
