/*
 * Shows a side-by-side comparison of two stored light measurements, identified by two UUIDs passed
 * in the controller's arguments. onCreateView inflates the layout and binds the views. Each
 * onAttach asks the GetRecord use case, through UseCaseHandler, for both records. The callback
 * sorts the returned records by UUID, and once both records and their measurements are present,
 * setView fills in the photos, the reference values of the current standard and the per-parameter
 * comparison results. setView relies on the view fields that onCreateView sets, so it only works
 * after the view has been created.
 */
package com.galtevik.lightsensor.mvp.ComparisonResult;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecord;
import com.galtevik.lightsensor.domain.model.Record;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.RenderViewUtil;
import com.galtevik.lightsensor.util.comparator.CCTCompareStrategy;
import com.galtevik.lightsensor.util.comparator.CompareStrategy;
import com.galtevik.lightsensor.util.comparator.LUXCompareStrategy;
import com.galtevik.lightsensor.util.comparator.LightSourceComparator;
import com.galtevik.lightsensor.util.comparator.R9CompareStrategy;
import com.galtevik.lightsensor.util.comparator.RACompareStrategy;
import com.galtevik.lightsensor.util.comparator.SDCMCompareStrategy;

import java.util.ArrayList;
import java.util.List;

public class Scenario extends Controller {

    /**
     * Outlets
     */
    private ImageView mIvComparand1Pic;
    private ImageView mIvComparand2Pic;
    private TextView mTvComparand1Name;
    private TextView mTvComparand2Name;
    /**
     * Each parameter has three views: the comparand 1 result, a middle view that setView hands to
     * RenderViewUtil for the standard's reference value, and the comparand 2 result.
     */
    private TextView mTvComparand1CCT;
    private TextView mTvCCT;
    private TextView mTvComparand2CCT;
    private TextView mTvComparand1RA;
    private TextView mTvRA;
    private TextView mTvComparand2RA;
    private TextView mTvComparand1Lux;
    private TextView mTvLux;
    private TextView mTvComparand2Lux;
    private TextView mTvComparand1R9;
    private TextView mTvR9;
    private TextView mTvComparand2R9;
    private TextView mTvComparand1SDCM;
    private TextView mTvSDCM;
    private TextView mTvComparand2SDCM;

    /**
     * The constructor replaces this empty list with the list stored under "Selected_Items".
     */
    private List<String> mSelectedItems = new ArrayList<>();
    /**
     * These stay null until the GetRecord callback assigns them, and setView is only reached once
     * all four are non-null.
     */
    private Record mRecord_1;
    private Record mRecord_2;
    private Measurement mMeasurement_1;
    private Measurement mMeasurement_2;
    /**
     * Index 0 of the selected items drives every comparand 1 view and index 1 drives every
     * comparand 2 view.
     */
    private final String mUUID_1;
    private final String mUUID_2;


    /**
     * The arguments must hold a string list under "Selected_Items" with at least two entries. A
     * missing list or a shorter one throws here, before any view exists, and entries after the
     * second are ignored.
     */
    public Scenario(@Nullable Bundle args) {
        super(args);
        mSelectedItems = getArgs().getStringArrayList("Selected_Items");
        mUUID_1 = mSelectedItems.get(0);
        mUUID_2 = mSelectedItems.get(1);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.compare_scenario,
                container, false);

