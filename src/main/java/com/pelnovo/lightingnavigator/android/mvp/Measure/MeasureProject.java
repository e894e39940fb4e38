/*
 * Collects a new project on the second measure tab: a name, an info text, two distances in the
 * preferred unit, and up to three photos. Photo taps start a picker with a remembered slot index,
 * and onActivityResult uses that index to add, replace or remove a bitmap before refreshUi redraws
 * the three image views. onNext is called by the parent controller's Next action. It checks the
 * name, parses the distances, packs everything into a ProjectModel, and opens the project screen
 * on the parent router. The unit flag is reread from preferences on every attach.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.ImagePicker;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.pelnovo.lightingnavigator.android.util.SoftKeyboardHelper;
import com.bluelinelabs.conductor.Controller;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MeasureProject extends Controller {

    private static final String TAG = MeasureProject.class.getSimpleName();

    @BindView(R.id.project_name)
    EditText mEditTextName;

    @BindView(R.id.project_info)
    EditText mEditTextInfo;

    @BindView(R.id.project_distance_ground)
    EditText mEditTextDistanceGround;

    @BindView(R.id.project_distance_ground_title)
    TextView mTextViewDistanceGroundTitle;

    @BindView(R.id.project_lighting_distance)
    EditText mEditTextLightingDistance;

    @BindView(R.id.project_lighting_distance_title)
    TextView mTextViewLightingDistanceTitle;

    @BindView(R.id.imageViewPicture0)
    RoundedImageView mImageViewPicture0;

    @BindView(R.id.imageViewPicture1)
    RoundedImageView mImageViewPicture1;

    @BindView(R.id.imageViewPicture2)
    RoundedImageView mImageViewPicture2;

    /**
     * This request code is matched in onActivityResult to find the picker result.
     */
    private static final int PICK_IMAGE_REQUEST = 23456;
    /**
     * -1 means no photo slot is being edited.
     */
    private static final int DEFAULT_PICTURE_EDIT_INDEX = -1;

    private Unbinder unbinder;
    /**
     * The list is kept compact, with at most three bitmaps, and entry i is shown in
     * imageViewPicture i; since updatePicture appends and never leaves gaps, the list can never
     * grow past three.
     */
    private List<Bitmap> mListPicture = new ArrayList<>();
    private int mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;

    /**
     * This flag chooses both the unit shown in the distance titles and how entered distances are
     * converted in createDistanceModel.
     */
    private boolean isMetric = true;

    public MeasureProject(Bundle bundle) {
        super(bundle);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.measure_project, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // A missing preference falls back to 0, which is then mapped through UNIT.valueOf.
        int unit = Hawk.get(PreferenceKey.UNIT.name(), 0);
        switch (MetricImperialUtil.UNIT.valueOf(unit)) {
            case METRIC:
                isMetric = true;
                break;
            case IMPERIAL:
                isMetric = false;
                break;
        }
        refreshUi();
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // This releases the bindings made in onCreateView, so the view fields must not be touched
        // again until the next onCreateView.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST) { // Pick Photo finish
            // This result code removes the photo in the slot being edited instead of reading an
            // image.
            if (resultCode == 34567) { // Remove photo
                removePicture();
            } else {
                // A null bitmap is ignored, and in that case mIndexEditingPicture is not reset.
                Bitmap bitmap = ImagePicker.getImageFromResult(getActivity(), resultCode, data);
                if (bitmap != null) {
                    updatePicture(bitmap);
                }
            }
            // The result can arrive while there is no view, and refreshUi touches bound views, so
            // it runs only when a view exists.
            if (getView() != null) {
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

    private void refreshUi() {
        // Show Pictures
        for (int i = 0; i < mListPicture.size(); ++i) {
            Bitmap bitmap = mListPicture.get(i);
            if (i == 0) {
                mImageViewPicture0.setImageBitmap(bitmap);
            } else if (i == 1) {
                mImageViewPicture1.setImageBitmap(bitmap);
            } else if (i == 2) {
                mImageViewPicture2.setImageBitmap(bitmap);
            }
        }

        for (int i = mListPicture.size(); i < 3; ++i) {
            if (i == 0) {
                mImageViewPicture0.setImageResource(R.drawable.btn_image);
            } else if (i == 1) {
                mImageViewPicture1.setImageResource(R.drawable.btn_image);
            } else if (i == 2) {
                mImageViewPicture2.setImageResource(R.drawable.btn_image);
            }
        }

        // Update Ui String
        Resources res = getResources();
        // Each title is formatted with the unit string for meters or feet, so the titles follow
        // isMetric.
        mTextViewDistanceGroundTitle.setText(res.getString(R.string.measure_distance_ground,
            isMetric ? res.getString(R.string.distance_unit_meter) : res.getString(R.string.distance_unit_feet)));
        mTextViewLightingDistanceTitle.setText(res.getString(R.string.measure_lighting_distance,
            isMetric ? res.getString(R.string.distance_unit_meter) : res.getString(R.string.distance_unit_feet)));
    }

    private void resetPictureEditingIndex() {
        mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;
    }

    private void editPhotoWithIndex(int index) {
        // The slot is stored before the picker starts, so the later result knows which picture to
        // change.
        mIndexEditingPicture = index;
        startActivityForResult(ImagePicker.getPickImageIntent(getActivity()), PICK_IMAGE_REQUEST);
    }

    private void updatePicture(Bitmap bitmap) {
        // When a result comes with no slot pending, the error is logged and the bitmap is dropped.
        if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX) {
            Log.e(TAG, "error while updating picture with index " + mIndexEditingPicture + " and picture count is "
                    + mListPicture.size());
        } else {
            // For an empty list and slot 2, the size 0 is less than 3, so the bitmap is appended
            // at index 0 and shown in the first image view; the set call only replaces a slot that
            // already exists.
            if (mListPicture.size() < (mIndexEditingPicture + 1)) {
                mListPicture.add(bitmap);
            } else {
                mListPicture.set(mIndexEditingPicture, bitmap);
            }
        }

        resetPictureEditingIndex();
    }

    private void removePicture() {
        // This guard rejects a missing slot or one past the end. A valid removal shifts the later
        // photos down, so removing index 0 from three photos moves the old photo 1 into the first
        // view.
        if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX
                || mListPicture.size() < (mIndexEditingPicture + 1)) {
            Log.e(TAG, "error while removing picture with index " + mIndexEditingPicture + " and picture count is "
                    + mListPicture.size());
        } else {
            mListPicture.remove(mIndexEditingPicture);
        }

        resetPictureEditingIndex();
    }

    /**
     * The entered value is kept as is in its own unit, and the other unit is computed. For
     * example, a metric 10 becomes kilo 10 and feet convertMeterToFeet(10), while an imperial 10
     * becomes feet 10 and kilo convertFeetToMeter(10).
     */
    private DistanceModel createDistanceModel(boolean isMetric, float distanceValue) {
        DistanceModel model;
        if (isMetric) {
            float kilo = distanceValue;
            float feet = (float)MetricImperialUtil.convertMeterToFeet(distanceValue);
            model = new DistanceModel(isMetric, kilo, feet);
        } else {
            float kilo = (float)MetricImperialUtil.convertFeetToMeter(distanceValue);
            float feet = distanceValue;
            model = new DistanceModel(isMetric, kilo, feet);
        }

        return model;
    }

    /**
     * This is called from the parent controller's Next menu action, and it reads the bound fields,
     * so it needs the view to be bound.
     */
    void onNext() {
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        String projectName = mEditTextName.getText().toString();
        // An empty project name shows the warning dialog and stops here, without navigating.
        if (TextUtils.isEmpty(projectName)) {
            showWarning();
            return;
        }

        DistanceModel groundDistance = null;
        String groundDistanceString = mEditTextDistanceGround.getText().toString();
        if (!TextUtils.isEmpty(groundDistanceString)) {
            try {
                // Commas are turned into dots so that a decimal comma parses, turning "2,5" into
                // 2.5; unparsable text is logged and leaves the distance null.
                float groundDistanceFloat = Float.parseFloat(groundDistanceString.replace(',', '.'));
                groundDistance = createDistanceModel(isMetric, groundDistanceFloat);
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid ground distance " + groundDistanceString);
            }
        }

        DistanceModel lightingDistance = null;
        String lightingDistanceString = mEditTextLightingDistance.getText().toString();
        if (!TextUtils.isEmpty(lightingDistanceString)) {
            try {
                float lightingDistanceFloat = Float.parseFloat(lightingDistanceString.replace(',', '.'));
                lightingDistance = createDistanceModel(isMetric, lightingDistanceFloat);
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid lighting distance " + lightingDistanceString);
            }
        }

        // Either distance can be null when its field is empty or does not parse.
        ProjectModel projectModel = new ProjectModel(projectName,
                mEditTextInfo.getText().toString(),
                groundDistance,
                lightingDistance);

        // The photos are stored as byte arrays in list order, and the count records how many photo
        // fields are filled.
        for (int i = 0; i < mListPicture.size(); ++i) {
            Bitmap bitmap = mListPicture.get(i);
            if (i == 0) {
                projectModel.setPhoto0(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
            } else if (i == 1) {
                projectModel.setPhoto1(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
            } else if (i == 2) {
                projectModel.setPhoto2(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
            }
        }
        projectModel.setNumberOfPhotos(mListPicture.size());

        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKey.Project.name(), projectModel);
        bundle.putBoolean(BundleKey.EditProject.name(), true);
        // The parent's router is used so that the project screen opens in the outer navigation
        // stack rather than inside this pager tab's child router.
        NavigatorSingleton.INSTANCE.showProject(getParentController().getRouter(), bundle);
    }

    private void showWarning() {
        AlertDialog.Builder builder;
        // The Material alert dialog theme is used only from Lollipop on; older versions use the
        // default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(null)
                .setMessage(R.string.measure_warning_project_name)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
