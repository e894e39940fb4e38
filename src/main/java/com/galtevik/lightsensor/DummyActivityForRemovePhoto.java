/*
 * Finishes as soon as it is created. It returns result code 34567 with an empty intent to the
 * activity that started it, or to its parent activity when it is embedded in one.
 */
package com.galtevik.lightsensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DummyActivityForRemovePhoto extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishWithResult();
    }

    private void finishWithResult()
    {
        Intent resultIntent = new Intent();
        int resultCode = 34567;
        if (getParent() == null)
            setResult(resultCode, resultIntent);
        else
            getParent().setResult(resultCode, resultIntent);
        finish();
    }
}
