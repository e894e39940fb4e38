/*
 * Checked exception with no message or cause; its type alone signals failure.
 */
package com.galtevik.lightsensor.domain.exception;

public class WaitTenSecondFailedException extends Exception {
}
