/*
 * Activity that closes as soon as it is created, returning result code 34567 with an empty intent
 * to whoever started it.
 */
package com.pelnovo.lightingnavigator.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DummyActivityForRemovePhoto extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishWithResult();
    }

    private void finishWithResult() {
        Intent result = new Intent();
        // When embedded in a parent activity, the parent must carry the result for the caller to
        // receive it.
        if (getParent() == null) {
            setResult(34567, result);
        } else {
            getParent().setResult(34567, result);
        }
        finish();
    }
}
