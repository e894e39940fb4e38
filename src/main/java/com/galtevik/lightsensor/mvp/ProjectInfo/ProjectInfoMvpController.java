/*
 * Shows one project's name, description, two distances and up to three photos, either read-only
 * (NORMAL) or as an editable form (EDIT), as chosen by the bundle passed to the constructor.
 * onAttach reads the unit preference and then fills the views through setupUi. In EDIT mode a
 * photo slot opens an image picker; its result arrives in onActivityResult and changes
 * mListPicture at the slot index stored beforehand. The save item reads the form, builds a new
 * ProjectModel, encodes the photos on a background task and hands the model to the presenter. On
 * success the viewing controller below in the back stack receives the new model and this screen is
 * popped.
 */
package com.galtevik.lightsensor.mvp.ProjectInfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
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

import com.bluelinelabs.conductor.RouterTransaction;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.DistanceModel;
import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.ImagePicker;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.galtevik.lightsensor.util.SoftKeyboardHelper;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoMvpController extends BaseMvpController<ProjectInfoMvpView, ProjectInfoMvpPresenter> implements
    ProjectInfoMvpView {

  /**
   * NORMAL displays the model in disabled fields and opens a photo in full when it is tapped; EDIT
   * fills editable fields and makes each photo slot open the picker.
   */
  enum MODE {
    NORMAL, EDIT
  }

  private static final String TAG = "ProjectInfoMvpController";

  private static final int PICK_IMAGE_REQUEST = 23456;

  @BindView(R.id.contentView)
  RelativeLayout mContent;
  @BindView(R.id.rlLoadingMask)
  RelativeLayout mRlLoadingMask;
  @BindView(R.id.image_container)
  LinearLayout mImageContainer;
  @BindView(R.id.imageViewPicture0)
  RoundedImageView mImageViewPicture0;
  @BindView(R.id.imageViewPicture1)
  RoundedImageView mImageViewPicture1;
  @BindView(R.id.imageViewPicture2)
  RoundedImageView mImageViewPicture2;
  @BindView(R.id.project_lighting_distance_title)
  TextView mTextViewLightingDistanceTitle;
  @BindView(R.id.project_distance_ground_title)
  TextView mTextViewDistanceGroundTitle;
  @BindView(R.id.project_name)
  EditText mEditTextName;
  @BindView(R.id.project_lighting_distance)
  EditText mEditTextLightingDistance;
  @BindView(R.id.project_distance_ground)
  EditText mEditTextDistanceGround;
  @BindView(R.id.project_info)
  EditText mEditTextInfo;

  private MODE mMode = MODE.NORMAL;
  /**
   * Set after the first EDIT-mode fill, so later attaches, such as returning from the image
   * picker, keep the edited photos and typed text instead of reloading them from the model.
   */
  private boolean mAlreadyParsedFromModel = false;
  /**
   * Photos in slot order; only the first three are shown by refreshEditModeImages and written back
   * to the model on save.
   */
  private List<Bitmap> mListPicture = new ArrayList<>();

  private static final int DEFAULT_PICTURE_EDIT_INDEX = -1;
  /**
   * Slot chosen in editPhotoWithIndex before the picker opens; onActivityResult applies the picked
   * or removed photo to it, and it then returns to -1.
   */
  private int mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;

  // by default, the app uses the metric-units as the unit system
  private boolean isMetric = true;

  /**
   * Replaced in save by the edited copy; the edit screen's onUpdated also writes its saved copy
   * into the controller below it.
   */
  private ProjectModel mProjectModel;

  public ProjectInfoMvpController(final Bundle bundle) {
    this.mProjectModel = bundle.getParcelable(BundleKey.Project.name());
    // Without a project the mode stays NORMAL and no options menu is requested.
    if (mProjectModel == null) {
      Log.e(TAG, "mProjectModel is null");
    } else {
      // A missing EditProject flag means NORMAL.
      mMode = bundle.getBoolean(BundleKey.EditProject.name(), false) ? MODE.EDIT : MODE.NORMAL;
      setHasOptionsMenu(true);
    }
  }

  @Override
  protected View inflateView(@NonNull final LayoutInflater layoutInflater,
      @NonNull final ViewGroup viewGroup) {

    return layoutInflater.inflate(R.layout.project_info, viewGroup, false);
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    // The unit index defaults to 0 when no preference is stored; isMetric must be set before
    // setupUi, because the distance titles and the NORMAL-mode values depend on it.
    final int unitIndex = Hawk.get(PreferenceKey.UNIT.name(), 0);
    switch (MetricImperialUtil.UNIT.valueOf(unitIndex)) {
      case METRIC:
        isMetric = true;
        break;
      case IMPERIAL:
        isMetric = false;
        break;
    }

    setupUi();
  }

  @Override
  protected void onDetach(@NonNull View view) {
    SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    super.onDetach(view);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == PICK_IMAGE_REQUEST) {

      // result code for removing the picture being edited
      if (resultCode == 34567) {
        removePicture();
      } else {
        // A null bitmap leaves the photo list unchanged.
        final Bitmap bitmap = ImagePicker.getImageFromResult(getActivity(), resultCode, data);
        if (bitmap != null) {
          updatePicture(bitmap);
        }
      }
    }
  }

  @NonNull
  @Override
  public ProjectInfoMvpPresenter createPresenter() {
    return new ProjectInfoMvpPresenter();
  }

  @Override
  protected String getTitle() {
    switch (mMode) {
      case EDIT:
        return getResources().getString(R.string.project_info_edit_title);
      case NORMAL:
      default:
        return getResources().getString(R.string.project_info_title);
    }
  }

  @Override
  public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.save, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_save:
        if (mMode == MODE.EDIT) {
          save();
        } else {
          // In NORMAL mode the same item pushes a second copy of this screen in EDIT mode on the
          // same model; onUpdated relies on that stacking.
          final Bundle bundle = new Bundle();
          bundle.putParcelable(BundleKey.Project.name(), mProjectModel);
          bundle.putBoolean(BundleKey.EditProject.name(), true);
          NavigatorSingleton.INSTANCE.showProjectInfo(getRouter(), bundle);
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPrepareOptionsMenu(@NonNull Menu menu) {
    super.onPrepareOptionsMenu(menu);

    // The single menu item is reused: it shows the edit icon while viewing and the save icon while
    // editing.
    int iconId = mMode == MODE.EDIT ? R.drawable.btn_save : R.drawable.btn_edit;
    if (menu.getItem(0).getItemId() == R.id.action_save) {
      menu.getItem(0).setIcon(iconId);
    }
    // The title is refreshed here as well, since getTitle depends on the mode.
    super.setTitle();
  }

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
    final List<RouterTransaction> backstack = getRouter().getBackstack();

    // The edit screen sits on top of a viewing screen, so the entry just below the top (size - 2)
    // is that viewer. It is given the saved model, so the setupUi run on its reattach shows the
    // new values once this screen is popped.
    final ProjectInfoMvpController controller = (ProjectInfoMvpController) backstack.get(backstack.size() - 2).controller();
    controller.mProjectModel = mProjectModel;

    getRouter().handleBack();
  }

  /**
   * Puts the listed photos into slots 0 to 2 and the placeholder into every slot past the end of
   * the list; with two photos, slots 0 and 1 get bitmaps and slot 2 gets the placeholder.
   */
  private void refreshEditModeImages() {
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
  }

  private void resetPictureEditingIndex() {
    mIndexEditingPicture = DEFAULT_PICTURE_EDIT_INDEX;
  }

  private void removePicture() {
    // Removal needs a slot that was chosen and that holds a photo; picking empty slot 2 while two
    // photos exist (size 2 < 2 + 1) only logs.
    if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX || mListPicture.size() < mIndexEditingPicture + 1) {
      Log.e(TAG, "error while removing picture with index " + mIndexEditingPicture +
          " and picture count is " + mListPicture.size());
    } else {
      mListPicture.remove(mIndexEditingPicture);
    }

    // Reset in every branch, so a later result without a new slot choice hits the -1 check and
    // logs.
    resetPictureEditingIndex();
  }

  private void updatePicture(@NonNull Bitmap bitmap) {
    if (mIndexEditingPicture == DEFAULT_PICTURE_EDIT_INDEX) {
      Log.e(TAG, "error while updating picture with index " + mIndexEditingPicture +
          " and picture count is " + mListPicture.size());
    } else if (mListPicture.size() < mIndexEditingPicture + 1) {
      // A slot past the end appends instead of setting, so the list has no gaps: picking for slot
      // 2 while one photo exists adds it at index 1, and it then shows in slot 1.
      mListPicture.add(bitmap);
    } else {
      mListPicture.set(mIndexEditingPicture, bitmap);
    }

    resetPictureEditingIndex();
  }

  private void editPhotoWithIndex(final int index) {
    // The slot must be stored before the picker starts, because the result comes back later in
    // onActivityResult with only the request code.
    mIndexEditingPicture = index;
    startActivityForResult(ImagePicker.getPickImageIntent(getActivity()), PICK_IMAGE_REQUEST);
  }

  private void handleImageClickedWithIndex(final int index) {
    switch (mMode) {
      case EDIT:
        editPhotoWithIndex(index);
        break;
      case NORMAL:
        browseImageWithIndex(index);
        break;
    }
  }

  private void browseImageWithIndex(final int index) {
    // Tapping an empty slot while viewing does nothing.
    if (index < mListPicture.size()) {
      Bitmap bitmap = mListPicture.get(index);

      final Bundle bundle = new BundleBuilder(new Bundle())
          .putParcelable(BundleKey.Photo.name(), bitmap)
          .build();
      NavigatorSingleton.INSTANCE.showImage(getRouter(), bundle);
    }
  }

  private void setupUi() {
    final DistanceModel distanceFromLightSource = mProjectModel.getDistanceFromLightSource();
    final DistanceModel distanceFromGround = mProjectModel.getDistanceFromGround();
    final String description = mProjectModel.getDescription();

    final Resources resources = getResources();
    // Both titles take the unit name, metre or feet depending on isMetric, as a format argument.
    mTextViewDistanceGroundTitle.setText(resources.getString(R.string.measure_distance_ground, isMetric ?
        resources.getString(R.string.distance_unit_meter) : resources.getString(R.string.distance_unit_feet)));
    mTextViewLightingDistanceTitle.setText(resources.getString(R.string.measure_lighting_distance, isMetric ?
        resources.getString(R.string.distance_unit_meter) : resources.getString(R.string.distance_unit_feet)));

    switch (mMode) {
      case EDIT: {
        // images
        if (!mAlreadyParsedFromModel) {
          // Missing or empty photo arrays are skipped. A model with photos only in photo0 and
          // photo2 lists them at indices 0 and 1, and the refresh below moves the second one into
          // slot 1.
          if (mProjectModel.getPhoto0() != null && mProjectModel.getPhoto0().length != 0) {
            Bitmap bitmap0 = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto0());
            mListPicture.add(bitmap0);
            mImageViewPicture0.setImageBitmap(bitmap0);
          }
          if (mProjectModel.getPhoto1() != null && mProjectModel.getPhoto1().length != 0) {
            Bitmap bitmap1 = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto1());
            mListPicture.add(bitmap1);
            mImageViewPicture1.setImageBitmap(bitmap1);
          }
          if (mProjectModel.getPhoto2() != null && mProjectModel.getPhoto2().length != 0) {
            Bitmap bitmap2 = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto2());
            mListPicture.add(bitmap2);
            mImageViewPicture2.setImageBitmap(bitmap2);
          }
          // TODO: put some loading mask while loading the images
          refreshEditModeImages();

          // names
          mEditTextName.setText(mProjectModel.getName());

          // distances
          if (distanceFromLightSource != null) {
            // EDIT fills in the value text without a unit argument, while NORMAL asks for the text
            // in the current unit.
            mEditTextLightingDistance.setText(distanceFromLightSource.getValueText());
          }
          if (distanceFromGround != null) {
            mEditTextDistanceGround.setText(distanceFromGround.getValueText());
          }

          // descriptions
          mEditTextInfo.setText(description);

          mAlreadyParsedFromModel = true;
        } else {
          refreshEditModeImages();
        }

        break;
      }
      case NORMAL: {
        // images
        mListPicture.clear();
        // The list is rebuilt from the model on every attach here, so it follows a model that
        // onUpdated may have replaced.
        if (mProjectModel.getPhoto0() != null && mProjectModel.getPhoto0().length != 0) {
          Bitmap bitmap0 = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto0());
          mListPicture.add(bitmap0);
          mImageViewPicture0.setImageBitmap(bitmap0);
        }
        if (mProjectModel.getPhoto1() != null && mProjectModel.getPhoto1().length != 0){
          Bitmap bitmap1 = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto1());
          mListPicture.add(bitmap1);
          mImageViewPicture1.setImageBitmap(bitmap1);
        }
        if (mProjectModel.getPhoto2() != null && mProjectModel.getPhoto2().length != 0){
          Bitmap bitmap2 = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mProjectModel.getPhoto2());
          mListPicture.add(bitmap2);
          mImageViewPicture2.setImageBitmap(bitmap2);
        }
        // TODO: put some loading mask while loading the images

        // names
        mEditTextName.setText(mProjectModel.getName());
        // Fields become read-only by removing the input type and disabling them; hints are cleared
        // so empty fields show nothing.
        mEditTextName.setInputType(InputType.TYPE_NULL);
        mEditTextName.setEnabled(false);

        // distances
        mEditTextLightingDistance.setInputType(InputType.TYPE_NULL);
        mEditTextLightingDistance.setEnabled(false);
        mEditTextLightingDistance.setHint("");
        if (distanceFromLightSource != null) {
          mEditTextLightingDistance.setText(distanceFromLightSource.getValueText(isMetric));
        }

        mEditTextDistanceGround.setInputType(InputType.TYPE_NULL);
        mEditTextDistanceGround.setEnabled(false);
        mEditTextDistanceGround.setHint("");
        if (distanceFromGround != null) {
          mEditTextDistanceGround.setText(distanceFromGround.getValueText(isMetric));
        }

        // descriptions
        mEditTextInfo.setText(description);
        mEditTextInfo.setInputType(InputType.TYPE_NULL);
        mEditTextInfo.setEnabled(false);
        mEditTextInfo.setHint("");

        break;
      }
    }
  }

  private void showWarning() {
    AlertDialog.Builder builder;
    // From Lollipop on, the dialog uses the platform Material alert theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
    } else {
      builder = new AlertDialog.Builder(getActivity());
    }
    builder.setTitle(null)
        .setMessage(R.string.measure_warning_project_name)
        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
          // The button does nothing beyond closing the dialog.
          @Override
          public void onClick(DialogInterface dialog, int which) {
          }
        })
        .show();
  }

  /**
   * Stores the value in both systems: the entered unit keeps the number as typed and the other is
   * converted, so 2 entered in metric gives metricValue 2 and imperialValue convertMeterToFeet(2).
   */
  private DistanceModel createDistanceModel(final boolean isMetric, final float value) {
    float metricValue;
    float imperialValue;

    if (isMetric) {
      metricValue = value;
      imperialValue = (float) MetricImperialUtil.convertMeterToFeet(value);
    } else {
      imperialValue = value;
      metricValue = (float) MetricImperialUtil.convertFeetToMeter(value);
    }

    return new DistanceModel(isMetric, metricValue, imperialValue);
  }

  private void save() {
    // Loading is shown first and is dismissed on each early return below.
    launchLoading();
    SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());

    final String name = mEditTextName.getText().toString();

    // A name is required; an empty one shows the warning dialog instead of saving.
    if (TextUtils.isEmpty(name)) {
      dismissLoading();
      showWarning();
      return;
    }

    DistanceModel distanceGround = null;
    final String strDistanceGround = mEditTextDistanceGround.getText().toString();
    // An empty distance is saved as null. A comma decimal separator is accepted, so "1,5" parses
    // as 1.5; text that still fails to parse stops the save without a message.
    if (!TextUtils.isEmpty(strDistanceGround)) {
      final float floatDistanceGround;
      try {
        floatDistanceGround = Float.parseFloat(strDistanceGround.replace(',', '.'));
      } catch (NumberFormatException e) {
        dismissLoading();
        return;
      }
      distanceGround = createDistanceModel(isMetric, floatDistanceGround);
    }

    DistanceModel distanceLightSource = null;
    final String strDistanceLightSource = mEditTextLightingDistance.getText().toString();
    if (!TextUtils.isEmpty(strDistanceLightSource)) {
      final float floatDistanceLightSource;
      try {
        floatDistanceLightSource = Float.parseFloat(strDistanceLightSource.replace(',', '.'));
      } catch (NumberFormatException e) {
        dismissLoading();
        return;
      }
      distanceLightSource = createDistanceModel(isMetric, floatDistanceLightSource);
    }

    final String description = mEditTextInfo.getText().toString();


    // Only name, description and distances come from the form. UUID and saved time carry over from
    // the current model, and the photo count comes from mListPicture.
    ProjectModel projectModel = new ProjectModel(name, description, distanceGround, distanceLightSource);
    projectModel.setUUID(mProjectModel.getUUID());
    projectModel.setSavedAt(mProjectModel.getSavedAt());
    projectModel.setNumberOfPhotos(mListPicture.size());
    mProjectModel = projectModel;

    // Photo encoding runs off the main thread, and the presenter is called when it finishes.
    new UpdateImageTask().execute(mProjectModel);
  }

  /**
   * Converts up to three listed bitmaps into the model's photo byte arrays in doInBackground, then
   * passes the model to the presenter from onPostExecute on the main thread.
   */
  private class UpdateImageTask extends AsyncTask<ProjectModel, Integer, ProjectModel> {

    @Override
    protected ProjectModel doInBackground(ProjectModel... params) {
      ProjectModel projectModel = params[0];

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

      return projectModel;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {}

    @Override
    protected void onPostExecute(final ProjectModel projectModel) {
      getPresenter().updateProject(projectModel);
    }
  }
}
