/*
 * Writes a spectrum trigger command to the spectrometer trigger characteristic. The command bytes
 * depend on the firmware version in the meter profile and on the measurement options. The reply
 * arrives as chunks, each holding eight unsigned little-endian 16-bit values with the chunk index
 * in byte 16, and updateValue copies them into values. The transfer is complete when the index
 * equals chunkEnd, which is worked out from the profile's pixel range plus extra chunks for
 * V1_09_00 options. A 30-second main-thread timer ticks every second and aborts if the chunk index
 * stops moving. doneHandler cancels the timer and hands values to onComplete.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionState;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerCommand;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASFWVersion;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ASTriggerGetSpectrum extends ASTriggerAction {

    private String TAG = ASTriggerGetSpectrum.class.getSimpleName();
    private static final int TIMEOUT = 20 * 1000;
    /**
     * This field is static and so shared by every instance. Each constructor overwrites it with
     * the profile of the current spectrumMeter.
     */
    private static ASMeterProfile meterProfile;

    public float[] values = new float[1024];
    /**
     * chunkEnd is the index that ends the transfer, currentChunk is the latest index received, and
     * chunkEndTime is the index seen at the previous timer tick.
     */
    private int chunkEnd = 0, chunkEndTime = 0, currentChunk = 0;

    /********* Total Time Out *******/
    private CountDownTimer timer;

    private ASFWVersion.Type fwVersion;
    private ASTriggerSpectrumOption option;
    private ASTriggerCommand.Type commandType;


    public ASTriggerGetSpectrum(ASTriggerCommand.Type commandType, ASTriggerSpectrumOption option, ASActionDoneHandler handler) {
        super(handler);
        name = ASTriggerGetSpectrum.class.getSimpleName();
        // The order of these steps matters. getChunkEnd needs fwVersion and option, and
        // setWriteData also needs commandType, so these fields have to be set before both calls.
        meterProfile = spectrumMeter.getMeterProfile();
        fwVersion = ASFWVersion.getType(meterProfile.getIrradianceValues().getFwVersion());
        this.commandType = commandType;
        this.option = option;
        chunkEnd = getChunkEnd();
        setWriteData();
    }

    /**
     * Starts the total time out timer
     */
    @Override
    protected void start() {
        super.start();

        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The timer runs for 30 s in total and checks for a stall once per second.
                timer = new CountDownTimer(30000, 1000) {

                    @Override
                    public void onTick(long l) {
                        // Unlike the irradiance action, there is no lower index limit here: any
                        // non-zero index that stays the same for one tick ends the action with a
                        // null result.
                        if ((currentChunk == chunkEndTime) && (currentChunk != 0)) {
                            Log.i("PelnoVo lib/" + TAG, name + " ASTriggerGetSpectrum chunk time out");
                            onComplete(null, name + " ASTriggerGetSpectrum chunk time out, chunckNum: " + chunkEnd + ", timeChunkNum: " + chunkEndTime);
                            this.cancel();
                        } else {
                            chunkEndTime = currentChunk;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The state check keeps a run that has already completed from also
                        // reporting a timeout.
                        if (state != ASActionState.done) {
                            Log.d("PelnoVo lib/" + TAG, name + " 30 sec time out");
                            onComplete(null, "ASTriggerGetSpectrum 30 sec time out");
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * For example, with a pixel range chunkEnd of 127 on V1_09_00, a non-background measure with
     * flicker and temperature/humidity gives 127 + 65 + 1 + 1 = 194. A background measure gives
     * 128, and other firmware keeps 127. The method also writes the field itself.
     */
    private int getChunkEnd() {
        chunkEnd = meterProfile.getPixelRange().getChunkEnd();
        if (option.isBackgroundMeasure()) {
            if (fwVersion.equals(ASFWVersion.Type.V1_09_00)) {
                chunkEnd++;
            }
        } else {
            if (fwVersion.equals(ASFWVersion.Type.V1_09_00)) {
                if (option.isFlicker())
                    chunkEnd += 65;
                if (option.isTemHum()) {
                    chunkEnd++;
                }
                chunkEnd++;
            }
        }

        return chunkEnd;
    }

    @Override
    public void updateValue(byte[] value) {
        ByteBuffer buffer = ByteBuffer.wrap(value);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        if (value.length < 17) {
            return;
        }

        // An absolute get does not move the buffer position, so the getShort calls below still
        // start at byte 0.
        currentChunk = buffer.get(16) & 0xFF;
        for (int i = 0; i < 8; i++) {
            int v = buffer.getShort() & 0xFFFF;
            // Chunk n fills values[8n] to values[8n+7], read as unsigned 16-bit values; chunk 3
            // fills 24 to 31. Chunks from 128 upward land at index 1024 or higher and are dropped.
            int index = currentChunk * 8 + i;
            if (index < values.length) {
                values[index] = v;
            }
        }

        // Completion needs an exact match with chunkEnd, which is 194 in the worked example for
        // getChunkEnd.
        if (currentChunk == chunkEnd) {
            doneHandler();
        }

    }

    @Override
    protected void setWriteData() {

        // Only V1_09_00 builds commands that carry options. V1_06_00, V1_04_00 and every other
        // type use the older command.
        switch (fwVersion) {

            case V1_09_00:
                setWriteDataV1_09_00();
                break;
            case V1_06_00:
                setWriteDataVOld();
                break;
            case V1_04_00:
                setWriteDataVOld();
                break;
            default:
                setWriteDataVOld();
                break;
        }
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_TRIGGER_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_TRIGGER_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTROMETER_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }

    @Override
    protected void doneHandler() {
        // The values array itself, not a copy, is passed as the result.
        timer.cancel();
        state = ASActionState.done;
        onComplete(values, null);
    }

    private void setWriteDataV1_09_00() {
        // A background measure sends the plain V1_09 command and ignores the option flags.
        if (option.isBackgroundMeasure()) {
            writeData = ASTriggerCommand.getCommandV1_09(commandType);
        } else {
            writeData = ASTriggerCommand.getCommandWithOptionV1_09(commandType, option);
        }
    }

    private void setWriteDataVOld() {
        writeData = ASTriggerCommand.getCommandOld(commandType);
    }
}
