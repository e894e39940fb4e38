/*
 * Sends the one-byte command 0x65 and collects the irradiance data that comes back in numbered
 * chunks. Each chunk holds four little-endian floats, with the chunk index in byte 16. start posts
 * a 30-second main-thread timer that ticks every 3 seconds and compares chunkNum with timeChunkNum
 * to detect a stalled transfer. Collection ends when chunk 255 arrives, a stall is detected or the
 * timer expires. doneHandler passes values to the native SpectrumMeterJNI converter, parses its
 * JSON with Gson into ASMeterIrradianceValues, and reports that through onComplete.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import pelnovo.com.colorimetric_sdk.SpectrumMeterJNI;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionState;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterIrradianceValues;
import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ASTriggerGetIrradiance extends ASTriggerAction {

    public final String TAG = ASTriggerGetIrradiance.class.getSimpleName();
    private static final int TIMEOUT = 20 * 1000;

    /**
     * Chunk n fills indices 4n to 4n+3, so chunks 0 to 255 fill exactly the 1024 slots, with 255 ×
     * 4 + 3 = 1023.
     */
    public float[] values = new float[1024];

    /**
     * This holds the latest received chunk index. updateValue writes it and the timer's onTick
     * reads it.
     */
    private int chunkNum = 0;

    /********* Chunk Time Out *******/
    private int timeChunkNum = 0;


    /********* Total Time Out *******/
    private CountDownTimer timer;
    /**
     * The stall check sets this message. It is then passed to onComplete together with the
     * converted values.
     */
    private String error = null;

    public ASTriggerGetIrradiance(ASActionDoneHandler doneHandler) {
        super(doneHandler);
        name = ASTriggerGetIrradiance.class.getSimpleName();
        // writeData is built in the constructor so the command bytes exist before the action is
        // started.
        setWriteData();
    }

    /**
     * Starts the total time out timer
     */

    @Override
    protected void start() {
        super.start();

        // The timer is created inside a post to the main looper, so its onTick and onFinish
        // callbacks run on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The timer runs for 30 s in total and ticks every 3 s, which gives about ten
                // stall checks.
                timer = new CountDownTimer(30000, 3000) {

                    @Override
                    public void onTick(long l) {
                        Log.d("ASLib/" + TAG, String.valueOf(chunkNum));

                        // A stall counts only when the index has not moved since the previous tick
                        // and is above 120. For example, if chunk 130 is seen and is still 130
                        // three seconds later, the action finishes with an error. Below 121, only
                        // the 30-second limit applies.
                        if((chunkNum == timeChunkNum) && (chunkNum > 120) && (chunkNum != 0) ) {
                            Log.d("ASLib/" + TAG, name + " " + "ASTriggerGetIrradiance chunk time out");
                            error = "ASTriggerGetIrradiance chunk time out";
                            this.cancel();
                            // doneHandler still converts whatever values were received and reports
                            // them along with the error text.
                            doneHandler();
                        }else {
                            // The current index is saved here for the next tick to compare
                            // against.
                            timeChunkNum = chunkNum;
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.d("ASLib/" + TAG, name + " " + "ASTriggerGetIrradiance 30 sec time out");
                        onComplete(null, "ASTriggerGetIrradiance 30 sec time out");
                    }
                }.start();
            }
        });
    }

    @Override
    public void updateValue(byte[] value) {
        ByteBuffer buffer = ByteBuffer.wrap(value);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Byte 16 carries the chunk index, so a payload of 16 bytes or fewer is ignored.
        if (value.length < 17) {
            return;
        }

        // The index is read unsigned from the array. The buffer position is still 0, so the four
        // getFloat calls read bytes 0 to 15. For example, chunk 10 writes indices 40 to 43.
        chunkNum = value[16] & 0xFF;
        for (int i = 0; i < 4; i++) {
            Float v = buffer.getFloat();
            int index = chunkNum * 4 + i;
            if (index < values.length) {
                values[index] = v;
            }
        }
        // Chunk 255 is the last one. Cancelling the timer here stops it from reporting a stall or
        // a timeout afterwards.
        if (chunkNum == 255) {
            timer.cancel();
            doneHandler();
        }
    }

    @Override
    protected void setWriteData() {

        /*
          'e'       Get Irradiance Value
        */

        writeData = new byte[]{(byte) 0x65};
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_GET_IRRADIANCE_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_GET_IRRADIANCE_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_FACTORY_PARAMETERS_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }

    @Override
    protected void doneHandler() {
        // The timer is cancelled and state is set to done before the conversion, so no timer
        // callback can follow the result.
        timer.cancel();
        state = ASActionState.done;
        getIrradianceValues();
    }

    private void getIrradianceValues() {

        try {
            Gson gson = new Gson();
            // Any exception from the native call or from the JSON parsing is caught below and
            // reported as a null result with the exception message.
            ASMeterIrradianceValues asMeterIrradianceValues = gson.fromJson(SpectrumMeterJNI.doSM_IrradianceToJSON(values), ASMeterIrradianceValues.class);
            onComplete(asMeterIrradianceValues, error);

        } catch (Exception e) {
            onComplete(null, e.getMessage());
            e.printStackTrace();
        }
    }
}
