/*
 * Renders a leaf of the standards tree: one standard's limits (CCT, RA, lux, R9, SDCM, U0) and its
 * note, plus Save and Select actions. A limit equal to -9999 hides its row. Lux is shown in metric
 * or imperial units according to the stored UNIT preference, and the R9 and SDCM text comes from
 * RenderViewUtil. Save runs AddFrequentlyUsedStandard and posts FrequentlyUsedStandardSavedEvent,
 * which makes FrequentlyUsedStandard rebuild its list. Select runs SetCurrentStandard, shows a
 * toast only while MainActivity is in the foreground, and posts StandardSetEvent.
 */
package com.galtevik.lightsensor.mvp.Standard;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevik.lightsensor.MainActivity;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.AddFrequentlyUsedStandard;
import com.galtevik.lightsensor.domain.interactor.usecase.SetCurrentStandard;
import com.galtevik.lightsensor.event.FrequentlyUsedStandardSavedEvent;
import com.galtevik.lightsensor.event.StandardSetEvent;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.galtevik.lightsensor.util.RenderViewUtil;
import com.orhanobut.hawk.Hawk;
import com.unnamed.b.atv.model.TreeNode;

import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

public class SelectableStandardLeafItemHolder extends TreeNode.BaseNodeViewHolder<SelectableStandardLeafItemHolder.StandardLeafItem> {

    /**
     * The same context passed to super, used here for string lookups and the toast.
     */
    private final Context mContext;

    public SelectableStandardLeafItemHolder(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View createNodeView(TreeNode node, StandardLeafItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.selectable_standard_leaf_item, null, false);
        // Created for each node view; it formats the R9 and SDCM rows.
        RenderViewUtil renderViewUtil = new RenderViewUtil(context);

        // Standard Settings
        View llStandardSetting = view.findViewById(R.id.rlStandardSetting);
        // A node that has children hides the whole settings block; only leaves show limits and
        // actions.
        if (node.isLeaf()) {
            llStandardSetting.setVisibility(View.VISIBLE);
        } else {
            llStandardSetting.setVisibility(View.GONE);
        }

        // -9999 marks a value the standard does not define
        TextView tvStandardCCT = view.findViewById(R.id.tvStandardCCT);
        if (value.getCCT() == -9999) {
            tvStandardCCT.setVisibility(View.GONE);
        } else {
            tvStandardCCT.setVisibility(View.VISIBLE);
            tvStandardCCT.setText(String.format(mContext.getString(R.string.standard_CCT), value.getCCT()));
        }

        TextView tvStandardRA = view.findViewById(R.id.tvStandardRA);
        if (value.getRA() == -9999) {
            tvStandardRA.setVisibility(View.GONE);
        } else {
            tvStandardRA.setVisibility(View.VISIBLE);
            tvStandardRA.setText(String.format(mContext.getString(R.string.standard_RA), value.getRA()));
        }

        TextView tvStandardLUX = view.findViewById(R.id.tvStandardLUX);
        if (value.getLUX() == -9999) {
            tvStandardLUX.setVisibility(View.GONE);
        } else {
            tvStandardLUX.setVisibility(View.VISIBLE);
            // Unlike the other rows, lux goes through getLUXWithUnit, which appends the unit and
            // may convert the value to imperial.
            tvStandardLUX.setText(String.format(mContext.getString(R.string.standard_LUX), value.getLUXWithUnit(context.getResources())));
        }

        TextView tvStandardR9 = view.findViewById(R.id.tvStandardR9);

        if (value.getR9() == -9999) {
            tvStandardR9.setVisibility(View.GONE);
        } else {
            tvStandardR9.setVisibility(View.VISIBLE);
            // R9 is passed through RenderViewUtil with the STANDARD reference instead of being
            // printed raw; SDCM below does the same.
            tvStandardR9.setText(String.format(mContext.getString(R.string.standard_R9), renderViewUtil.getConditionStrVal(RenderViewUtil.ParamsRef.STANDARD, RenderViewUtil.ParamsType.R9, value.getR9())));
        }

        TextView tvStandardSDCM = view.findViewById(R.id.tvStandardSDCM);
        if (value.getSDCM() == -9999) {
            tvStandardSDCM.setVisibility(View.GONE);
        } else {
            tvStandardSDCM.setVisibility(View.VISIBLE);
            tvStandardSDCM.setText(String.format(mContext.getString(R.string.standard_SDCM), renderViewUtil.getConditionStrVal(RenderViewUtil.ParamsRef.STANDARD, RenderViewUtil.ParamsType.SDCM, value.getSDCM())));
        }

        TextView tvStandardU0 = view.findViewById(R.id.tvStandardU0);
        // U0 is held as a string, so the sentinel is matched as text.
        if (value.getU0().equals("-9999")) {
            tvStandardU0.setVisibility(View.GONE);
        } else {
            tvStandardU0.setVisibility(View.VISIBLE);
            tvStandardU0.setText(String.format(mContext.getString(R.string.standard_U0), value.getU0()));
        }

        TextView tvStandardNote = view.findViewById(R.id.tvStandardNote);
        // Null and empty notes both hide the row.
        if (value.getNote() == null || value.getNote().isEmpty()) {
            tvStandardNote.setVisibility(View.GONE);
        } else {
            tvStandardNote.setVisibility(View.VISIBLE);
            tvStandardNote.setText(value.getNote());
        }

        // Standard Save
        TextView tvSaveStandard = view.findViewById(R.id.tvStandardSave);
        // Both listeners capture this leaf's id, so Save and Select act on the standard shown.
        tvSaveStandard.setOnClickListener(view1 -> addToFrequentlyUsedStandardIdList(value.getId()));

        // Standard Select
        TextView tvStandardSelect = view.findViewById(R.id.tvStandardSelect);
        tvStandardSelect.setOnClickListener(view1 -> setCurrentStandard(value.getId()));

        return view;
    }

