/*
 * Runs the project screen's data work through the shared UseCaseHandler and passes each result to
 * the attached ProjectMvpView. Each method builds one use case with its request values, and its
 * callback checks getView() first because the view may be detached by the time a result arrives.
 * Taking a live reading (getMeasurement with a Context) yields an unsaved RecordModel for the
 * view, while addRecord, addProject, updateProject and deleteRecord write data and
 * getRecordInProject and getMeasurement(String) read it back. Several flows pair launchLoading
 * with dismissLoading so the view's loading indicator is closed on both success and error.
 */
package com.galtevik.lightsensor.mvp.Project;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.galtevik.lightsensor.data.local.model.DistanceModel;
import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.AddProject;
import com.galtevik.lightsensor.domain.interactor.usecase.AddRecord;
import com.galtevik.lightsensor.domain.interactor.usecase.DeleteRecord;
import com.galtevik.lightsensor.domain.interactor.usecase.GetMeasurement;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecordInProject;
import com.galtevik.lightsensor.domain.interactor.usecase.RetrieveMeasurement;
import com.galtevik.lightsensor.domain.interactor.usecase.UpdateProject;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ProjectMvpPresenter extends MvpBasePresenter<ProjectMvpView> {

    /**
     * Log tag for the error and warning messages written from the use case callbacks.
     */
    private static final String TAG = ProjectMvpPresenter.class.getSimpleName();

    /**
     * Stores the record through AddRecord. On success the view's saveRecords is called and loading
     * is not dismissed here; on error the failure is logged and loading is dismissed.
     */
    void addRecord(RecordModel model){
        UseCaseHandler.INSTANCE.execute(new AddRecord(), new AddRecord.RequestValues(model),
                new UseCase.UseCaseCallback<AddRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(AddRecord.ResponseValue response) {
                        if (getView() != null) getView().saveRecords();
                    }

                    @Override
                    public void onError() {
                        Log.e(TAG, "addRecord onError");
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }

    /**
     * Reads the current meter value with RetrieveMeasurement and wraps it in a new RecordModel for
     * the view. This method never passes the record to AddRecord, so the view gets it through
     * onNewRecordAdded.
     */
    void getMeasurement(Context context, String projectUUID, String recordName) {

        if (getView() != null) getView().launchLoading();

        UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context),
                new RetrieveMeasurement.RequestValues(),
                new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(RetrieveMeasurement.ResponseValue response) {

                        MeasurementModel measurement = response.getModel();
                        // A null model means there is no reading to record. The toast uses the
                        // captured Context, so it still shows if the view has detached, and
                        // loading is dismissed only when a view is attached.
                        if (measurement == null) {
                            Toast.makeText(context, "Current Meter is not Connected", Toast.LENGTH_LONG).show();

                            if (getView() != null) getView().dismissLoading();

                            return;
                        }

                        // This check comes after the null-measurement branch, so the "not
                        // connected" toast appears even without a view.
                        if (getView() == null) {
                            Log.e(TAG, "getMeasurement onSuccess getView == null");
                            return;
                        }

                        // Each record gets a random UUID and the current time. It is tied to its
                        // project through projectUUID and is labelled with the caller's
                        // recordName.
                        RecordModel record = new RecordModel();
                        record.setUUID(UUID.randomUUID().toString());
                        record.setSavedAt(new Date());
                        record.setMeasurement(measurement);
                        record.setMeasureName(recordName);
                        record.setProjectUUID(projectUUID);

                        boolean isMetric = true;
                        // Hawk returns 0 when no unit preference has been stored. Only the
                        // IMPERIAL constant sets isMetric to false; any other constant falls to
                        // default and keeps the record metric.
                        int unitInt = Hawk.get(PreferenceKey.UNIT.name(), 0);

                        switch (MetricImperialUtil.UNIT.valueOf(unitInt)) {
                            case IMPERIAL:
                                isMetric = false;
                                break;
                            default:
                                break;
                        }

                        // Both distances use the chosen unit flag and start with -9999 in each of
                        // their two numeric fields.
                        record.setDistanceFromLightSource(new DistanceModel(isMetric, -9999, -9999));
                        record.setDistanceFromGround(new DistanceModel(isMetric, -9999, -9999));

                        // The record is handed over before loading is dismissed, so the view
                        // already has it when the indicator closes.
                        getView().onNewRecordAdded(record);
                        getView().dismissLoading();
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().showError();
                        }
                    }
                });
    }

    /**
     * Saves a new project through AddProject. Success dismisses loading and then calls
     * onProjectSaved; an error logs a warning and only dismisses loading.
     */
    void addProject(ProjectModel model){
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new AddProject(), new AddProject.RequestValues(model),
                new UseCase.UseCaseCallback<AddProject.ResponseValue>() {
                    @Override
                    public void onSuccess(AddProject.ResponseValue response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onProjectSaved();
                        }
                    }

                    @Override
                    public void onError() {
                        Log.w(TAG, "on addProject error");
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }

    /**
     * Fetches the record list items for one project and passes them to showContent. On error it
     * only logs, so the view keeps whatever list it already shows.
     */
    void getRecordInProject(String projectUUID){
        UseCaseHandler.INSTANCE.execute(new GetRecordInProject(), new GetRecordInProject.RequestValues(projectUUID),
                new UseCase.UseCaseCallback<GetRecordInProject.ResponseValue>() {
                    @Override
                    public void onSuccess(GetRecordInProject.ResponseValue response) {

                        if (getView() != null) getView().showContent(response.getRecordItemList());

                    }

                    @Override
                    public void onError() {
                        Log.w(TAG, "getRecordInProject onError" );
                    }
                });
    }

    /**
     * Looks up a stored measurement by uuid. The callback returns the same uuid with the result so
     * the view can match each answer to its request, and errors are ignored.
     */
    void getMeasurement(String uuid) {

        UseCaseHandler.INSTANCE.execute(new GetMeasurement(),
                new GetMeasurement.RequestValues(uuid),
                new UseCase.UseCaseCallback<GetMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(GetMeasurement.ResponseValue response) {
                        if (getView() != null) getView().onMeasurementQueried(uuid, response.getMeasurement());
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    /**
     * Saves changes to an existing project through UpdateProject. Both outcomes dismiss loading,
     * and neither outcome calls any other view method.
     */
    void updateProject(ProjectModel model){
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new UpdateProject(), new UpdateProject.RequestValues(model),
                new UseCase.UseCaseCallback<UpdateProject.ResponseValue>() {
                    @Override
                    public void onSuccess(UpdateProject.ResponseValue response) {
                        if (getView() != null) getView().dismissLoading();
                    }

                    @Override
                    public void onError() {
                        Log.w(TAG, "on addProject error");
                        if (getView() != null) getView().dismissLoading();

                    }
                });
    }

    void deleteRecord(String recordUUID){
        // DeleteRecord takes a list of UUIDs, so the single id is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(recordUUID);
        UseCaseHandler.INSTANCE.execute(new DeleteRecord(), new DeleteRecord.RequestValues(list),
                new UseCase.UseCaseCallback<DeleteRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(DeleteRecord.ResponseValue response) {

                        getView();

                    }

                    @Override
                    public void onError() {
                        Log.w(TAG, "on deleteRecord error" );
                    }
                });
    }
}
