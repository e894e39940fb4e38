/*
 * Binds the introduction screen's layout views to fields of IntroductionMvpController and routes
 * their clicks to its handler methods. The constructor finds each view in the source view, casts
 * it to its widget type, stores it in the target and attaches a debouncing click listener.
 * Depending on the view, the listener forwards to viewClicked, to onViewClicked with or without
 * the view, or to doNothing. Every view that gets a listener is also kept in a field of this
 * object, so that unbind can detach the listener later. Construct it on the UI thread once the
 * layout exists, and call unbind at most once.
 */
package com.galtevik.lightsensor.mvp.Introduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class IntroductionMvpController_ViewBinding implements Unbinder {
	private IntroductionMvpController target;

	/**
	 * Each of these holds one view that received a click listener, so that unbind can remove it.
	 * Views that are only read (the loading view and the two distance TextViews) are not kept
	 * here.
	 */
	private View view2131296374;
	private View view2131296373;
	private View view2131296377;
	private View view2131296371;
	private View view2131296370;
	private View view2131296375;
	private View view2131296443;
	private View view2131296376;
	private View view2131296379;
	private View view2131296372;
	private View view2131296645;
	private View view2131296628;
	private View view2131296690;

	/**
	 * Any id missing from the layout, or a widget of the wrong type, throws during binding. The
	 * layout must therefore contain every id used below. The description string only appears in
	 * that exception's message.
	 */
	@UiThread
	public IntroductionMvpController_ViewBinding(final IntroductionMvpController target, View source) {
		this.target = target;

		View view;
		// Each clickable field takes the same steps: find the view, cast it and assign it to the
		// target, remember it here, then attach the listener.
		view = Utils
				.findRequiredView(source, R.id.etMeasureName, "field 'mEtMeasureName' and method 'viewClicked'");
		target.mEtMeasureName =
				Utils.castView(view, R.id.etMeasureName, "field 'mEtMeasureName'", EditText.class);
		view2131296374 = view;
		// The debouncing listener ignores further clicks on any debounced view until the main
		// thread re-enables them, so a double tap reaches the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.etManufactureName,
				"field 'mEtManufactureName' and method 'onViewClicked'");
		target.mEtManufactureName =
				Utils.castView(view, R.id.etManufactureName, "field 'mEtManufactureName'", EditText.class);
		view2131296373 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.etTagSetting, "field 'mEtTagSetting' and method 'onViewClicked'");
		target.mEtTagSetting = Utils.castView(view, R.id.etTagSetting, "field 'mEtTagSetting'", EditText.class);
		view2131296377 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.etDistanceToLight, "field 'mEtDistanceToLight' and method 'viewClicked'");
		target.mEtDistanceToLight =
				Utils.castView(view, R.id.etDistanceToLight, "field 'mEtDistanceToLight'", EditText.class);
		view2131296371 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.etDistanceToGround, "field 'mEtDistanceToGround' and method 'viewClicked'");
		target.mEtDistanceToGround =
				Utils.castView(view, R.id.etDistanceToGround, "field 'mEtDistanceToGround'", EditText.class);
		view2131296370 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.etOtherNote, "field 'mEtOtherNote' and method 'viewClicked'");
		target.mEtOtherNote = Utils.castView(view, R.id.etOtherNote, "field 'mEtOtherNote'", EditText.class);
		view2131296375 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.viewClicked(v);
			}
		});
		// The loading view and the two distance TextViews get no listener, so they are found and
		// cast in one call and are not stored here.
		target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'",
				RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.ivTakePicture, "field 'mIvTakePicture' and method 'onViewClicked'");
		target.mIvTakePicture = Utils.castView(view, R.id.ivTakePicture, "field 'mIvTakePicture'", ImageView.class);
		view2131296443 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The picture view calls the no-argument onViewClicked overload, while the other
				// onViewClicked bindings pass the clicked view.
				target.onViewClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.etProductName, "field 'mEtProductName' and method 'onViewClicked'");
		target.mEtProductName =
				Utils.castView(view, R.id.etProductName, "field 'mEtProductName'", EditText.class);
		view2131296376 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvDistanceToLight =
				Utils.findRequiredViewAsType(source, R.id.tvDistanceToLight, "field 'mTvDistanceToLight'",
						TextView.class);
		target.mTvDistanceToGround =
				Utils.findRequiredViewAsType(source, R.id.tvDistanceToGround, "field 'mTvDistanceToGround'",
						TextView.class);
		// The time and GPS fields route to doNothing rather than to viewClicked or onViewClicked.
		view = Utils.findRequiredView(source, R.id.etTimeNow, "field 'mEtTimeNow' and method 'doNothing'");
		target.mEtTimeNow = Utils.castView(view, R.id.etTimeNow, "field 'mEtTimeNow'", EditText.class);
		view2131296379 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doNothing(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.etGPS, "field 'mEtGPS' and method 'doNothing'");
		target.mEtGPS = Utils.castView(view, R.id.etGPS, "field 'mEtGPS'", EditText.class);
		view2131296372 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doNothing(v);
			}
		});
		// These three TextViews are bound for clicks only, and the target gets no field for them.
		// Each forwards to the same onViewClicked(v) handler used by etProductName,
		// etManufactureName and etTagSetting.
		view = Utils.findRequiredView(source, R.id.tvProductName, "method 'onViewClicked'");
		view2131296645 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvManufactureName, "method 'onViewClicked'");
		view2131296628 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvTagSetting, "method 'onViewClicked'");
		view2131296690 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		IntroductionMvpController target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clears every target field the constructor assigned, so the controller no longer holds
		// views after unbinding.
		target.mEtMeasureName = null;
		target.mEtManufactureName = null;
		target.mEtTagSetting = null;
		target.mEtDistanceToLight = null;
		target.mEtDistanceToGround = null;
		target.mEtOtherNote = null;
		target.mLoadingView = null;
		target.mIvTakePicture = null;
		target.mEtProductName = null;
		target.mTvDistanceToLight = null;
		target.mTvDistanceToGround = null;
		target.mEtTimeNow = null;
		target.mEtGPS = null;

		// Removes the listener from each stored view, including the three click-only TextViews,
		// then drops the reference.
		view2131296374.setOnClickListener(null);
		view2131296374 = null;
		view2131296373.setOnClickListener(null);
		view2131296373 = null;
		view2131296377.setOnClickListener(null);
		view2131296377 = null;
		view2131296371.setOnClickListener(null);
		view2131296371 = null;
		view2131296370.setOnClickListener(null);
		view2131296370 = null;
		view2131296375.setOnClickListener(null);
		view2131296375 = null;
		view2131296443.setOnClickListener(null);
		view2131296443 = null;
		view2131296376.setOnClickListener(null);
		view2131296376 = null;
		view2131296379.setOnClickListener(null);
		view2131296379 = null;
		view2131296372.setOnClickListener(null);
		view2131296372 = null;
		view2131296645.setOnClickListener(null);
		view2131296645 = null;
		view2131296628.setOnClickListener(null);
		view2131296628 = null;
		view2131296690.setOnClickListener(null);
		view2131296690 = null;
	}
}
