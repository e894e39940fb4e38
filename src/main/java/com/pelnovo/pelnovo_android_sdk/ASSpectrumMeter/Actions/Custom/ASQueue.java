package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASCharacteristicAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * ASQueue is {@link ASAction} to let thread execute a queue of {@link ASCharacteristicAction}.
 *
 */
public abstract class ASQueue extends ASAction {
	//------------------------------------------------------------------------------------
	// region field
	//------------------------------------------------------------------------------------
	private String TAG = ASQueue.class.getSimpleName();

	/**
	 * The head of this queue is the action that is running. It stays queued while it runs and is
	 * removed only after it succeeds, so size() counts it.
	 */
	protected BlockingQueue<ASCharacteristicAction> actions = new LinkedBlockingQueue<ASCharacteristicAction>();
	protected Date actionTime;
	private ASCharacteristicAction currentAction;
	//endregion

	//------------------------------------------------------------------------------------
	// region constructor
	//------------------------------------------------------------------------------------
	public ASQueue() {
		actions.clear();
	}
	//endregion

	//------------------------------------------------------------------------------------
	// region callback
	//------------------------------------------------------------------------------------
	protected ASActionDoneHandler doneHandlerForChild = new ASActionDoneHandler() {
		@Override
		public void onComplete(Object object, Object error) {
			// Errors are matched on exact text; any other wording, including a different chunk
			// timeout message, takes the last branch.
			if (null == error) {
				try {
					// This runs before the finished action is removed, so getActions() still shows
					// that action at the head during updateValue.
					updateValue(object);
					// This removes the action that just finished, because checkQueue only peeks.
					// If the queue was emptied meanwhile, take() waits for a new element.
					actions.take();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				checkQueue();
			} else if (error.toString().equals("ASTriggerGetIrradiance chunk time out")) {
				// chunk timeout: drop the remaining actions and report the error
				updateValue(object);
				// Clearing the queue means nothing starts afterwards. The timed-out chunk's value
				// is still passed to updateValue first.
				actions.clear();
				childActionOnError(error.toString());
			} else {
				// Other errors leave the failed action at the head and do not call checkQueue, so
				// the queue stops here.
				Log.e(TAG, "error: " + error.toString());
				childActionOnError(error.toString());
			}
		}
	};
	//endregion

	//------------------------------------------------------------------------------------
	// region ASQueue
	//------------------------------------------------------------------------------------
	/**
	 * set queue action
	 *
	 * Override by child class
	 */
	protected abstract void setAction();

	/**
	 * update value for queue action
	 *
	 * Override by child class
	 */
	protected abstract void updateValue(Object object);

	/**
	 * error handler for child class action
	 *
	 * Override by child class
	 */
	protected abstract void childActionOnError(String errorMessage);

	//endregion

	//------------------------------------------------------------------------------------
	// region add function to queue
	//------------------------------------------------------------------------------------

	/**
	 * add an action to queue
	 * @param action
	 */
	public void add(ASCharacteristicAction action) {
		// LinkedBlockingQueue has no capacity limit here; a null action throws
		// NullPointerException.
		actions.add(action);
	}

	/**
	 * add array of action to queue
	 * @param actionArrayList
	 */
	public void add(ArrayList<ASCharacteristicAction> actionArrayList) {
		// Actions are appended in list order. A null list throws before anything is added.
		for (ASCharacteristicAction action : actionArrayList) {
			actions.add(action);
		}
	}
	//endregion

	//------------------------------------------------------------------------------------
	// region override function
	//------------------------------------------------------------------------------------

	/**
	 * start queue action
	 */
	@Override
	protected void start() {
		actionTime = new Date();
		// The subclass fills the queue here. If it adds nothing, checkQueue completes the queue at
		// once.
		setAction();

		checkQueue();
	}

	/**
	 * check if queue action is finished.
	 */
	protected void checkQueue() {
		if (actions.size() > 0) {
			currentAction = actions.peek();
			currentAction.startIfPossible(spectrumMeter);
		} else {
			// This is reached once every action has succeeded, or when the queue was empty from
			// the start.
			doneHandler();
		}
	}

	//endregion

	/** 取得目前待執行的Queue */
	public BlockingQueue<ASCharacteristicAction> getActions() {
		// This returns the live queue, not a copy. Changes made by callers affect what runs next.
		return this.actions;
	}
	/** 取得目前執行中的Action */
	public ASCharacteristicAction getCurrentAction() {
		// This holds the last action started and stays set after the queue has finished.
		return this.currentAction;
	}

}
