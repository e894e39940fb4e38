package com.pelnovo.lightingnavigator.android.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnovo.lightingnavigator.android.domain.model.Project;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The entity class for Project model, implementing the Project interface,
 * to perform database operation of Project by Realm.
 */
public class ProjectModel extends RealmObject implements Project, Parcelable{

    /* Project UUID */
    @PrimaryKey
    private String mUUID;
    /* Total number of photos of this Project */
    private int mNumberOfPhotos;
    /* Project name */
    private String mProjectName;
    /* Project description */
    private String mProjectDescription;
    /* Record index of this Project */
    private int mRecordIndex;
    /* Date of this Project is saved */
    private Date mSavedAt;
    /* Distance from ground */
    private DistanceModel mGroundDistance;
    /* Distance from light source */
    private DistanceModel mDistance;
    /* Photo 0 */
    private byte[] mPhoto0;
    /* Photo 1 */
    private byte[] mPhoto1;
    /* Photo 2 */
    private byte[] mPhoto2;
    /* RecordModel list */
    private RealmList<RecordModel> mListRecord;

    /**
     * For realm to use
     */
    public ProjectModel(){
        // No-arg path used by Realm. The record index starts at 1, so the first generated record
        // name is "01". mListRecord is left null here, unlike the other constructors.
        this.mUUID = null;
        this.mNumberOfPhotos = 0;
        this.mProjectName = null;
        this.mProjectDescription = null;
        this.mRecordIndex = 1;
        this.mGroundDistance = null;
        this.mDistance = null;
    }
    /**
     * Constructor to create a ProjectItem
     *
     * @param projectName           Project name.
     * @param projectDescription    Project description.
     * @param distanceFromGround    Distance from ground
     * @param distanceFromLight     Distance from light source
     */
    public ProjectModel(String projectName, String projectDescription, DistanceModel distanceFromGround,
                        DistanceModel distanceFromLight){
        // Same defaults as the no-arg constructor, overwritten below for the fields this
        // constructor sets.
        this.mUUID = null;
        this.mNumberOfPhotos = 0;
        this.mProjectName = null;
        this.mProjectDescription = null;
        this.mRecordIndex = 1;
        this.mGroundDistance = null;
        this.mDistance = null;

        // Every call produces a new random UUID, so two projects built with the same arguments
        // still get distinct identities.
        this.mUUID = UUID.randomUUID().toString();
        this.mProjectName = projectName;
        this.mProjectDescription = projectDescription;
        this.mGroundDistance = distanceFromGround;
        this.mDistance = distanceFromLight;
        // Starts with an empty list, so getRecords on a new project returns an empty list rather
        // than null.
        this.mListRecord = new RealmList<>();
    }

    /**
     * Set UUID for this Project
     *
     * @param UUID              UUID of this Project
     */
    public void setUUID(String UUID){
        this.mUUID = UUID;
    }

    /**
     * Get UUID for this Project
     *
     * @return                  UUID of this Project
     */
    @Override
    public String getUUID() {
        return this.mUUID;
    }

    /**
     * Get name for this Project
     *
     * @return                  Name of this Project
     */
    @Override
    public String getName() {
        return this.mProjectName;
    }

    /**
     * Get description for this Project
     *
     * @return                  Description of this Project
     */
    public String getDescription() {
        return this.mProjectDescription;
    }

    /**
     * Get current record index
     * @return the record index
     */
    public int getRecordIndex(){
        return this.mRecordIndex;
    }

    /**
     * Get next record name
     *
     * @return                 Next record name of format "%02d"
     */
    public String getNextRecordName() {
        // Post-increment: returns the current index and then advances it, so an index of 1 gives
        // "01" and leaves 2. %02d only pads to two digits, so 100 gives "100". Negative values are
        // not guarded.
        return String.format("%02d", this.mRecordIndex++);
    }

    /**
     * Set the date when this Project is saved
     */
    public void setSavedAt(Date date){
        this.mSavedAt = date;
    }
    /**
     * Get the date when this Project is saved
     *
     * @return                  Date when this Project is saved
     */
    @Override
    public Date getSavedAt() {
        return this.mSavedAt;
    }

    /**
     * Get the DistanceModel between light source and reception terminal
     *
     * @return                  DistanceModel between light source and reception terminal
     */
    @Override
    public DistanceModel getDistanceFromLightSource() {
        return this.mDistance;
    }
    /**
     * Get the DistanceModel from ground and reception terminal
     *
     * @return                  DistanceModel from ground and reception terminal
     */
    @Override
    public DistanceModel getDistanceFromGround() {
        return this.mGroundDistance;
    }
    /**
     * Store photo0 as byte array
     *
     * @param photo                    photo0
     */
    public void setPhoto0(byte[] photo) {
        this.mPhoto0 = photo;
    }

    /**
     * Get photo0 in bytes array format
     *
     * @return                  photo0 in bytes array format
     */
    @Override
    public byte[] getPhoto0() {
        return this.mPhoto0;
    }
    /**
     * Store photo1 as byte array
     *
     * @param photo                    photo1
     */
    public void setPhoto1(byte[] photo) {
        this.mPhoto1 = photo;
    }

    /**
     * Get photo1 in bytes array format
     *
     * @return                  photo1 in bytes array format
     */
    @Override
    public byte[] getPhoto1() {
        return this.mPhoto1;
    }
    /**
     * Store photo2 as byte array
     *
     * @param photo                    photo2
     */
    public void setPhoto2(byte[] photo) {
        this.mPhoto2 = photo;
    }
    /**
     * Get photo2 in bytes array format
     *
     * @return                  photo2 in bytes array format
     */
    @Override
    public byte[] getPhoto2() {
        return this.mPhoto2;
    }
    /**
     * Set total number of photos of this Project
     *
     */
    public void setNumberOfPhotos(int number) {
        this.mNumberOfPhotos = number;
    }

