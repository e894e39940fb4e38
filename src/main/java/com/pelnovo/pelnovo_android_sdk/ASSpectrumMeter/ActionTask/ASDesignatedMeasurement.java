/*
 * Takes one designated measurement and turns it into a processed measurement result, using a
 * background result passed in. The queued actions set the integration time, pause, trigger a
 * designated spectrum, pause again, and set the integration time back to 10. The spectrum from the
 * trigger characteristic fills a single rawData. When the queue finishes,
 * ASDataProcess.MeasurementResultProcess combines it with the action time, meter profile, option,
 * background result, meter name and battery. A processed result is posted on the default EventBus
 * as a MEASUREMENT result, and a child error posts a MEASUREMENT event with a null result.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASDataProcess;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerCommand;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASTriggerGetSpectrum;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASWriteIntegrationTime;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASDelay;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasureBackgroundResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasurementResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASRawData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import org.greenrobot.eventbus.EventBus;

public class ASDesignatedMeasurement extends ASMeterTask {
    private final String TAG = ASDesignatedMeasurement.class.getSimpleName();
    private static final int TIMEOUT = 30 * 1000;

    private ASMeterProfile meterProfile;
    /**
     * Created before any action runs so updateValue can fill it in place; a second trigger value
     * would overwrite the same fields, and if none arrives processing receives this empty
     * instance.
     */
    private ASRawData rawData;

    public ASDesignatedMeasurement(ASTriggerSpectrumOption option, int integrationTime, ASMeasureBackgroundResult backgroundResult) {
        super(option, integrationTime, backgroundResult);
        name = ASDesignatedMeasurement.class.getSimpleName();
        rawData = new ASRawData();
        meterProfile = spectrumMeter.getMeterProfile();
    }

    @Override
    protected void setAction() {
        actions.clear();
        if (option == null) {
            return;
        }
        add(new ASWriteIntegrationTime(integrationTime, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.DESIGNATED, option, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        // Ends by writing 10, the same integration time Builder uses when none is set.
        add(new ASWriteIntegrationTime(10, doneHandlerForChild));
    }

    @Override
    protected void updateValue(Object value) {
        if (value == null) {
            return;
        }
        // Only the trigger characteristic's value is a spectrum; values from the integration-time
        // writes and delays are skipped.
        if (getCurrentAction().getCharacteristicUUID().equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_TRIGGER_CHR))) {
            rawData.setHardwarePixelData((float[])value);
            rawData.setIntegrationTime(integrationTime);
            rawData.setRawPeak(ASLibSpectrumMeter.getRawPeak(rawData, meterProfile));
        }
    }

    @Override
    protected void childActionOnError(String errorMessage) {
        onComplete(null, errorMessage);
        EventBus.getDefault()
                .post(new ASMeasureEvent(new ASResult(ASResult.Type.MEASUREMENT, null), errorMessage));
    }

    @Override
    protected void doneHandler() {
        ASMeasurementResult measurementResult = ASDataProcess.MeasurementResultProcess(actionTime, meterProfile, option, rawData, backgroundResult,
                spectrumMeter.getName(), spectrumMeter.getBattery());
        // When processing yields null, onComplete receives an error message but no MEASUREMENT
        // event is posted from here.
        if (measurementResult == null) {
            // ASDataProcess has already posted the error event.
            onComplete(null, "Measurement result could not be processed");
            return;
        }
        Log.d("ASLib/" + TAG, name + " task finished");
        onComplete(null, null);
        EventBus.getDefault()
                .post(
                        new ASMeasureEvent(new ASResult(ASResult.Type.MEASUREMENT, measurementResult), null)
                );
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
