/*
 * Base for one-shot meter operations: startIfPossible runs an action only from the ready state,
 * arms a countdown timeout, then calls the subclass's start. Completion arrives through
 * onComplete, either from the subclass when the operation finishes or from the timer's onFinish,
 * and both paths mark the action done and cancel the timer if it exists. The meter reference is
 * static, so every action instance shares whichever meter was passed most recently.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;

public abstract class ASAction {
    private static final String TAG = ASAction.class.getSimpleName();

    /**
     * Replaced with ready by the constructor.
     */
    protected ASActionState state = ASActionState.unknown;
    protected static ASSpectrumMeter spectrumMeter;
    protected String name = "";
    protected CountDownTimer timer;

    protected abstract int getCountdownTime();
    protected abstract void start();
    protected abstract void doneHandler();

    public ASAction() {
        this.state = ASActionState.ready;
    }

    /*
         @Return :
            return true when action has run.
            return false when current action cannot be done.
     */
    public boolean startIfPossible(ASSpectrumMeter spectrumMeter) {
        if(this.state != ASActionState.ready) {
            return false;
        }
        // Stored before start() because subclass start implementations read the GATT from this
        // shared field.
        ASAction.spectrumMeter = spectrumMeter;
        //setup time out
        setTimer(getCountdownTime());

        start();
        Log.d("ASLib/" + TAG, "Run ASAction > " + this.name);
        return true;
    }

    protected void setTimer(int timeOut) {
        // The timer is built on the main looper, so the timer field stays null until this runnable
        // runs, and an onComplete before then finds nothing to cancel.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                timer = new CountDownTimer(timeOut, 1000) {
                    //instantiates a timer such that it will expire after sometime with intervals of 1 second.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.d(TAG, name + " timer running..");
                    }

                    @Override
                    public void onFinish() {                                                                                    //Callback fired when the time is up.
                        // With a 5000 ms countdown and a reply after 2 s, a timer that was never
                        // cancelled still reaches onFinish, and this check keeps it from reporting
                        // a time out.
                        if(state != ASActionState.done) {
                            onComplete(null, name + " time out");
                        }
                    }
                }.start();
            }
        });
    }

    protected void onComplete(Object result, String errorMsg) {
        if(null != errorMsg) {
            Log.e(TAG, errorMsg);
        }

        // Set whether or not errorMsg is null; unless something sets state back to ready,
        // startIfPossible then returns false for this instance.
        state = ASActionState.done;
        if(timer != null) {
            timer.cancel();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
