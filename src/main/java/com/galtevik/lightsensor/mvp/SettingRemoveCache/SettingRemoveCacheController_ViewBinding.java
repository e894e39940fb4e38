/*
 * Connects SettingRemoveCacheController to its layout: it assigns the RecyclerView field and
 * routes clicks on the remove-all button to removeAll through a debouncing listener. The button is
 * kept in a field only so unbind can detach its listener. unbind clears the target and the field,
 * and it throws if called a second time.
 */
package com.galtevik.lightsensor.mvp.SettingRemoveCache;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class SettingRemoveCacheController_ViewBinding implements Unbinder {
    private SettingRemoveCacheController target;

    private View view2131296303;

    @UiThread
    public SettingRemoveCacheController_ViewBinding(final SettingRemoveCacheController target, View source) {
        this.target = target;

        View view;
        // Fails right away if the view with this id is missing or is not a RecyclerView.
        target.mRvMeterList = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mRvMeterList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btRemoveAll, "method 'removeAll'");
        view2131296303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeAll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingRemoveCacheController target = this.target;
        // Refuses a second unbind, since the target and button field would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMeterList = null;

        view2131296303.setOnClickListener(null);
        view2131296303 = null;
    }
}
