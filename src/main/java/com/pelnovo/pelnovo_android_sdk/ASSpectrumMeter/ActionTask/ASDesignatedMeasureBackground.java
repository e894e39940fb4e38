/*
 * Runs a designated background measurement. The queued actions set the integration time, pause,
 * then trigger a designated spectrum read. Each float array that arrives from the trigger
 * characteristic becomes a raw-data entry in backgroundResult, and the meter profile from the
 * inherited spectrumMeter is used to compute its raw peak. On success the collected
 * backgroundResult is posted on the default EventBus as a BACKGROUND result. When a child action
 * fails, onComplete gets the message and a BACKGROUND event with a null result is posted instead.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerCommand;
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

import org.greenrobot.eventbus.EventBus;

public class ASDesignatedMeasureBackground extends ASMeterTask {
    private final static String TAG = ASDesignatedMeasureBackground.class.getSimpleName();
    /**
     * 30 * 1000 = 30000, the value getCountdownTime returns for this task.
     */
    private static final int TIMEOUT = 30 * 1000;

    private ASMeterProfile meterProfile;

    public ASDesignatedMeasureBackground(ASTriggerSpectrumOption option, int integrationTime) {
        super(option, integrationTime);
        name = ASDesignatedMeasureBackground.class.getSimpleName();
        meterProfile = spectrumMeter.getMeterProfile();
        // The base constructor used here leaves backgroundResult unset, so a fresh empty result is
        // created to hold the spectra this task collects.
        backgroundResult = new ASMeasureBackgroundResult();
    }

    @Override
    protected void setAction() {
        actions.clear();
        // Without an option no actions are queued; Builder always passes a non-null option, so
        // only direct construction with null reaches this.
        if (option == null) {
            return;
        }
        add(new ASWriteIntegrationTime(integrationTime, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.DESIGNATED, option, doneHandlerForChild));
    }

    @Override
    protected void updateValue(Object value) {
        if (value == null) {
            return;
        }
        // Only values read while the current action uses the trigger characteristic are treated as
        // spectra; values from other actions are ignored, and a non-float[] value here makes the
        // cast throw.
        if (getCurrentAction().getCharacteristicUUID().equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_TRIGGER_CHR))) {
            ASRawData rawData = new ASRawData();
            rawData.setHardwarePixelData((float[])value);
            rawData.setIntegrationTime(integrationTime);
            rawData.setRawPeak(ASLibSpectrumMeter.getRawPeak(rawData, meterProfile));
            // A new ASRawData is added per trigger value, so the result holds one entry per
            // spectrum received, each stamped with this task's integration time.
            backgroundResult.add(rawData);
        }
    }

    @Override
    protected void childActionOnError(String errorMessage) {
        onComplete(null, errorMessage);
        EventBus.getDefault()
                .post(new ASMeasureEvent(new ASResult(ASResult.Type.BACKGROUND, null), errorMessage));
    }

    @Override
    protected void doneHandler() {
        Log.d("ASLib/" + TAG, name + " task finished");
        onComplete(null, null);
        EventBus.getDefault()
                .post(
                    new ASMeasureEvent(new ASResult(ASResult.Type.BACKGROUND, backgroundResult), null)
                );
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
