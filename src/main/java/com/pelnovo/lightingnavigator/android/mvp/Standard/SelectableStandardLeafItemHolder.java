/*
 * Renders a leaf of the standard tree: a card with one standard's available measurement values and
 * note, plus buttons to save it as frequently used or make it current. Each value row is hidden
 * when its field equals -9999 and shown as formatted text otherwise. The lux value is shown in
 * metric or imperial units, following the stored preference. Saving runs AddFrequentlyUsedStandard
 * and posts FrequentlyUsedStandardSavedEvent, which FrequentlyUsedStandard listens for to rebuild
 * its list. Selecting runs SetCurrentStandard and posts StandardSetEvent.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddFrequentlyUsedStandard;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.SetCurrentStandard;
import com.pelnovo.lightingnavigator.android.event.FrequentlyUsedStandardSavedEvent;
import com.pelnovo.lightingnavigator.android.event.StandardSetEvent;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.pelnovo.lightingnavigator.android.util.RenderViewUtil;
import com.orhanobut.hawk.Hawk;
import com.unnamed.b.atv.model.TreeNode;

import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

public class SelectableStandardLeafItemHolder extends TreeNode.BaseNodeViewHolder<SelectableStandardLeafItemHolder.StandardLeafItem> {

	/**
	 * The same context the base class receives, kept here for string lookups and the toast.
	 */
	private final Context mContext;

	public SelectableStandardLeafItemHolder(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public View createNodeView(TreeNode node, final StandardLeafItem value) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.selectable_standard_leaf_item, null, false);
		RenderViewUtil util = new RenderViewUtil(context);

		final View rlStandardSetting = view.findViewById(R.id.rlStandardSetting);
		// The block holding the save and select buttons appears only for nodes without children,
		// and SelectableStandard always attaches these items as leaves.
		if (node.isLeaf()) {
			rlStandardSetting.setVisibility(View.VISIBLE);
		} else {
			rlStandardSetting.setVisibility(View.GONE);
		}

		final TextView tvStandardCCT = (TextView) view.findViewById(R.id.tvStandardCCT);
		// -9999 marks a value to hide; the same test follows for RA, LUX, R9 and SDCM, and for U0
		// as the string "-9999".
		if (value.getCCT() == -9999) {
			tvStandardCCT.setVisibility(View.GONE);
		} else {
			tvStandardCCT.setVisibility(View.VISIBLE);
			tvStandardCCT.setText(String.format(mContext.getString(R.string.standard_CCT), value.getCCT()));
		}

		final TextView tvStandardRA = (TextView) view.findViewById(R.id.tvStandardRA);
		if (value.getRA() == -9999) {
			tvStandardRA.setVisibility(View.GONE);
		} else {
			tvStandardRA.setVisibility(View.VISIBLE);
			tvStandardRA.setText(String.format(mContext.getString(R.string.standard_RA), value.getRA()));
		}

		final TextView tvStandardLUX = (TextView) view.findViewById(R.id.tvStandardLUX);
		if (value.getLUX() == -9999) {
			tvStandardLUX.setVisibility(View.GONE);
		} else {
			tvStandardLUX.setVisibility(View.VISIBLE);
			// LUX goes through getLUXWithUnit to get its unit, instead of being passed as a raw
			// int like CCT and RA.
			tvStandardLUX.setText(String.format(mContext.getString(R.string.standard_LUX), value.getLUXWithUnit(context.getResources())));
		}

		final TextView tvStandardR9 = (TextView) view.findViewById(R.id.tvStandardR9);
		if (value.getR9() == -9999) {
			tvStandardR9.setVisibility(View.GONE);
		} else {
			tvStandardR9.setVisibility(View.VISIBLE);
			// R9 and SDCM are turned into text by RenderViewUtil.getConditionStrVal with the
			// STANDARD reference, not formatted directly.
			tvStandardR9.setText(String.format(mContext.getString(R.string.standard_R9), util.getConditionStrVal(RenderViewUtil.ParamsRef.STANDARD, RenderViewUtil.ParamsType.R9, value.getR9())));
		}

		final TextView tvStandardSDCM = (TextView) view.findViewById(R.id.tvStandardSDCM);
		if (value.getSDCM() == -9999) {
			tvStandardSDCM.setVisibility(View.GONE);
		} else {
			tvStandardSDCM.setVisibility(View.VISIBLE);
			tvStandardSDCM.setText(String.format(mContext.getString(R.string.standard_SDCM), util.getConditionStrVal(RenderViewUtil.ParamsRef.STANDARD, RenderViewUtil.ParamsType.SDCM, value.getSDCM())));
		}

		final TextView tvStandardU0 = (TextView) view.findViewById(R.id.tvStandardU0);
		// U0 is held as text, so the hide test compares against the string form of -9999.
		if (value.getU0().equals("-9999")) {
			tvStandardU0.setVisibility(View.GONE);
		} else {
			tvStandardU0.setVisibility(View.VISIBLE);
			tvStandardU0.setText(String.format(mContext.getString(R.string.standard_U0), value.getU0()));
		}

		final TextView tvStandardNote = (TextView) view.findViewById(R.id.tvStandardNote);
		if (value.getNote() == null || value.getNote().isEmpty()) {
			tvStandardNote.setVisibility(View.GONE);
		} else {
			tvStandardNote.setVisibility(View.VISIBLE);
			tvStandardNote.setText(value.getNote());
		}

		TextView tvAddToFrequentlyUsedStandard = (TextView) view.findViewById(R.id.tvStandardSave);
		// Both handlers capture the leaf's ID, which SelectableStandard sets to the
		// second-category row's _id.
		tvAddToFrequentlyUsedStandard.setOnClickListener(v -> addToFrequentlyUsedStandardIdList(value.getId()));
		TextView tvStandardSelect = (TextView) view.findViewById(R.id.tvStandardSelect);
		tvStandardSelect.setOnClickListener(v -> setCurrentStandard(value.getId()));

		return view;
	}

	/**
	 * On success, the posted event makes FrequentlyUsedStandard rebuild its list while that
	 * controller is registered; errors are ignored.
	 */
	private void addToFrequentlyUsedStandardIdList(String standardID) {
		UseCaseHandler.INSTANCE.execute(new AddFrequentlyUsedStandard(), new AddFrequentlyUsedStandard.RequestValues(standardID), new UseCase.UseCaseCallback<AddFrequentlyUsedStandard.ResponseValue>() {
			@Override
			public void onSuccess(AddFrequentlyUsedStandard.ResponseValue response) {
				EventBus.getDefault().post(new FrequentlyUsedStandardSavedEvent());
			}

			@Override
			public void onError() {
			}
		});
	}

	/**
	 * Unlike the same action in FrequentlyUsedStandard, the toast here depends on MainActivity
	 * being in the foreground, while StandardSetEvent is posted on every success.
	 */
	private void setCurrentStandard(String currentStandardID) {
		UseCaseHandler.INSTANCE.execute(new SetCurrentStandard(), new SetCurrentStandard.RequestValues(currentStandardID), new UseCase.UseCaseCallback<SetCurrentStandard.ResponseValue>() {
			@Override
			public void onSuccess(SetCurrentStandard.ResponseValue response) {
				// Use MainActivity.isForeground() to avoid toast when background.
				if(MainActivity.isForeground())
					Toast.makeText(mContext, R.string.standard_selectable_standard_select, Toast.LENGTH_SHORT).show();
				EventBus.getDefault().post(new StandardSetEvent());
			}

			@Override
			public void onError() {
			}
		});
	}

	/**
	 * Value object for one leaf; R9 and SDCM are stored as decimal strings and parsed back by
	 * their getters, so 50 is stored as "50" and getR9 returns 50.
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

		public StandardLeafItem(String id, String ItemName, int CCT, int RA, int LUX, int R9, int SDCM, String U0, String Note) {
			this.mId = id;
			this.mItemName = ItemName;
			this.mCCT = CCT;
			this.mRA = RA;
			this.mLUX = LUX;
			this.mR9 = String.valueOf(R9);
			this.mSDCM = String.valueOf(SDCM);
			this.mU0 = U0;
			this.mNote = Note;
		}

		@Override
		public String toString() {
			// Lists every field by name, with R9 and SDCM in their stored string form.
			return "mId: " + this.mId + ", mItemName: " + this.mItemName + ", mCCT: " + this.mCCT + ", mRA: " + this.mRA + ", mLUX: " + this.mLUX + ", mR9: " + this.mR9 + ", mSDCM: " + this.mSDCM + ", mU0: " + this.mU0 + ", mNote: " + this.mNote;
		}

		public int getCCT() {
			return this.mCCT;
		}

		public int getRA() {
			return this.mRA;
		}

		public int getLUX() {
			return this.mLUX;
		}

		/**
		 * Formats the lux value with zero to one fraction digits in the default locale and appends
		 * the unit string chosen by the UNIT preference, whose index defaults to 0. Metric shows
		 * the value unchanged, so 350 becomes "350" plus the metric unit. Imperial first converts
		 * it through MetricImperialUtil, so the fraction digit matters only there, because the
		 * metric value is a whole number. Any other unit yields an empty string.
		 */
		public String getLUXWithUnit(Resources resources) {
			float metricValue = (float) this.getLUX();
			NumberFormat numberFormat = NumberFormat.getNumberInstance();
			numberFormat.setMinimumFractionDigits(0);
			numberFormat.setMaximumFractionDigits(1);

			int revisedUnitIndex = Hawk.get(PreferenceKey.UNIT.name(), 0);
			String formattedLUXString;
			switch (MetricImperialUtil.UNIT.valueOf(revisedUnitIndex)) {
				case METRIC:
					formattedLUXString = numberFormat.format(metricValue) + " " + resources.getString(R.string.unit_metric);
					break;
				case IMPERIAL:
					formattedLUXString = numberFormat.format(MetricImperialUtil.convertMetricToImperial(metricValue, true)) + " " + resources.getString(R.string.unit_imperial);
					break;
				default:
					formattedLUXString = "";
					break;
			}

			return formattedLUXString;
		}

		public int getR9() {
			return Integer.parseInt(this.mR9);
		}

		public String getU0() {
			return this.mU0;
		}

		public int getSDCM() {
			return Integer.parseInt(this.mSDCM);
		}

		public String getNote() {
			return this.mNote;
		}

		public String getId() {
			return this.mId;
		}

		public String getItemName() {
			return this.mItemName;
		}
	}

	/**
	 * Leaves have nothing to expand, so toggling leaves the view unchanged.
	 */
	@Override
	public void toggle(boolean active) {
	}
}
