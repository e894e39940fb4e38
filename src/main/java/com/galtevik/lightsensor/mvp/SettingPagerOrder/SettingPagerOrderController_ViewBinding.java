/*
 * Connects SettingPagerOrderController to its inflated layout: it assigns the two check box fields
 * and routes clicks on both boxes and both labels to onViewClicked. Each clicked view is kept in a
 * field so unbind can later detach its listener. unbind may run only once per binding, and a
 * second call throws.
 */
package com.galtevik.lightsensor.mvp.SettingPagerOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class SettingPagerOrderController_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks these bindings as cleared.
     */
    private SettingPagerOrderController target;

    /**
     * These four fields hold the clicked views only so unbind can remove their listeners; each is
     * assigned in the constructor.
     */
    private View view2131296308;
    private View view2131296309;
    private View view2131296676;
    private View view2131296643;

    @UiThread
    public SettingPagerOrderController_ViewBinding(final SettingPagerOrderController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the text describes
        // what was being bound in that error.
        view = Utils.findRequiredView(source, R.id.cbScenarioFirst, "field 'mCbScenarioFirst' and method 'onViewClicked'");
        // castView fails if the found view is not a CheckBox.
        target.mCbScenarioFirst = Utils.castView(view, R.id.cbScenarioFirst, "field 'mCbScenarioFirst'", CheckBox.class);
        view2131296309 = view;
        // The debouncing listener drops a click that arrives right after one it has just handled,
        // so one tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbParameterFirst, "field 'mCbParameterFirst' and method 'onViewClicked'");
        target.mCbParameterFirst = Utils.castView(view, R.id.cbParameterFirst, "field 'mCbParameterFirst'", CheckBox.class);
        view2131296308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The labels get no field, only the shared click handler.
        view = Utils.findRequiredView(source, R.id.tvScenarioFirst, "method 'onViewClicked'");
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvParameterFirst, "method 'onViewClicked'");
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPagerOrderController target = this.target;
        // Refuses a second unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the controller from holding onto views after they are
        // released.
        target.mCbScenarioFirst = null;
        target.mCbParameterFirst = null;

        view2131296309.setOnClickListener(null);
        view2131296309 = null;
        view2131296308.setOnClickListener(null);
        view2131296308 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
    }
}
