/*
 * Enables notifications for the spectrum characteristic of the spectrometer service, with a
 * five-second timeout.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASNotifyAction;

public class ASNotifySpectrum extends ASNotifyAction {
    /**
     * Milliseconds before the timer reports a time out unless the action completes first.
     */
    private final static int TIMEOUT = 5000;

    public ASNotifySpectrum(ASActionDoneHandler handler) {
        super(handler);
        name = ASNotifySpectrum.class.getSimpleName();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_SPECTRUM_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTROMETER_SERVICE);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTRUM_CHR);
        descriptionUUID = ASUUID.getUUID(ASUUID.Type.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
