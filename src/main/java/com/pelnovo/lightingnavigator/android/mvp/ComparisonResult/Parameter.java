/*
 * Comparison page that shows two selected records side by side: their photos, their names and five
 * measured parameters, with a middle column for the current standard. The two UUIDs come from the
 * argument bundle when the instance is created. Each attach requests both records through the
 * GetRecord use case. The callback stores the matching records and measurements in fields, and
 * only once all four are present does it post setView to the UI thread. setView fills the views
 * looked up in onCreateView, so it must run after the view exists.
 */
package com.pelnovo.lightingnavigator.android.mvp.ComparisonResult;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecord;
import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.RenderViewUtil;
import com.bluelinelabs.conductor.Controller;

import java.util.ArrayList;
import java.util.List;

public class Parameter extends Controller {
    /**
     * Starts empty but is replaced by the bundle's list in the next initializer. Field
     * initializers run after super(args), so getArgs() already holds the bundle at that point.
     */
    private List<String> mSelectedItems = new ArrayList<>();
    /**
     * The list must hold at least two UUIDs, or construction throws IndexOutOfBoundsException; a
     * missing key yields null and a NullPointerException. Only the first two entries are compared.
     */
    final String mUUID_1 = (mSelectedItems = getArgs().getStringArrayList(ComparisonResultMvpController.KEY_SELECTED_ITEMS)).get(0);
    final String mUUID_2 = mSelectedItems.get(1);
    /**
     * Filled by the GetRecord callback; each stays null until a record with the matching UUID
     * arrives.
     */
    Record mRecord_1, mRecord_2;
    Measurement mMeasurement_1, mMeasurement_2;

    private ImageView mIvComparand1Pic, mIvComparand2Pic;
    private TextView mTvComparand1Name, mTvComparand2Name;
    private TextView mTvComparand1CCT, mTvCCT, mTvComparand2CCT;
    private TextView mTvComparand1RA, mTvRA, mTvComparand2RA;
    private TextView mTvComparand1Lux, mTvLux, mTvComparand2Lux;
    private TextView mTvComparand1R9, mTvR9, mTvComparand2R9;
    private TextView mTvComparand1SDCM, mTvSDCM, mTvComparand2SDCM;

    public Parameter(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Every view is looked up once here. setView relies on these fields, so it must not run
        // before the view has been created.
        View view = inflater.inflate(R.layout.compare_parameter, container, false);
        mIvComparand1Pic = view.findViewById(R.id.ivComparand1Pic);
        mIvComparand2Pic = view.findViewById(R.id.ivComparand2Pic);
        mTvComparand1Name = view.findViewById(R.id.tvComparand1Name);
        mTvComparand2Name = view.findViewById(R.id.tvComparand2Name);
        mTvComparand1CCT = view.findViewById(R.id.tvComparand1CCT);
        mTvCCT = view.findViewById(R.id.tvCCT);
        mTvComparand2CCT = view.findViewById(R.id.tvComparand2CCT);
        mTvComparand1RA = view.findViewById(R.id.tvComparand1RA);
        mTvRA = view.findViewById(R.id.tvRA);
        mTvComparand2RA = view.findViewById(R.id.tvComparand2RA);
        mTvComparand1Lux = view.findViewById(R.id.tvComparand1Lux);
        mTvLux = view.findViewById(R.id.tvLux);
        mTvComparand2Lux = view.findViewById(R.id.tvComparand2Lux);
        mTvComparand1R9 = view.findViewById(R.id.tvComparand1R9);
        mTvR9 = view.findViewById(R.id.tvR9);
        mTvComparand2R9 = view.findViewById(R.id.tvComparand2R9);
        mTvComparand1SDCM= view.findViewById(R.id.tvComparand1SDCM);
        mTvSDCM = view.findViewById(R.id.tvSDCM);
        mTvComparand2SDCM= view.findViewById(R.id.tvComparand2SDCM);


        return view;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // A new request is sent on every attach, so coming back to this page reloads both records.
        List<String> UUIDList = new ArrayList<>();
        // Get record info and measurement data
        UUIDList.add(mUUID_1);
        UUIDList.add(mUUID_2);
        getRecord(UUIDList);
    }

