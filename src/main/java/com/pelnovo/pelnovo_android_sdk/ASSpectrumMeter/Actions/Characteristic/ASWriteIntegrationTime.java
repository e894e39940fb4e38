/*
 * Writes an integration time to the spectrometer's integration time characteristic as two bytes.
 * The constructor stores the value and builds writeData at once. Any update from the device
 * completes the action.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASWriteAction;

public class ASWriteIntegrationTime extends ASWriteAction {

    private static final int TIMEOUT = 5 * 1000;
    private int integrationTime;

    public ASWriteIntegrationTime(int integrationTime, ASActionDoneHandler doneHandler) {
        super(doneHandler);
        name = ASWriteIntegrationTime.class.getSimpleName();

        this.integrationTime = integrationTime;
        setWriteData();
    }

    // Integration time as two little-endian bytes
    @Override
    protected void setWriteData() {
        // For example, 300 (0x012C) is sent as {0x2C, 0x01}. Bits above 16 are dropped, so 70000
        // is sent as 4464.
        writeData = new byte[]{(byte) this.integrationTime, (byte) (this.integrationTime >> 8)};
    }

    @Override
    public void updateValue(byte[] value) {
        // The returned bytes are not checked. Any update counts as completion.
        doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTROMETER_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
