/*
 * Adds the service and characteristic identity used by read, write and notify actions, plus
 * delivery of every completion to the handler given at construction. onComplete first runs the
 * base bookkeeping, then on an error asks the meter to reset its state, then calls the handler
 * with the result and message.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;

import java.util.UUID;

public abstract class ASCharacteristicAction extends ASAction{
    private static final String TAG = ASCharacteristicAction.class.getSimpleName();

    protected String characteristicName = "No Characteristic";
    protected UUID characteristicUUID = null;
    protected UUID serviceUUID = null;

    protected abstract void initAction();

    protected ASActionDoneHandler asActionDoneHandler;

    public ASCharacteristicAction(ASActionDoneHandler asActionDoneHandler) {
        this.asActionDoneHandler = asActionDoneHandler;
    }

    public String getCharacteristicName() { return characteristicName;}
    public UUID getCharacteristicUUID() { return characteristicUUID;}
    public UUID getServiceUUID() { return serviceUUID;}
    public void setCharacteristicName(String Name) { characteristicName = Name;}
    public void setCharacteristicUUID(UUID characteristic) { characteristicUUID = characteristic;}
    public void setServiceUUID(UUID service) { serviceUUID = service;}

    @Override
    public boolean startIfPossible(ASSpectrumMeter spectrumMeter) {
        return super.startIfPossible(spectrumMeter);
    }

    @Override
    protected void onComplete(Object result, String errorMsg) {
        super.onComplete(result, errorMsg);
        // A message containing the chunk time out text skips the meter reset; any other non-null
        // message triggers it, and a null message never does.
        if(errorMsg != null && !errorMsg.contains("ASTriggerGetIrradiance chunk time out")){
            spectrumMeter.resetMeterState();
        }
        Log.d(TAG, "onComplete");
        // Invoked on each completion, so the constructor's handler must not be null.
        this.asActionDoneHandler.onComplete(result, errorMsg);
    }
}
