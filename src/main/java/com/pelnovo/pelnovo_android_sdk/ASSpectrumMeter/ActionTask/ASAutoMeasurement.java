/*
 * Captures one measurement spectrum at a meter-chosen integration time and combines it with a
 * previously captured background into a posted measurement result. The firmware version in the
 * meter profile picks the path. V1_09_00 runs a single auto pass. V1_06_00 and V1_04_00 first run
 * a check pass at a fixed integration time of 4; doneHandler then sets isOldVersionCheck and
 * queues the auto pass. updateValue keeps the latest spectrum and integration time in rawData, so
 * the auto pass replaces the check pass's spectrum before doDataProcess builds and posts the
 * result.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASDataProcess;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerCommand;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadIntegrationTime;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASTriggerGetSpectrum;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASWriteIntegrationTime;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASDelay;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASFWVersion;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasureBackgroundResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasurementResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASRawData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * This task is to get the measurement spectrum with auto integration time.
 * For firmware V1_09_00, it triggers the auto measurement spectrum once.
 * For older firmware, it first triggers a spectrum at a fixed integration time,
 * then triggers the auto measurement spectrum.
 */

public class ASAutoMeasurement extends ASMeterTask {

    private static String TAG = ASAutoMeasurement.class.getSimpleName();
    private static final int TIMEOUT = 1000 * 30;
    private ASMeterProfile meterProfile;
    /**
     * False during the check pass on older firmware and true once the auto pass is queued, which
     * makes the next doneHandler call process the data.
     */
    private boolean isOldVersionCheck;
    /**
     * A single buffer shared by both passes; whatever the last pass delivered is what
     * doDataProcess uses.
     */
    private ASRawData rawData;

    public ASAutoMeasurement(ASTriggerSpectrumOption option, ASMeasureBackgroundResult backgroundResult) {
        super(option, backgroundResult);
        this.name = ASAutoMeasurement.class.getSimpleName();
        meterProfile = spectrumMeter.getMeterProfile();
        isOldVersionCheck = false;
        rawData = new ASRawData();
    }

    @Override
    protected void setAction() {
        // Without an option or a profile nothing is queued, and a firmware type outside the three
        // cases also queues nothing.
        if (option == null || meterProfile == null)
            return;

        switch (getFWVersion()){
            case V1_09_00:
                setAutoAction();
                break;
            case V1_06_00:
                setCheckAction();
                break;
            case V1_04_00:
                setCheckAction();
                break;
        }
    }

    private void setAutoAction(){
        actions.clear();
        add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.AUTO, option, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASReadIntegrationTime(doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        // Each pass ends by writing an integration time of 10 back to the meter.
        add(new ASWriteIntegrationTime(10, doneHandlerForChild));
        // Only the follow-up pass queued from doneHandler starts the queue itself through
        // checkQueue; on V1_09_00 this runs from setAction with the flag still false.
        if (isOldVersionCheck)
            this.checkQueue();
    }

    private void setCheckAction(){
        actions.clear();
        add(new ASWriteIntegrationTime(4, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.DESIGNATED, option, doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASWriteIntegrationTime(10, doneHandlerForChild));
    }

    private ASFWVersion.Type getFWVersion(){
        // Reads the firmware string from the profile's irradiance values and maps it to a version
        // type.
        return ASFWVersion.getType(meterProfile.getIrradianceValues().getFwVersion());
    }

    @Override
    protected void updateValue(Object value) {
        if (value == null)
            return;

        UUID uuid = getCurrentAction().getCharacteristicUUID();
        if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_TRIGGER_CHR))){
            // The spectrum is stored without cloning, and the raw peak is recomputed from it each
            // time a spectrum arrives.
            rawData.setHardwarePixelData((float[])value);
            rawData.setRawPeak(ASLibSpectrumMeter.getRawPeak(rawData, meterProfile));
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR)))
            rawData.setIntegrationTime((Short) value);
    }

    @Override
    protected void childActionOnError(String errorMessage) {
        this.onComplete(null, errorMessage);
        EventBus.getDefault().post(new ASMeasureEvent(new ASResult<>(ASResult.Type.MEASUREMENT, null),
                errorMessage));
    }

    @Override
    protected void doneHandler() {
        // For example, V1_04_00 reaches here twice: the first call, with the flag false, queues
        // the auto pass, and the second call, with it true, processes the data. V1_09_00 processes
        // on its first call.
        if(getFWVersion().equals(ASFWVersion.Type.V1_09_00)) {
            doDataProcess();
        }else{
            if (isOldVersionCheck){
                doDataProcess();
            }else{
                isOldVersionCheck = true;
                setAutoAction();
            }
        }
    }

    /**
     * A null result completes the task with an error; ASDataProcess has already posted the error
     * event.
     */
    private void doDataProcess(){
        // The result combines actionTime, the profile, the option, the captured rawData, the
        // background given to the constructor, and the meter's name and battery level.
        ASMeasurementResult measurementResult = ASDataProcess.MeasurementResultProcess(
                actionTime, meterProfile, option, rawData, backgroundResult, spectrumMeter.getName(), spectrumMeter.getBattery());
        if (measurementResult == null) {
            this.onComplete(null, "Measurement data process failed");
            return;
        }
        Log.d("ASLib/" + TAG, name + " task finished");
        this.onComplete(null,null);
        EventBus.getDefault().post(new ASMeasureEvent(new ASResult<>(ASResult.Type.MEASUREMENT, measurementResult), null));
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
