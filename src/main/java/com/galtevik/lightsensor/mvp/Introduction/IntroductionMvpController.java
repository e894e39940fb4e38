/*
 * Shows one light measurement record's details (name, product, manufacturer, tags, two distances,
 * note, photo, time and GPS) and lets the user edit and save them. The constructor reads the
 * bundle: an empty UUID starts in edit mode as a new record, and a record passed in the bundle is
 * edited in memory rather than loaded. On each attach the unit preference is read and the inputs
 * are enabled or disabled; the presenter loads data on the first attach only, and later attaches
 * redraw through showContent. Before leaving for the tag screen or the image picker, keepRecord
 * snapshots the fields into mRecord so they can be restored. Saving either goes through the
 * presenter's add or update, or hands the record to the project controller lower in the back
 * stack.
 */
package com.galtevik.lightsensor.mvp.Introduction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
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

import com.bluelinelabs.conductor.RouterTransaction;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.DistanceModel;
import com.galtevik.lightsensor.data.local.model.LocationRealm;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.model.Record;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.mvp.Project.ProjectMvpController;
import com.galtevik.lightsensor.mvp.SettingTag.TagSettingType;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.DataFormat;
import com.galtevik.lightsensor.util.ImagePicker;
import com.galtevik.lightsensor.util.LocationHelper;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.galtevik.lightsensor.util.SoftKeyboardHelper;
import com.galtevik.lightsensor.util.TagSettingHelper;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class IntroductionMvpController extends BaseMvpController<IntroductionMvpView, IntroductionMvpPresenter> implements IntroductionMvpView {

    private static final String TAG = IntroductionMvpController.class.getSimpleName();
    /**
     * Request code for the image picker; onActivityResult ignores results carrying any other code.
     */
    private static final int PICK_IMAGE_REQUEST = 23456;
    /**
     * Result code the picker flow returns when the user removes the photo; onActivityResult clears
     * the image on it instead of reading a bitmap.
     */
    public static final int RESULT_REMOVE_PHOTO = 34567;
    /**
     * Editable fields switched together by invalidateInputView; filled in onViewBound, and the
     * time and GPS fields are never added.
     */
    private final List<EditText> mInputViews = new ArrayList<>();
    /**
     * Empty for a new record; invalidateViewWithRecord later overwrites it with the shown record's
     * UUID.
     */
    private String mUUID;

    @BindView(R.id.etMeasureName)
    EditText mEtMeasureName;
    @BindView(R.id.etGPS)
    EditText mEtGPS;
    @BindView(R.id.etTimeNow)
    EditText mEtTimeNow;
    @BindView(R.id.etProductName)
    EditText mEtProductName;
    @BindView(R.id.etManufactureName)
    EditText mEtManufactureName;
    @BindView(R.id.etTagSetting)
    EditText mEtTagSetting;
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
    @BindView(R.id.ivTakePicture)
    ImageView mIvTakePicture;
    @BindView(R.id.loadingView)
    RelativeLayout mLoadingView;

    private Record mRecord;
    private final MeasurementModel mMeasurementModel;
    private boolean mIsEditMode = false;
    private Location mLocation;
    /**
     * True until the first attach has asked the presenter for data; set false up front when a
     * record arrives in the bundle.
     */
    private boolean loadData = true;
    /**
     * True when the record came in the bundle; saving then returns it to the project controller
     * instead of going through the presenter.
     */
    private boolean recordInMemory = false;
    /**
     * Set by invalidateUnitSetting; decides which half of each DistanceModel is shown and how
     * typed distances are read.
     */
    private boolean isMetric;
    private Bitmap mPictureBitMap;
    /**
     * Fixed at construction from whether the UUID was empty, and passed to the presenter on both
     * add and update.
     */
    private boolean mIsNew = false;

    /**
     * Chooses the edit-mode title or the introduction title; onPrepareOptionsMenu calls setTitle
     * so the title follows each mode switch.
     */
    @Override
    protected String getTitle() {
        if(mIsEditMode) {
            return getResources().getString(R.string.title_edit_mode);
        }
        return getResources().getString(R.string.title_introduction);
    }

    /**
     * An empty UUID (missing from the bundle or empty) means edit mode and a new record. Kept tags
     * are cleared because showContent fills the product, manufacturer and tag fields from
     * TagSettingHelper, and leftover tags would overwrite them.
     */
    public IntroductionMvpController(@NonNull Bundle args) {
        setHasOptionsMenu(true);
        mMeasurementModel = args.getParcelable(BundleKey.Measurement.name());
        mUUID = args.getString(BundleKey.UUID.name(), "");
        mRecord = args.getParcelable(BundleKey.RecordModel.name());
        if(null != mRecord) {
            loadData = false;
            recordInMemory = true;
        }
        mIsEditMode = mUUID.isEmpty();
        mIsNew = mIsEditMode;
        TagSettingHelper.INSTANCE.clearKeptTags();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save, menu);
    }

    /**
     * The one save/edit button does two jobs: in view mode it switches to edit mode; in edit mode
     * it saves. When the record was passed in memory, the controller two entries below the top of
     * the back stack is cast to ProjectMvpController and gets the edited record. This screen then
     * returns to view mode and redraws from that record.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.action_save) {
            if(mIsEditMode) {
                if(!recordInMemory) {
                    if(mUUID == null || mUUID.isEmpty()) {
                        addRecord();
                    } else {
                        updateRecord();
                    }
                    // Tags kept from the tag screen belong to this edit only, so they are dropped
                    // once the record is saved.
                    TagSettingHelper.INSTANCE.clearKeptTags();
                } else {
                    List<RouterTransaction> backstack = getRouter().getBackstack();
                    ProjectMvpController controller = (ProjectMvpController)backstack.get(backstack.size() - 3).controller();
                    RecordModel record = createRecordModel(true);
                    controller.onEdited(record);
                    TagSettingHelper.INSTANCE.clearKeptTags();
                    setEditMode(false);
                    setData(record);
                    updateMenu();
                    showContent();
                }
            } else {
                // Invalidating the menu makes onPrepareOptionsMenu swap the icon to save and
                // refresh the title.
                mIsEditMode = true;
                ActivityCompat.invalidateOptionsMenu(getActivity());
                invalidateInputView();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Enables or disables every field in mInputViews to match mIsEditMode. It also re-installs the
     * focus listeners, so focusing a product, manufacturer or tag field in edit mode opens the tag
     * screen for that field.
     */
    private void invalidateInputView() {
        if (!mIsEditMode) {
            for (EditText v : mInputViews) {
                disableInputView(v);
            }
        } else {
            for (EditText v : mInputViews) {
                enableInputView(v);
            }
        }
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
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        int icon = mIsEditMode ? R.drawable.btn_save : R.drawable.btn_edit;
        if(menu.getItem(0).getItemId() == R.id.action_save) {
            menu.getItem(0).setIcon(icon);
        }
        super.setTitle();
    }

    /**
     * Called back once the presenter has stored a new record; returns to the home screen.
     */
    @Override
    public void onRecordAdded() {
        NavigatorSingleton.INSTANCE.showHome(getRouter());
    }

    /**
     * Passes true so an empty measure name is filled from the time field; also hides the keyboard
     * left open from editing.
     */
    private void addRecord() {
        getPresenter().addRecord(createRecordModel(true), mIsNew);
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    private void updateRecord() {
        getPresenter().updateRecord(createRecordModel(true), mIsNew);
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    /**
     * Used for snapshots (keepRecord), so an empty measure name stays empty and is not replaced by
     * the time.
     */
    private RecordModel createRecordModel() {
        return createRecordModel(false);
    }

    /**
     * An existing mRecord, including a snapshot from keepRecord, supplies the UUID, save time,
     * location, measurement and project. A new record is saved under the same UUID and time across
     * trips to the tag or image screens. Without mRecord, a random UUID is made, and the time is
     * parsed back from the time field, falling back to now if parsing fails.
     */
    private RecordModel createRecordModel(boolean fillDefaultName) {
        RecordModel record = new RecordModel();
        if(mRecord != null) {
            record.setUUID(mRecord.getUUID());
            record.setSavedAt(mRecord.getSavedAt());
            record.setLocation(mRecord.getLocation());
            record.setMeasurement(mRecord.getMeasurement());
            record.setProjectUUID(mRecord.getProjectUUID());
        } else {
            record.setUUID(UUID.randomUUID().toString());
            try {
                Date date = DataFormat.SIMPLE_DATE_FORMAT.parse(mEtTimeNow.getText().toString());
                record.setSavedAt(date);
            } catch (ParseException e) {
                record.setSavedAt(new Date());
            }
            record.setMeasurement(mMeasurementModel);
            // getCurrentLocation returns null when GPS is off in the preferences, so the record
            // then has no location.
            record.setLocation(getCurrentLocation());
        }
        retrieveDataFromView(record, fillDefaultName);
        return record;
    }

    /**
     * Copies every field into the record. Each distance is stored as a DistanceModel holding both
     * units. For example, "1,5" becomes 1.5f, because commas are turned into dots first. Empty or
     * unparsable text such as "abc" is stored as -9999 in both units, which
     * invalidateViewWithRecord later skips.
     */
    private void retrieveDataFromView(RecordModel record, boolean fillDefaultName) {
        String measureName = mEtMeasureName.getText().toString();
        // With fillDefaultName true and no name typed, the formatted save time becomes the measure
        // name.
        measureName = fillDefaultName && measureName.isEmpty() ? mEtTimeNow.getText().toString() : measureName;
        record.setMeasureName(measureName);
        record.setProductName(mEtProductName.getText().toString());
        record.setManufacturerName(mEtManufactureName.getText().toString());
        record.setTags(mEtTagSetting.getText().toString());
        // -9999 marks a distance that was not entered
        if(mEtDistanceToLight.getText().toString().isEmpty()) {
            record.setDistanceFromLightSource(new DistanceModel(isMetric, -9999f, -9999f));
        } else {
            try {
                float distance = Float.valueOf(mEtDistanceToLight.getText().toString().replace(',', '.'));
                DistanceModel distanceModel = createDistanceModel(isMetric, distance);
                record.setDistanceFromLightSource(distanceModel);
            } catch (NumberFormatException e) {
                record.setDistanceFromLightSource(new DistanceModel(isMetric, -9999f, -9999f));
            }
        }
        if(mEtDistanceToGround.getText().toString().isEmpty()) {
            record.setDistanceFromGround(new DistanceModel(isMetric, -9999f, -9999f));
        } else {
            try {
                float distance = Float.valueOf(mEtDistanceToGround.getText().toString().replace(',', '.'));
                DistanceModel distanceModel = createDistanceModel(isMetric, distance);
                record.setDistanceFromGround(distanceModel);
            } catch (NumberFormatException e) {
                record.setDistanceFromGround(new DistanceModel(isMetric, -9999f, -9999f));
            }
        }
        record.setNote(mEtOtherNote.getText().toString());
        // With no bitmap the record's photo is left unset, so a removed photo is not written.
        if (mPictureBitMap != null) {
            record.setPhoto(BitmapUtil.INSTANCE.convertBitMapToByteArray(mPictureBitMap));
        }
    }

    /**
     * The typed number counts in the unit the user has chosen, and the other unit is converted
     * from it. In metric, 2 stays 2 m and the feet value comes from convertMeterToFeet; in
     * imperial, 2 stays 2 ft and the metre value comes from convertFeetToMeter.
     */
    private DistanceModel createDistanceModel(boolean isMetric, float distance) {
        float metric;
        float imperial;
        if(isMetric) {
            metric = distance;
            imperial = (float)MetricImperialUtil.convertMeterToFeet(distance);
        } else {
            metric = (float)MetricImperialUtil.convertFeetToMeter(distance);
            imperial = distance;
        }
        return new DistanceModel(isMetric, metric, imperial);
    }

    public Record getData() {
        return mRecord;
    }

    /**
     * Set by the presenter after loading, or by the save path for an in-memory record; showContent
     * draws from it.
     */
    @Override
    public void setData(Record record) {
        mRecord = record;
    }

    @Override
    public void updateMenu() {
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.product_introduction, container, false);
    }

    /**
     * Conductor controllers outlive their views, so the list is cleared before refilling to avoid
     * duplicates when the view is bound again. Time and GPS are always disabled because they are
     * filled automatically.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
        mInputViews.clear();
        mInputViews.add(mEtMeasureName);
        mInputViews.add(mEtProductName);
        mInputViews.add(mEtManufactureName);
        mInputViews.add(mEtTagSetting);
        mInputViews.add(mEtDistanceToLight);
        mInputViews.add(mEtDistanceToGround);
        mInputViews.add(mEtOtherNote);
        mEtTimeNow.setEnabled(false);
        mEtGPS.setEnabled(false);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        invalidateUnitSetting();
        invalidateInputView();
        if(loadData) {
            loadData();
            loadData = false;
        } else {
            showContent();
        }
    }

    /**
     * The unit preference defaults to 0 when unset. It sets isMetric and adds the metre or feet
     * suffix to both distance labels.
     */
    private void invalidateUnitSetting() {
        int unit = Hawk.get(PreferenceKey.UNIT.name(), 0);
        switch (MetricImperialUtil.UNIT.valueOf(unit)) {
            case METRIC:
                isMetric = true;
                mTvDistanceToLight.setText(getResources().getString(R.string.introduction_distance_to_light)
                        + getResources().getString(R.string.distance_unit_meter));
                mTvDistanceToGround.setText(getResources().getString(R.string.introduction_distance_to_ground)
                        + getResources().getString(R.string.distance_unit_meter));
                break;
            case IMPERIAL:
                isMetric = false;
                mTvDistanceToLight.setText(getResources().getString(R.string.introduction_distance_to_light)
                        + getResources().getString(R.string.distance_unit_feet));
                mTvDistanceToGround.setText(getResources().getString(R.string.introduction_distance_to_ground)
                        + getResources().getString(R.string.distance_unit_feet));
                break;
        }
    }

    /**
     * Returns null when GPS is off in the preferences. Otherwise it asks LocationHelper twice and
     * stores (0.0, 0.0) if both attempts fail. It also stores the result in mLocation, which
     * invalidateViewWithoutRecord reads to fill the GPS field.
     */
    private LocationRealm getCurrentLocation() {
        if (Hawk.get(PreferenceKey.GPS.name(), true)) {
            mLocation = LocationHelper.INSTANCE.getLocation(getActivity());
            if (mLocation != null) {
                return new LocationRealm(mLocation.getLatitude(), mLocation.getLongitude());
            } else {
                mLocation = LocationHelper.INSTANCE.getLocation(getActivity());
                if(mLocation != null) {
                    return new LocationRealm(mLocation.getLatitude(), mLocation.getLongitude());
                } else {
                    return new LocationRealm(0.0, 0.0);
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public IntroductionMvpPresenter createPresenter() {
        return new IntroductionMvpPresenter();
    }

    public void loadData() {
        getPresenter().loadData(mUUID);
    }

    @Override
    public void showContent() {
        if(null!= mRecord) {
            invalidateViewWithRecord();
        } else {
            invalidateViewWithoutRecord();
        }
        invalidateTagLikeViewWithType(mEtProductName, TagSettingType.PRODUCT_NAME);
        invalidateTagLikeViewWithType(mEtManufactureName, TagSettingType.MANUFACTURE_NAME);
        invalidateTagLikeViewWithType(mEtTagSetting, TagSettingType.TAG);
        invalidateInputView();
    }

    /**
     * A new record shows the current time and a placeholder image. The GPS field shows latitude
     * and longitude to six decimals, or the no-GPS text when GPS is off or no fix was found.
     */
    private void invalidateViewWithoutRecord() {
        mEtTimeNow.setText(DataFormat.SIMPLE_DATE_FORMAT.format(new Date()));
        mIvTakePicture.setImageResource(R.drawable.btn_image);
        if (Hawk.get(PreferenceKey.GPS.name(), true)) {
            // Called for its side effect on mLocation; the returned LocationRealm is not used
            // here.
            getCurrentLocation();
            if (mLocation != null) {
                mEtGPS.setText(String.format(Locale.getDefault(), "%1.6f", mLocation.getLatitude()) + ", " + String.format(Locale.getDefault(), "%1.6f", mLocation.getLongitude()));
            } else {
                mEtGPS.setText(R.string.NO_GPS);
            }
        } else {
            mEtGPS.setText(R.string.NO_GPS);
        }
    }

    private void invalidateViewWithRecord() {
        // Takes the record's UUID; for a new record that went through keepRecord this is the
        // generated UUID, so a later save goes to updateRecord.
        mUUID = mRecord.getUUID();
        mEtMeasureName.setText(mRecord.getMeasureName());
        mEtProductName.setText(mRecord.getProductName());
        mEtManufactureName.setText(mRecord.getManufacturerName());
        mEtTimeNow.setText(DataFormat.SIMPLE_DATE_FORMAT.format(mRecord.getSavedAt()));
        mEtTagSetting.setText(mRecord.getTags());
        if (mRecord.getLocation() != null) {
            mEtGPS.setText(String.valueOf(mRecord.getLocation().getLatitudeString())
                    + ", " + String.valueOf(mRecord.getLocation().getLongitudeString()));
        }
        double lightDistance;
        double groundDistance;
        // Shows the stored distance in the unit chosen now, whichever unit it was typed in.
        if (isMetric) {
            lightDistance = mRecord.getDistanceFromLightSource().getMetricDistance();
            groundDistance = mRecord.getDistanceFromGround().getMetricDistance();
        } else {
            lightDistance = mRecord.getDistanceFromLightSource().getImperialDistance();
            groundDistance = mRecord.getDistanceFromGround().getImperialDistance();
        }
        // -9999 marks a distance that was never entered, so the field stays empty. If
        // DISTANCE_FORMAT throws NumberFormatException, DISTANCE_FORMAT2 is tried instead.
        if(lightDistance != -9999) {
            try {
                mEtDistanceToLight.setText(DataFormat.DISTANCE_FORMAT.format(lightDistance));
            } catch (NumberFormatException e) {
                mEtDistanceToLight.setText(DataFormat.DISTANCE_FORMAT2.format(lightDistance));
            }
        }
        if(groundDistance != -9999) {
            try {
                mEtDistanceToGround.setText(DataFormat.DISTANCE_FORMAT.format(groundDistance));
            } catch (NumberFormatException e) {
                mEtDistanceToGround.setText(DataFormat.DISTANCE_FORMAT2.format(groundDistance));
            }
        }
        mEtOtherNote.setText(mRecord.getNote());

        // Stores the decoded photo in mPictureBitMap so it is kept on the next snapshot or save;
        // without one, the placeholder image is shown.
        Bitmap photo = BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord.getPhoto());
        if (photo != null) {
            mPictureBitMap = photo;
            mIvTakePicture.setImageBitmap(mPictureBitMap);
        } else {
            mPictureBitMap = null;
            mIvTakePicture.setImageResource(R.drawable.btn_image);
        }
    }

    /**
     * Joins the kept tags with ", ", so ["a", "b"] shows "a, b", which getTagFromView splits back.
     * An empty list clears the field. A null list means no tags were kept for that type and leaves
     * the text as it is.
     */
    private void invalidateTagLikeViewWithType(EditText v, TagSettingType type) {
        List<String> list = TagSettingHelper.INSTANCE.getTag(type);
        if(list != null) {
            if(list.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(list.get(0));
                for(int i = 1; i < list.size(); i++) {
                    sb.append(", ");
                    sb.append(list.get(i));
                }
                v.setText(sb.toString());
            } else {
                v.setText("");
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

    @OnClick({R.id.ivTakePicture})
    public void onViewClicked() {
        if(mIsEditMode) {
            startActivityForResult(ImagePicker.getPickImageIntent(getActivity()), PICK_IMAGE_REQUEST);
        } else {
            if (mPictureBitMap != null) {
                Bundle args = new BundleBuilder(new Bundle())
                        .putString(BundleKey.UUID.name(), mUUID)
                        .putParcelable(BundleKey.Photo.name(), mPictureBitMap)
                        .build();
                NavigatorSingleton.INSTANCE.showImage(getRouter(), args);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST) {
            if(resultCode == RESULT_REMOVE_PHOTO) {
                mPictureBitMap = null;
                mIvTakePicture.setImageResource(R.drawable.btn_image);
            } else {
                Bitmap imageFromResult = ImagePicker.getImageFromResult(getActivity(), resultCode, data);
                if (imageFromResult != null) {
                    mPictureBitMap = Bitmap.createBitmap(imageFromResult);
                    mIvTakePicture.setImageBitmap(mPictureBitMap);
                }
            }
            keepRecord();
        }
    }

    /**
     * Stores the current field values as mRecord without a default name; showContent draws from it
     * when the view comes back.
     */
    private void keepRecord() {
        mRecord = createRecordModel();
    }
    
    /**
     * Tapping a tag-like field or its label opens the tag screen for that type, but only in edit
     * mode; unknown ids fall back to the general tag type.
     */
    @OnClick({R.id.etProductName, R.id.tvProductName, R.id.etManufactureName, R.id.tvManufactureName,
            R.id.etTagSetting, R.id.tvTagSetting})
    public void onViewClicked(View view) {
        if(mIsEditMode) {
            TagSettingType type;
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
                default:
                    type = TagSettingType.TAG;
                    break;
            }
            navigateToSetting(type);
        }
    }

    @OnClick({R.id.etMeasureName, R.id.etDistanceToLight, R.id.etDistanceToGround, R.id.etOtherNote})
    void viewClicked(View view) {
        if(mIsEditMode) {
            view.performClick();
        }
    }

    /**
     * Snapshots the fields first so other edits survive the trip, then passes the type, the UUID
     * and the current values of that field to the tag screen.
     */
    private void navigateToSetting(TagSettingType type) {
        keepRecord();
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        String[] tags = getTagFromView(type);
        Bundle args = new BundleBuilder(new Bundle())
                .putSerializable(BundleKey.TagType.name(), type)
                .putString(BundleKey.UUID.name(), mUUID)
                .putStringArray(BundleKey.TagList.name(), tags)
                .build();
        NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), args);
    }

    /**
     * Splits with limit -1 so trailing empty entries stay: "a, b" gives ["a", "b"] and "a, " gives
     * ["a", ""].
     */
    private String[] getTagFromView(TagSettingType type) {
        String[] tags = null;
        switch (type) {
            case TAG:
                tags = mEtTagSetting.getText().toString().split(", ", -1);
                break;
            case PRODUCT_NAME:
                tags = mEtProductName.getText().toString().split(", ", -1);
                break;
            case MANUFACTURE_NAME:
                tags =  mEtManufactureName.getText().toString().split(", ", -1);
                break;
        }
        return tags;
    }

    /**
     * Input type TYPE_NULL and losing focus together keep the keyboard from opening on a read-only
     * field.
     */
    private void disableInputView(EditText v) {
        v.setInputType(InputType.TYPE_NULL);
        v.setFocusable(false);
        v.setFocusableInTouchMode(false);
        v.setClickable(false);
        v.setEnabled(false);
    }

    /**
     * Free text fields take plain text and the distance fields take decimal numbers. The tag-like
     * fields keep no input type here and stay unfocusable, so a tap goes to onViewClicked rather
     * than the keyboard.
     */
    private void enableInputView(EditText v) {
        int id = v.getId();
        switch (id) {
            case R.id.etMeasureName:
            case R.id.etOtherNote:
                v.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.etDistanceToLight:
            case R.id.etDistanceToGround:
                v.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
        // tag-like fields open the tag setting screen instead of taking keyboard input
        switch (id) {
            case R.id.etProductName:
            case R.id.etManufactureName:
            case R.id.etTagSetting:
                v.setFocusable(false);
                v.setFocusableInTouchMode(false);
                break;
            default:
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                break;
        }
        v.setClickable(true);
        v.setEnabled(true);
    }

    @Override
    public boolean handleBack() {
        SoftKeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        return super.handleBack();
    }

    /**
     * Gives the always-disabled time and GPS fields a click handler that does nothing, so taps on
     * them have no effect.
     */
    @OnClick({R.id.etTimeNow, R.id.etGPS})
    void doNothing(View view) { }
}
