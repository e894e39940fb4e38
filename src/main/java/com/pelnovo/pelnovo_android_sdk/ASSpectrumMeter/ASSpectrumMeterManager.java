/*
 * Finds spectrometer meters over Bluetooth LE, keeps them in a static map keyed by device name,
 * and tells the app about new ones through local broadcasts. A single instance is built through
 * getInstance, which records once whether the platform supports BLE and whether the adapter is on;
 * startScanning runs only while that stored state is PoweredOn. Scan results pass a service UUID
 * filter and a name-prefix check before a new ASSpectrumMeter is stored and
 * NOTIF_MANAGER_METERS_UPDATED is posted. A handler polls every 15 seconds and ends the scan once
 * the map holds at least one meter.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ASSpectrumMeterManager {
    private final String TAG = ASSpectrumMeterManager.class.getSimpleName();

    public static final  String NOTIF_MANAGER_STATE_UPDATED = "NOTIF_MANAGER_STATE_UPDATED";
    public static final  String NOTIF_MANAGER_METERS_UPDATED = "NOTIF_MANAGER_METERS_UPDATED"; //new device found
    public static final  String NOTIF_MANAGER_METERS_DISCONNECT = "NOTIF_MANAGER_METERS_DISCONNECT";

    /**
     * Static and public, so all code shares this one map keyed by device name; resetMeters swaps
     * in a new map object, so a reference taken earlier no longer sees later changes.
     */
    public static HashMap<String, ASSpectrumMeter> mMeters = new HashMap<>();

    private ManagerState mManagerState = ManagerState.Unknown;
    private boolean mIsScanning = false;
    public boolean mIsSetting = false;
    private boolean mIsResult = false;
    private boolean mIsAuto = false;
    private final String[] defaultDeviceList = {"ALP", "LPE", "LPP", "PPE", "LPH", "ALN"};
    private String[] allowDeviceList;

    private Context mCtx;

    private Handler mHandler;
    private Handler btHandler;
    private BluetoothLeScanner bluetoothLeScanner;
    private BluetoothAdapter mBluetoothAdapter;

    public enum ManagerState {
        Unknown,
        NotSupported,
        NotAuthorized,
        PoweredOff,
        PoweredOn
    }

    private static ASSpectrumMeterManager instance = null;

    /**
     * Handler() with no looper argument binds to the calling thread's looper, so the instance must
     * be created on a thread that has one, such as the main thread.
     */
    private ASSpectrumMeterManager(Context ctx){
        mCtx = ctx;
        mHandler = new Handler();
        btHandler = new Handler();

        if (!mCtx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))   {
            mManagerState = ManagerState.NotSupported;
        }
        else {
            checkBluetooth();
        }
    }

    // Sends a local broadcast for the given notification
    private void postLocalNotification(String notification) {
        Intent intent = new Intent(notification);
        LocalBroadcastManager.getInstance(mCtx).sendBroadcast(intent);
    }

    /**
     * The context from the first call is kept for the life of the instance; contexts passed later
     * are ignored.
     */
    public static ASSpectrumMeterManager getInstance (Context context){
        if (instance == null){
            instance = new ASSpectrumMeterManager(context);
        }
        return  instance;
    }

    // Close All Meters and clear
    public void closeMeters() {
        for (ASSpectrumMeter _meter : mMeters.values()) {
            _meter.disconnect();
            _meter.close();
        }
        mMeters.clear();
    }

    // Check if the specific device is connected
    public boolean checkMeters(String name) {
        ASSpectrumMeter meter = mMeters.get(name);
        return meter != null && meter.isConnected();
    }

    // Get the Device instance with device name
    public ASSpectrumMeter getMeter(String name) {
        return mMeters.get(name);
    }

    // Get Discovered all Device
    public ArrayList<ASSpectrumMeter> getMeters() {
        ArrayList<ASSpectrumMeter> meters = new ArrayList<>();
        for (ASSpectrumMeter _device : mMeters.values()) {
            meters.add(_device);
        }
        return meters;
    }

    // Reset HashMeter (remove unconnected device)
    public void resetMeters() {
        // Connected meters are copied into a fresh map under getName(); unconnected ones are
        // dropped, so a later scan can report them again as new.
        HashMap<String, ASSpectrumMeter> tmp = new HashMap<>();
        for (ASSpectrumMeter _device : mMeters.values()) {
            if (_device.isConnected()) {
                tmp.put(_device.getName(), _device);
            }
        }
        mMeters = tmp;
    }

    // Get the connected Device instance in the HashMeter
    public ASSpectrumMeter currentMeter(){
        // Returns the first connected meter in HashMap iteration order, or null when none is
        // connected.
        for (ASSpectrumMeter _device : mMeters.values()) {
            if (_device.isConnected()){
                return _device;
            }
        }
        return null;
    }

    // Set the Bluetooth setting flag
    public void setBluetoothSetting(boolean state){
        mIsSetting = state;
    }

    // Get Discovered Device Count
    public int getDiscoveredMetersCount() {
        return mMeters.size();
    }

    // Get Device instance by index
    public ASSpectrumMeter getMeterAt(int index) {
        // Builds a new list on each call; the index follows HashMap iteration order, and an index
        // outside 0..size-1 throws IndexOutOfBoundsException.
        return getMeters().get(index);
    }

    // Remove the specific Device out of the HashMeter
    public void removeMeterAt(int index) {
        // Keys are listed in the same HashMap order as the values, so while the map is unchanged
        // an index removes the meter that getMeterAt returns for it.
        mMeters.remove(new ArrayList<>(mMeters.keySet()).get(index));
    }

    // Get BluetoothManager State
    public ManagerState getState(){
        return mManagerState;
    }

    // Check the Bluetooth Adapter state ( Open or Close)
    public void checkBluetooth(){
        // A missing adapter and a disabled one both give NotAuthorized. Call this again after
        // Bluetooth is turned on, because startScanning checks only the stored state.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            mManagerState = ManagerState.PoweredOn;
        }
        else{
            mManagerState = ManagerState.NotAuthorized;
        }
    }

    // Set allowed device name prefixes
    public void setAllowDeviceList(String[] pattern){
        // An empty array is ignored, leaving the previous list or the defaults in force; the clone
        // stops later edits to the caller's array from changing the filter.
        if (pattern.length > 0){
            allowDeviceList = new String[pattern.length];
            allowDeviceList = pattern.clone();
        }
    }

    // Start scanning with scanCallback and stopScan with a fixed delay with check if any device is advertisng
    public void startScanning() {
        // Both guards return without any signal, so a caller cannot tell that no scan started.
        if (mManagerState != ManagerState.PoweredOn) {
            return;
        }

        if (mIsScanning) {
            return;
        }

        bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(ASUUID.getUUID(ASUUID.Type.PELNOVO_SPECTROMETER_SERVICE))).build();
        scanFilters.add(scanFilter);

        ScanSettings scanSettings = new ScanSettings.Builder().build();
        bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);
        mIsScanning = true;
        mHandler.postDelayed(checkStopScan,15000);   // Check again after 15 s
    }

    // If no device found yet, check again in 15 seconds
    private Runnable checkStopScan = new Runnable() {
        // If the map already holds meters, such as connected ones kept by resetMeters, the first
        // poll at 15 s ends the scan.
        @Override
        public void run() {
            // if no device discovered, check again after 15 seconds;
            if (mMeters.size() == 0) {
                // With no meters found, the poll reschedules itself every 15 s and the scan keeps
                // running until stopScanning is called.
                mHandler.postDelayed(checkStopScan, 15000);
            }
            else {
                //if device discovered, stop scanning
                stopScanning();
            }
        }
    };

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String deviceName = result.getDevice().getName();
            String allowList;

            // Example: a device named "ALP-01" gives the prefix "ALP"; the default list renders as
            // "[ALP, LPE, LPP, PPE, LPH, ALN]", which contains "ALP", so the device is accepted.
            // The test is a substring search on that joined text.
            if (allowDeviceList == null){
                allowList = Arrays.toString(defaultDeviceList);
            } else {
                allowList = Arrays.toString(allowDeviceList);
            }

            if (deviceName != null && allowList.contains(deviceName.substring(0, 3))){
                ASSpectrumMeter newDevice = new ASSpectrumMeter(mCtx, result.getDevice());
                // A new ASSpectrumMeter is built for each accepted result, but an existing entry
                // with the same name is kept, so repeated advertisements neither replace the
                // stored meter nor repeat the broadcast.
                ASSpectrumMeter exist = mMeters.get(newDevice.getName());

                if (exist == null) {
                    Log.d("ASLib/" + TAG, "Add new device " + deviceName + " Post notification");
                    mMeters.put(newDevice.getName(), newDevice);
                    postLocalNotification(ASSpectrumMeterManager.NOTIF_MANAGER_METERS_UPDATED);
                }
                mIsResult = true;
            }
            else {
               Log.d("ASLib/" + TAG, "Scanned Unknown Device " + deviceName);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            for (ScanResult i : results) {
                Log.d(TAG, "onBatchScanResults: " + i.getDevice().getName());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Failure is only logged; mIsScanning stays true, so startScanning returns early until
            // stopScanning runs.
            super.onScanFailed(errorCode);
            Log.d(TAG, "onScanFailed: ");
        }
    };

    // Stop scanning for nearby devices
    public void stopScanning() {
        Log.d("ASLib/" + TAG, "Stop Scanning");
        // The poll is cancelled and the flag cleared before the state checks, so both happen even
        // when the scanner itself is not stopped.
        mHandler.removeCallbacks(checkStopScan);
        mIsScanning = false;
        if (mManagerState != ManagerState.PoweredOn) {
            return;
        }

        if (bluetoothLeScanner == null) {
            return;
        }

        bluetoothLeScanner.stopScan(scanCallback);
    }
}