    private void getRecord(List<String> UUIDList) {
        UseCaseHandler.INSTANCE.execute(new GetRecord(), new GetRecord.RequestValues(UUIDList),
                new UseCase.UseCaseCallback<GetRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(GetRecord.ResponseValue response) {
                        // Records are matched by UUID, not by their position in the response.
                        // Because of the if/else, when both UUIDs are equal every matching record
                        // goes to comparand 1 and comparand 2 stays null.
                        for (Record record: response.getRecordList()) {
                            if (mUUID_1.equals(record.getUUID())) {
                                mRecord_1 = record;
                                mMeasurement_1 = record.getMeasurement();
                            } else if (mUUID_2.equals(record.getUUID())) {
                                mRecord_2 = record;
                                mMeasurement_2 = record.getMeasurement();
                            }
                        }
                        // Rendering waits for both records and both measurements. If any of the
                        // four is missing, the page stays as it was inflated.
                        if (mRecord_1 != null && mRecord_2 != null && mMeasurement_1 != null && mMeasurement_2 != null) {
                            MainThread.INSTANCE.post(() -> {
                                // A null activity means the controller is no longer attached, so
                                // there are no views to fill.
                                if (getActivity() == null) {
                                    return;
                                }
                                // runOnUiThread runs setView at once when already on the UI
                                // thread, and otherwise queues it there; the views may only be
                                // touched from that thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setView();
                                    }
                                });
                            });
                        }
                    }

                    // Failures are ignored: no error is shown, and the page keeps its empty views.
                    @Override
                    public void onError() {
                    }
                });

    }

    /**
     * Fills the page in a fixed order: the photos, then the standard column, then comparand 1 and
     * comparand 2. One RenderViewUtil does the rendering, and its measurement is switched between
     * the two comparands.
     */
    final void setView() {
        // Get current standard
        StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        // Set record info
        if (mRecord_1.getPhoto() != null && mRecord_1.getPhoto().length != 0) {
            mIvComparand1Pic.setImageBitmap(
                    BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_1.getPhoto()));
        }
        if (mRecord_2.getPhoto() != null && mRecord_2.getPhoto().length != 0) {
            mIvComparand2Pic.setImageBitmap(
                    BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_2.getPhoto()));
        }
        // Init a default standard for situation that standard is not pre-set by user.
        if (currentStandard == null) { currentStandard = new StandardModel();}

        // Set parameter and its standard
        ColorStateList defaultColor = mTvCCT.getTextColors();
        // The renderer starts with measurement 1 and either the chosen or a default standard. The
        // default colour it gets was read from mTvCCT before that view went through the renderer
        // in this call.
        RenderViewUtil renderViewUtil = new RenderViewUtil(
                getApplicationContext(), RenderViewUtil.ParamsRef.COMPARISION,
                defaultColor, currentStandard, mMeasurement_1);

        // Each render call returns a TextView that is stored back into its field, so later code
        // and later renders work with what the renderer returned.
        mTvCCT = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.CCT, mTvCCT);
        mTvRA = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.RA, mTvRA);
        mTvLux = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.LUX, mTvLux);
        mTvR9 = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.R9, mTvR9);
        mTvSDCM = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.SDCM, mTvSDCM);

        // Set comparand1
        mTvComparand1Name.setText(mRecord_1.getMeasureName());
        // The name view's colours are set as the primary colour before that comparand's rows are
        // rendered, and this repeats for comparand 2 with its own name view.
        renderViewUtil.setPrimaryTextColor(mTvComparand1Name.getTextColors());
        mTvComparand1CCT = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.CCT, mTvComparand1CCT);
        mTvComparand1RA = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.RA, mTvComparand1RA);
        mTvComparand1Lux = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.LUX, mTvComparand1Lux);
        mTvComparand1R9 = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.R9, mTvComparand1R9);
        mTvComparand1SDCM = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.SDCM, mTvComparand1SDCM);

        // Set comparand2
        mTvComparand2Name.setText(mRecord_2.getMeasureName());
        // Switching the measurement here makes the rows below show comparand 2. Calling it after
        // those rows would render measurement 1 in both columns.
        renderViewUtil.setMeasurement(mMeasurement_2);
        renderViewUtil.setPrimaryTextColor(mTvComparand2Name.getTextColors());
        mTvComparand2CCT = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.CCT, mTvComparand2CCT);
        mTvComparand2RA = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.RA, mTvComparand2RA);
        mTvComparand2Lux = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.LUX, mTvComparand2Lux);
        mTvComparand2R9 = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.R9, mTvComparand2R9);
        mTvComparand2SDCM = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.SDCM, mTvComparand2SDCM);

    }


}
