/*
 * Collects a new project's details on the project page of the measuring pager: name, info, two
 * distances in the unit chosen in preferences, and up to three pictures. Tapping a picture slot
 * records its index and starts an image picker. onActivityResult then adds, replaces or removes
 * the picture for that slot and redraws the slots. onNext, called from the parent controller's
 * menu, checks the name, parses the distances, packs everything into a ProjectModel and opens the
 * project screen through the parent's router. Pictures are kept in mListPicture, which outlives
 * the view, so refreshUi runs on each attach to show them again.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.DistanceModel;
import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.ImagePicker;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.galtevik.lightsensor.util.SoftKeyboardHelper;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MeasureProject extends Controller {

    private static final String TAG = "MeasureProject";

    /**
     * -1 means no slot is being edited; it is restored after every update or removal.
     */
    private static final int DEFAULT_PICTURE_EDIT_INDEX = -1;
    /**
     * Request code that lets onActivityResult pick out the picker's results.
     */
    private static final int PICK_IMAGE_REQUEST = 23456;

    @BindView(R.id.project_name) EditText mEditTextName;
    @BindView(R.id.project_info) EditText mEditTextInfo;
    @BindView(R.id.project_distance_ground) EditText mEditTextDistanceGround;
    @BindView(R.id.project_lighting_distance) EditText mEditTextLightingDistance;
    @BindView(R.id.project_distance_ground_title) TextView mTextViewDistanceGroundTitle;
    @BindView(R.id.project_lighting_distance_title) TextView mTextViewLightingDistanceTitle;

    @BindView(R.id.imageViewPicture0) RoundedImageView mImageViewPicture0;
    @BindView(R.id.imageViewPicture1) RoundedImageView mImageViewPicture1;
    @BindView(R.id.imageViewPicture2) RoundedImageView mImageViewPicture2;

    /**
     * Pictures in slot order, never more than three: updatePicture appends only when the list is
     * shorter than the edited index plus one, and the slot indexes go no higher than 2.
     */
    private List<Bitmap> mListPicture = new ArrayList<>();

    private int mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;
    /**
     * Metric until onAttach reads the saved unit.
     */
    private boolean isMetric = true;
    private Unbinder unbinder;

    public MeasureProject(@Nullable Bundle args) { super(args); }


    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.measure_project, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The unit is read again on every attach, so a changed preference shows when the page
        // returns; 0 is used when nothing is stored. If the value maps to neither case, isMetric
        // keeps its earlier value.
        final int unit = Hawk.get(PreferenceKey.UNIT.name(), Integer.valueOf(0)).intValue();
        switch (MetricImperialUtil.UNIT.valueOf(unit)) {
            case METRIC:
                isMetric = true;
                break;

            case IMPERIAL:
                isMetric = false;
                break;

            default:
                break;
        }

        // Runs after the unit is known, because refreshUi builds the distance titles from
        // isMetric.
        refreshUi();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // The null unbinder tells onActivityResult that the views are gone.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST) {
            // result code returned when the picker asks to remove the picture
            if (resultCode == 34567) {
                removePicture();
            }
            else {
                // A null bitmap leaves the picture list as it was.
                final Bitmap bitmap = ImagePicker.getImageFromResult(getActivity(), resultCode, data);
                if (bitmap != null) {
                    updatePicture(bitmap);
                }
            }
            // The result can arrive while the view is destroyed; the list is still updated and
            // shown by refreshUi on the next attach.
            if (getView() != null && unbinder != null) {
                refreshUi();
            }
        }
    }

    @OnClick(R.id.imageViewPicture0)
    public void onPicutre0Clicked() {
        editPhotoWithIndex(0);
    }

    @OnClick(R.id.imageViewPicture1)
    public void onPicutre1Clicked() {
        editPhotoWithIndex(1);
    }

    @OnClick(R.id.imageViewPicture2)
    public void onPicutre2Clicked() {
        editPhotoWithIndex(2);
    }


    /**
     * Slots below the list size get their bitmaps and the rest get the placeholder. For example,
     * with two pictures, slots 0 and 1 show them and slot 2 shows btn_image.
     */
    private void refreshUi() {
        for (int i = 0; i < mListPicture.size(); i++) {
            final Bitmap bitmap = mListPicture.get(i);
            if (i == 0) {
                mImageViewPicture0.setImageBitmap(bitmap);
            }
            else if (i == 1) {
                mImageViewPicture1.setImageBitmap(bitmap);
            }
            else if (i == 2){
                mImageViewPicture2.setImageBitmap(bitmap);
            }
        }

        for (int i = mListPicture.size(); i < 3; i++) {
            if (i == 0) {
                mImageViewPicture0.setImageResource(R.drawable.btn_image);
            }
            else if (i == 1) {
                mImageViewPicture1.setImageResource(R.drawable.btn_image);
            }
            else if (i == 2){
                mImageViewPicture2.setImageResource(R.drawable.btn_image);
            }
        }

        Resources resources = getResources();
        // The unit word fills the format argument of both distance titles.
        final String unit = isMetric ? resources.getString(R.string.distance_unit_meter) : resources.getString(R.string.distance_unit_feet);
        mTextViewDistanceGroundTitle.setText(resources.getString(R.string.measure_distance_ground, unit));
        mTextViewLightingDistanceTitle.setText(resources.getString(R.string.measure_lighting_distance, unit));
    }

    private void resetPictureEditingIndex() {
        mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;
    }

    private void editPhotoWithIndex(int index) {
        mIndexEditingPicture = index;
        // pick image
        Intent chooserIntent = ImagePicker.getPickImageIntent(getActivity());
        startActivityForResult(chooserIntent, PICK_IMAGE_REQUEST);
    }

    private void updatePicture(Bitmap bitmap) {

        // A result with no slot recorded is only logged; the list is unchanged.
        if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX) {
            Log.e(TAG, "error while updating picture with index " + mIndexEditingPicture + " and picture count is " + mListPicture.size());
        }
        else {
            // Tapping a slot past the end appends instead, so there are no gaps. For example, with
            // one picture and slot 2 tapped, 1 < 3, so the new picture becomes index 1 and appears
            // in slot 1.
            if (mListPicture.size() < mIndexEditingPicture + 1) {
                // add at the last position
                mListPicture.add(bitmap);
            }
            else {
                mListPicture.set(mIndexEditingPicture, bitmap);
            }
        }

        resetPictureEditingIndex();
    }

    private void removePicture() {

        // An index past the end is only logged. Removing from the middle shifts later pictures
        // down; with three pictures, removing index 0 moves the other two to slots 0 and 1, and
        // slot 2 shows the placeholder after refreshUi.
        if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX || mListPicture.size() < mIndexEditingPicture + 1) {
            Log.e(TAG, "error while removing picture with index " + mIndexEditingPicture + " and picture count is " + mListPicture.size());
        }
        else {
            mListPicture.remove(mIndexEditingPicture);
        }

        resetPictureEditingIndex();
    }

    private DistanceModel createDistanceModel(boolean metric, float value) {

        // Both units are stored along with the input unit: the entered value is kept for its own
        // unit and converted for the other.
        float meter = metric ? value : (float) MetricImperialUtil.convertFeetToMeter(value);
        float feet = !metric ? value : (float) MetricImperialUtil.convertMeterToFeet(value);

        return new DistanceModel(metric, meter, feet);
    }

    void onNext() {

        // The keyboard is hidden first so it is not left over the warning dialog or the next
        // screen.
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        final String name = mEditTextName.getText().toString();
        // An empty name stops here with the warning dialog; no other field is read.
        if (TextUtils.isEmpty(name)) {
            showWarning();
            return;
        }

        DistanceModel distanceGroundModel = null;
        final String distanceGroundStr = mEditTextDistanceGround.getText().toString();
        // An empty field leaves the distance null. Text that Float.parseFloat rejects, such as
        // "2,5", is logged and also gives null, so the project is still created.
        if (!TextUtils.isEmpty(distanceGroundStr)) {
            try {
                final float distanceGround = Float.parseFloat(distanceGroundStr);
                distanceGroundModel = createDistanceModel(isMetric, distanceGround);
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid ground distance", e);
            }
        }

        DistanceModel distanceLightingModel = null;
        final String distanceLightingStr = mEditTextLightingDistance.getText().toString();
        if (!TextUtils.isEmpty(distanceLightingStr)) {
            try {
                final float distanceLighting = Float.parseFloat(distanceLightingStr);
                distanceLightingModel = createDistanceModel(isMetric, distanceLighting);
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid lighting distance", e);
            }
        }

        // The info text may be empty; it is not checked.
        final ProjectModel projectModel = new ProjectModel(name, mEditTextInfo.getText().toString(), distanceGroundModel, distanceLightingModel);
        // pictures
        for (int i = 0; i < mListPicture.size(); i++) {
            final Bitmap bitmap = mListPicture.get(i);
            if (i == 0) {
                projectModel.setPhoto0(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
            }
            else if (i == 1) {
                projectModel.setPhoto1(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
            }
            else if (i == 2){
                projectModel.setPhoto2(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
            }
        }
        projectModel.setNumberOfPhotos(mListPicture.size());

        final Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKey.Project.name(), projectModel);
        // EditProject is set to true for the project screen opened next.
        bundle.putBoolean(BundleKey.EditProject.name(), true);
        // The parent's router is the one hosting the pager, so the project screen replaces the
        // whole measuring screen rather than just this page.
        NavigatorSingleton.INSTANCE.showProject(getParentController().getRouter(), bundle);
    }

    private void showWarning() {
        AlertDialog.Builder builder;
        // On API 21 and later the dialog uses the Material alert theme; earlier versions get the
        // default theme.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        }
        else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(null)
                .setMessage(R.string.measure_warning_project_name)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
