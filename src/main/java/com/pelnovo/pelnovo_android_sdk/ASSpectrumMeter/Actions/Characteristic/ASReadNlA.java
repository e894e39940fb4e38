/*
 * Reads the PELNOVO_NL_A_CHR characteristic from the factory parameters service and decodes four
 * little-endian floats into an ASNl, which is passed to the completion handler as the result.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ASReadNlA extends ASReadAction {
    private final static int TIMEOUT = 5000;

    public ASReadNlA(ASActionDoneHandler handler) {
        super(handler);
        name = ASReadNlA.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] data) {
        ByteBuffer dataBytes = ByteBuffer.wrap(data);
        dataBytes.order(ByteOrder.LITTLE_ENDIAN);

        result = new ASNl();
        // Reads 16 bytes as four floats at offsets 0, 4, 8 and 12 in order; fewer bytes throw
        // BufferUnderflowException before doneHandler, leaving the timeout to end the action.
        for (int i = 0; i < 4; i++) {
            ((ASNl) result).getNl().add(Float.valueOf(dataBytes.getFloat()));
        }

        doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_NL_A_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_NL_A_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_FACTORY_PARAMETERS_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //Class
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public class ASNl {
        /**
         * ASNl is a non-static inner class tied to its ASReadNlA; the no-argument constructor
         * starts with an empty list for updateValue to append to.
         */
        private ArrayList<Float> nl;

        public ArrayList<Float> getNl() {
            return nl;
        }

        public void setNl(ArrayList<Float> nl) {
            this.nl = nl;
        }

        public ASNl() {
            this.nl = new ArrayList<>();
        }

        /**
         * Keeps the given list reference as is, so a null argument leaves getNl returning null.
         */
        public ASNl(ArrayList<Float> nl) {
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
