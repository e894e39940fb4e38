/*
 * Looks up the list's RecyclerView by id in the inflated view and stores it in the controller's
 * mRvList, then nulls that field on unbind. A missing id throws during construction, and a second
 * unbind throws as well.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SettingTagController_ViewBinding implements Unbinder {
  private SettingTagController target;

  public SettingTagController_ViewBinding(SettingTagController target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingTagController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
