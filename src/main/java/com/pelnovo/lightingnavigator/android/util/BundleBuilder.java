/*
 * Keeps the Bundle given to the constructor and writes each put straight into it, returning the
 * builder so puts can be chained. Because build() hands back that stored Bundle, any code already
 * holding it sees every put, and puts made after build() still change the returned Bundle.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fills the given Bundle in a chain of calls; build() returns that same Bundle.
 */
public class BundleBuilder {

    /**
     * A null Bundle here makes the first put, or any later use of build()'s result, throw
     * NullPointerException.
     */
    private final Bundle mBundle;

    public BundleBuilder(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * As with any Bundle put, a repeated key replaces the earlier value.
     */
    public BundleBuilder putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public BundleBuilder putStringArray(String key, String[] value) {
        mBundle.putStringArray(key, value);
        return this;
    }

    public BundleBuilder putStringArrayList(String key, ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    public Bundle build() {
        return mBundle;
    }
}
