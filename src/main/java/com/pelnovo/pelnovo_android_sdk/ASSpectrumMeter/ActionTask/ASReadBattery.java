/*
 * Reads the meter's battery level. The queued actions write the update key, pause, then read the
 * battery level characteristic. The raw short is converted by ASLibSpectrumMeter.getBatteryLevel
 * using the battery type from the meter profile's irradiance values. The level is posted on the
 * default EventBus as a BATTERY result, and a child error posts a BATTERY event with a null
 * result.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask;

import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASReadBatteryLevel;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASWriteUpdateKey;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASDelay;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;

import org.greenrobot.eventbus.EventBus;

public class ASReadBattery extends ASMeterTask {
    private final static String TAG = ASReadBattery.class.getSimpleName();
    /**
     * 10 * 1000 = 10000, a third of the measuring tasks' countdown.
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * Stays 0 if no battery value arrives, and 0 is then what gets converted.
     */
    private short batteryValue;

    public ASReadBattery() {
        name = ASReadBattery.class.getSimpleName();
    }

    @Override
    protected void setAction() {
        actions.clear();
        add(new ASWriteUpdateKey(doneHandlerForChild));
        add(new ASDelay(doneHandlerForChild));
        add(new ASReadBatteryLevel(doneHandlerForChild));
    }

    @Override
    protected void updateValue(Object value) {
        if (value == null) {
            return;
        }
        if (getCurrentAction().getCharacteristicUUID().equals(ASUUID.getUUID(ASUUID.Type.BLE_BATTERY_LEVEL_CHR))) {
            // Unboxing cast: the value must be a Short, otherwise a ClassCastException is thrown.
            batteryValue = (short)value;
        }
    }

    @Override
    protected void childActionOnError(String errorMessage) {
        onComplete(null, errorMessage);
        EventBus.getDefault()
                .post(new ASMeasureEvent(new ASResult(ASResult.Type.BATTERY, null), errorMessage));
    }

    @Override
    protected void doneHandler() {
        Log.d("ASLib/" + TAG, name + " task finished");
        onComplete(null, null);
        EventBus.getDefault()
                .post(
                    new ASMeasureEvent(new ASResult(ASResult.Type.BATTERY, getBatteryLevel()), null)
                );
    }

    private int getBatteryLevel() {
        return ASLibSpectrumMeter.getBatteryLevel(batteryValue, spectrumMeter.getMeterProfile().getIrradianceValues().getBatteryType());
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
