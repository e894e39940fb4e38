/*
 * Wires each ProjectSwipeableAdapter.ViewHolder field to its view in an item layout, and releases
 * them again. The constructor looks up every field by resource id under the given source view and
 * fails if a view is absent or has another type. unbind clears the same six fields and the target
 * reference.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class ProjectSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectSwipeableAdapter.ViewHolder target;

  public ProjectSwipeableAdapter$ViewHolder_ViewBinding(ProjectSwipeableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvName'", TextView.class);
    target.tvUniformity = Utils.findRequiredViewAsType(source, R.id.tvUniformity, "field 'tvUniformity'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.ivProjectImage, "field 'ivProjectImage'", ImageView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProjectSwipeableAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call finds it missing and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUniformity = null;
    target.tvCount = null;
    target.ivProjectImage = null;
    target.tvRemove = null;
    target.clContainer = null;
  }
}
