/*
 * Reads the coef A characteristic from the factory parameters service and decodes it into an
 * ASCoef holding four little-endian floats, which becomes the result handed to the completion
 * handler.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ASReadCoefA extends ASReadAction {
    private final static int TIMEOUT = 5000;

    public ASReadCoefA(ASActionDoneHandler handler) {
        super(handler);
        name = ASReadCoefA.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] data) {
        ByteBuffer dataBytes = ByteBuffer.wrap(data);
        dataBytes.order(ByteOrder.LITTLE_ENDIAN);

        result = new ASCoef();
        // Consumes 16 bytes as floats at offsets 0, 4, 8 and 12, kept in that order; a shorter
        // payload throws BufferUnderflowException before doneHandler, so the action then ends only
        // through the timeout.
        for (int i = 0; i < 4; i++) {
            ((ASCoef) result).getCoef().add(Float.valueOf(dataBytes.getFloat()));
        }
        doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_COEF_A_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_COEF_A_CHR);
        serviceUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_FACTORY_PARAMETERS_SERVICE);
    }

    @Override
    protected int getCountdownTime() {
        return TIMEOUT;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //Class
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public class ASCoef {
        /**
         * ASCoef is a non-static inner class, so each instance belongs to an ASReadCoefA; the list
         * starts empty and updateValue appends to it.
         */
        private ArrayList<Float> coef = new ArrayList<>();

        public ArrayList<Float> getCoef() {
            return coef;
        }

        /**
         * Replaces the list reference itself rather than copying elements.
         */
        public void setCoef(ArrayList<Float> coef) {
            this.coef = coef;
        }

        public ASCoef() {
        }

        @Override
        public String toString() {
            return "ASCoef{" +
                    "coef=" + coef +
                    '}';
        }
    }
}
