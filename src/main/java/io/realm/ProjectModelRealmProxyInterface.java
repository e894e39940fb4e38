/*
 * Accessor pairs for every ProjectModel field, letting Realm copy and insert code work through one
 * type on both unmanaged models and their proxies. The fields include strings, ints, a date and
 * three raw byte arrays, plus two single DistanceModel links.
 */
package io.realm;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;

import java.util.Date;

public interface ProjectModelRealmProxyInterface {
    public String realmGet$mProjectName();
    public void realmSet$mProjectName(String value);
    public String realmGet$mProjectDescription();
    public void realmSet$mProjectDescription(String value);
    public int realmGet$mRecordIndex();
    public void realmSet$mRecordIndex(int value);
    /**
     * A to-many link that holds the project's records as a RealmList of RecordModel, unlike the
     * single DistanceModel links below.
     */
    public RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> realmGet$mListRecord();
    public void realmSet$mListRecord(RealmList<RecordModel> value);
    public Date realmGet$mSavedAt();
    public void realmSet$mSavedAt(Date value);
    public String realmGet$mUUID();
    public void realmSet$mUUID(String value);
    public int realmGet$mNumberOfPhotos();
    public void realmSet$mNumberOfPhotos(int value);
    public byte[] realmGet$mPhoto0();
    public void realmSet$mPhoto0(byte[] value);
    public byte[] realmGet$mPhoto1();
    public void realmSet$mPhoto1(byte[] value);
    public byte[] realmGet$mPhoto2();
    public void realmSet$mPhoto2(byte[] value);
    public DistanceModel realmGet$mDistance();
    public void realmSet$mDistance(DistanceModel value);
    public DistanceModel realmGet$mGroundDistance();
    public void realmSet$mGroundDistance(DistanceModel value);
}
