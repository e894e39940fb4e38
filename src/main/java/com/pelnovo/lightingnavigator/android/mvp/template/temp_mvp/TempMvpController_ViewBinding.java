/*
 * Binds the root relative layout of TempMvpController by ID and clears it on unbind, which may run
 * only once.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class TempMvpController_ViewBinding implements Unbinder {
    private TempMvpController target;

    @UiThread
    public TempMvpController_ViewBinding(TempMvpController target, View source) {
        this.target = target;

        // Throws if rlHome is missing from source or is not a RelativeLayout.
        target.rlHome = Utils.findRequiredViewAsType(source, R.id.rlHome, "field 'rlHome'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TempMvpController target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlHome = null;
    }
}
