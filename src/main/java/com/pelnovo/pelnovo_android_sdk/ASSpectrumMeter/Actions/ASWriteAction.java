/*
 * Writes writeData to one characteristic: start looks up the service and characteristic, sets the
 * value and issues the GATT write, turning any exception from that chain into an error completion.
 * doneHandler completes with no result, and subclasses handle replies in updateValue.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASCharacteristicAction;

public abstract class ASWriteAction extends ASCharacteristicAction {
    private String TAG = ASWriteAction.class.getSimpleName();

    /**
     * start sends whatever this holds at that moment, so setWriteData's work must be done before
     * the action is started.
     */
    protected byte[] writeData = null;

    protected abstract void setWriteData();

    public ASWriteAction(ASActionDoneHandler handler) {
        super(handler);
        initAction();
    }

    @Override
    protected void start() {
        state = ASActionState.running;
        try {
            BluetoothGatt gatt = spectrumMeter.getBluetoothGatt();
            BluetoothGattCharacteristic gattCharacteristic = gatt.getService(serviceUUID).getCharacteristic(characteristicUUID);
            gattCharacteristic.setValue(writeData);
            spectrumMeter.getBluetoothGatt().writeCharacteristic(gattCharacteristic);
        } catch (Exception e) {
            onComplete(null, characteristicName + " " + e.getMessage().toString());
        }
    }

    @Override
    protected void doneHandler() {
        onComplete(null, null);
    }

    public abstract void updateValue(byte[] data);
}
