/*
 * Attaches a MeasureProject to its inflated layout. The constructor looks up three picture views
 * and six text and edit views, stores them in the target's fields, and wires each picture's click
 * to the matching target method. unbind reverses all of this and expects exactly one earlier
 * constructor call; a second call throws. The constructor and unbind work through the same target
 * reference, and unbind clears that reference first.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class MeasureProject_ViewBinding implements Unbinder {

    /**
     * Held until unbind runs. Null marks the bindings as cleared, which is how unbind detects a
     * repeat call.
     */
    private MeasureProject target;
    /**
     * These three keep the picture views so unbind can detach their listeners after the target's
     * own fields are nulled.
     */
    private View view7f0801b5;
    private View view7f0801b4;
    private View view7f0801b3;

    public MeasureProject_ViewBinding(final MeasureProject target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method given in the description string, if
        // the layout lacks this id. A layout edit that drops the id therefore fails here rather
        // than later as a null field.
        view = Utils.findRequiredView(source, R.id.imageViewPicture0, "field 'mImageViewPicture0' and method 'onPicutre0Clicked'");
        // castView checks the found view against RoundedImageView and throws if the layout
        // declares another type.
        target.mImageViewPicture0 = Utils.castView(view, R.id.imageViewPicture0, "field 'mImageViewPicture0'", RoundedImageView.class);
        view7f0801b3 = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap calls onPicutre0Clicked once. The anonymous class captures target,
        // which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicutre0Clicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.imageViewPicture1, "field 'mImageViewPicture1' and method 'onPicutre1Clicked'");
        target.mImageViewPicture1 = Utils.castView(view, R.id.imageViewPicture1, "field 'mImageViewPicture1'", RoundedImageView.class);
        view7f0801b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicutre1Clicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.imageViewPicture2, "field 'mImageViewPicture2' and method 'onPicutre2Clicked'");
        target.mImageViewPicture2 = Utils.castView(view, R.id.imageViewPicture2, "field 'mImageViewPicture2'", RoundedImageView.class);
        // Picture 2 is stored in the first-declared view field. The pairing matters only inside
        // unbind, which detaches all three.
        view7f0801b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicutre2Clicked();
            }
        });

        // These six views have no click handlers, so they are only assigned here and later nulled,
        // never kept in binding fields.
        target.mTextViewLightingDistanceTitle = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance_title, "field 'mTextViewLightingDistanceTitle'", TextView.class);
        target.mTextViewDistanceGroundTitle = Utils.findRequiredViewAsType(source, R.id.project_distance_ground_title, "field 'mTextViewDistanceGroundTitle'", TextView.class);
        target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mEditTextName'", EditText.class);
        target.mEditTextLightingDistance = Utils.findRequiredViewAsType(source, R.id.project_lighting_distance, "field 'mEditTextLightingDistance'", EditText.class);
        target.mEditTextDistanceGround = Utils.findRequiredViewAsType(source, R.id.project_distance_ground, "field 'mEditTextDistanceGround'", EditText.class);
        target.mEditTextInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'mEditTextInfo'", EditText.class);
    }

    @Override
    public void unbind() {
        MeasureProject target = this.target;
        // Guards against a second unbind. Without it, the listener fields, already null by then,
        // would throw a NullPointerException below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields stops it from reaching views of a layout that is being torn
        // down.
        target.mImageViewPicture0 = null;
        target.mImageViewPicture1 = null;
        target.mImageViewPicture2 = null;
        target.mTextViewLightingDistanceTitle = null;
        target.mTextViewDistanceGroundTitle = null;
        target.mEditTextName = null;
        target.mEditTextLightingDistance = null;
        target.mEditTextDistanceGround = null;
        target.mEditTextInfo = null;

        // Removing each listener breaks the view-to-target reference that the anonymous listener
        // holds.
        view7f0801b3.setOnClickListener(null);
        view7f0801b3 = null;
        view7f0801b4.setOnClickListener(null);
        view7f0801b4 = null;
        view7f0801b5.setOnClickListener(null);
        view7f0801b5 = null;
    }
}
