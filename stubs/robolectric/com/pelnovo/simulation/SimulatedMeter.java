// Stand-in for the BLE spectrum meter (a device, absent here): a simulated meter on Robolectric's own Bluetooth
// shadows. It advertises the spectrometer service, accepts GATT connections, serves the SDK's reads, writes and
// notifications, and measures a light chosen by the run: a blackbody (Planck's law) of a CCT at an illuminance.
package com.pelnovo.simulation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Use: {@link #install(Context)} before the app scans, {@link #setLight(double, double)} at any time
 * (the next trigger measures it), {@link #uninstall()} at the end of a run. The meter reports firmware
 * V1.09.00. Its answers to trigger and irradiance requests are posted to the main looper as
 * notifications after the integration time (real time), so the run must keep idling the main looper.
 */
public final class SimulatedMeter {
    public static final String NAME = "LPE-SIM-0001";
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static final double DEFAULT_CCT = 3000;
    public static final double DEFAULT_LUX = 500;
    /** Cell voltage in mV that the battery characteristic reports. */
    public static final int BATTERY_MILLIVOLTS = 3900;

    private static final UUID SPECTROMETER_SERVICE = UUID.fromString("dd080b1c-a6d3-4a2c-8297-752007e4bb78");
    private static final UUID PIXEL_RANGE = UUID.fromString("4ab3169b-2574-46a6-a421-fd544a25a8b4");
    private static final UUID TRIGGER = UUID.fromString("30695889-e774-419f-88dd-4a6580eae3cd");
    private static final UUID INTEGRATION_TIME = UUID.fromString("e4341f1d-80b3-4360-a882-da665284e9b3");
    private static final UUID SPECTRUM = UUID.fromString("c53cc2ed-5bdb-4646-b11e-7de4e63668cc");
    private static final UUID FACTORY_PARAMETERS_SERVICE = UUID.fromString("fb0f3db3-5ec7-4bcd-9bbb-9049d38c298c");
    private static final UUID COEF_A = UUID.fromString("169fe3c6-d3e3-4fc8-b485-3ccac065908c");
    private static final UUID COEF_B = UUID.fromString("07f249c1-b094-4504-b372-ab541dff5f63");
    private static final UUID NL_A = UUID.fromString("3dc2f89b-4a6b-4131-93d6-5e3556e208cc");
    private static final UUID NL_B = UUID.fromString("83544f92-6a21-49cd-8254-9b4fbc59ee8e");
    private static final UUID IRRADIANCE = UUID.fromString("368a3057-3da1-4818-a20e-231b520d8b28");
    private static final UUID GET_IRRADIANCE = UUID.fromString("a462ba1d-0f14-4c29-ba5b-6bef458237cf");
    private static final UUID UPDATE_KEY = UUID.fromString("cac53a13-f6d9-45c9-8440-09ef7ac75589");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000e001-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL = UUID.fromString("0000e101-0000-1000-8000-00805f9b34fb");
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Trigger command bits of firmware V1.09: auto integration time, temperature/humidity, flicker. */
    private static final int CMD_AUTO = 32;
    private static final int CMD_TEMP_HUM = 64;
    private static final int CMD_FLICKER = 24;
    private static final int INITIAL_INTEGRATION_TIME = 10;
    private static final int MIN_INTEGRATION_TIME = 1;
    private static final int MAX_INTEGRATION_TIME = 3000;
    /** An auto measurement aims its peak at this share of the saturation value. */
    private static final double AUTO_TARGET = 0.6;
    private static final int TRANSFER_MS = 20;

    private static volatile double cct = DEFAULT_CCT;
    private static volatile double lux = DEFAULT_LUX;
    private static final List<Server> servers = new ArrayList<>();
    private static BluetoothDevice device;
    /** Times the meter's answers: a measurement takes its integration time, a transfer TRANSFER_MS. */
    private static final ScheduledExecutorService RADIO = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "simulated-meter");
        t.setDaemon(true);
        return t;
    });

    private SimulatedMeter() {
    }

    /**
     * Switches Bluetooth LE on and makes the meter advertise, so that the SDK's next scan finds it,
     * and answer connections.
     */
    public static void install(Context context) {
        ShadowPackageManager packageManager = Shadow.extract(context.getPackageManager());
        packageManager.setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        setBluetoothEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(NAME);
        shadowDevice.setGattConnectionInterceptor(SimulatedMeter::accept);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(new ScanResult(device, advertisement(), -50, 0L));
    }

    /** The light that the next measurement sees: a blackbody of this CCT (K) at this illuminance (lx). */
    public static void setLight(double cctKelvin, double illuminance) {
        cct = cctKelvin;
        lux = illuminance;
    }

    /**
     * Switches the adapter on or off. The SDK reads the state when ASSpectrumMeterManager is first
     * created, so switch it off before that.
     */
    public static void setBluetoothEnabled(boolean enabled) {
        ShadowBluetoothAdapter adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(enabled);
    }

    /** The meter stops answering (pending notifications are dropped) and the light returns to the default. */
    public static void uninstall() {
        synchronized (servers) {
            for (Server server : servers) {
                server.off = true;
            }
            servers.clear();
        }
        if (device != null) {
            ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
            shadowDevice.setGattConnectionInterceptor(null);
            device = null;
        }
        cct = DEFAULT_CCT;
        lux = DEFAULT_LUX;
    }

    /** Flags, then the complete list of 128-bit service UUIDs (little-endian) with the spectrometer service. */
    private static ScanRecord advertisement() {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SPECTROMETER_SERVICE.getLeastSignificantBits());
        uuid.putLong(SPECTROMETER_SERVICE.getMostSignificantBits());
        byte[] adv = new byte[3 + 2 + 16];
        adv[0] = 2;
        adv[1] = 0x01;
        adv[2] = 0x06;
        adv[3] = 17;
        adv[4] = 0x07;
        System.arraycopy(uuid.array(), 0, adv, 5, 16);
        return ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes", ClassParameter.from(byte[].class, adv));
    }

    /** A new GATT connection: the meter offers its services and confirms the link from the main looper. */
    private static void accept(BluetoothGatt gatt) {
        Server server = new Server(gatt);
        synchronized (servers) {
            servers.add(server);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!server.off) {
                server.shadow.notifyConnection(ADDRESS);
            }
        });
    }

    /** Spectral irradiance of the current light in W/(m² nm). */
    private static double irradiance(double nm, double scale) {
        return scale * Colorimetry.planck(nm, cct);
    }

    /** The factor that brings the blackbody to the chosen illuminance over 380..780 nm. */
    private static double scale() {
        float[] nm = new float[401];
        float[] e = new float[401];
        for (int i = 0; i < nm.length; i++) {
            nm[i] = 380 + i;
            e[i] = (float) Colorimetry.planck(nm[i], cct);
        }
        return lux / Colorimetry.lux(nm, e, nm.length);
    }

    private static byte[] int16(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    private static byte[] floats(float[] values, int from, int count) {
        ByteBuffer b = ByteBuffer.allocate(count * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            b.putFloat(values[from + i]);
        }
        return b.array();
    }

    /** One connection's GATT table and state. */
    private static final class Server {
        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadow;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic integrationTime;
        final BluetoothGattCharacteristic spectrum;
        final BluetoothGattCharacteristic irradiance;
        volatile boolean off;

        Server(BluetoothGatt gatt) {
            this.gatt = gatt;
            shadow = Shadow.extract(gatt);
            app = shadow.getGattCallback();

            int read = BluetoothGattCharacteristic.PROPERTY_READ;
            int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
            int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
            BluetoothGattService spectrometer = new BluetoothGattService(SPECTROMETER_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            ByteBuffer range = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            range.putShort(MeterCalibration.PIXEL_START).putShort(MeterCalibration.PIXEL_END);
            add(spectrometer, PIXEL_RANGE, read, range.array());
            integrationTime = add(spectrometer, INTEGRATION_TIME, read | write, int16(INITIAL_INTEGRATION_TIME));
            add(spectrometer, TRIGGER, write, null);
            spectrum = add(spectrometer, SPECTRUM, notify, null);

            BluetoothGattService factory = new BluetoothGattService(FACTORY_PARAMETERS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            add(factory, COEF_A, read, floats(MeterCalibration.WL_COEF, 0, 4));
            add(factory, COEF_B, read, floats(MeterCalibration.WL_COEF, 4, 2));
            add(factory, NL_A, read, floats(MeterCalibration.NL_COEF, 0, 4));
            add(factory, NL_B, read, floats(MeterCalibration.NL_COEF, 4, 4));
            add(factory, GET_IRRADIANCE, write, null);
            irradiance = add(factory, IRRADIANCE, notify, null);
            add(factory, UPDATE_KEY, write, null);

            BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            add(battery, BATTERY_LEVEL, read, int16(BATTERY_MILLIVOLTS));

            shadow.addDiscoverableService(spectrometer);
            shadow.addDiscoverableService(factory);
            shadow.addDiscoverableService(battery);
            shadow.setGattCallback(new Forwarding(this));
        }

        private static BluetoothGattCharacteristic add(BluetoothGattService service, UUID uuid, int properties, byte[] value) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                c.addDescriptor(new BluetoothGattDescriptor(CCC,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
            if (value != null) {
                c.setValue(value);
            }
            service.addCharacteristic(c);
            return c;
        }

        /** The meter acts on a write before it acknowledges it. */
        void onWrite(BluetoothGattCharacteristic c) {
            UUID uuid = c.getUuid();
            if (uuid.equals(TRIGGER)) {
                trigger(c.getValue()[0] & 0xff);
            } else if (uuid.equals(GET_IRRADIANCE)) {
                float[] block = MeterCalibration.irradianceBlock();
                List<byte[]> packets = new ArrayList<>();
                for (int chunk = 0; chunk < 256; chunk++) {
                    packets.add(packet(floats(block, chunk * 4, 4), chunk));
                }
                send(irradiance, packets, TRANSFER_MS);
            }
        }

        private int currentIntegrationTime() {
            byte[] v = integrationTime.getValue();
            return (v[0] & 0xff) | (v[1] & 0xff) << 8;
        }

        /**
         * Takes a spectrum and sends it in chunks of 8 pixels. An auto trigger first chooses the
         * integration time and leaves it in the integration-time characteristic.
         */
        private void trigger(int command) {
            double scale = scale();
            int pixels = MeterCalibration.pixelCount();
            double[] perMs = new double[pixels];
            double peak = 0;
            for (int p = 0; p < pixels; p++) {
                float coef = MeterCalibration.irradianceCoef(p);
                double nm = MeterCalibration.wavelength(MeterCalibration.WL_COEF, p);
                perMs[p] = coef > 0 ? irradiance(nm, scale) / coef : 0;
                peak = Math.max(peak, perMs[p]);
            }
            int it = currentIntegrationTime();
            if ((command & CMD_AUTO) != 0) {
                double target = AUTO_TARGET * MeterCalibration.SATURATION_VALUE - MeterCalibration.DARK_LEVEL;
                double best = target / (peak + MeterCalibration.DARK_CURRENT);
                it = (int) Math.max(MIN_INTEGRATION_TIME, Math.min(MAX_INTEGRATION_TIME, Math.floor(best)));
                integrationTime.setValue(int16(it));
            }
            short[] counts = new short[pixels];
            for (int p = 0; p < pixels; p++) {
                double raw = MeterCalibration.DARK_LEVEL + MeterCalibration.DARK_CURRENT * it
                        + MeterCalibration.darkPattern(p) + perMs[p] * it;
                counts[p] = (short) Math.min(MeterCalibration.FULL_SCALE, Math.round(raw));
            }
            int lastChunk = pixels / 8 + 1;
            if ((command & CMD_FLICKER) == CMD_FLICKER) {
                lastChunk += 65;
            }
            if ((command & CMD_TEMP_HUM) != 0) {
                lastChunk++;
            }
            List<byte[]> packets = new ArrayList<>();
            for (int chunk = 0; chunk <= lastChunk; chunk++) {
                ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; i < 8; i++) {
                    int p = chunk * 8 + i;
                    b.putShort(p < pixels ? counts[p] : 0);
                }
                packets.add(packet(b.array(), chunk));
            }
            send(spectrum, packets, it + TRANSFER_MS);
        }

        private static byte[] packet(byte[] data, int chunk) {
            byte[] packet = Arrays.copyOf(data, 17);
            packet[16] = (byte) chunk;
            return packet;
        }

        /**
         * Notifies the packets after a delay in real time, from the main looper, if the link is still
         * up and notifications are enabled.
         */
        private void send(BluetoothGattCharacteristic c, List<byte[]> packets, long delayMs) {
            RADIO.schedule(() -> new Handler(Looper.getMainLooper()).post(() -> {
                for (byte[] packet : packets) {
                    BluetoothGattDescriptor ccc = c.getDescriptor(CCC);
                    if (off || !shadow.isConnected() || shadow.isClosed()
                            || !Arrays.equals(ccc.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        return;
                    }
                    c.setValue(packet);
                    app.onCharacteristicChanged(gatt, c, packet);
                }
            }), delayMs, TimeUnit.MILLISECONDS);
        }
    }

    /** Passes the shadow's callbacks to the app, letting the meter act on each write first. */
    private static final class Forwarding extends BluetoothGattCallback {
        private final Server server;

        Forwarding(Server server) {
            this.server = server;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            server.app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            server.app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            server.app.onCharacteristicRead(gatt, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            server.app.onCharacteristicRead(gatt, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            if (!server.off) {
                server.onWrite(c);
            }
            server.app.onCharacteristicWrite(gatt, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            server.app.onDescriptorWrite(gatt, descriptor, status);
        }
    }
}
