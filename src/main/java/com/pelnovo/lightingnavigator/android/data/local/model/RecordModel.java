package com.pelnovo.lightingnavigator.android.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * The entity class for Record model, implementing the Record interface,
 * to perform database operation of Record by Realm.
 */
public class RecordModel extends RealmObject implements Record, Parcelable {

    /* Record UUID */
    @PrimaryKey
    private String mUUID;
    /* Measurement name */
    private String mMeasureName;
    /* Measurement product name */
    private String mProductName;
    /* Measurement manufacturer name */
    private String mManufacturerName;
    /* Date when this Record is saved */
    private Date mSavedAt;
    /* User defined tags for this Record */
    private String mTags;
    /* Location info of this Record */
    private LocationRealm mLocation;
    /* Distance from light source of this Record */
    private DistanceModel mDistanceFromLightSource;
    /* Distance from ground for this Record */
    private DistanceModel mDistanceFromGround;
    /* Note for this Record */
    private String mNote;
    /* Photo of this Record */
    private byte[] mPhoto;
    /* Measurement of this Record */
    private MeasurementModel mMeasurement;
    /* Project UUID of which this Record belongs to */
    private String mProjectUuid;

    /**
     * Default constructor for realm database operation
     */
    public RecordModel(){
    }

    /**
     * Must read in exactly the order writeToParcel writes. mProjectUuid is last on both sides, and
     * any field inserted must be added at the same position in both.
     */
    protected RecordModel(Parcel in) {
        this.mUUID = in.readString();
        this.mMeasureName = in.readString();
        this.mProductName = in.readString();
        this.mManufacturerName = in.readString();
        long tmpMSavedAt = in.readLong();
        // -1 stands for a null date, matching writeToParcel. A real timestamp of -1 ms would also
        // read back as null.
        this.mSavedAt = tmpMSavedAt == -1 ? null : new Date(tmpMSavedAt);
        this.mTags = in.readString();
        // The class loader of the concrete type is needed so readParcelable can find its CREATOR.
        // A null value written by writeParcelable reads back as null.
        this.mLocation = in.readParcelable(LocationRealm.class.getClassLoader());
        this.mDistanceFromLightSource = in.readParcelable(DistanceModel.class.getClassLoader());
        this.mDistanceFromGround = in.readParcelable(DistanceModel.class.getClassLoader());
        this.mNote = in.readString();
        // Returns null when a null array was written, so a record without a photo keeps a null
        // photo.
        this.mPhoto = in.createByteArray();
        this.mMeasurement = in.readParcelable(MeasurementModel.class.getClassLoader());
        this.mProjectUuid = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR so records can be rebuilt, including inside
     * ProjectModel's record list.
     */
    public static final Creator<RecordModel> CREATOR = new Creator<RecordModel>() {
        @Override
        public RecordModel createFromParcel(Parcel in) {
            return new RecordModel(in);
        }

        @Override
        public RecordModel[] newArray(int size) {
            return new RecordModel[size];
        }
    };

    /**
     * Set UUID for this Record
     */
    public void setUUID(String uuid){
        this.mUUID = uuid;
    }


    /**
     * Get UUID for this Record
     *
     * @return                  UUID of this Record
     */
    @Override
    public String getUUID() {
        return this.mUUID;
    }

    /**
     * Set measurement name for this Record
     *
     * @param measureName       Measurement name
     */
    public void setMeasureName(String measureName){
        this.mMeasureName = measureName;
    }

    /**
     * Get measurement name for this Record
     *
     * @return                  Measurement name
     */
    @Override
    public String getMeasureName() {
        return this.mMeasureName;
    }

    /**
     * Set measurement product name for this Record
     *
     * @param productName       Measurement product name
     */
    public void setProductName(String productName){
        this.mProductName = productName;
    }

    /**
     * Get measurement product name for this Record
     *
     * @return                  Measurement product name
     */
    @Override
    public String getProductName() {
        return this.mProductName;
    }

    /**
     * Set manufacturer name for this Record
     *
     * @param manufacturerName  Manufacturer name
     */
    public void setManufacturerName(String manufacturerName){
        this.mManufacturerName = manufacturerName;
    }

    /**
     * Get manufacturer name for this Record
     *
     * @return                  Manufacturer name
     */
    @Override
    public String getManufacturerName() {
        return this.mManufacturerName;
    }

    /**
     * Set the date when this Record is saved
     */
    public void setSavedAt(Date date){
        this.mSavedAt = date;
    }

    /**
     * Get the date when this Record is saved
     *
     * @return                  Date when this Record is saved
     */
    @Override
    public Date getSavedAt() {
        return this.mSavedAt;
    }

    /**
     * Set user defined tags for this Record
     */
    public void setTags(String tags){
        this.mTags = tags;
    }

    /**
     * Get user defined tags for this Record
     *
     * @return                  User defined tags for this Record
     */
    @Override
    public String getTags() {
        return this.mTags;
    }

    /**
     * Set location for this Record
     */
    public void setLocation(LocationRealm location){
        this.mLocation = location;
    }

    /**
     * Get location for this Record
     *
     * @return                  location for this Record
     */
    @Override
    public LocationRealm getLocation() {
        return this.mLocation;
    }

    /**
     * Set the DistanceModel between light source and reception terminal
     *
     * @param distanceFromLightSource    DistanceModel between light source and reception terminal
     */
    public void setDistanceFromLightSource(DistanceModel distanceFromLightSource){
        this.mDistanceFromLightSource = distanceFromLightSource;
    }

    /**
     * Get the DistanceModel between light source and reception terminal
     *
     * @return                  DistanceModel between light source and reception terminal
     */
    @Override
    public DistanceModel getDistanceFromLightSource() {
        return this.mDistanceFromLightSource;
    }

    /**
     * Set the DistanceModel from ground and reception terminal
     *
     * @param distanceFromGround    DistanceModel from ground and reception terminal
     */
    public void setDistanceFromGround(DistanceModel distanceFromGround){
        this.mDistanceFromGround = distanceFromGround;
    }
    /**
     * Get the DistanceModel from ground and reception terminal
     *
     * @return                  DistanceModel from ground and reception terminal
     */
    @Override
    public DistanceModel getDistanceFromGround() {
        return this.mDistanceFromGround;
    }

    /**
     * Set note for this Record
     */
    public void setNote(String note){
        this.mNote = note;
    }

    /**
     * Get note for this Record
     *
     * @return                  Note for this Record
     */
    @Override
    public String getNote() {
        return this.mNote;
    }

    /**
     * Store a photo as byte array
     *
     * @param photo                    Photo of measurement result
     */
    public void setPhoto(byte[] photo) {
        this.mPhoto = photo;
    }

    /**
     * Get photo in bytes array format
     *
     * @return                  Photo in bytes array format
     */
    @Override
    public byte[] getPhoto() {
        return this.mPhoto;
    }

    /**
     * Set measurement data for this Record
     *
     * @param measurement       Measurement data
     */
    public void setMeasurement(MeasurementModel measurement){
        this.mMeasurement = measurement;
    }

    /**
     * Get measurement data for this Record
     *
     * @return                  Measurement data
     */
    @Override
    public MeasurementModel getMeasurement() {
        return this.mMeasurement;
    }

    /**
     * Set project UUID of which this Record belongs to
     *
     * @param projectUuid       Project UUID of which this Record belongs to
     */
    public void setProjectUUID(String projectUuid){
        // The record is tied to its project only by this UUID string, so it should hold the value
        // returned by that project's getUUID.
        this.mProjectUuid = projectUuid;
    }

    /**
     * Get project UUID of which this Record belongs to
     *
     * @return                  Project UUID of which this Record belongs to
     */
    @Override
    public String getProjectUUID() {
        return this.mProjectUuid;
    }

    @Override
    public String toString() {
        // Product name, photo and measurement are not included, so large photo bytes stay out of
        // log output.
        return "RecordModel{" +
                "mUUID='" + mUUID + '\'' +
                ", mMeasureName='" + mMeasureName + '\'' +
                ", mManufacturerName='" + mManufacturerName + '\'' +
                ", mSavedAt=" + mSavedAt +
                ", mTags='" + mTags + '\'' +
                ", mLocation=" + mLocation +
                ", mDistanceFromLightSource=" + mDistanceFromLightSource +
                ", mDistanceFromGround=" + mDistanceFromGround +
                ", mNote='" + mNote + '\'' +
                ", mProjectUuid='" + mProjectUuid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that RecordModel(Parcel) reads back. Both
        // must change together.
        dest.writeString(this.mUUID);
        dest.writeString(this.mMeasureName);
        dest.writeString(this.mProductName);
        dest.writeString(this.mManufacturerName);
        // Writes -1 for a missing date because writeLong cannot carry null.
        dest.writeLong(this.mSavedAt != null ? this.mSavedAt.getTime() : -1);
        dest.writeString(this.mTags);
        // writeParcelable stores the class name before the data and handles null. Each distance
        // and the measurement therefore round-trip independently, even when absent.
        dest.writeParcelable(this.mLocation, flags);
        dest.writeParcelable(this.mDistanceFromLightSource, flags);
        dest.writeParcelable(this.mDistanceFromGround, flags);
        dest.writeString(this.mNote);
        // writeByteArray accepts null and records it, so createByteArray on the reading side
        // restores null rather than an empty array.
        dest.writeByteArray(this.mPhoto);
        dest.writeParcelable(this.mMeasurement, flags);
        dest.writeString(this.mProjectUuid);
    }
}
