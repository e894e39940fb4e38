/*
 * Declares a single public integer constant, _all, set to zero.
 */
package com.pelnovo.lightingnavigator.android;

public class BR {
  public static final int _all = 0;
}
