/*
 * Runs a single measurement record's form screen, switching between read-only viewing and editing
 * and saving through the presenter. The constructor reads a measurement, a UUID and an optional
 * in-memory record from the bundle; an empty UUID means a new record that starts in edit mode.
 * Each attach applies the unit preference and enables or disables the inputs. The first attach
 * asks the presenter to load by UUID; later attaches redraw from mRecord. Before leaving for the
 * tag or image screens, the form is snapshotted into mRecord so it can be restored on return, and
 * the kept tags in TagSettingHelper then overwrite the three tag-like fields.
 */
package com.pelnovo.lightingnavigator.android.mvp.Introduction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.LocationRealm;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Project.ProjectMvpController;
import com.pelnovo.lightingnavigator.android.mvp.SettingTag.TagSettingType;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.pelnovo.lightingnavigator.android.util.ImagePicker;
import com.pelnovo.lightingnavigator.android.util.LocationHelper;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.pelnovo.lightingnavigator.android.util.SoftKeyboardHelper;
import com.pelnovo.lightingnavigator.android.util.TagSettingHelper;
import com.bluelinelabs.conductor.RouterTransaction;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Acts both as the Conductor controller and as its own MVP view, so the presenter calls back into
 * the overridden view methods below.
 */
public class IntroductionMvpController extends BaseMvpController<IntroductionMvpView, IntroductionMvpPresenter> implements IntroductionMvpView {

    private static final String TAG = IntroductionMvpController.class.getSimpleName();

    /**
     * onActivityResult only reacts to results that carry this request code.
     */
    private static final int PICK_IMAGE_REQUEST = 23456;
    /**
     * When the picker returns this result code, the photo is cleared instead of being read from
     * the result.
     */
    public static final int RESULT_REMOVE_PHOTO = 34567;
    /**
     * Holds the seven editable fields that invalidateInputView enables or disables together;
     * onViewBound refills it.
     */
    private final List<EditText> mInputViews = new ArrayList<>();
    @BindView(R.id.etMeasureName)
    EditText mEtMeasureName;
    @BindView(R.id.etProductName)
    EditText mEtProductName;
    @BindView(R.id.etManufactureName)
    EditText mEtManufactureName;
    @BindView(R.id.etTimeNow)
    EditText mEtTimeNow;
    @BindView(R.id.etGPS)
    EditText mEtGPS;
    @BindView(R.id.etTagSetting)
    EditText mEtTagSetting;
    @BindView(R.id.ivTakePicture)
    ImageView mIvTakePicture;
    @BindView(R.id.etDistanceToLight)
    EditText mEtDistanceToLight;
    @BindView(R.id.etDistanceToGround)
    EditText mEtDistanceToGround;
    @BindView(R.id.etOtherNote)
    EditText mEtOtherNote;
    @BindView(R.id.tvDistanceToLight)
    TextView mTvDistanceToLight;
    @BindView(R.id.tvDistanceToGround)
    TextView mTvDistanceToGround;
    @BindView(R.id.loadingView)
    RelativeLayout mLoadingView;

    /**
     * Read by the save action, the title, the menu icon, the photo tap and the tag field handlers;
     * starts true only for a new record.
     */
    private boolean mIsEditMode = false;
    /**
     * Set by invalidateUnitSetting on every attach; decides whether typed distances are read as
     * meters or feet and which stored distance is shown.
     */
    private boolean isMetric;
    /**
     * Last location fetched by getCurrentLocation, which invalidateViewWithoutRecord reads back to
     * fill the GPS field.
     */
    private Location mLocation;
    /**
     * Record being shown: it comes from the bundle, from the presenter through setData, or from a
     * form snapshot taken by keepRecord.
     */
    private Record mRecord;
    private final MeasurementModel mMeasurementModel;
    /**
     * Current photo; null means no photo, and a non-null bitmap is stored in the record as bytes.
     */
    private Bitmap mPictureBitMap;

    private String mUUID;
    /**
     * True until the first attach has asked the presenter to load; false from the start when a
     * record arrives in the bundle.
     */
    private boolean loadData = true;
    /**
     * Set when the record came in the bundle; saving then returns the edits to a controller on the
     * backstack instead of the presenter.
     */
    private boolean recordInMemory = false;
    private boolean mIsNew = false;

