/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelnovo.lightingnavigator.android;

public class DataBindingInfo {
}
