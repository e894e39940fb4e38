/*
 * Represents one Bluetooth spectrum meter and the state it shares with its ASMeterGattCallBack.
 * connect() opens a GATT link through a fresh callback, and that callback moves connectStatus from
 * Connecting to Connected and sets isConnected. run() accepts an action queue only in that state,
 * records it as current and starts it, and the callback routes device replies to that queue's
 * current action. disconnect() ends the link and returns the status to Ready, while close() only
 * releases the GATT handle.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASQueue;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASFWVersion;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import org.greenrobot.eventbus.EventBus;

public class ASSpectrumMeter implements ASSpectrumMeterFunction {
    private final String TAG = ASSpectrumMeter.class.getSimpleName();
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt bluetoothGatt;
    private final Context mCtx;
    private ASMeterGattCallBack bluetoothGattCallback;
    private boolean isInitialized = false;
    private boolean isConnected = false;
    private String name = "unknown";
    /**
     * Null until the first connect(), so getConnectStatus() returns null for a meter that was
     * never connected.
     */
    private ConnectStatus connectStatus;
    /**
     * Only one queue is current at a time; run() replaces it, and GATT callbacks reach whichever
     * queue was set last.
     */
    private ASQueue currentActionQueue = null;
    private ASMeterProfile meterProfile;
    private int battery = 0;
    /**
     * Counts the automatic reconnects made by the callback after a drop during Connecting; one is
     * allowed while it is below 1.
     */
    private int connectTimes = 0;
    public enum ConnectStatus {
        Ready,
        Connecting,
        Connected,
        Disconnect,
        init,
        inited
    }

    public ASSpectrumMeter(Context context, BluetoothDevice mDevice){
        bluetoothDevice = mDevice;
        mCtx  = context;

        this.name = mDevice.getName();
    }

    @Override
    public void connect() {
        Log.d("ASLib/" + TAG, "Start connect");

        connectStatus = ConnectStatus.Connecting;
        // A new callback for each connection: the previous one lets go of this meter when its link
        // ends.
        bluetoothGattCallback = new ASMeterGattCallBack(this);
        // autoConnect is false, so Android makes a direct connection attempt instead of waiting
        // for the device to reappear.
        bluetoothGatt = bluetoothDevice.connectGatt(mCtx, false, bluetoothGattCallback);
        // A null handle is reported with status Connecting, and connectStatus stays Connecting.
        if(bluetoothGatt == null)
            EventBus.getDefault().post(new ASMeterStateEvent(ASSpectrumMeter.ConnectStatus.Connecting, "bluetoothGatt is null"));
    }

    @Override
    public void disconnect() {
        Log.d("ASLib/" + TAG, "Disconnect");
        // bluetoothGatt is null until the first connect(), so a meter never connected has no link
        // to end.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        resetMeterState();
    }

    public void resetMeterState(){
        this.connectStatus = ConnectStatus.Ready;
        this.isConnected = false;
    }

    @Override
    public void close() {
        // close() leaves connectStatus and isConnected untouched; call disconnect() first when the
        // state should also reset.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
    }

    @Override
    public void run(final ASQueue action) {
        Log.d("ASLib/" + TAG, "run " + action.getName());

        // Both checks are needed. isConnected is set on every connected callback, but the status
        // becomes Connected only when the link came up from Connecting.
        if(this.isConnected && this.connectStatus == ConnectStatus.Connected){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    setCurrentActionQueue(action);
                    action.startIfPossible(ASSpectrumMeter.this);
                }
            }).run();
        } else {
            EventBus.getDefault().post(new ASMeterStateEvent(ConnectStatus.Disconnect, "meter is connected"));
        }
    }

    public boolean isSensorBoard(){
        // True only when a profile has been built and its firmware version string equals the
        // V1_09_00 name.
        return  (this.meterProfile != null && this.meterProfile.getIrradianceValues().getFwVersion().equals(ASFWVersion.getVersionName(ASFWVersion.Type.V1_09_00)));
    }


    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public String getName() {
        return name;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }
    public ConnectStatus getConnectStatus() {
        return connectStatus;
    }
    public void setConnectStatus(ConnectStatus connectStatus) {
        this.connectStatus = connectStatus;
    }

    public ASQueue getCurrentActionQueue() {
        return currentActionQueue;
    }
    public void setCurrentActionQueue(ASQueue currentActionQueue) {
        this.currentActionQueue = currentActionQueue;
    }

    public ASMeterProfile getMeterProfile() {
        return meterProfile;
    }

    public void setMeterProfile(ASMeterProfile meterProfile) {
        this.meterProfile = meterProfile;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getConnectTimes() {
        return connectTimes;
    }

    public void setConnectTimes(int connectTimes) {
        this.connectTimes = connectTimes;
    }
}