    public IntroductionMvpController(Bundle args) {
        setHasOptionsMenu(true);
        mMeasurementModel = args.getParcelable(BundleKey.Measurement.name());
        // Defaults to an empty string, so the isEmpty checks below cannot meet a null from a
        // missing key.
        mUUID = args.getString(BundleKey.UUID.name(), "");
        mRecord = args.getParcelable(BundleKey.RecordModel.name());
        if (mRecord != null) {
            loadData = false;
            recordInMemory = true;
        }
        mIsNew = mUUID.isEmpty();
        mIsEditMode = mUUID.isEmpty();
        // Clears tags kept by an earlier screen, so showContent does not copy them into this
        // form's tag-like fields.
        TagSettingHelper.INSTANCE.clearKeptTags();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The single save action doubles as the edit toggle: outside edit mode it enters edit
        // mode, and inside edit mode it saves.
        switch (item.getItemId()) {
            case R.id.action_save:
                if (mIsEditMode) {
                    if (!recordInMemory) {
                        // A non-empty UUID updates the existing record; invalidateViewWithRecord
                        // sets mUUID from any record shown, so a loaded record is updated rather
                        // than added again.
                        if (mUUID != null && !mUUID.isEmpty()) {
                            updateRecord();
                        } else {
                            addRecord();
                        }
                        TagSettingHelper.INSTANCE.clearKeptTags();
                    } else {
                        // Takes the controller three entries below the top of the backstack; with
                        // a backstack of 4 that is index 1. It needs at least three entries and a
                        // ProjectMvpController at that spot, or this throws.
                        int len = getRouter().getBackstack().size();
                        ProjectMvpController controller = (ProjectMvpController) getRouter().getBackstack().get(len-3).controller();
                        RecordModel record = createRecordModel(true);
                        controller.onEdited(record);
                        TagSettingHelper.INSTANCE.clearKeptTags();
                        // After the edited record is handed back, the screen returns to read-only
                        // and redraws from that record.
                        setEditMode(false);
                        setData(record);
                        updateMenu();
                        showContent();
                    }
                } else {
                    mIsEditMode = true;
                    // Rebuilding the menu runs onPrepareOptionsMenu, which swaps the icon and the
                    // title for edit mode.
                    getActivity().invalidateOptionsMenu();
                    invalidateInputView();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void invalidateInputView() {
        if (!mIsEditMode) {
            for (EditText editText : mInputViews) {
                disableInputView(editText);
            }
        } else {
            for (EditText editText : mInputViews) {
                enableInputView(editText);
            }
        }

        // These listeners are set again on every call and check mIsEditMode when focus arrives, so
        // they only navigate while editing.
        mEtProductName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mIsEditMode) {
                navigateToSetting(TagSettingType.PRODUCT_NAME);
            }
        });

        mEtManufactureName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mIsEditMode) {
                navigateToSetting(TagSettingType.MANUFACTURE_NAME);
            }
        });

        mEtTagSetting.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mIsEditMode) {
                navigateToSetting(TagSettingType.TAG);
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The icon shows the action the button will perform next: save while editing, edit
        // otherwise.
        int image = mIsEditMode ? R.drawable.btn_save : R.drawable.btn_edit;
        if (menu.getItem(0).getItemId() == R.id.action_save) {
            menu.getItem(0).setIcon(image);
        }
        // The title depends on mIsEditMode through getTitle, so it is refreshed together with the
        // icon.
        setTitle();
    }

    @Override
    public void onRecordAdded() {
        // Called after the presenter reports an added record; navigation goes back to the home
        // screen.
        NavigatorSingleton.INSTANCE.showHome(getRouter());
    }

    private void addRecord() {
        // Passing true means a blank measure name is filled with the displayed timestamp before
        // saving.
        RecordModel record = createRecordModel(true);
        getPresenter().addRecord(record, mIsNew);
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    private void updateRecord() {
        RecordModel recordModel = createRecordModel(true);
        getPresenter().updateRecord(recordModel, mIsNew);
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    /**
     * Used by keepRecord: the snapshot keeps a blank name blank, so the form looks unchanged when
     * it is redrawn.
     */
    private RecordModel createRecordModel() {
        return createRecordModel(false);
    }

    /**
     * An existing record keeps its UUID, save time, location, measurement and project UUID. A new
     * one gets a random UUID, the time parsed from the timestamp field (or the current time if
     * parsing fails), the bundle's measurement and a fresh location. The form's fields then fill
     * in the rest.
     */
    private RecordModel createRecordModel(boolean fillName) {
        RecordModel record = new RecordModel();

        if (mRecord != null) {
            record.setUUID(mRecord.getUUID());
            record.setSavedAt(mRecord.getSavedAt());
            record.setLocation(mRecord.getLocation());
            record.setMeasurement(mRecord.getMeasurement());
            record.setProjectUUID(mRecord.getProjectUUID());
        } else {
            record.setUUID(UUID.randomUUID().toString());
            try {
                // invalidateViewWithoutRecord writes this field with the same formatter, so
                // parsing normally returns the time the screen opened.
                record.setSavedAt(DataFormat.SIMPLE_DATE_FORMAT.parse(mEtTimeNow.getText().toString()));
            } catch (ParseException e) {
                record.setSavedAt(new Date());
            }
            record.setMeasurement(mMeasurementModel);
            record.setLocation(getCurrentLocation());
        }
        retrieveDataFromView(record, fillName);
        return record;
    }

    private void retrieveDataFromView(RecordModel model, boolean fillName) {
        String measureName = mEtMeasureName.getText().toString();
        // For example, with an empty name field and fillName true, the name becomes the text of
        // the timestamp field.
        if (fillName && measureName.isEmpty()) {
            measureName = mEtTimeNow.getText().toString();
        }
        model.setMeasureName(measureName);
        model.setProductName(mEtProductName.getText().toString());
        model.setManufacturerName(mEtManufactureName.getText().toString());
        model.setTags(mEtTagSetting.getText().toString());
        // An empty or unreadable distance is stored as -9999 in both units.
        // invalidateViewWithRecord checks for this value to leave the field blank.
        Float distanceToLight = parseDistance(mEtDistanceToLight.getText().toString());
        if (distanceToLight == null) {
            model.setDistanceFromLightSource(new DistanceModel(isMetric, -9999f, -9999f));
        } else {
            DistanceModel distanceFromLight = createDistanceModel(isMetric, distanceToLight);
            model.setDistanceFromLightSource(distanceFromLight);
        }
        Float distanceToGround = parseDistance(mEtDistanceToGround.getText().toString());
        if (distanceToGround == null) {
            model.setDistanceFromGround(new DistanceModel(isMetric, -9999f, -9999f));
        } else {
            DistanceModel distanceFromGround = createDistanceModel(isMetric, distanceToGround);
            model.setDistanceFromGround(distanceFromGround);
        }
        model.setNote(mEtOtherNote.getText().toString());
        // With no bitmap the photo is not set, so the record keeps RecordModel's default for it.
        if (mPictureBitMap != null) {
            model.setPhoto(BitmapUtil.INSTANCE.convertBitMapToByteArray(mPictureBitMap));
        }
    }

    // Returns null when the text is empty or not a number; a decimal comma reads as a point.
    private Float parseDistance(String text) {
        // For example, "2,5" becomes 2.5, while "" or "abc" throws inside valueOf and gives null.
        try {
            return Float.valueOf(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Returns a model holding the metric distance first and the imperial distance second.
    private DistanceModel createDistanceModel(boolean isMetric, float distance) {
        float anotherDistance;
        // When the input is in feet, the value is swapped so that the metric figure still comes
        // first; the input then becomes the imperial figure.
        if (isMetric) {
            anotherDistance = (float) MetricImperialUtil.convertMeterToFeet(distance);
        } else {
            float metricDistance = (float) MetricImperialUtil.convertFeetToMeter(distance);
            anotherDistance = distance;
            distance = metricDistance;
        }
        return new DistanceModel(isMetric, distance, anotherDistance);
    }

    public Record getData() {
        return mRecord;
    }

    @Override
    public void setData(Record record) {
        mRecord = record;
    }

    @Override
    public void updateMenu() {
        // Rebuilding the menu runs onPrepareOptionsMenu again, so the icon and title follow the
        // current mode.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.product_introduction, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
        // Cleared first so that binding a new view does not add the fields twice.
        mInputViews.clear();
        mInputViews.add(mEtMeasureName);
        mInputViews.add(mEtProductName);
        mInputViews.add(mEtManufactureName);
        mInputViews.add(mEtTagSetting);
        mInputViews.add(mEtDistanceToLight);
        mInputViews.add(mEtDistanceToGround);
        mInputViews.add(mEtOtherNote);
        // Time and GPS are filled in by code and stay disabled in both modes, so they are not in
        // mInputViews.
        mEtTimeNow.setEnabled(false);
        mEtGPS.setEnabled(false);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // Must run before showContent, because invalidateViewWithRecord reads isMetric to choose
        // which stored distance to display.
        invalidateUnitSetting();
        invalidateInputView();
        if (loadData) {
            loadData();
            // Later attaches, such as returning from the tag or image screens, redraw from the
            // mRecord snapshot instead of reloading and losing unsaved edits.
            loadData = false;
        } else {
            showContent();
        }
    }

    private void invalidateUnitSetting () {
        // The unit is an int stored in Hawk under the UNIT key with a default of 0, mapped to UNIT
        // by valueOf.
        int settings = Hawk.get(PreferenceKey.UNIT.name(), 0);
        MetricImperialUtil.UNIT unit = MetricImperialUtil.UNIT.valueOf(settings);
        switch (unit) {
            case METRIC:
                isMetric = true;
                mTvDistanceToLight.setText(getResources().getString(R.string.introduction_distance_to_light) + getResources().getString(R.string.distance_unit_meter));
                mTvDistanceToGround.setText(getResources().getString(R.string.introduction_distance_to_ground) + getResources().getString(R.string.distance_unit_meter));
                break;
            case IMPERIAL:
                isMetric = false;
                mTvDistanceToLight.setText(getResources().getString(R.string.introduction_distance_to_light) + getResources().getString(R.string.distance_unit_feet));
                mTvDistanceToGround.setText(getResources().getString(R.string.introduction_distance_to_ground) + getResources().getString(R.string.distance_unit_feet));
                break;
        }
    }

    private LocationRealm getCurrentLocation() {
        // When the GPS preference (default on) is set, the location is tried twice and a double
        // miss gives 0.0, 0.0. When it is off, the result is null, so invalidateViewWithRecord
        // leaves the GPS field untouched.
        if (Hawk.get(PreferenceKey.GPS.name(), true)) {
            mLocation = LocationHelper.INSTANCE.getLocation(getActivity());
            if (mLocation != null) {
                return new LocationRealm(mLocation.getLatitude(), mLocation.getLongitude());
            } else {
                mLocation = LocationHelper.INSTANCE.getLocation(getActivity());
                if (mLocation != null) {
                    return new LocationRealm(mLocation.getLatitude(), mLocation.getLongitude());
                } else {
                    return new LocationRealm(0.0, 0.0);
                }
            }
        } else {
            return null;
        }
    }

    @Override
    protected String getTitle() {
        if (mIsEditMode) {
            return getResources().getString(R.string.title_edit_mode);
        } else {
            return getResources().getString(R.string.title_introduction);
        }
    }

    @Override
    public IntroductionMvpPresenter createPresenter() {
        return new IntroductionMvpPresenter();
    }

    public void loadData() {
        getPresenter().loadData(mUUID);
    }

    @Override
    public void showContent() {
        // Without a record, only the time, the photo placeholder and the GPS field are filled in;
        // the other fields keep their text.
        if (mRecord != null) {
            invalidateViewWithRecord();
        } else {
            invalidateViewWithoutRecord();
        }
        // Runs after the record fills the fields, so tags kept by the tag setting screen replace
        // the record's text for these three fields.
        invalidateTagLikeViewWithType(mEtProductName, TagSettingType.PRODUCT_NAME);
        invalidateTagLikeViewWithType(mEtManufactureName, TagSettingType.MANUFACTURE_NAME);
        invalidateTagLikeViewWithType(mEtTagSetting, TagSettingType.TAG);
        invalidateInputView();
    }

    private void invalidateViewWithoutRecord() {
        mEtTimeNow.setText(DataFormat.SIMPLE_DATE_FORMAT.format(new Date()));
        mIvTakePicture.setImageResource(R.drawable.btn_image);
        if (Hawk.get(PreferenceKey.GPS.name(), true)) {
            // Refreshes mLocation
            getCurrentLocation();
            if (mLocation != null) {
                // Coordinates are shown with six decimals in the device locale.
                mEtGPS.setText(String.format(Locale.getDefault(), "%1.6f",mLocation.getLatitude()) + ", " + String.format(Locale.getDefault(), "%1.6f",mLocation.getLongitude()));
            } else {
                mEtGPS.setText(R.string.NO_GPS);
            }
        } else {
            mEtGPS.setText(R.string.NO_GPS);
        }
    }

    private void invalidateViewWithRecord() {
        // Adopting the record's UUID lets later saves update it and lets the image and tag screens
        // receive it.
        mUUID = mRecord.getUUID();
        mEtMeasureName.setText(mRecord.getMeasureName());
        mEtProductName.setText(mRecord.getProductName());
        mEtManufactureName.setText(mRecord.getManufacturerName());
        mEtTimeNow.setText(DataFormat.SIMPLE_DATE_FORMAT.format(mRecord.getSavedAt()));
        mEtTagSetting.setText(mRecord.getTags());
        if (mRecord.getLocation() != null) {
            mEtGPS.setText(mRecord.getLocation().getLatitudeString() + ", " + mRecord.getLocation().getLongitudeString());
        }

        double distanceToLight;
        double distanceToGround;
        if (isMetric) {
            distanceToLight = mRecord.getDistanceFromLightSource().getMetricDistance();
            distanceToGround = mRecord.getDistanceFromGround().getMetricDistance();
        } else {
            distanceToLight = mRecord.getDistanceFromLightSource().getImperialDistance();
            distanceToGround = mRecord.getDistanceFromGround().getImperialDistance();
        }

        if (distanceToLight != -9999) {
            // If DISTANCE_FORMAT throws a NumberFormatException, DISTANCE_FORMAT2 formats the
            // value instead.
            try {
                mEtDistanceToLight.setText(DataFormat.DISTANCE_FORMAT.format(distanceToLight));
            } catch (NumberFormatException e) {
                mEtDistanceToLight.setText(DataFormat.DISTANCE_FORMAT2.format(distanceToLight));
            }
        }

        if (distanceToGround != -9999) {
            try {
                mEtDistanceToGround.setText(DataFormat.DISTANCE_FORMAT.format(distanceToGround));
            } catch (NumberFormatException e) {
                mEtDistanceToGround.setText(DataFormat.DISTANCE_FORMAT2.format(distanceToGround));
            }
        }
        mEtOtherNote.setText(mRecord.getNote());
        // When the stored bytes give no bitmap, mPictureBitMap is cleared too, so tapping the
        // image in read mode opens nothing.
        Bitmap photo = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord.getPhoto());
        if (photo != null) {
            mPictureBitMap = photo;
            mIvTakePicture.setImageBitmap(photo);
        } else {
            mPictureBitMap = null;
            mIvTakePicture.setImageResource(R.drawable.btn_image);
        }
    }

    private void invalidateTagLikeViewWithType(EditText editText, TagSettingType type) {
        // A null list leaves the field as it is, and an empty list clears it. Otherwise the items
        // are joined with ", ", so ["A", "B"] becomes "A, B", the same separator that
        // getTagFromView splits on.
        List<String> tagList = TagSettingHelper.INSTANCE.getTag(type);
        if (tagList != null) {
            if (tagList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(tagList.get(0));
                for (int i = 1; i < tagList.size(); i++) {
                    sb.append(", ").append(tagList.get(i));
                }
                editText.setText(sb.toString());
            } else {
                editText.setText("");
            }
        }
    }

    @Override
    public void launchLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivTakePicture)
    public void onViewClicked() {
        // While editing, a tap picks a new image; in read mode, a tap opens the full image only
        // when a photo exists.
        if (mIsEditMode) {
            Intent intent = ImagePicker.getPickImageIntent(getActivity());
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } else {
            if (mPictureBitMap != null) {
                Bundle data = new BundleBuilder(new Bundle())
                        .putString(BundleKey.UUID.name(), mUUID)
                        .putParcelable(BundleKey.Photo.name(), mPictureBitMap)
                        .build();
                NavigatorSingleton.INSTANCE.showImage(getRouter(), data);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST) {
            // A remove result clears the photo; any other result is read by ImagePicker, and a
            // null bitmap leaves the current photo in place.
            if (resultCode == RESULT_REMOVE_PHOTO) {
                mPictureBitMap = null;
                mIvTakePicture.setImageResource(R.drawable.btn_image);
            } else {
                Bitmap bitmap = ImagePicker.getImageFromResult(getActivity(), resultCode, data);
                if (null != bitmap) {
                    // Keeps a bitmap made with createBitmap from the picker's result rather than
                    // the result object itself.
                    mPictureBitMap = Bitmap.createBitmap(bitmap);
                    mIvTakePicture.setImageBitmap(mPictureBitMap);
                }
            }
            // Snapshots the form, photo included, so the next attach redraws it from mRecord
            // instead of losing it.
            keepRecord();
        }
    }

    private void keepRecord() {
        mRecord = createRecordModel();
    }

    @OnClick({R.id.etManufactureName, R.id.tvManufactureName, R.id.etProductName, R.id.tvProductName, R.id.etTagSetting, R.id.tvTagSetting})
    public void onViewClicked(View view) {
        // TAG is the fallback type; outside edit mode these taps are ignored.
        TagSettingType type = TagSettingType.TAG;
        if (mIsEditMode) {
            switch (view.getId()) {
                case R.id.etProductName:
                case R.id.tvProductName:
                    type = TagSettingType.PRODUCT_NAME;
                    break;
                case R.id.etManufactureName:
                case R.id.tvManufactureName:
                    type = TagSettingType.MANUFACTURE_NAME;
                    break;
                case R.id.etTagSetting:
                case R.id.tvTagSetting:
                    type = TagSettingType.TAG;
                    break;
            }
            navigateToSetting(type);
        }
    }

    @OnClick({2131296385, 2131296382, 2131296381, 2131296386})
    void viewClicked(View view) {
        if (mIsEditMode) {
            view.performClick();
        }
    }

    private void navigateToSetting(TagSettingType type) {
        // The snapshot comes first, so the typed fields survive the trip to the tag screen and
        // back.
        keepRecord();
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());

        // The field's current items go to the tag screen, along with the type and the record UUID.
        String[] tags = getTagFromView(type);

        Bundle data = new BundleBuilder(new Bundle())
                .putSerializable(BundleKey.TagType.name(), type)
                .putString(BundleKey.UUID.name(), mUUID)
                .putStringArray(BundleKey.TagList.name(), tags)
                .build();
        NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), data);
    }

    private String[] getTagFromView(TagSettingType type) {
        String[] tags = null;
        switch (type) {
            case TAG:
                // A limit of -1 keeps trailing empty items, so an empty field gives a one-element
                // array holding "" rather than an empty array.
                tags = mEtTagSetting.getText().toString().split(", ", -1);
                break;
            case PRODUCT_NAME:
                tags = mEtProductName.getText().toString().split(", ", -1);
                break;
            case MANUFACTURE_NAME:
                tags = mEtManufactureName.getText().toString().split(", ", -1);
                break;
        }
        return tags;
    }

    private void disableInputView(EditText editText) {
        // TYPE_NULL keeps the soft keyboard from opening on a read-only field.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setClickable(false);
        editText.setEnabled(false);
    }

    /**
     * Sets text input for the name and note and decimal-number input for the two distances; the
     * other fields keep whatever input type they had.
     */
    private void enableInputView(EditText editText) {
        int id = editText.getId();
        switch (id) {
            case R.id.etMeasureName:
            case R.id.etOtherNote:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.etDistanceToLight:
            case R.id.etDistanceToGround:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            default:
                break;
        }

        // The three tag-like fields stay non-focusable even while editing, so they never take
        // typing; they are edited by tapping, which opens the tag screen.
        if (id == R.id.etProductName
                || id == R.id.etManufactureName
                || id == R.id.etTagSetting) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }
        editText.setClickable(true);
        editText.setEnabled(true);
    }

    @Override
    public boolean handleBack() {
        // Hides the keyboard before the default back handling leaves the screen.
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        return super.handleBack();
    }

    @OnClick({2131296390, 2131296383})
    void doNothing(View view) {
        // Do nothing
    }
}