    /**
     * Get total number of photos of this Project
     *
     * @return                  Total number of photos of this Project
     */
    public int getNumberOfPhotos() {
        return this.mNumberOfPhotos;
    }

    /**
     * Update record list
     * @param listRecord New record list
     */
    public void setRecords(List<RecordModel> listRecord){
        // Replaces the whole list instead of merging, so records not in listRecord are dropped
        // from this project. The argument goes straight to addAll with no null check.
        this.mListRecord = new RealmList<>();
        this.mListRecord.addAll(listRecord);
    }

    /**
     * Get the list of records in this Project
     *
     * @return                  Record list of this Project
     */
    public List<RecordModel> getRecords(){
        return this.mListRecord;
    }

    /**
     * Remove the specific record from record list
     *
     */
    public void removeRecord(RecordModel record) {
        // The list can be null on an instance built by the no-arg constructor, so both checks keep
        // this a no-op rather than a crash.
        if(record != null && this.mListRecord != null) {
            this.mListRecord.remove(record);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUUID);
        dest.writeInt(this.mNumberOfPhotos);
        dest.writeString(this.mProjectName);
        dest.writeString(this.mProjectDescription);
        dest.writeInt(this.mRecordIndex);
        // A null date is written as -1 and turned back into null on read. A real date of exactly
        // -1 ms from the epoch would therefore come back as null.
        dest.writeLong(this.mSavedAt != null ? this.mSavedAt.getTime() : -1);
        // The class name is written along with the object, and a null distance round-trips as
        // null.
        dest.writeParcelable(this.mGroundDistance, flags);
        dest.writeParcelable(this.mDistance, flags);
        dest.writeByteArray(this.mPhoto0);
        dest.writeByteArray(this.mPhoto1);
        dest.writeByteArray(this.mPhoto2);
        // Each record is written through its own writeToParcel, so RecordModel's field order
        // applies inside this list.
        dest.writeList(this.mListRecord);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on one side breaks every field read after it.
     */
    protected ProjectModel(Parcel in) {
        this.mUUID = null;
        this.mNumberOfPhotos = 0;
        this.mProjectName = null;
        this.mProjectDescription = null;
        this.mRecordIndex = 1;
        this.mGroundDistance = null;
        this.mDistance = null;

        this.mUUID = in.readString();
        this.mNumberOfPhotos = in.readInt();
        this.mProjectName = in.readString();
        this.mProjectDescription = in.readString();
        this.mRecordIndex = in.readInt();
        long tmpSavedAt = in.readLong();
        // Undoes the -1 sentinel that writeToParcel uses for a null date.
        this.mSavedAt = tmpSavedAt == -1 ? null : new Date(tmpSavedAt);
        this.mGroundDistance = in.readParcelable(DistanceModel.class.getClassLoader());
        this.mDistance = in.readParcelable(DistanceModel.class.getClassLoader());
        this.mPhoto0 = in.createByteArray();
        this.mPhoto1 = in.createByteArray();
        this.mPhoto2 = in.createByteArray();
        // A fresh unmanaged list is filled here. It is not attached to any Realm until the object
        // is copied into one.
        this.mListRecord = new RealmList<RecordModel>();
        // The class loader lets the list's Parcelable elements be rebuilt as RecordModel.
        in.readList(this.mListRecord, RecordModel.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static CREATOR so Android can rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProjectModel> CREATOR = new Parcelable.Creator<ProjectModel>() {
        @Override
        public ProjectModel createFromParcel(Parcel source) {
            return new ProjectModel(source);
        }

        @Override
        public ProjectModel[] newArray(int size) {
            return new ProjectModel[size];
        }
    };

    /**
     * Copies a list item into an unmanaged model and keeps the item's UUID, so the copy refers to
     * the same project. mNumberOfPhotos is not taken from the item and stays 0.
     */
    public ProjectModel(ProjectListItemModel projectListItem) {
        this.mUUID = null;
        this.mNumberOfPhotos = 0;
        this.mProjectName = null;
        this.mProjectDescription = null;
        this.mRecordIndex = 1;
        this.mGroundDistance = null;
        this.mDistance = null;

        this.mUUID = projectListItem.getUUID();
        this.mProjectName = projectListItem.getName();
        this.mProjectDescription = projectListItem.getDescription();
        this.mRecordIndex = projectListItem.getRecordIndex();
        this.mSavedAt = projectListItem.getSavedAt();
        this.mGroundDistance = projectListItem.getGroundDistance();
        this.mDistance = projectListItem.getDistance();
        this.mPhoto0 = projectListItem.getPhoto0();
        this.mPhoto1 = projectListItem.getPhoto1();
        this.mPhoto2 = projectListItem.getPhoto2();
        this.mListRecord = new RealmList<>();
        // The item's records are added to a new list, so this model's list is a separate list
        // object from the item's.
        this.mListRecord.addAll(projectListItem.getRecords());
    }

    @Override
    public String toString() {
        return "RecordModel{" +
                "mUUID='" + mUUID + '\'' +
                ", nNumberOfPhotos='" + mNumberOfPhotos + '\'' +
                ", mProjectName='" + mProjectName + '\'' +
                ", mProjectDescription=" + mProjectDescription +
                ", mRecordIndex='" + mRecordIndex + '\'' +
                ", mSavedAt=" + mSavedAt +
                ", mGroundDistance=" + mGroundDistance +
                ", mDistance=" + mDistance +
                "', mListRecord size=" + (mListRecord != null ? mListRecord.size() : 0) +
                '\'' +
                '}';
    }
}
