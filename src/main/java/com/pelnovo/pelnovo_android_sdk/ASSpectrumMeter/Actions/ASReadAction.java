/*
 * Reads one characteristic: start asks the GATT for a read, and the reply is expected through
 * updateValue, where subclasses decode bytes into result before calling doneHandler to complete
 * with it.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASCharacteristicAction;

public abstract class ASReadAction extends ASCharacteristicAction {
    private static final String TAG = ASReadAction.class.getSimpleName();

    protected Object result;            //updateValue function set result and call doneHandler();

    /**
     * Calls initAction so the UUIDs are set before any start.
     */
    public ASReadAction(ASActionDoneHandler handler) {
        super(handler);
        initAction();
    }

    @Override
    protected void start() {
        state = ASActionState.running;
        BluetoothGatt gatt =  spectrumMeter.getBluetoothGatt();

        BluetoothGattService gattService = gatt.getService(serviceUUID);
        try {
            // A missing service completes with an error at once instead of waiting for the
            // timeout.
            if(null != gattService) {
                gatt.readCharacteristic(gattService.getCharacteristic(characteristicUUID));
            } else {
                onComplete(null, characteristicName + " gatt Service is null");
            }
        } catch (Exception e) {
            onComplete(null, characteristicName + " " + e.getMessage().toString());
        }
    }

    @Override
    protected void doneHandler() {
        onComplete(result, null);
    }

    public abstract void updateValue(byte[] data);
}
