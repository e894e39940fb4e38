/*
 * Receives Android GATT callbacks for one ASSpectrumMeter and feeds them back into it. Connection
 * changes update the meter's flag and status and post ASMeterStateEvent messages on the EventBus.
 * Reaching a connected state while Connecting triggers service discovery, and discovery completion
 * runs an ASBuildMeterProfile queue on the meter. Characteristic reads, writes and notifications,
 * and descriptor writes, go to the action the meter's current queue is on, cast to the type
 * expected for that callback. The queue must therefore have the matching action in progress when
 * the device answers.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASBuildMeterProfile;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASNotifyAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASReadAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASTriggerAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.ASWriteAction;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ASMeterGattCallBack extends BluetoothGattCallback {
    private final static String TAG = ASMeterGattCallBack.class.getSimpleName();
    private ASSpectrumMeter spectrumMeter;

    public ASMeterGattCallBack(ASSpectrumMeter mMeter) {
        super();
        spectrumMeter = mMeter;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // A meter without a device only reports an error event; neither state branch runs.
        if (spectrumMeter.getBluetoothDevice() != null) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                spectrumMeter.setConnected(true);
                // The Connected event is posted before the status check, so listeners hear it even
                // when the meter was not Connecting and the rest of this branch is skipped.
                EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.Connected, null));
                if(spectrumMeter.getConnectStatus() != ASSpectrumMeter.ConnectStatus.Connecting) {
                    return;
                }

                spectrumMeter.setConnectStatus(ASSpectrumMeter.ConnectStatus.Connected);
                Log.d("ASLib/" + TAG,"Is connected to " + spectrumMeter.getName());

                Log.d("ASLib/" + TAG," Now poll for services");

                // The pauses around discoverServices hold this callback thread for about one
                // second. Any exception, including an interrupt during the first sleep, is
                // ignored, and in that case discovery is never requested.
                try {
                    Thread.sleep(400);

                    spectrumMeter.getBluetoothGatt().discoverServices();
                    Thread.sleep(600);
                } catch (Exception e) {
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d("ASLib/" + TAG,"Is disconnected");
                gatt.close();
                // retry the connection once if it dropped while still connecting
                if(spectrumMeter.getConnectStatus() == ASSpectrumMeter.ConnectStatus.Connecting && spectrumMeter.getConnectTimes()<1) {
                    // disconnect() resets the status to Ready, then connect() sets Connecting
                    // again and installs a new callback, leaving this instance behind. The counter
                    // is bumped afterwards, so the check fails on the next drop unless
                    // connectTimes is lowered.
                    Log.d("ASLib/" + TAG,"second connect");
                    spectrumMeter.disconnect();
                    spectrumMeter.connect();
                    spectrumMeter.setConnectTimes(spectrumMeter.getConnectTimes()+1);
                } else {
                    // Any other drop, including one after a connection was fully made, ends here
                    // and reports Disconnect.
                    spectrumMeter = null;
                    EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.Disconnect, null));
                }
            }
        } else {
            Log.d("ASLib/" + TAG,"mBluetoothDevice == null");
            EventBus.getDefault().post(new ASMeterStateEvent(null, "mBluetoothDevice == null"));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // The status parameter is not checked here. run() dispatches the profile build only if the
        // meter is still flagged connected with status Connected, as set in
        // onConnectionStateChange.
        EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.init, null));
        spectrumMeter.run(new ASBuildMeterProfile());
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Only the listed characteristics are forwarded; reads of any other UUID are dropped. Each
        // value goes to the current action as an ASReadAction, so any other action type there
        // throws ClassCastException.
        UUID uuid = characteristic.getUuid();
        byte[] getBytes = characteristic.getValue();

        if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_PIXEL_RANGE_CHR)))
        {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_COEF_A_CHR)))
        {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_COEF_B_CHR)))
        {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_NL_A_CHR)))
        {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_NL_B_CHR)))
        {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.BLE_BATTERY_LEVEL_CHR))) {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
        else if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR)))
        {
            ((ASReadAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] getBytes = characteristic.getValue();
        UUID uuid = characteristic.getUuid();
        // Only integration-time and update-key writes reach the current ASWriteAction; writes to
        // other characteristics are ignored.
        if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_INTEGRATION_TIME_CHR)))
        {
            ((ASWriteAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        } else if( uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_UPDATE_KEY_CHR))){
            ((ASWriteAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        byte[] getBytes = characteristic.getValue();

        // Spectrum and irradiance notifications both feed the current ASTriggerAction;
        // notifications from other characteristics are ignored.
        if (uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTRUM_CHR))) {
            ((ASTriggerAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        } else if(uuid.equals(ASUUID.getUUID(ASUUID.Type.PELNOVO_IRRADIANCE_CHR))){
            ((ASTriggerAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).updateValue(getBytes);
        }
    }

    /**
     * The remaining overrides only defer to the base class and take no part in the action queue.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Any descriptor write, whatever its status, completes the current ASNotifyAction, so
        // enabling notifications must happen while such an action is current.
        super.onDescriptorWrite(gatt, descriptor, status);
        ((ASNotifyAction)spectrumMeter.getCurrentActionQueue().getCurrentAction()).doneHandler();
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
    }
}
