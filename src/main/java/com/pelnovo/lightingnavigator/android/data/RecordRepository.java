/*
 * Local Realm storage for measurement records and projects. One shared instance holds a Realm
 * opened on the thread that first calls getInstance. Each public operation runs one query or write
 * transaction, posts the result as a DataEvent on the default EventBus instead of returning it,
 * then closes the Realm and clears the singleton. Callers must therefore call getInstance again
 * before each operation, on the same thread, and listen for the event whose RepoAction matches the
 * call.
 */
package com.pelnovo.lightingnavigator.android.data;

import com.pelnovo.lightingnavigator.android.data.local.def.DataKey;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.domain.datasource.RecordDataSource;
import com.pelnovo.lightingnavigator.android.domain.model.Project;
import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.pelnovo.lightingnavigator.android.event.DataEvent;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordRepository implements RecordDataSource {

    /**
     * Opened in the constructor and closed by close(); once closed it cannot be queried again.
     */
    private final Realm mRealm;

    /**
     * Cleared by close() so that the next getInstance opens a fresh Realm.
     */
    private static RecordRepository mInstance;

    private RecordRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    public static RecordRepository getInstance() {
        if (mInstance == null) {
            mInstance = new RecordRepository();
        }
        return mInstance;
    }

    /**
     * Called at the end of every operation. Results posted before this point are detached copies
     * made with copyFromRealm, so they stay readable after the Realm closes.
     */
    private void close() {
        mInstance = null;
        mRealm.close();
    }

    @Override
    public void getRecordInProject(String projectUuid) {
        // Records that belong to the given project, newest save first.
        RealmResults<RecordModel> results = mRealm.where(RecordModel.class)
                .equalTo(DataKey.Record.PROJECT_UUID, projectUuid)
                .findAll()
                .sort(DataKey.Record.SAVE_AT, Sort.DESCENDING);

        List<RecordModel> list = mRealm.copyFromRealm(results);
        if (list == null) {
            list = new ArrayList<>();
        }
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_RECORD_IN_PROJECT,
                list,
                false
        ));

        close();
    }

    @Override
    public void getFilteredRecords(String filterKey) {
        // The name match ignores case and is limited to records outside any project, meaning the
        // project uuid is null or empty. The group keeps the or from binding to the name
        // condition.
        RealmResults<RecordModel> results = mRealm.where(RecordModel.class)
                .contains(DataKey.Record.MEASURE_NAME, filterKey, Case.INSENSITIVE)
                .beginGroup()
                .isNull(DataKey.Record.PROJECT_UUID).or()
                .equalTo(DataKey.Record.PROJECT_UUID, "")
                .endGroup()
                .findAll()
                .sort(DataKey.Record.SAVE_AT, Sort.DESCENDING);

        List<RecordModel> list = mRealm.copyFromRealm(results);
        if (list == null) {
            list = new ArrayList<>();
        }
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_FILTERED_RECORD,
                list, false
                )
        );

        close();

    }

    @Override
    public void getAllRecords() {
        // Loose records only: those whose project uuid is null or empty, newest save first.
        RealmResults<RecordModel> results = mRealm.where(RecordModel.class)
                .isNull(DataKey.Record.PROJECT_UUID).or()
                .equalTo(DataKey.Record.PROJECT_UUID, "")
                .findAll()
                .sort(DataKey.Record.SAVE_AT, Sort.DESCENDING);

        List<RecordModel> list = mRealm.copyFromRealm(results);
        if (list == null) {
            list = new ArrayList<>();
        }
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_ALL_RECORD,
                list,
                false
        ));

        close();
    }

    @Override
    public void getRecords(List<String> measureUuids) {
        RealmQuery<RecordModel> query = mRealm.where(RecordModel.class);

        boolean isFirstItem = true;

        // Builds an or chain of uuid matches, e.g. [a, b] gives uuid == a or uuid == b. With an
        // empty list no condition is added, so findAll matches every record.
        for (String uuid: measureUuids) {
            if (!isFirstItem) {
                query = query.or();
            }

            query.equalTo(DataKey.Record.UUID, uuid);

            isFirstItem = false;
        }

        RealmResults<RecordModel> results = query.findAll();

        List<RecordModel> list = new ArrayList<>();

        if (results.size() != 0) {
            list.addAll(mRealm.copyFromRealm(results));
        }

        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_RECORD_VIA_UUID,
                list,
                list.size() > 0
        ));

        close();
    }

    @Override
    public void getMeasurement(String uuid) {
        // Posts the measurement of the first record with this uuid. If no record matches, or the
        // record has no measurement, the payload is null and the error flag is set.
        MeasurementModel data = null;

        RealmQuery<RecordModel> query = mRealm.where(RecordModel.class);
        query.equalTo(DataKey.Record.UUID, uuid);

        RealmResults<RecordModel> results = query.findAll();

        RecordModel record = null;
        if (results.size() > 0) {
            record = mRealm.copyFromRealm(results.get(0));
        }

        boolean isError = false;
        if (record != null) {
            data = record.getMeasurement();
            if (record.getMeasurement() == null) {
                isError = true;
            }
        } else {
            isError = true;
        }

        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_MEASUREMENT,
                data,
                isError
        ));

        close();
    }

    @Override
    public void queryRecordsWithName(String keyword) {
        RealmQuery<RecordModel> query = mRealm.where(RecordModel.class);
        // Unlike getFilteredRecords, this match is case-sensitive and also includes records that
        // belong to a project.
        query.contains(DataKey.Record.MEASURE_NAME, keyword);

        RealmResults<RecordModel> results = query.findAll()
                .sort(DataKey.Record.SAVE_AT, Sort.DESCENDING);

        List<RecordModel> list = mRealm.copyFromRealm(results);
        if (list == null) {
            list = new ArrayList<>();
        }

        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_RECORD_WITH_NAME,
                list,
                false
        ));

        close();
    }

    @Override
    public void addRecord(Record data) {
        // The argument must be a RecordModel or the cast throws. The event carries the measure
        // name and is posted only after the transaction commits.
        mRealm.executeTransaction(realm -> realm.copyToRealm((RecordModel)data));
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.ADD,
                data.getMeasureName(),
                false
        ));
        close();
    }

    @Override
    public void updateRecord(Record data) {
        // copyToRealmOrUpdate overwrites the stored object that has the same primary key, or
        // inserts a new one.
        mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate((RecordModel)data));
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.MODIFY,
                data.getMeasureName(),
                false
        ));
        close();
    }

    @Override
    public void deleteRecord(List<String> uuidList) {
        mRealm.executeTransaction(r -> {
            RealmQuery<RecordModel> query = r.where(RecordModel.class);

            int index = 0;

            for (String uuid: uuidList) {
                if (index > 0) {
                    query = query.or();
                }

                query = query.equalTo(DataKey.Record.UUID, uuid);

                ++index;
            }

            RealmResults<RecordModel> results = query.findAll();
            // index counts the uuids added. The check stops an empty list from deleting every
            // record, because a query with no condition matches all of them.
            if (index > 0 && results.size() > 0) {
                results.deleteAllFromRealm();
            }
        });
        // The payload is null.
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.DELETE,
                null,
                false
        ));
        close();
    }

    @Override
    public void addProject(Project data) {
        // Same flow as addRecord, with the project name as the event payload.
        mRealm.executeTransaction(realm -> realm.copyToRealm((ProjectModel) data));
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.ADD,
                data.getName(),
                false
        ));
        close();
    }

    @Override
    public void getAllProjects() {
        // Project queries reuse the field names in DataKey.Record, so ProjectModel must declare
        // fields with those names.
        RealmResults<ProjectModel> results = mRealm.where(ProjectModel.class)
                .findAll()
                .sort(DataKey.Record.SAVE_AT, Sort.DESCENDING);

        List<ProjectModel> list = mRealm.copyFromRealm(results);
        if (list == null) {
            list = new ArrayList<>();
        }
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_ALL_PROJECT,
                list,
                false
        ));

        close();
    }

    @Override
    public void deleteProject(String uuid) {
        // Deletes every project with this uuid; records that point to it are not touched here.
        mRealm.executeTransaction(realm -> {
            RealmResults<ProjectModel> results = realm.where(ProjectModel.class)
                    .equalTo(DataKey.Record.UUID, uuid)
                    .findAll();
            if (results.size() > 0) {
                results.deleteAllFromRealm();
            }
        });
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.DELETE_PROJECT,
                null,
                false
        ));
        close();
    }

    @Override
    public void getFilteredProjects(String filterKey) {
        // Case-insensitive substring match on the project name, newest save first.
        RealmResults<ProjectModel> results = mRealm.where(ProjectModel.class)
                .contains(DataKey.Record.PROJECT_NAME, filterKey, Case.INSENSITIVE)
                .findAll()
                .sort(DataKey.Record.SAVE_AT, Sort.DESCENDING);

        List<ProjectModel> list = mRealm.copyFromRealm(results);
        if (list == null) {
            list = new ArrayList<>();
        }
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.QUERY_FILTERED_PROJECT,
                list,
                false
        ));

        close();
    }

    @Override
    public void updateProject(Project data) {
        // Insert or overwrite as in updateRecord, posting MODIFY_PROJECT with the project name.
        mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate((ProjectModel)data));
        EventBus.getDefault().post(new DataEvent(
                DataEvent.RepoType.LOCAL,
                DataEvent.RepoAction.MODIFY_PROJECT,
                data.getName(),
                false
        ));
        close();
    }
}
