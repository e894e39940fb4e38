/*
 * Reads the coef B characteristic from the factory parameters service and decodes it into an
 * ASCoef of two little-endian floats, delivered as the action's result.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASUUID;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASActionDoneHandler;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ASReadCoefB extends ASReadAction {
    private final static int TIMEOUT = 5000;

    public ASReadCoefB(ASActionDoneHandler handler) {
        super(handler);
        name = ASReadCoefB.class.getSimpleName();
    }

    @Override
    public void updateValue(byte[] data) {
        ByteBuffer dataBytes = ByteBuffer.wrap(data);
        dataBytes.order(ByteOrder.LITTLE_ENDIAN);

        result = new ASCoef();
        // Takes 8 bytes as floats at offsets 0 and 4; bytes beyond that are ignored, and fewer
        // than 8 throw BufferUnderflowException before doneHandler, so only the timeout then ends
        // the action.
        for (int i = 0; i < 2; i++) {
            ((ASCoef) result).getCoef().add(Float.valueOf(dataBytes.getFloat()));
        }
        doneHandler();
    }

    @Override
    protected void initAction() {
        characteristicName = ASUUID.getUUIDName(ASUUID.Type.PELNOVO_COEF_B_CHR);
        characteristicUUID = ASUUID.getUUID(ASUUID.Type.PELNOVO_COEF_B_CHR);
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
         * A separate inner type from ASReadCoefA's ASCoef despite the same shape; the list starts
         * empty and updateValue fills it.
         */
        private ArrayList<Float> coef = new ArrayList<>();

        public ArrayList<Float> getCoef() {
            return coef;
        }

        /**
         * Swaps the list reference, so later getCoef calls return the new list.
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
