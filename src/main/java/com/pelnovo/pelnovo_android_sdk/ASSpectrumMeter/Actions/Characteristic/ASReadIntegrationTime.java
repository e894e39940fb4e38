/*
 * Reads the integration time characteristic of the spectrometer service as a little-endian short
 * and exposes it both through the completion handler and getResult.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ASReadIntegrationTime extends ASReadAction {
    /**
     * Milliseconds before the timeout fires.
     */
    private final static int TIMEOUT = 5000;

    public ASReadIntegrationTime(ASActionDoneHandler handler) {
        super(handler);
        name = ASReadIntegrationTime.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] data) {
        ByteBuffer dataBytes = ByteBuffer.wrap(data);
        dataBytes.order(ByteOrder.LITTLE_ENDIAN);
        // Bytes {0xE8, 0x03} give 1000; only the first two bytes are read.
        result = Short.valueOf(dataBytes.getShort());

        doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTROMETER_SERVICE);
    }

    /**
     * Returns null until updateValue has stored a value.
     */
    public Short getResult() {
        return (Short) this.result;
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
