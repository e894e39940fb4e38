/*
 * Shows two stored measurement records side by side and rates each one's CCT, RA, lux, R9 and SDCM
 * against the current lighting standard. The two record UUIDs come from the "Selected_Items" list
 * in the constructor's argument bundle. onCreateView binds the views, and onAttach asks the
 * GetRecord use case for both records. Its success callback fills the shared record and
 * measurement fields by matching UUIDs, then calls setView once all four are present. setView
 * fills in the photos, names, the standard's column and one result per comparand and parameter.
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
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecord;
import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.RenderViewUtil;
import com.pelnovo.lightingnavigator.android.util.comparator.CCTCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LUXCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LightSourceComparator;
import com.pelnovo.lightingnavigator.android.util.comparator.R9CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.RACompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.SDCMCompareStrategy;
import com.bluelinelabs.conductor.Controller;

import java.util.ArrayList;
import java.util.List;

public class Scenario extends Controller {
    private List<String> mSelectedItems = new ArrayList<>();

    /**
     * Field initializers run after super(args), so getArgs() already holds the bundle here, and
     * the assignment replaces the empty list from the line above. The list must hold at least two
     * IDs: with fewer, get(1) throws while the controller is being built, and a missing key gives
     * a null list and a NullPointerException.
     */
    private final String mUUID_1 = (mSelectedItems = getArgs().getStringArrayList("Selected_Items")).get(0);
    private final String mUUID_2 = mSelectedItems.get(1);

    // Comparand
    private Record mRecord_1;
    private Record mRecord_2;
    /**
     * The measurements are copied from the matched records in the callback and stay null until
     * then; setView reads them without null checks, so the callback's guard must stay in front of
     * it.
     */
    private Measurement mMeasurement_1;
    private Measurement mMeasurement_2;

    private ImageView mIvComparand1Pic;
    private ImageView mIvComparand2Pic;

    private TextView mTvComparand1Name;
    private TextView mTvComparand2Name;

    private TextView mTvComparand1CCT;
    /**
     * In each parameter row, the middle view shows the standard's value and the outer two show
     * each comparand's result. setView stores the middle view back from what RenderViewUtil
     * returns.
     */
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

    public Scenario(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container, because onCreateView hands
        // it back to Conductor, which adds it itself.
        View rootView = inflater.inflate(R.layout.compare_scenario, container, false);

        mIvComparand1Pic = rootView.findViewById(R.id.ivComparand1Pic);
        mIvComparand2Pic = rootView.findViewById(R.id.ivComparand2Pic);

        mTvComparand1Name = rootView.findViewById(R.id.tvComparand1Name);
        mTvComparand2Name = rootView.findViewById(R.id.tvComparand2Name);

        mTvComparand1CCT = rootView.findViewById(R.id.tvComparand1CCT);
        mTvCCT = rootView.findViewById(R.id.tvCCT);
        mTvComparand2CCT = rootView.findViewById(R.id.tvComparand2CCT);

        mTvComparand1RA = rootView.findViewById(R.id.tvComparand1RA);
        mTvRA = rootView.findViewById(R.id.tvRA);
        mTvComparand2RA = rootView.findViewById(R.id.tvComparand2RA);

        mTvComparand1Lux = rootView.findViewById(R.id.tvComparand1Lux);
        mTvLux = rootView.findViewById(R.id.tvLux);
        mTvComparand2Lux = rootView.findViewById(R.id.tvComparand2Lux);

        mTvComparand1R9 = rootView.findViewById(R.id.tvComparand1R9);
        mTvR9 = rootView.findViewById(R.id.tvR9);
        mTvComparand2R9 = rootView.findViewById(R.id.tvComparand2R9);

        mTvComparand1SDCM = rootView.findViewById(R.id.tvComparand1SDCM);
        mTvSDCM = rootView.findViewById(R.id.tvSDCM);
        mTvComparand2SDCM = rootView.findViewById(R.id.tvComparand2SDCM);

        return rootView;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);

        // This runs on every attach, so the records are fetched again each time the view returns;
        // the order in the list does not matter because the callback matches by UUID.
        List<String> uuidList = new ArrayList<>();
        uuidList.add(mUUID_1);
        uuidList.add(mUUID_2);

        getRecord(uuidList);
    }

    private void getRecord(List<String> uuidList) {
        UseCaseHandler.INSTANCE.execute(new GetRecord(), new GetRecord.RequestValues(uuidList),
                new UseCase.UseCaseCallback<GetRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(GetRecord.ResponseValue responseValue) {
                        for (Record record : responseValue.getRecordList()) {
                            // Records whose UUID matches neither ID are ignored. If both IDs are
                            // equal, the else-if means only the first slot is ever filled, so the
                            // guard below never passes and setView never runs.
                            if (mUUID_1.equals(record.getUUID())) {
                                mRecord_1 = record;
                                mMeasurement_1 = record.getMeasurement();
                            }else if(mUUID_2.equals(record.getUUID())){
                                mRecord_2 = record;
                                mMeasurement_2 = record.getMeasurement();
                            }
                        }
                        // If either record or measurement is missing, nothing is shown and no
                        // error is reported, so the views keep their layout defaults.
                        if (mRecord_1 != null && mRecord_2 != null && mMeasurement_1 != null && mMeasurement_2 != null){
                            setView();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    private void setView() {
        // A null or empty photo array leaves the layout's image in place rather than decoding zero
        // bytes.
        if (mRecord_1.getPhoto() != null && mRecord_1.getPhoto().length != 0)
            mIvComparand1Pic.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_1.getPhoto()));

        if (mRecord_2.getPhoto() != null && mRecord_2.getPhoto().length != 0)
            mIvComparand2Pic.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_2.getPhoto()));

        StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        // A default StandardModel stands in when no standard is set, so the renderer and every
        // compare strategy below get a non-null model.
        if (currentStandard == null)
            currentStandard = new StandardModel();

        // The colours are read before the reassignments below. Each comparand's result views reuse
        // that comparand's name colour, so a column matches its header.
        ColorStateList textColor = mTvCCT.getTextColors();
        ColorStateList textColor_comparand1 = mTvComparand1Name.getTextColors();
        ColorStateList testColor_comparand2 = mTvComparand2Name.getTextColors();

        // The renderer is built with the first comparand's measurement only; the standard's column
        // is filled from it plus currentStandard.
        RenderViewUtil rvu = new RenderViewUtil(getApplicationContext(), RenderViewUtil.ParamsRef.COMPARISION, textColor, currentStandard ,mMeasurement_1);
        mTvCCT = rvu.parameterStandardTv(RenderViewUtil.ParamsType.CCT,mTvCCT);
        mTvRA = rvu.parameterStandardTv(RenderViewUtil.ParamsType.RA,mTvRA);
        mTvLux = rvu.parameterStandardTv(RenderViewUtil.ParamsType.LUX,mTvLux);
        mTvR9 = rvu.parameterStandardTv(RenderViewUtil.ParamsType.R9,mTvR9);
        mTvSDCM = rvu.parameterStandardTv(RenderViewUtil.ParamsType.SDCM,mTvSDCM);

        mTvComparand1Name.setText(mRecord_1.getMeasureName());
        mTvComparand2Name.setText(mRecord_2.getMeasureName());

        // Each value is cast to int before it is compared, which drops any fractional part: a CCT
        // of 4999.8 is compared as 4999. Each comparand gets its own strategy instance built from
        // the same standard.
        final CompareStrategy.CompareResult resultCCT_C1 = LightSourceComparator.compare((int) mMeasurement_1.getCCT(), new CCTCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1CCT, resultCCT_C1, textColor_comparand1);
        final CompareStrategy.CompareResult resultCCT_C2 = LightSourceComparator.compare((int) mMeasurement_2.getCCT(), new CCTCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2CCT, resultCCT_C2, testColor_comparand2);

        final CompareStrategy.CompareResult resultRA_C1 = LightSourceComparator.compare((int) mMeasurement_1.getRA(), new RACompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1RA, resultRA_C1, textColor_comparand1);
        final CompareStrategy.CompareResult resultRA_C2 = LightSourceComparator.compare((int) mMeasurement_2.getRA(), new RACompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2RA, resultRA_C2, testColor_comparand2);

        final CompareStrategy.CompareResult resultLUX_c1 = LightSourceComparator.compare((int) mMeasurement_1.getLUX(), new LUXCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1Lux, resultLUX_c1, textColor_comparand1);
        final CompareStrategy.CompareResult resultLUX_c2 = LightSourceComparator.compare((int) mMeasurement_2.getLUX(), new LUXCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2Lux, resultLUX_c2, testColor_comparand2);

        final CompareStrategy.CompareResult resultR9_c1 = LightSourceComparator.compare((int) mMeasurement_1.getR9(), new R9CompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1R9, resultR9_c1, textColor_comparand1);
        final CompareStrategy.CompareResult resultR9_c2 = LightSourceComparator.compare((int) mMeasurement_2.getR9(), new R9CompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2R9, resultR9_c2, testColor_comparand2);

        final CompareStrategy.CompareResult resultSDCM_c1 = LightSourceComparator.compare((int) mMeasurement_1.getSDCM(), new SDCMCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand1SDCM, resultSDCM_c1, textColor_comparand1);
        final CompareStrategy.CompareResult resultSDCM_c2 = LightSourceComparator.compare((int) mMeasurement_2.getSDCM(), new SDCMCompareStrategy(currentStandard));
        setComparisonToUI(mTvComparand2SDCM, resultSDCM_c2, testColor_comparand2);

    }

    /**
     * Applies one comparison result to a comparand's cell, giving it the result's text, the given
     * colour and the result's icon.
     */
    private void setComparisonToUI(TextView textView, CompareStrategy.CompareResult compareResult, ColorStateList colorStateList) {
        // A null view or result is skipped, and the cell keeps whatever the layout defined.
        if (textView != null && compareResult != null) {
            textView.setText(compareResult.getStringId());
            textView.setTextColor(colorStateList);
            // The icon goes in the top slot, above the text; 0 clears the start, end and bottom
            // slots, and the relative variant follows layout direction.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, compareResult.getIconId(), 0, 0);
        }
    }
}
