/*
 * Reads one characteristic of the factory parameters service and decodes its payload into four
 * little-endian floats. initAction picks the service and characteristic, and the caller gets the
 * result through updateValue. updateValue wraps the bytes, fills a fresh ASNl holder, stores it as
 * the action result and then calls doneHandler.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ASReadNlB extends ASReadAction {

    private static final int TIMEOUT = 5 * 1000;

    public ASReadNlB(ASActionDoneHandler doneHandler) {
        super(doneHandler);
        name = ASReadNlB.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] value) {

        ByteBuffer buffer = ByteBuffer.wrap(value);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // A new holder is made on each update, so a repeated notification replaces the earlier
        // four values instead of adding to them.
        this.result = new ASNl();

        // The loop takes four 4-byte floats from bytes 0 to 15. A payload shorter than 16 bytes
        // makes getFloat throw BufferUnderflowException before doneHandler runs.
        for (int i = 0; i < 4; i++) {
            ((ASNl) this.result).getNl().add(buffer.getFloat());
        }
        this.doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_NL_B_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_NL_B_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_FACTORY_PARAMETERS_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }

    /**
     * ASNl is a non-static inner class, so each instance needs an enclosing ASReadNlB. The list
     * constructor and setNl keep the given list reference as it is.
     */
    public class ASNl {
        private ArrayList<Float> nl;

        public ASNl() {
            nl = new ArrayList<>();
        }

        public ASNl(ArrayList<Float> nl) {
            this.nl = nl;
        }

        public ArrayList<Float> getNl() {
            return nl;
        }

        public void setNl(ArrayList<Float> nl) {
            this.nl = nl;
        }

        @Override
        public String toString() {
            return "ASNl{" +
                    "nl=" + nl +
                    '}';
        }
    }
}
