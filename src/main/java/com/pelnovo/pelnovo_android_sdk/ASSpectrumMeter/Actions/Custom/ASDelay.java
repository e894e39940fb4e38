package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASCharacteristicAction;

/**
 * ASDelay is an action to let thread delay some time.
 */
public class ASDelay extends ASCharacteristicAction {
	//------------------------------------------------------------------------------------
	// region field
	//------------------------------------------------------------------------------------
	/** timeout for action queue, and the value is 5000 */
	private static final int TIMEOUT = 5000;
	/** duration for dealy, and the value is 200(default) */
	private int duration = 200;
	//endregion

	//------------------------------------------------------------------------------------
	// region override function of ASCharacteristicAction
	//------------------------------------------------------------------------------------

	/**
	 * Constructor
	 *
	 * @param doneHandler callback when action job is completed
	 */
	public ASDelay(ASActionDoneHandler doneHandler) {
		super(doneHandler);
		this.name = ASDelay.class.getSimpleName();
	}

	/**
	 * Constructor
	 *
	 * @param doneHandler callback when action job is completed
	 * @param delay time to delay current action queue
	 */
	public ASDelay(ASActionDoneHandler doneHandler, int delay) {
		super(doneHandler);
		this.name = ASDelay.class.getSimpleName();
		// The delay is not checked; a negative value makes Thread.sleep throw
		// IllegalArgumentException, which the catch below does not handle.
		this.duration = delay;
	}

	/**
	 * Do initialization for executing an action.
	 *
	 * This function means to initialize parameter, task...etc
	 *
	 * Note that if you want to execute some action, such as getWavelength, getSpectrumData...etc,
	 * don't execute at here. You have to execute in {@link #start()}
	 */
	@Override
	protected void initAction() {
		Log.d("ASDelay", "init delay");
		this.name = ASDelay.class.getSimpleName();
	}

	/**
	 * Start an action.
	 * This function means to execute some action, such as getWavelength, getSpectrumData...etc
	 */
	@Override
	protected void start() {
		try {
			// Duration is in milliseconds, so the default blocks the calling thread for 200 ms
			// before the queue can move on.
			Thread.sleep(this.duration);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// An interrupt only cuts the wait short; the action still reports completion, so the queue
		// continues.
		this.doneHandler();
	}


	/** Completes the action without a result or an error. */
	@Override
	protected void doneHandler() {
		// A null error is the success path in ASQueue's child handler, so this removes the delay
		// from the queue and starts the next action.
		this.onComplete(null, null);
	}



	//endregion

	//------------------------------------------------------------------------------------
	// region override function of ASAction
	//------------------------------------------------------------------------------------

	/** Return the timeout time */
	@Override
	protected int getCountdownTime() {
		return TIMEOUT;
	}

	//endregion
}
