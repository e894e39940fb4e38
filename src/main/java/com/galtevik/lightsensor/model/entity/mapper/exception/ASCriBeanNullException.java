/*
 * Checked exception for a colorimetric result whose getCri() value is null.
 */
package com.galtevik.lightsensor.model.entity.mapper.exception;

public class ASCriBeanNullException extends Exception {
    public ASCriBeanNullException() {
        super("ASCriBean Is Null");
    }
}
