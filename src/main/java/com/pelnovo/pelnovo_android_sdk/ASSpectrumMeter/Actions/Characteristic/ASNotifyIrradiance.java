/*
 * Enables notifications for the irradiance characteristic of the factory parameters service,
 * giving up after five seconds.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASNotifyAction;

public class ASNotifyIrradiance extends ASNotifyAction {
    /**
     * Milliseconds passed to setTimer; the timer logs once per second until then.
     */
    private final static int TIMEOUT = 5000;

    public ASNotifyIrradiance(ASActionDoneHandler handler) {
        super(handler);
        name = ASNotifyIrradiance.class.getSimpleName();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_IRRADIANCE_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_IRRADIANCE_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_FACTORY_PARAMETERS_SERVICE);
        descriptionUUID = ASUUID.getUUID(ASUUID.Type.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
