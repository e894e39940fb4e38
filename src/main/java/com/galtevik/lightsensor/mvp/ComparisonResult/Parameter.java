/*
 * Pager page that lays out two records side by side, with a middle column for CCT, RA, Lux, R9 and
 * SDCM. On every attach it requests both records by UUID through GetRecord. The callback matches
 * the returned records to the two UUIDs and, only when both records and both measurements are
 * present, posts setView to the UI thread. setView draws the photos and the middle column, then
 * both comparand columns. One RenderViewUtil does all of this: it is built with the first
 * measurement and then switched to the second.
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
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecord;
import com.galtevik.lightsensor.domain.model.Record;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.RenderViewUtil;

import java.util.ArrayList;
import java.util.List;

public class Parameter extends Controller {

  /**
   * This initial empty list is replaced in the constructor by the list from the args.
   */
  private List<String> mSelectedItems = new ArrayList<>();

  private ImageView mIvComparand1Pic;
  private ImageView mIvComparand2Pic;
  private TextView mTvComparand1Name;
  private TextView mTvComparand2Name;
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
  private Record mRecord_1;
  private Record mRecord_2;

  private final String mUUID_1;
  private final String mUUID_2;

  private Measurement mMeasurement_1;
  private Measurement mMeasurement_2;

  /**
   * The args must hold at least two UUIDs under KEY_SELECTED_ITEMS. A missing key leaves the list
   * null, and a list of one throws IndexOutOfBoundsException.
   */
  public Parameter(@Nullable Bundle args) {
    super(args);
    mSelectedItems = getArgs().getStringArrayList(ComparisonResultMvpController.KEY_SELECTED_ITEMS);
    // The first UUID fills the left comparand column and the second fills the right.
    mUUID_1 = mSelectedItems.get(0);
    mUUID_2 = mSelectedItems.get(1);
  }

  @NonNull @Override
  protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    View rootView = inflater.inflate(R.layout.compare_parameter, container, false);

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

  @Override protected void onAttach(@NonNull View view) {
    super.onAttach(view);

    // Records are matched back by UUID, so the order in this request does not decide which column
    // a record lands in.
    List<String> uuids = new ArrayList<>();
    uuids.add(mUUID_1);
    uuids.add(mUUID_2);

    // The fetch runs on each attach, so returning to the page reloads and redraws both columns.
    getRecord(uuids);

  }

  private void getRecord(List<String> uuids) {
    UseCaseHandler.INSTANCE.execute(new GetRecord(), new GetRecord.RequestValues(uuids),
        new UseCase.UseCaseCallback<GetRecord.ResponseValue>() {
          @Override
          public void onSuccess(@NonNull GetRecord.ResponseValue responseValue) {
            // Records that match neither UUID are skipped. If both UUIDs are equal, every match
            // takes the first branch, so on a first load mRecord_2 stays null and nothing is
            // drawn.
            for (Record r : responseValue.getRecordList()) {
              if (mUUID_1.equals(r.getUUID())) {
                mRecord_1 = r;
                mMeasurement_1 = r.getMeasurement();
              } else if (mUUID_2.equals(r.getUUID())) {
                mRecord_2 = r;
                mMeasurement_2 = r.getMeasurement();
              }
            }
            // If either record or measurement is missing, the page keeps its inflated layout
            // unchanged. The fields keep their values across attaches.
            if (mRecord_1 != null && mRecord_2 != null && mMeasurement_1 != null && mMeasurement_2 != null) {
              // setView touches views, so it is run through the activity's UI thread.
              MainThread.INSTANCE.post(()-> {
                getActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    setView();
                  }
                });
              });
            }
          }

          @Override
          public void onError() {

          }

        });
  }

  private void setView() {
    StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();

    // A photo is decoded only from a non-empty byte array; otherwise the ImageView keeps whatever
    // the layout gave it.
    if (mRecord_1.getPhoto() != null && mRecord_1.getPhoto().length != 0) {
      mIvComparand1Pic.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_1.getPhoto()));
    }

    if (mRecord_2.getPhoto() != null && mRecord_2.getPhoto().length != 0) {
      mIvComparand2Pic.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mRecord_2.getPhoto()));
    }

    // With no current standard, a default StandardModel is used so the helper always gets a model.
    StandardModel standardModel = currentStandard == null ? new StandardModel() : currentStandard;

    // The middle column's own text colors are handed to the helper as its base colors.
    ColorStateList colorStateList = mTvCCT.getTextColors();
    // Each parameterStandardTv and parameterMeasurementTv call returns a TextView, and that return
    // is stored back into the field the call was given.
    RenderViewUtil renderViewUtil = new RenderViewUtil(getApplicationContext(),
        RenderViewUtil.ParamsRef.COMPARISION, colorStateList, standardModel, mMeasurement_1);

    // standard
    mTvCCT = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.CCT, mTvCCT);
    mTvRA = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.RA, mTvRA);
    mTvLux = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.LUX, mTvLux);
    mTvR9 = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.R9, mTvR9);
    mTvSDCM = renderViewUtil.parameterStandardTv(RenderViewUtil.ParamsType.SDCM, mTvSDCM);

    // measureMent
    mTvComparand1Name.setText(mRecord_1.getMeasureName());
    // The name view's colors are set as the primary color before this comparand's rows are
    // rendered.
    renderViewUtil.setPrimaryTextColor(mTvComparand1Name.getTextColors());
    mTvComparand1CCT = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.CCT, mTvComparand1CCT);
    mTvComparand1RA = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.RA, mTvComparand1RA);
    mTvComparand1Lux = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.LUX, mTvComparand1Lux);
    mTvComparand1R9 = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.R9, mTvComparand1R9);
    mTvComparand1SDCM = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.SDCM, mTvComparand1SDCM);

    // measureMent
    mTvComparand2Name.setText(mRecord_2.getMeasureName());
    // The helper was built with the first measurement, so it must be switched to the second before
    // the right-hand column is rendered.
    renderViewUtil.setMeasurement(mMeasurement_2);
    renderViewUtil.setPrimaryTextColor(mTvComparand2Name.getTextColors());
    // The second column repeats the same five parameters in the same order as the first.
    mTvComparand2CCT = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.CCT, mTvComparand2CCT);
    mTvComparand2RA = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.RA, mTvComparand2RA);
    mTvComparand2Lux = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.LUX, mTvComparand2Lux);
    mTvComparand2R9 = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.R9, mTvComparand2R9);
    mTvComparand2SDCM = renderViewUtil.parameterMeasurementTv(RenderViewUtil.ParamsType.SDCM, mTvComparand2SDCM);
  }
}
