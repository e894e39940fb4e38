/*
 * Lets a user find, connect to and run measurements on a spectrum meter through the
 * ASSpectrumMeterManager singleton, and shows the results in a text field. Pressing connect
 * rescans and opens a dialog whose list is refilled each time the "NOTIF_MANAGER_METERS_UPDATED"
 * local broadcast arrives. Picking a name there sets currentMeter and connects. The run button
 * builds an ASMeterTask from the spinner position and the switches, then hands it to the manager's
 * current meter. Results come back as EventBus events, which are received only between onStart and
 * onStop. A BACKGROUND result is kept in backgroundResult and passed to later measurement tasks.
 */
package com.pelnovo.pelnovo_android_sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASMeterTask;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasureBackgroundResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends Activity {

    private String TAG = "MainActivity";

    private Spinner spinner;
    private Switch switchSlowMode , switchTemAndHum , switchFlicker , switchDesignated ;
    private EditText editTime , info ;
    private Button btConnect, btDisConnect, btRun;


    /**
     * Last background result from a BACKGROUND event, given to measurement tasks. It is null until
     * one arrives, and is set back to null whenever the designated switch flips.
     */
    private ASMeasureBackgroundResult backgroundResult;
    /**
     * Spinner index chosen last, written by spinnerOnItemSelected and read by the run button. 0 is
     * background, 1 is measurement and 2 is battery in both label arrays, matching the cases in
     * runActionTask.
     */
    public int position;
    private String[] actionsAuto = {"AutoMeasureBackground", "AutoMeasurement", "ReadBattery"};
    private String[] actionsDesignated = {"DesignatedMeasureBackground", "DesignatedMeasurement", "ReadBattery"};

    /**
     * Manager singleton that scans, holds discovered meters and supplies currentMeter() for runs.
     */
    private ASSpectrumMeterManager mMeterManager;
    /**
     * Meter picked in the dialog, used by connect and disconnect. Runs go through
     * mMeterManager.currentMeter() instead.
     */
    private ASSpectrumMeter currentMeter;

    /**
     * Wraps arrayList, so the receiver's adapter.clear() also empties arrayList and the dialog's
     * row indexes match arrayList indexes.
     */
    private ArrayAdapter<String> adapter;
    private ArrayList<String> arrayList;
    /**
     * Only set back to 0 in initialVal; runs read the integration time from edit_time instead.
     */
    int integrationTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViews();
        checkPermission();
        // Registered here and unregistered in onDestroy, so discovery updates reach the list for
        // the activity's whole life, not just while it is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMeterDiscovered, new IntentFilter("NOTIF_MANAGER_METERS_UPDATED"));

    }

    private void findViews() {
        btConnect = (Button) findViewById(R.id.bt_connect);
        btDisConnect = (Button) findViewById(R.id.bt_disconnect);
        btRun = (Button) findViewById(R.id.bt_run);
        switchSlowMode = (Switch) findViewById(R.id.switch_slow_mode);
        switchTemAndHum = (Switch) findViewById(R.id.switch_tem_and_hum);
        switchFlicker = (Switch) findViewById(R.id.switch_flicker);
        switchDesignated = (Switch) findViewById(R.id.switch_designated);

        editTime = (EditText) findViewById(R.id.edit_time);
        info = (EditText) findViewById(R.id.txt_info);
        spinner = (Spinner) findViewById(R.id.spinner);
        mMeterManager = ASSpectrumMeterManager.getInstance(this);
        arrayList = new ArrayList<>();
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList);

        btConnect.setOnClickListener(btConnectOnclick);
        btDisConnect.setOnClickListener(btDisConnectOnclick);

        btRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index saved by the spinner listener, so the run uses whatever item was
                // last selected.
                runActionTask(position);
            }
        });

        switchDesignated.setOnCheckedChangeListener(onSwitchDesignatedChange);

        // The auto labels are loaded first; onSwitchDesignatedChange swaps in the designated
        // labels, which keep the same index order.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, actionsAuto);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(spinnerOnItemSelected);

    }

    // Task types: 0 battery, 1 auto measurement, 2 auto background, 3 designated measurement, 4 designated background
    /** The integration time in edit_time, or null when the field is empty or holds no int. */
    private Integer typedIntegrationTime() {
        // For example, "500" gives 500, while "" or "3000000000" throws NumberFormatException and
        // gives null.
        try {
            return Integer.valueOf(editTime.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void runActionTask(int position) {
        ASTriggerSpectrumOption option;
        ASMeterTask meterTask;
        // The background flag set here is overridden in both cases that use option; the battery
        // task builds without it.
        option = new ASTriggerSpectrumOption.Builder()
                .isBackgroundMeasure(backgroundResult == null)
                .isTemHum(switchTemAndHum.isChecked())
                .isSlowMode(switchSlowMode.isChecked())
                .isFlicker(switchFlicker.isChecked())
                .build();

        switch (position) {

            case 0:
                option.setBackgroundMeasure(true);
                if (switchDesignated.isChecked()) {
                    // Designated tasks need an integration time, so an empty field, or one beyond an
                    // int, stops the run before any task is built.
                    if (typedIntegrationTime() == null) {
                        Toast.makeText(this, "sec input is null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Parsing again here cannot fail, because typedIntegrationTime just returned a
                    // non-null value for the same text.
                    meterTask = new ASMeterTask.Builder()
                            .setType(4)
                            .setOption(option)
                            .setIntegrationTime(Integer.valueOf(editTime.getText().toString()))
                            .build();
                    this.addInfo("run ASDesignatedMeasureBackground.....");
                } else {
                    meterTask = new ASMeterTask.Builder()
                            .setType(2)
                            .setOption(option)
                            .build();
                    this.addInfo("run ASAutoMeasureBackground.....");
                }
                // Sent to the manager's current meter, not to the currentMeter field.
                mMeterManager.currentMeter().run(meterTask);
                break;
            case 1:
                option.setBackgroundMeasure(false);
                if (switchDesignated.isChecked()) {
                    if (typedIntegrationTime() == null) {
                        Toast.makeText(this, "sec input is null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // backgroundResult is whatever the last BACKGROUND event stored, or null if
                    // none has arrived since the last mode switch.
                    meterTask = new ASMeterTask.Builder()
                            .setType(3)
                            .setOption(option)
                            .setIntegrationTime(Integer.valueOf(editTime.getText().toString()))
                            .setBackgroundResult(backgroundResult)
                            .build();
                } else {
                    meterTask = new ASMeterTask.Builder()
                            .setType(1)
                            .setOption(option)
                            .setBackgroundResult(backgroundResult)
                            .build();
                }
                mMeterManager.currentMeter().run(meterTask);
                break;
            case 2:
                // A battery read takes no option, integration time or background.
                mMeterManager.currentMeter().run(new ASMeterTask.Builder().setType(0).build());
                break;

        }
    }


    private void checkPermission() {
        // Asks at runtime for storage, Bluetooth and location permissions under request code 100.
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")
                .request();
    }

    private void ShowBTList() {
        new AlertDialog.Builder(this)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // The clicked row index maps to the same index in arrayList, which holds
                        // the meter names in getMeters() order.
                        String name = arrayList.get(arg1);
                        currentMeter = mMeterManager.getMeter(name);
                        addInfo("Connect to " + name + "...");
                        // Connects right after the choice. startConnect stops scanning first.
                        startConnect();

                    }
                })
                .show();
    }

    private BroadcastReceiver mMeterDiscovered = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Got message");
            addInfo("Got message");
            // Every broadcast replaces arrayList with the whole meter list. The list is emptied
            // through adapter.clear(), which works because the adapter wraps arrayList.
            adapter.clear();
            // Each name is added and the adapter notified, so an open dialog shows the names as
            // the list fills.
            for (ASSpectrumMeter meter : mMeterManager.getMeters()) {
                arrayList.add(meter.getName().toString());
                adapter.notifyDataSetChanged();
                Log.i(TAG, meter.getName().toString());
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener onSwitchDesignatedChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ArrayAdapter<String> spinnerAdapter;
            if (isChecked) {
                spinnerAdapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_dropdown_item, actionsDesignated);
                // Both branches drop the stored background, so a background measured in one mode
                // is never passed to a task of the other mode.
                backgroundResult = null;
                spinner.setAdapter(spinnerAdapter);
            } else {
                spinnerAdapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_dropdown_item, actionsAuto);
                backgroundResult = null;
                spinner.setAdapter(spinnerAdapter);
            }
        }
    };

    private AdapterView.OnItemSelectedListener spinnerOnItemSelected = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only records the index; nothing runs until the run button is pressed.
            setPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private View.OnClickListener btConnectOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // startScan clears the list and restarts scanning, so the dialog may open with few or
            // no names and fill as discovery broadcasts arrive.
            startScan();
            for (String item : arrayList) {
                Log.i(TAG, item);
            }
            ShowBTList();
        }
    };

    private View.OnClickListener btDisConnectOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startDisconnect();
        }
    };


    public void initialVal() {
        // Disconnects the selected meter only if it is still connected, then forgets the selection
        // and empties the name list.
        if (currentMeter != null)
            if (currentMeter.isConnected())
                currentMeter.disconnect();
        integrationTime = 0;
        mMeterManager.resetMeters();
        currentMeter = null;
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    public void startScan() {
        Log.i(TAG, "startScan()");
        addInfo("Scan....");
        initialVal();
        mMeterManager.resetMeters();
        mMeterManager.stopScanning();
        // Stopping first restarts a scan that is already running instead of starting from inside
        // it.
        mMeterManager.startScanning();
    }

    public void startConnect() {
        Log.i(TAG, "startConnect()");
        addInfo("Connect....");
        if (currentMeter != null) {
            // Pressing connect on a meter that is already connected only logs a line and does
            // nothing else.
            if (currentMeter.isConnected()) {
                addInfo("Already connect to this device");
                return;
            }
            // Scanning is stopped before connecting so discovery does not keep running during the
            // connection.
            mMeterManager.stopScanning();
            currentMeter.connect();
            return;
        }

        Toast.makeText(this, "Please select a device first....", Toast.LENGTH_SHORT).show();
    }

    public void startDisconnect() {

        Log.i(TAG, "startDisconnect()");

        if (currentMeter != null) {
            // Disconnects but keeps currentMeter, so the same meter can be reconnected without
            // scanning again.
            currentMeter.disconnect();
        }else {
            Toast.makeText(this, "Please select a device first....", Toast.LENGTH_SHORT).show();
        }

    }


    // region event
    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so the @Subscribe methods run only
        // while the activity is visible; events posted in between are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMeterDiscovered);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onASMeterState(ASMeterStateEvent event) {
        // Only shows a toast for each state; no field or view changes.
        switch (event.getNewState()) {
            case Ready:
                Toast.makeText(this, "meter is ready", Toast.LENGTH_LONG).show();
                break;
            case Connecting:
                Toast.makeText(this, "meter is connecting", Toast.LENGTH_LONG).show();
                break;
            case Connected:
                Toast.makeText(this, "meter is connected", Toast.LENGTH_LONG).show();
                break;
            case Disconnect:
                Toast.makeText(this, "meter is disconnected", Toast.LENGTH_LONG).show();
                break;
            case init:
                Toast.makeText(this, "meter is initializing", Toast.LENGTH_LONG).show();
                break;
            case inited:
                Toast.makeText(this, "meter is initialized", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasure(ASMeasureEvent event) {
        // An error is added above the earlier log lines, and in that case the result is not read.
        if (event.getError() != null) {
            this.addInfo(event.getError());
        } else {
            ASResult result = event.getResult();
            switch (result.getType()) {
                case BATTERY:
                    printToInfoView("BATTERY: " + result.getResult().toString());
                    break;
                case MEASUREMENT:
                    printToInfoView("MEASUREMENT: " + result.getResult().toString());
                    break;
                case BACKGROUND:
                    // Stored so the next measurement task carries it, and so later runs build
                    // their option with the background flag cleared.
                    backgroundResult = (ASMeasureBackgroundResult) result.getResult();
                    printToInfoView("BACKGROUND: " + result.getResult().toString());
                    break;
            }
        }
    }
    // endregion

    public void addInfo(String s) {
        // Adds the new line above the old text, so the newest message is first. For example, with
        // "A" shown, addInfo("B") gives "B \nA". Literal backslash-n sequences become real line
        // breaks.
        s = s + " \n";
        s = s + info.getText().toString();
        s = s.replace("\\n", "\n");

        this.info.setText(s);
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void printToInfoView(String format) {


        // Replaces the whole field instead of adding to it. Line breaks go after braces and
        // commas, so "MEASUREMENT: {a=1, b=2}" becomes "MEASUREMENT: {\na=1,\n b=2}\n".
        String jsonFormatted = format.replace("\\n", "\n")
                .replace("{", "{\n")
                .replace("}", "}\n")
                .replace(",", ",\n")
                .replace("\\n", "\n");

        this.info.setText(jsonFormatted);
    }
}
