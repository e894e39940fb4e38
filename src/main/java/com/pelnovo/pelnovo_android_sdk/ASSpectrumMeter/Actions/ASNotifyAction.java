/*
 * Turns on notifications for one characteristic: start enables local notification on the GATT and
 * writes the enable value to the descriptor named by descriptionUUID, completing with an error
 * when that descriptor is missing or the write throws. Success is reported only when doneHandler
 * is called, which completes with no result and no error.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.CountDownTimer;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Characteristic.ASCharacteristicAction;

import java.util.UUID;

public abstract class ASNotifyAction extends ASCharacteristicAction {
    private final String TAG = ASNotifyAction.class.getSimpleName();

    protected UUID descriptionUUID = null;

    private CountDownTimer timer;

    /**
     * initAction runs here, inside the superclass constructor and before the subclass constructor
     * body, so implementations should only assign the UUID and name fields.
     */
    public ASNotifyAction(ASActionDoneHandler handler) {
        super(handler);
        initAction();
    }

    @Override
    protected void start() {
        state = ASActionState.running;

        BluetoothGatt gatt =  spectrumMeter.getBluetoothGatt();

        BluetoothGattCharacteristic gattCharacteristic =  gatt.getService(serviceUUID).getCharacteristic(characteristicUUID);
        gatt.setCharacteristicNotification(gattCharacteristic, true);

        BluetoothGattDescriptor gattDescriptor = gattCharacteristic.getDescriptor(descriptionUUID);
        if (null == gattDescriptor) {
            onComplete(null, characteristicName + " gattDescriptor is null");
        } else {
            try {
                gattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                spectrumMeter.getBluetoothGatt().writeDescriptor(gattDescriptor);
            } catch (Exception e) {
                onComplete(null, characteristicName + " " + e.getMessage());
            }
        }
    }

    @Override
    public void doneHandler() {
        onComplete(null, null);
    }

}
