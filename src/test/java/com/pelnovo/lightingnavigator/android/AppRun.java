package com.pelnovo.lightingnavigator.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.domain.executor.WorkerThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddRecord;
import com.pelnovo.lightingnavigator.android.mvp.MeasureResult.MeasureResultMvpController;
import com.pelnovo.lightingnavigator.android.util.LocationHelper;
import com.pelnovo.lightingnavigator.android.util.Meter.MeterPreferences;
import com.pelnovo.lightingnavigator.android.util.Meter.MeterProfileManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.simulation.SimulatedMeter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Starts the app on Robolectric as Android does (the launcher intent, with the Application that the
 * manifest names) with the simulated meter in place, and lets the worker threads and the main looper
 * run until the app has settled.
 */
public final class AppRun {
    public static ActivityController<MainActivity> controller;

    private AppRun() {
    }

    /** The app's and the SDK's singletons outlive a test in Robolectric's shared sandbox. */
    private static void resetSingletons() {
        ReflectionHelpers.setStaticField(RecordRepository.class, "mInstance", null);
        ReflectionHelpers.setStaticField(MeterProfileManager.class, "instance", null);
        ReflectionHelpers.setStaticField(MeterPreferences.class, "instance", null);
        ReflectionHelpers.setStaticField(ASSpectrumMeterManager.class, "instance", null);
        ASSpectrumMeterManager.mMeters.clear();
        ASSpectrumMeterCenter.currentMeter = null;
        ASSpectrumMeterCenter.meterManager = null;
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setField(LocationHelper.INSTANCE, "mLastLocation", null);
    }

    /** The launcher intent's activity, created, started and resumed, with Home shown. */
    public static MainActivity start() {
        resetSingletons();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedMeter.install(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return controller.get();
    }

    /** Ends the run: the simulated meter stops answering. */
    public static void finish() {
        SimulatedMeter.uninstall();
    }

    /** Runs the main looper until the worker pool is idle and no message is due. */
    public static void settle() {
        until(() -> false, 300);
    }

    /** Runs the main looper and waits for the workers until the condition holds (or 5 s pass). */
    public static boolean until(BooleanSupplier condition) {
        return until(condition, 20000);
    }

    private static boolean until(BooleanSupplier condition, long millis) {
        ThreadPoolExecutor pool = ReflectionHelpers.getField(WorkerThread.INSTANCE, "mThreadPoolExecutor");
        long end = System.currentTimeMillis() + millis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            if (busy) quietSince = System.currentTimeMillis();
            else if (millis <= 300 && System.currentTimeMillis() - quietSince > 50) return false;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The router of the activity's controller container. */
    public static Router router() {
        return ReflectionHelpers.getField(controller.get(), "mRouter");
    }

    /** The controller on top of the back stack. */
    public static Controller top() {
        Router router = router();
        return router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /** From Home: the Meter menu item, a tap on the simulated meter's row, and back to Home once it is connected. */
    public static void connectMeter() {
        MainActivity activity = controller.get();
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_devices, 0);
        settle();
        View screen = top().getView();
        if (!until(() -> screen.findViewById(R.id.tvMeterName) != null)) throw new AssertionError("no meter found");
        View row = screen.findViewById(R.id.tvMeterName);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        if (!until(() -> ((android.widget.CheckBox) screen.findViewById(R.id.cbConnectIndicator)).isChecked())) {
            throw new AssertionError("meter not connected");
        }
        activity.onBackPressed();
        settle();
    }

    /** On the Measure screen: taps measure and waits for the result screen. */
    public static MeasureResultMvpController measure() {
        click(top().getView().findViewById(R.id.ivMeasure));
        if (!until(() -> top() instanceof MeasureResultMvpController)) throw new AssertionError("no result");
        settle();
        return (MeasureResultMvpController) top();
    }

    /**
     * From Home with the meter connected: measures the light (CCT in K, lux), goes on with "next" to the
     * record form, names the record and saves it; back on Home.
     */
    public static void record(String name, double cctKelvin, double lux) {
        click(controller.get().findViewById(R.id.ivMeasure));
        SimulatedMeter.setLight(cctKelvin, lux);
        measure();
        click(top().getView().findViewById(R.id.ivNext));
        ((android.widget.EditText) top().getView().findViewById(R.id.etMeasureName)).setText(name);
        menu(R.id.action_save);
        if (!until(() -> router().getBackstackSize() == 1)) throw new AssertionError("record not saved");
        settle();
    }

    /** Selects the toolbar menu's item, as a tap on it does, and settles. */
    public static void menu(int id) {
        ((androidx.appcompat.widget.Toolbar) controller.get().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(id, 0);
        settle();
    }

    /** Selects the drawer's item, as a tap on it does, and settles. */
    public static void drawer(int id) {
        ((com.google.android.material.navigation.NavigationView) controller.get().findViewById(R.id.nav_view))
                .getMenu().performIdentifierAction(id, 0);
        settle();
    }

    /** Drags the list's row to the left as a finger does, lets the slide finish and settles. */
    public static void swipeLeft(View list, View row) {
        int x = row.getLeft() + row.getWidth() / 2;
        int y = row.getTop() + row.getHeight() / 2;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x - 300, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        settle();
    }

    /** Stores the record through the app's AddRecord use case, as the record form does, and settles. */
    public static void store(RecordModel record) {
        UseCaseHandler.INSTANCE.execute(
                new AddRecord(),
                new AddRecord.RequestValues(record),
                new UseCase.UseCaseCallback<AddRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(AddRecord.ResponseValue response) {
                    }

                    @Override
                    public void onError() {
                    }
                });
        settle();
    }

    /** Clicks the view and settles. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** All shown text under a view, for messages. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