    /**
     * On success this posts FrequentlyUsedStandardSavedEvent, which FrequentlyUsedStandard
     * subscribes to in order to rebuild its list; errors are dropped without feedback.
     */
    private void addToFrequentlyUsedStandardIdList(String standardId) {
        UseCaseHandler
                .INSTANCE
                .execute(
                        new AddFrequentlyUsedStandard(),
                        new AddFrequentlyUsedStandard.RequestValues(standardId),
                        new UseCase.UseCaseCallback<AddFrequentlyUsedStandard.ResponseValue>() {
                            @Override
                            public void onSuccess(AddFrequentlyUsedStandard.ResponseValue response) {
                                EventBus.getDefault().post(new FrequentlyUsedStandardSavedEvent());
                            }

                            @Override
                            public void onError() {
                            }
                        });
    }

    private void setCurrentStandard(String standardId) {
        UseCaseHandler
                .INSTANCE
                .execute(
                        new SetCurrentStandard(),
                        new SetCurrentStandard.RequestValues(standardId),
                        new UseCase.UseCaseCallback<SetCurrentStandard.ResponseValue>() {
                            @Override
                            public void onSuccess(SetCurrentStandard.ResponseValue response) {
                                // The toast is skipped when MainActivity is not in the foreground,
                                // but the event is posted either way.
                                if (MainActivity.isForeground()) {
                                    Toast.makeText(mContext, R.string.standard_selectable_standard_select, Toast.LENGTH_SHORT).show();
                                }
                                EventBus.getDefault().post(new StandardSetEvent());
                            }

                            @Override
                            public void onError() {
                            }
                        });
    }

    /**
     * Empty because leaves have no expand icon to switch.
     */
    @Override
    public void toggle(boolean active) {

    }

    /**
     * Value object for one leaf. R9 and SDCM are stored as strings and parsed back by their
     * getters, so getR9 and getSDCM return the constructor's ints unchanged, including the -9999
     * sentinel.
     */
    static class StandardLeafItem {
        private final String mId;
        private final String mItemName;
        private final int mCCT;
        private final int mRA;
        private final int mLUX;
        private final String mR9;
        private final String mSDCM;
        private final String mU0;
        private final String mNote;

        public StandardLeafItem(String id
                , String itemName
                , int CCT
                , int RA
                , int LUX
                , int R9
                , int SDCM
                , String U0
                , String note) {

            mId = id;
            mItemName = itemName;
            mCCT = CCT;
            mRA = RA;
            mLUX = LUX;
            // String.valueOf of an int always parses back with Integer.parseInt, so the getters
            // cannot throw on these fields.
            mR9 = String.valueOf(R9);
            mSDCM = String.valueOf(SDCM);
            mU0 = U0;
            mNote = note;
        }

        @Override
        public String toString() {
            return "mId: " + mId
                    + ", mItemName: " + mItemName
                    + ", mCCT: " + mCCT
                    + ", mRA: " + mRA
                    + ", mLUX: " + mLUX
                    + ", mR9: " + mR9
                    + ", mSDCM: " + mSDCM
                    + ", mU0: " + mU0
                    + ", mNote: " + mNote;
        }

        public int getCCT() {
            return mCCT;
        }

        public int getRA() {
            return mRA;
        }

        public int getLUX() {
            return mLUX;
        }

        /**
         * The value is formatted with at most one fraction digit and none forced, so 500 prints as
         * "500" and 12.34 as "12.3", using the default locale's separators. METRIC appends the
         * metric unit string, and IMPERIAL converts the value through MetricImperialUtil before
         * formatting.
         */
        public String getLUXWithUnit(Resources resources) {
            float lux = getLUX();
            // Returned as an empty string if the unit matches neither case.
            String str = "";
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setMinimumFractionDigits(0);
            formatter.setMaximumFractionDigits(1);
            // Read from Hawk on every call, defaulting to 0 when unset, so a unit change shows the
            // next time a leaf view is created.
            int unit = Hawk.get(PreferenceKey.UNIT.name(), 0);
            switch (MetricImperialUtil.UNIT.valueOf(unit)) {
                case METRIC:
                    str = formatter.format(lux) + " " + resources.getString(R.string.unit_metric);
                    break;
                case IMPERIAL:
                    str = formatter.format(MetricImperialUtil.convertMetricToImperial(lux, true)) + " " + resources.getString(R.string.unit_imperial);
                    break;
            }
            return str;
        }

        public int getR9() {
            return Integer.parseInt(mR9);
        }

        public String getU0() {
            return mU0;
        }

        public int getSDCM() {
            return Integer.parseInt(mSDCM);
        }

        public String getNote() {
            return mNote;
        }

        public String getId() {
            return mId;
        }

        public String getItemName() {
            return mItemName;
        }
    }
}
