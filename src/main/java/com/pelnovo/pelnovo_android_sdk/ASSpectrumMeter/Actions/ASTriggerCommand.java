/*
 * Builds single-byte trigger commands: the plain variants map each Type to a fixed byte, while
 * getCommandWithOptionV1_09 starts from the V1_09 base byte and adds a constant for each flag set
 * in the option.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;

public class ASTriggerCommand {
    public enum Type {
        AUTO,
        DESIGNATED
    }

    public static byte[] getCommandOld(Type type) {
        switch (type) {
            case AUTO:
                return new byte[]{99};
            case DESIGNATED:
                return new byte[]{1};
            default:
                return null;
        }
    }

    public static byte[] getCommandV1_09(Type type) {
        switch (type) {
            case AUTO:
                return new byte[]{33};
            case DESIGNATED:
                return new byte[]{1};
            default:
                return null;
        }
    }

    /**
     * option must not be null since its flags are read directly; for example AUTO with isSlowMode
     * and isTemHum set gives 33 + 4 + 64 = 101, and all three flags give 125, still within byte
     * range.
     */
    public static byte[] getCommandWithOptionV1_09(Type type, ASTriggerSpectrumOption option) {
        byte byteOpera = 0;
        switch (type) {
            case AUTO:
                byteOpera = (byte) 33;
                break;

            case DESIGNATED:
                byteOpera = (byte) 1;
                break;
        }
        if(option.isSlowMode()) {
            byteOpera += (byte) 4;
        }
        if(option.isTemHum()) {
            byteOpera += (byte) 64;
        }
        if(option.isFlicker()) {
            byteOpera += (byte) 24;
        }

        return new byte[] {byteOpera};
    }
}
