/*
 * Collects three background spectra from the meter in sequence and posts them together as one
 * background result. The first pass turns on spectrum notifications, triggers an auto-integration
 * capture and reads back the integration time the meter chose. From that time,
 * setOtherIntegrationTime derives the times for the second and third passes. Each doneHandler call
 * advances currentStep and rebuilds the action queue through setAction. updateValue files each
 * incoming spectrum into the result slot whose index is the current step's ordinal. After the
 * third pass the task completes and posts the filled ASMeasureBackgroundResult on the EventBus; a
 * child action error ends the task with a null result instead.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerCommand;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASNotifySpectrum;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadIntegrationTime;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASTriggerGetSpectrum;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASWriteIntegrationTime;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASDelay;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasureBackgroundResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASRawData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * This task is to get the auto background spectrum.
 * In this task, it first gets a background spectrum with auto integration time,
 * then two more background spectra with integration times derived from the first one.
 */

public class ASAutoMeasureBackground extends ASMeterTask {

    private final String TAG = ASAutoMeasureBackground.class.getSimpleName();
    /**
     * Countdown value returned by getCountdownTime: 1000 * 30 = 30000.
     */
    private static final int TIMEOUT = 1000 * 30;
    /**
     * Tracks which of the three passes is running; its ordinal is also the index into
     * backgroundResult, so the enum order must match the slot order.
     */
    private STEP currentStep;
    private ASMeterProfile meterProfile;

    public enum STEP{
        FIRST, SECOND, THIRD
    }

    public ASAutoMeasureBackground(ASTriggerSpectrumOption option) {
        super(option);
        this.name = ASAutoMeasureBackground.class.getSimpleName();
        // Three empty slots are created up front so updateValue and setOtherIntegrationTime can
        // write to index 0, 1 and 2 by step ordinal.
        backgroundResult = new ASMeasureBackgroundResult();
        backgroundResult.add(new ASRawData());
        backgroundResult.add(new ASRawData());
        backgroundResult.add(new ASRawData());
        currentStep = STEP.FIRST;
        // The profile is taken once at construction and is used by getRawPeak for every captured
        // spectrum.
        meterProfile = spectrumMeter.getMeterProfile();
        this.option = option;
    }

    @Override
    protected void setAction() {
        actions.clear();
        // With no option, no action is queued, so the task has nothing to run.
        if (option == null)
            return;
        switch (currentStep){
            case FIRST:
                getFirstSpectrum();
                break;
            case SECOND:
                getOtherSpectrum();
                break;
            case THIRD:
                getOtherSpectrum();
                break;
        }
    }

