/*
 * Writes a fixed 4-byte value to the update key characteristic of the factory parameters service.
 * The bytes are built once in the constructor, and any update from the device completes the
 * action.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASWriteAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ASWriteUpdateKey extends ASWriteAction {

    private static final int TIMEOUT = 5 * 1000;

    public ASWriteUpdateKey(ASActionDoneHandler doneHandler) {
        super(doneHandler);
        name = ASWriteUpdateKey.class.getSimpleName();

        this.setWriteData();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_UPDATE_KEY_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_UPDATE_KEY_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_FACTORY_PARAMETERS_SERVICE);
    }

    @Override
    protected void setWriteData() {
        // putInt runs while the buffer is still in its default big-endian order, so the array
        // holds 0x03, 0xFE, 0x01, 0x00 in that order. The later order call only affects reads and
        // writes made after it.
        writeData = ByteBuffer.allocate(4).putInt(0x03FE0100).order(ByteOrder.LITTLE_ENDIAN).array();
    }

    @Override
    public void updateValue(byte[] value) {
        // The response payload is ignored. Any update completes the action.
        doneHandler();
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }
}