        // These references are cached because setView, which runs later from the use-case
        // callback, writes into them.
        mIvComparand1Pic = (ImageView) view.findViewById(R.id.ivComparand1Pic);
        mIvComparand2Pic = (ImageView) view.findViewById(R.id.ivComparand2Pic);
        mTvComparand1Name = (TextView) view.findViewById(R.id.tvComparand1Name);
        mTvComparand2Name = (TextView) view.findViewById(R.id.tvComparand2Name);
        mTvComparand1CCT = (TextView) view.findViewById(R.id.tvComparand1CCT);
        mTvCCT = (TextView) view.findViewById(R.id.tvCCT);
        mTvComparand2CCT = (TextView) view.findViewById(R.id.tvComparand2CCT);
        mTvComparand1RA = (TextView) view.findViewById(R.id.tvComparand1RA);
        mTvRA = (TextView) view.findViewById(R.id.tvRA);
        mTvComparand2RA = (TextView) view.findViewById(R.id.tvComparand2RA);
        mTvComparand1Lux = (TextView) view.findViewById(R.id.tvComparand1Lux);
        mTvLux = (TextView) view.findViewById(R.id.tvLux);
        mTvComparand2Lux = (TextView) view.findViewById(R.id.tvComparand2Lux);
        mTvComparand1R9 = (TextView) view.findViewById(R.id.tvComparand1R9);
        mTvR9 = (TextView) view.findViewById(R.id.tvR9);
        mTvComparand2R9 = (TextView) view.findViewById(R.id.tvComparand2R9);
        mTvComparand1SDCM = (TextView) view.findViewById(R.id.tvComparand1SDCM);
        mTvSDCM = (TextView) view.findViewById(R.id.tvSDCM);
        mTvComparand2SDCM = (TextView) view.findViewById(R.id.tvComparand2SDCM);

        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // The records are fetched again on every attach, so the screen is rebuilt from current
        // data whenever it returns.
        super.onAttach(view);
        List<String> uuidList = new ArrayList<>();
        uuidList.add(mUUID_1);
        uuidList.add(mUUID_2);
        getRecord(uuidList);
    }


    private void getRecord(final List<String> uuidList) {
        // Both UUIDs go out in a single request, and the response order is not relied on because
        // the callback matches each record by its UUID.
        UseCaseHandler.INSTANCE.execute(new GetRecord(), new GetRecord.RequestValues(uuidList),
                new UseCase.UseCaseCallback<GetRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(final GetRecord.ResponseValue response) {
                        // Records whose UUID matches neither selection are skipped, and a later
                        // duplicate overwrites an earlier one. If both selected UUIDs are equal,
                        // only the first branch ever matches, so mRecord_2 stays unset and nothing
                        // is rendered.
                        for (Record record: response.getRecordList()) {
                            if (mUUID_1.equals(record.getUUID())) {
                                mRecord_1 = record;
                                mMeasurement_1 = mRecord_1.getMeasurement();
                            } else if (mUUID_2.equals(record.getUUID())) {
                                mRecord_2 = record;
                                mMeasurement_2 = mRecord_2.getMeasurement();
                            }
                        }
                        // Render only once both records and their measurements are available
                        if (mRecord_1 != null
                                && mRecord_2 != null
                                && mMeasurement_1 != null
                                && mMeasurement_2 != null
                                ) {
                            setView();
                        }
                    }

                    // On failure nothing is rendered, and the views keep whatever the layout or an
                    // earlier render left in them.
                    @Override
                    public void onError() {

                    }
                });
    }

    private void setView() {
        // A photo is decoded only when the byte array is non-null and non-empty; otherwise the
        // ImageView keeps its layout image.
        if (mRecord_1.getPhoto() != null && mRecord_1.getPhoto().length != 0) {
            mIvComparand1Pic.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_1.getPhoto()));
        }

        if (mRecord_2.getPhoto() != null && mRecord_2.getPhoto().length != 0) {
            mIvComparand2Pic.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_2.getPhoto()));
        }

        // When no standard is selected, a default StandardModel is used so that the comparison
        // strategies always receive a non-null standard.
        StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        if (currentStandard == null) {
            currentStandard = new StandardModel();
        }

        // The colors are read from the inflated views before anything is changed. The standard
        // column keeps its own color, and each comparand's results are tinted to match its name
        // view.
        ColorStateList defaultTextColors = mTvCCT.getTextColors();
        ColorStateList measurement1Color = mTvComparand1Name.getTextColors();
        ColorStateList measurement2Color = mTvComparand2Name.getTextColors();
        // Only the first measurement is handed to RenderViewUtil; the second measurement is used
        // only in the comparison results below.
        RenderViewUtil util = new RenderViewUtil(getApplicationContext(),
                RenderViewUtil.ParamsRef.COMPARISION,
                defaultTextColors,
                currentStandard,
                mMeasurement_1);


        // The TextView returned by parameterStandardTv replaces each field, so any later code uses
        // the returned instance.
        mTvCCT = util.parameterStandardTv(RenderViewUtil.ParamsType.CCT, mTvCCT);
        mTvRA = util.parameterStandardTv(RenderViewUtil.ParamsType.RA, mTvRA);
        mTvLux = util.parameterStandardTv(RenderViewUtil.ParamsType.LUX, mTvLux);
        mTvR9 = util.parameterStandardTv(RenderViewUtil.ParamsType.R9, mTvR9);
        mTvSDCM = util.parameterStandardTv(RenderViewUtil.ParamsType.SDCM, mTvSDCM);

        // Comparand name
        mTvComparand1Name.setText(mRecord_1.getMeasureName());
        // The name lines pair each record with the results of its own column.
        mTvComparand2Name.setText(mRecord_2.getMeasureName());

        // CCT
        CompareStrategy.CompareResult result = LightSourceComparator.compare((int)mMeasurement_1.getCCT(), new CCTCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1CCT, result, measurement1Color);

        // Every value is cast to int before it is compared, which drops the fraction. For example,
        // a CCT of 4999.8 is compared as 4999, and an SDCM of 2.7 is compared as 2.
        result = LightSourceComparator.compare((int)mMeasurement_2.getCCT(), new CCTCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2CCT, result, measurement2Color);

        // RA
        result = LightSourceComparator.compare((int)mMeasurement_1.getRA(), new RACompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1RA, result, measurement1Color);

        result = LightSourceComparator.compare((int)mMeasurement_2.getRA(), new RACompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2RA, result, measurement2Color);

        // Lux
        result = LightSourceComparator.compare((int)mMeasurement_1.getLUX(), new LUXCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1Lux, result, measurement1Color);

        result = LightSourceComparator.compare((int)mMeasurement_2.getLUX(), new LUXCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2Lux, result, measurement2Color);

        // R9
        result = LightSourceComparator.compare((int)mMeasurement_1.getR9(), new R9CompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1R9, result, measurement1Color);

        result = LightSourceComparator.compare((int)mMeasurement_2.getR9(), new R9CompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2R9, result, measurement2Color);

        // SDCM
        result = LightSourceComparator.compare((int)mMeasurement_1.getSDCM(), new SDCMCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1SDCM, result, measurement1Color);

        result = LightSourceComparator.compare((int)mMeasurement_2.getSDCM(), new SDCMCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2SDCM, result, measurement2Color);

    }

    /**
     * A null view or a null result is skipped, so that row keeps its layout text. Otherwise the
     * result's string resource and the comparand's color are applied, and the result icon is
     * placed in the top drawable slot, where 0 in the other slots means no drawable.
     */
    private void setComparisonToUI(TextView textView, CompareStrategy.CompareResult result, ColorStateList colorStateList) {
        if ( textView != null && result != null) {
            textView.setText(result.getStringId());
            textView.setTextColor(colorStateList);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, result.getIconId(), 0, 0);
        }
    }
}