    @Override
    protected void updateValue(Object value) {
        if (value == null)
            return;

        // The characteristic of the action that produced the value decides how the value is
        // interpreted.
        UUID uuid = getCurrentAction().getCharacteristicUUID();
        if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_TRIGGER_CHR))){
            switch (currentStep){
                case FIRST:
                    // The array is cloned so the stored spectrum doesn't share the delivered
                    // array, and the raw peak is computed from that stored copy with the meter
                    // profile.
                    backgroundResult.get(STEP.FIRST.ordinal()).setHardwarePixelData(((float[])value).clone());
                    int rawPeak = ASLibSpectrumMeter.getRawPeak(backgroundResult.get(STEP.FIRST.ordinal()), meterProfile);
                    backgroundResult.get(STEP.FIRST.ordinal()).setRawPeak(rawPeak);
                    break;
                case SECOND:
                    backgroundResult.get(STEP.SECOND.ordinal()).setHardwarePixelData(((float[])value).clone());
                    rawPeak = ASLibSpectrumMeter.getRawPeak(backgroundResult.get(STEP.SECOND.ordinal()), meterProfile);
                    backgroundResult.get(STEP.SECOND.ordinal()).setRawPeak(rawPeak);
                    break;
                case THIRD:
                    backgroundResult.get(STEP.THIRD.ordinal()).setHardwarePixelData(((float[])value).clone());
                    rawPeak = ASLibSpectrumMeter.getRawPeak(backgroundResult.get(STEP.THIRD.ordinal()), meterProfile);
                    backgroundResult.get(STEP.THIRD.ordinal()).setRawPeak(rawPeak);
                    break;
            }
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR))){
            // Only the first pass reads the integration time, which is the auto value the meter
            // picked, so a value arriving in later steps is ignored. The derived times must be
            // stored here before doneHandler builds the second pass.
            if (currentStep.equals(STEP.FIRST)) {
                backgroundResult.get(STEP.FIRST.ordinal()).setIntegrationTime((Short) value);
                setOtherIntegrationTime();
            }
        }
    }

    @Override
    protected void childActionOnError(String errorMessage) {
        this.onComplete(null, errorMessage);
        EventBus.getDefault().post(new ASMeasureEvent(new ASResult<>(ASResult.Type.BACKGROUND, null),
                errorMessage));
    }

    @Override
    protected void doneHandler() {
        // Each call moves one step forward, FIRST to SECOND to THIRD, and rebuilds the queue; at
        // THIRD it completes and posts all three spectra as a BACKGROUND result.
        switch (currentStep){
            case FIRST:
                currentStep = STEP.SECOND;
                setAction();
                break;
            case SECOND:
                currentStep = STEP.THIRD;
                setAction();
                break;
            case THIRD:
                Log.d("ASLib/" + TAG, name + " task finished");
                this.onComplete(null, null);
                EventBus.getDefault().post(new ASMeasureEvent(new ASResult<>(ASResult.Type.BACKGROUND, backgroundResult),
                        null));
                break;
        }
    }

    private void getFirstSpectrum(){
        actions.clear();
        add(new ASNotifySpectrum(doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.AUTO, option, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASReadIntegrationTime(doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
    }

    private void getOtherSpectrum(){
        actions.clear();
        int integrationTime;
        // The time comes from the slot that setOtherIntegrationTime filled during the first pass.
        if (currentStep.equals(STEP.SECOND))
            integrationTime = backgroundResult.get(STEP.SECOND.ordinal()).getIntegrationTime();
        else
            integrationTime = backgroundResult.get(STEP.THIRD.ordinal()).getIntegrationTime();
        add(new ASWriteIntegrationTime(integrationTime, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        // DESIGNATED captures at the integration time just written, unlike the AUTO trigger used
        // in the first pass.
        add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.DESIGNATED, option, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        // Unlike getFirstSpectrum, this method calls checkQueue after filling the queue, because
        // it runs from doneHandler in the middle of the task.
        this.checkQueue();
    }

    private void setOtherIntegrationTime(){
        int firstTime = backgroundResult.get(STEP.FIRST.ordinal()).getIntegrationTime();
        // thirdTime defaults to 6, and that default is kept only in the firstTime < 20 branch.
        int secondTime, thirdTime = 6;
        // For example, a first time of 10 gives a second time of (10+6)/2 = 8 and a third of 6. A
        // first time of 100 gives (100+20)/2 = 60 and 20, 500 gives 500/10 = 50 and 20, and 1500
        // gives 200 and 20. Integer division truncates, so 11 gives (11+6)/2 = 8.
        if (firstTime < 20) {
            secondTime = (firstTime + 6) / 2;
        } else if (firstTime < 200) {
            secondTime = (firstTime + 20) / 2;
            thirdTime = 20;
        } else if (firstTime >= 200 && firstTime <= 1000) {
            secondTime = firstTime / 10;
            thirdTime = 20;
        }else {
            secondTime = 200;
            thirdTime = 20;
        }
        backgroundResult.get(STEP.SECOND.ordinal()).setIntegrationTime(secondTime);
        backgroundResult.get(STEP.THIRD.ordinal()).setIntegrationTime(thirdTime);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
