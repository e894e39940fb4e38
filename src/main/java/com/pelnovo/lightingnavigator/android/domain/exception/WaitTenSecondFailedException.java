/*
 * Checked exception with only the default constructor and no message of its own.
 */
package com.pelnovo.lightingnavigator.android.domain.exception;

public class WaitTenSecondFailedException extends Exception{
}
