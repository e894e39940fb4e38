/*
 * Reads the battery level characteristic of the battery service and decodes its first two bytes as
 * a little-endian short, completing with that Short.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ASReadBatteryLevel extends ASReadAction {
    /**
     * Five-second timeout in milliseconds.
     */
    private final static int TIMEOUT = 5000;

    public ASReadBatteryLevel(ASActionDoneHandler handler) {
        super(handler);
        name = ASReadBatteryLevel.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] data) {
        ByteBuffer dataBytes = ByteBuffer.wrap(data);
        dataBytes.order(ByteOrder.LITTLE_ENDIAN);
        // Bytes {0x64, 0x00} give 100; extra bytes are ignored, and fewer than two throw
        // BufferUnderflowException before doneHandler, leaving completion to the timeout.
        result = Short.valueOf(dataBytes.getShort());

        doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.BLE_BATTERY_LEVEL_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.BLE_BATTERY_LEVEL_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.BLE_BATTERY_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
