/*
 * Reads the meter's calibration data over its characteristics, assembles it into an ASMeterProfile
 * stored on the spectrum meter, and marks the meter initialized. setAction always queues spectrum
 * notification setup. Only when the meter is not yet initialized does it also queue reads of the
 * pixel range, the two halves of both the nonlinearity and wavelength coefficients, and the
 * irradiance values. Every queue ends with an integration-time write of 10. updateValue collects
 * each reply, and the irradiance reply runs setOtherProfile and appends a designated spectrum
 * trigger. doneHandler finishes the task and posts an inited meter-state event carrying any error
 * message.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerCommand;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASNotifyIrradiance;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASNotifySpectrum;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadCoefA;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadCoefB;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadNlA;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadNlB;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadPixelRange;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASTriggerGetIrradiance;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASTriggerGetSpectrum;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASWriteIntegrationTime;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASDelay;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASModelMapper;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterIrradianceValues;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASPixelRange;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASWavelength;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * This task is to build the meter profile.
 */

public class ASBuildMeterProfile extends ASMeterTask{

    private final String TAG = ASBuildMeterProfile.class.getSimpleName();
    private static final int TIMEOUT = 1000 * 30;
    /**
     * Built fresh for each task and handed to the meter only through setOtherProfile, so an
     * already initialized meter keeps its existing profile.
     */
    private ASMeterProfile meterProfile = new ASMeterProfile();
    /**
     * Values are appended in reply order, A then B, so queuing ASReadNlA before ASReadNlB fixes
     * the coefficient order; WlCoef follows the same rule with the two coef reads.
     */
    private ArrayList<Float> NlCoef = new ArrayList<>();
    private ArrayList<Float> WlCoef = new ArrayList<>();

    public ASBuildMeterProfile() {
        super();
        this.name = ASBuildMeterProfile.class.getSimpleName();
    }

    @Override
    protected void setAction() {
        actions.clear();
        try {
            // Blocks the calling thread for 1200 before any action is queued; an interrupt is
            // swallowed and setup continues.
            Thread.sleep(1200);
        } catch (Exception e){
            // ignore
        }
        add(new ASNotifySpectrum(doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild, 200));
        // An initialized meter skips every calibration read, so only notification setup and the
        // integration-time write run.
        if (!spectrumMeter.isInitialized()) {
            add(new ASReadPixelRange(doneHandlerForChild));
            add(new ASReadNlA(doneHandlerForChild));
            add(new ASReadNlB(doneHandlerForChild));
            add(new ASReadCoefA(doneHandlerForChild));
            add(new ASReadCoefB(doneHandlerForChild));
            add(new ASDelay(doneHandlerForChild, 200));
            add(new ASNotifyIrradiance(doneHandlerForChild));
            add(new ASDelay(doneHandlerForChild, 200));
            add(new ASTriggerGetIrradiance(doneHandlerForChild));
        }
        add(new ASWriteIntegrationTime(10, doneHandlerForChild));
    }

    @Override
    protected  void updateValue(Object value){
        if(value == null)
            return;

        UUID uuid = getCurrentAction().getCharacteristicUUID();
        if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_PIXEL_RANGE_CHR))) {
            meterProfile.setPixelRange((ASPixelRange) value);
        }
        else if(uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_NL_A_CHR))){
            for(float i : ((ASReadNlA.ASNl)value).getNl())
                NlCoef.add(i);
        }
        else if(uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_NL_B_CHR))){
            for(float i : ((ASReadNlB.ASNl)value).getNl())
                NlCoef.add(i);
        }
        else if(uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_COEF_A_CHR))){
            for(float i : ((ASReadCoefA.ASCoef)value).getCoef())
                WlCoef.add(i);
        }
        else if(uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_COEF_B_CHR))){
            for(float i : ((ASReadCoefB.ASCoef)value).getCoef())
                WlCoef.add(i);
        }
        else if(uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_GET_IRRADIANCE_CHR))){
            // setOtherProfile needs the pixel range and coefficients, so this reply must come
            // after those reads, as the queue order arranges. Its error string is ignored here,
            // leaving doneHandler to try again.
            meterProfile.setIrradianceValues((ASMeterIrradianceValues) value);
            setOtherProfile();
            // The spectrum trigger uses a default-built option and is appended after the
            // integration-time write already in the queue.
            add(new ASTriggerGetSpectrum(ASTriggerCommand.Type.DESIGNATED, new ASTriggerSpectrumOption.Builder().build(), doneHandlerForChild));
        }
    }

    @Override
    protected void childActionOnError(String errorMessage) {
        this.onComplete(null,errorMessage);
        EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.inited, errorMessage));
    }

    @Override
    protected void doneHandler() {
        // If the build in updateValue succeeded, the meter is already initialized and the else
        // branch runs. Otherwise setOtherProfile is retried and any error it returns is reported.
        if (!spectrumMeter.isInitialized()){
            String errorMessage = setOtherProfile();
            if (errorMessage != null) {
                this.onComplete(null, errorMessage);
                EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.inited, errorMessage));
            } else {
                this.onComplete(null, null);
                EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.inited, null));
            }
        }
        else {
            this.onComplete(null, null);
            EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.inited, null));
        }
        Log.i("ASLib/" + TAG, name + " task finished");
    }

    private String setOtherProfile(){
        // The array has a fixed length of 8: slots past the collected coefficients stay 0, and the
        // collected count must not exceed 8.
        float[] WlCoefs = new float[8];
        for(int i = 0; i < WlCoef.size(); i ++){
            WlCoefs[i] = WlCoef.get(i);
        }
        // Nonlinearity values are written into the array taken from the current profile, so that
        // array's length bounds how many can be stored.
        float[] NlCoefs = meterProfile.getNlCoef();
        for(int i = 0; i < NlCoef.size(); i ++){
            NlCoefs[i] = NlCoef.get(i);
        }
        // The pixel end from the profile bounds the wavelength table built from the coefficients,
        // so the pixel range must already be set.
        String wlJson = ASLibSpectrumMeter.getWavelengthJsonString(WlCoefs, meterProfile.getPixelRange().getPixelEnd());
        if (wlJson == null)
            return "getWavelengthJsonString error";
        ASWavelength asWavelength = ASModelMapper.getASWavelengthObject(wlJson);
        if (asWavelength == null)
            return "getASWavelengthObject error";

        // The profile and the initialized flag are set only after both conversions succeed; any
        // failure returns a message and leaves the meter's profile and flag unchanged.
        meterProfile.setNlCoef(NlCoefs);
        meterProfile.setWlCoef(asWavelength);

        spectrumMeter.setMeterProfile(meterProfile);
        spectrumMeter.setInitialized(true);
        return null;
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
