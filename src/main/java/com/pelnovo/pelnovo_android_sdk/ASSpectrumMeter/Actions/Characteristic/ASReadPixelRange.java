/*
 * Reads the pixel range characteristic of the spectrometer service and decodes its first four
 * bytes into a start and an end chunk. The result is stored as an ASPixelRange before doneHandler
 * is called. ASTriggerGetSpectrum reads the chunkEnd of a pixel range from the meter profile to
 * know when a spectrum is complete.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASPixelRange;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ASReadPixelRange extends ASReadAction {

    private static final int TIMEOUT = 5 * 1000;

    public ASReadPixelRange(ASActionDoneHandler handler) {
        super(handler);
        name = ASReadPixelRange.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] value) {
        ByteBuffer buffer = ByteBuffer.wrap(value);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Both values are signed little-endian 16-bit numbers at bytes 0–1 and 2–3. For example,
        // bytes 0x10 0x00 0x7F 0x00 give a start of 16 and an end of 127. Raw values above 32767
        // come out negative.
        short chunkStart = buffer.getShort();
        short chunkEnd = buffer.getShort();

        result = new ASPixelRange(chunkStart, chunkEnd);

        doneHandler();
    }

    @Override
    protected void initAction() {
        this.characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_PIXEL_RANGE_CHR);
        this.characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_PIXEL_RANGE_CHR);
        this.serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTROMETER_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }

}
