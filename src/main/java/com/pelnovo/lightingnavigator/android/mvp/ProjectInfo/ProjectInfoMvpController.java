/*
 * Shows one project's name, two distances, description and up to three photos, either read-only
 * (NORMAL) or editable (EDIT), as chosen from the bundle at construction. Each attach reads the
 * unit preference and calls setupUi, which loads fields and photos from mProjectModel; edit mode
 * loads them only once, so edits survive trips to the image picker. Tapping a photo slot either
 * opens the image viewer or, in edit mode, records the slot in mIndexEditingPicture and starts the
 * picker, whose result onActivityResult applies to mListPicture. In NORMAL mode the save action
 * pushes an EDIT copy of this controller; in EDIT mode it builds a new model, encodes the photos
 * on a background task and hands the model to the presenter, and onUpdated passes that model to
 * the controller below before popping.
 */
package com.pelnovo.lightingnavigator.android.mvp.ProjectInfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.ImagePicker;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.pelnovo.lightingnavigator.android.util.SoftKeyboardHelper;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoMvpController extends BaseMvpController<ProjectInfoMvpView, ProjectInfoMvpPresenter>
        implements ProjectInfoMvpView {
    /**
     * Picks between the read-only display and the editable form; it steers setupUi, the title, the
     * menu icon and what a photo tap does.
     */
    enum MODE {
        NORMAL, EDIT
    }
    private static final String TAG = ProjectInfoMvpController.class.getSimpleName();
    /**
     * Request code sent with the picker intent and matched in onActivityResult to recognise its
     * result.
     */
    private static final int PICK_IMAGE_REQUEST = 23456;
    /**
     * Marks that no photo slot is waiting for a picker result.
     */
    private static final int DEFAULT_PICTURE_EDIT_INDEX = -1;

    @BindView(R.id.contentView) RelativeLayout mContent;

    @BindView(R.id.rlLoadingMask) RelativeLayout mRlLoadingMask;

    @BindView(R.id.image_container) LinearLayout mImageContainer;

    @BindView(R.id.imageViewPicture0) RoundedImageView mImageViewPicture0;

    @BindView(R.id.imageViewPicture1) RoundedImageView mImageViewPicture1;

    @BindView(R.id.imageViewPicture2) RoundedImageView mImageViewPicture2;

    @BindView(R.id.project_lighting_distance_title) TextView mTextViewLightingDistanceTitle;

    @BindView(R.id.project_distance_ground_title) TextView mTextViewDistanceGroundTitle;

    @BindView(R.id.project_name) EditText mEditTextName;

    @BindView(R.id.project_lighting_distance) EditText mEditTextLightingDistance;

    @BindView(R.id.project_distance_ground) EditText mEditTextDistanceGround;

    @BindView(R.id.project_info) EditText mEditTextInfo;

    /**
     * Set once from the bundle in the constructor and never changed afterwards; a NORMAL
     * controller edits by pushing a new EDIT instance.
     */
    private MODE mMode = MODE.NORMAL;

    /**
     * Set after edit mode first copies the model into the form, so a later attach, for example on
     * return from the image picker, keeps the user's unsaved text and photo changes instead of
     * reloading them.
     */
    private boolean mAlreadyParsedFromModel = false;

    /**
     * Photos in slot order with no gaps, at most three: updatePicture appends only when the slot
     * index is at or beyond the list size, and slot indices run from 0 to 2.
     */
    private List<Bitmap> mListPicture = new ArrayList<Bitmap>();

    /**
     * Slot chosen by the last photo tap in edit mode; read and reset to -1 when the picker result
     * is applied.
     */
    private int mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;

    /**
     * Model being shown; save replaces it with the edited copy, and onUpdated of an edit instance
     * writes that copy into the controller below it.
     */
    private ProjectModel mProjectModel;

    /**
     * True until onAttach reads the unit preference; decides which unit the distance titles name
     * and in which unit typed distances are read.
     */
    private boolean isMetric = true;

    /**
     * Reads the project and the edit flag from the bundle; with no project it logs and returns
     * before the mode is set or the options menu is enabled.
     */
    public ProjectInfoMvpController(final Bundle bundle) {
        mProjectModel = bundle.getParcelable(BundleKey.Project.name());
        if (mProjectModel == null) {
            Log.e(TAG, "mProjectModel is null");
            return;
        }

        final boolean editMode = bundle.getBoolean(BundleKey.EditProject.name(), false);
        mMode = editMode ? MODE.EDIT : MODE.NORMAL;

        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        return inflater.inflate(R.layout.project_info, container, false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);

        // Stored unit preference, 0 when absent, mapped to METRIC or IMPERIAL by UNIT.valueOf; it
        // is read on every attach, so a changed setting shows when the screen returns.
        int unit = Hawk.get(PreferenceKey.UNIT.name(), 0);

        switch (MetricImperialUtil.UNIT.valueOf(unit)) {
            case METRIC:
                isMetric = true;
                break;
            case IMPERIAL:
                isMetric = false;
                break;
        }

        // Runs after isMetric is set, because setupUi uses it for the titles and the displayed
        // distances.
        setupUi();
    }

    @Override
    protected void onDetach(View view) {
        // Hides the keyboard before the view goes so it does not stay open over the next screen.
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        super.onDetach(view);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST) {
            // result code returned when the picture should be deleted
            if (resultCode == 34567) {
                removePicture();
            } else {
                // Any other result code is passed to ImagePicker; only a non-null bitmap is
                // stored, into the slot noted by editPhotoWithIndex.
                Bitmap bitmap = ImagePicker.getImageFromResult(getActivity(), resultCode, data);
                if (bitmap != null) {
                    updatePicture(bitmap);
                }
            }
        }
    }

    @Override
    public ProjectInfoMvpPresenter createPresenter() {
        return new ProjectInfoMvpPresenter();
    }

    @Override
    protected String getTitle() {
        switch (mMode) {
            case EDIT:
                return getResources().getString(R.string.project_info_edit_title);
            default:
                return getResources().getString(R.string.project_info_title);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The single save item does double duty: in EDIT it saves, in NORMAL it opens an EDIT
        // instance of this screen for the same model, which is the controller that onUpdated later
        // finds below the editor.
        if (item.getItemId() == R.id.action_save) {
            if (mMode == MODE.EDIT) {
                save();
            } else {
                final Bundle bundle = new Bundle();
                bundle.putParcelable(BundleKey.Project.name(), mProjectModel);
                bundle.putBoolean(BundleKey.EditProject.name(), true);
                NavigatorSingleton.INSTANCE.showProjectInfo(getRouter(), bundle);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The edit icon in NORMAL and the save icon in EDIT go on the same item; the id check
        // makes sure the first item is that one.
        int icon = (mMode == MODE.EDIT) ? R.drawable.btn_save : R.drawable.btn_edit;
        if (menu.getItem(0).getItemId() == R.id.action_save) {
            menu.getItem(0).setIcon(icon);
        }

        // Refreshes the toolbar title from getTitle, which also depends on the mode.
        super.setTitle();
    }

    /**
     * Each of the three slot handlers passes its fixed index, 0 to 2, to the shared click handler.
     */
    @OnClick(R.id.imageViewPicture0)
    public void onPicutre0Clicked() {
        handleImageClickedWithIndex(0);
    }

    @OnClick(R.id.imageViewPicture1)
    public void onPicutre1Clicked() {
        handleImageClickedWithIndex(1);
    }

    @OnClick(R.id.imageViewPicture2)
    public void onPicutre2Clicked() {
        handleImageClickedWithIndex(2);
    }

    @Override
    public void launchLoading() {
        // Covers the form while a save runs; save shows it first and every early return hides it
        // again.
        mRlLoadingMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mRlLoadingMask.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        Snackbar.make(mContent, R.string.ERROR_METER_NOT_CONNECTED, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onUpdated() {
        // Takes the second-to-last back stack entry, the NORMAL instance that pushed this editor,
        // and gives it the saved model; its next attach runs setupUi, which in NORMAL mode
        // rebuilds everything from that model.
        final List<RouterTransaction> transactions = getRouter().getBackstack();
        final RouterTransaction reloadTransaction = transactions.get(transactions.size() - 2);
        final Controller controller = reloadTransaction.controller();
        final ProjectInfoMvpController projectInfoMvpController = (ProjectInfoMvpController) controller;
        projectInfoMvpController.mProjectModel = mProjectModel;

        // Pops this editor, returning to the updated read-only screen.
        getRouter().handleBack();
    }

    /**
     * Shows each stored photo in its slot and the placeholder in the remaining ones; with one
     * photo, slot 0 gets the bitmap and slots 1 and 2 get btn_image, so a removed photo's slot is
     * cleared.
     */
    private void refreshEditModeImages()
    {
        for (int i = 0; i < mListPicture.size(); ++i) {
            final Bitmap bitmap = mListPicture.get(i);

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
    }

    private void resetPictureEditingIndex()
    {
        mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;
    }

    /**
     * Drops the photo at the pending slot; later photos shift down one slot, keeping the list
     * gapless. With no pending slot, or a slot past the end (two photos and slot 2: 2 < 3), it
     * only logs. The index is reset in both paths.
     */
    private void removePicture()
    {
        if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX || mListPicture.size() < mIndexEditingPicture + 1) {
            Log.e(TAG, "error while removing picture with index " + mIndexEditingPicture + " and picture count is " + mListPicture.size());
            resetPictureEditingIndex();
            return;
        }

        mListPicture.remove(mIndexEditingPicture);
        resetPictureEditingIndex();
    }

    /**
     * Stores a picked photo for the pending slot: a slot past the end appends, so with one photo a
     * pick on slot 2 lands at index 1 and is shown in slot 1; an existing slot is replaced.
     * Without a pending slot it only logs.
     */
    private void updatePicture(final Bitmap bitmap)
    {
        if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX) {
            Log.e(TAG, "error while updating picture with index " + mIndexEditingPicture + " and picture count is " + mListPicture.size());
        } else if (mListPicture.size() < mIndexEditingPicture + 1) {
            mListPicture.add(bitmap);
        } else {
            mListPicture.set(mIndexEditingPicture, bitmap);
        }

        resetPictureEditingIndex();
    }

    /**
     * The slot must be stored before the picker starts, since the result arrives later in
     * onActivityResult with no index of its own.
     */
    private void editPhotoWithIndex(final int index) {
        mIndexEditingPicture = index;
        final Intent imageIntent = ImagePicker.getPickImageIntent(getActivity());
        startActivityForResult(imageIntent, PICK_IMAGE_REQUEST);
    }

    /**
     * NORMAL opens the tapped photo full screen, EDIT starts picking a replacement for that slot.
     */
    private void handleImageClickedWithIndex(final int index) {
        switch (mMode) {
            case NORMAL:
                browseImageWithIndex(index);
                break;
            case EDIT:
                editPhotoWithIndex(index);
                break;
        }
    }

    private void browseImageWithIndex(final int index) {
        // Taps on an empty slot are ignored, because slots past the list size have no photo.
        if (index >= mListPicture.size()) {
            return;
        }

        final Bitmap bitmap = mListPicture.get(index);
        final Bundle bundle = new BundleBuilder(new Bundle())
                .putParcelable(BundleKey.Photo.name(), bitmap)
                .build();
        NavigatorSingleton.INSTANCE.showImage(getRouter(), bundle);
    }

    /**
     * Fills titles, fields and photo slots from mProjectModel; in both modes the titles name the
     * active unit.
     */
    private void setupUi() {
        final DistanceModel distanceFromLightSource = mProjectModel.getDistanceFromLightSource();
        final DistanceModel distanceFromGround = mProjectModel.getDistanceFromGround();
        final String description = mProjectModel.getDescription();

        final Resources resources = getResources();
        mTextViewDistanceGroundTitle.setText(resources.getString(R.string.measure_distance_ground, isMetric ? resources.getString(R.string.distance_unit_meter) : resources.getString(R.string.distance_unit_feet)));
        mTextViewLightingDistanceTitle.setText(resources.getString(R.string.measure_lighting_distance, isMetric ? resources.getString(R.string.distance_unit_meter) : resources.getString(R.string.distance_unit_feet)));
        Bitmap bitmap;

        switch (mMode) {
            case NORMAL:
                // photo
                mListPicture.clear();
                // The list is cleared first so a repeated attach, as after onUpdated, rebuilds it
                // from the model without duplicates; a photo with null or empty bytes is skipped.
                if (mProjectModel.getPhoto0() != null && mProjectModel.getPhoto0().length != 0) {
                    bitmap = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto0());
                    mListPicture.add(bitmap);
                    mImageViewPicture0.setImageBitmap(bitmap);
                }
                if (mProjectModel.getPhoto1() != null && mProjectModel.getPhoto1().length != 0) {
                    bitmap = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto1());
                    mListPicture.add(bitmap);
                    mImageViewPicture1.setImageBitmap(bitmap);
                }
                if (mProjectModel.getPhoto2() != null && mProjectModel.getPhoto2().length != 0) {
                    bitmap = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto2());
                    mListPicture.add(bitmap);
                    mImageViewPicture2.setImageBitmap(bitmap);
                }

                // name
                mEditTextName.setText(mProjectModel.getName());
                // NORMAL mode makes every field read-only by dropping its input type and disabling
                // it; distance and description hints are blanked so empty values show nothing.
                mEditTextName.setInputType(InputType.TYPE_NULL);
                mEditTextName.setEnabled(false);

                // lighting distance
                mEditTextLightingDistance.setInputType(InputType.TYPE_NULL);
                mEditTextLightingDistance.setEnabled(false);
                mEditTextLightingDistance.setHint("");
                if (distanceFromLightSource != null) {
                    // A null distance leaves the field untouched; the value text is formatted for
                    // the active unit.
                    mEditTextLightingDistance.setText(distanceFromLightSource.getValueText(isMetric));
                }

                // distance ground
                mEditTextDistanceGround.setInputType(InputType.TYPE_NULL);
                mEditTextDistanceGround.setEnabled(false);
                mEditTextDistanceGround.setHint("");
                if (distanceFromGround != null) {
                    mEditTextDistanceGround.setText(distanceFromGround.getValueText(isMetric));
                }

                mEditTextInfo.setText(description);
                mEditTextInfo.setInputType(InputType.TYPE_NULL);
                mEditTextInfo.setEnabled(false);
                mEditTextInfo.setHint("");
                break;
            case EDIT:
                // The form is filled from the model only on the first attach; later attaches
                // redraw just the photo slots from mListPicture, which holds the user's current
                // picks.
                if (!mAlreadyParsedFromModel) {
                    if (mProjectModel.getPhoto0() != null && mProjectModel.getPhoto0().length != 0) {
                        bitmap = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto0());
                        mListPicture.add(bitmap);
                        mImageViewPicture0.setImageBitmap(bitmap);
                    }
                    if (mProjectModel.getPhoto1() != null && mProjectModel.getPhoto1().length != 0) {
                        bitmap = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto1());
                        mListPicture.add(bitmap);
                        mImageViewPicture1.setImageBitmap(bitmap);
                    }
                    if (mProjectModel.getPhoto2() != null && mProjectModel.getPhoto2().length != 0) {
                        bitmap = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto2());
                        mListPicture.add(bitmap);
                        mImageViewPicture2.setImageBitmap(bitmap);
                    }

                    // Sets the placeholder for each slot that got no photo.
                    refreshEditModeImages();

                    mEditTextName.setText(mProjectModel.getName());
                    if (distanceFromLightSource != null) {
                        mEditTextLightingDistance.setText(distanceFromLightSource.getValueText());
                    }

                    if (distanceFromGround != null) {
                        mEditTextDistanceGround.setText(distanceFromGround.getValueText());
                    }

                    mEditTextInfo.setText(description);
                    mAlreadyParsedFromModel = true;
                } else {
                    refreshEditModeImages();
                }
                break;
        }
    }

    /**
     * Tells the user a project name is required; its button does nothing beyond closing the
     * dialog. From Lollipop on, the Material alert theme is applied.
     */
    private void showWarning() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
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

    /**
     * Keeps both units: the typed value is stored as-is in the active unit and converted for the
     * other, and isMetric records which unit was entered. For example, in imperial mode 10 becomes
     * feet 10 with meter set by convertFeetToMeter(10).
     */
    private DistanceModel createDistanceModel(boolean isMetric, float value) {
        float meter, feet;
        if (isMetric) {
            meter = value;
            feet = (float)MetricImperialUtil.convertMeterToFeet(value);
        } else {
            feet = value;
            meter = (float)MetricImperialUtil.convertFeetToMeter(value);
        }

        return new DistanceModel(isMetric, meter, feet);
    }

    private void save() {
        // The loading mask is shown first, so every return before the background task starts must
        // hide it.
        launchLoading();

        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        final String name = mEditTextName.getText().toString();
        // An empty name stops the save with a warning dialog.
        if (TextUtils.isEmpty(name)) {
            dismissLoading();
            showWarning();
            return;
        }

        // An empty field leaves this distance null in the new model.
        DistanceModel distanceFromGround = null;
        final String strDistanceFromGround = mEditTextDistanceGround.getText().toString();
        if (!TextUtils.isEmpty(strDistanceFromGround)) {
            float metricDistance;
            try {
                // Commas become dots so decimal-comma input such as 1,5 parses as 1.5; the number
                // is in the active unit, not always meters. Unparseable text ends the save with
                // only a log entry.
                metricDistance = Float.parseFloat(strDistanceFromGround.replace(',', '.'));
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid distance from ground: " + strDistanceFromGround);
                dismissLoading();
                return;
            }
            distanceFromGround = createDistanceModel(isMetric, metricDistance);
        }

        DistanceModel distanceFromLightSource = null;
        final String strDistanceFromLightSource = mEditTextLightingDistance.getText().toString();
        if (!TextUtils.isEmpty(strDistanceFromLightSource)) {
            float metricDistance;
            try {
                metricDistance = Float.parseFloat(strDistanceFromLightSource.replace(',', '.'));
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid distance from light source: " + strDistanceFromLightSource);
                dismissLoading();
                return;
            }
            distanceFromLightSource = createDistanceModel(isMetric, metricDistance);
        }

        final String description = mEditTextInfo.getText().toString();

        ProjectModel temp = new ProjectModel(name, description, distanceFromGround, distanceFromLightSource);
        // Carries the identity, saved time and linked records over from the loaded model.
        // UpdateImageTask fills in the photos.
        temp.setUUID(mProjectModel.getUUID());
        temp.setSavedAt(mProjectModel.getSavedAt());
        temp.setRecords(mProjectModel.getRecords());
        // The photo count comes from the current list, so it reflects photos added or removed in
        // this session.
        temp.setNumberOfPhotos(mListPicture.size());

        // Replaced before the task starts so onUpdated hands this edited copy back.
        mProjectModel = temp;

        // Bitmap encoding runs off the main thread; the presenter sees the model only once all
        // photos are set.
        new UpdateImageTask().execute(mProjectModel);
    }

    /**
     * Encodes each photo of mListPicture into the matching photo slot of the model on a background
     * thread, then delivers the model on the main thread. It reads the controller's list directly,
     * so the list must stay unchanged while it runs; slots past the list size are not set.
     */
    private class UpdateImageTask extends AsyncTask<ProjectModel, Integer, ProjectModel> {

        @Override
        protected ProjectModel doInBackground(ProjectModel... params) {
            ProjectModel projectModel = params[0];
            for (int i = 0; i < mListPicture.size(); i++) {
                Bitmap bitmap = mListPicture.get(i);
                if (i == 0) {
                    projectModel.setPhoto0(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
                } else if (i == 1) {
                    projectModel.setPhoto1(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
                } else if (i == 2) {
                    projectModel.setPhoto2(BitmapUtil.INSTANCE.convertBitMapToByteArray(bitmap));
                }
            }

            return projectModel;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(ProjectModel projectModel) {
            // Hands the fully encoded model to the presenter's updateProject.
            getPresenter().updateProject(projectModel);
        }
    }
}
