/*
 * Stand-in for easyble's EasyBLE (BLE library, not served here). It stands in for the radio: a
 * scan finds no device, and no device can be connected (see Connection). Events go to the
 * connection's observer and, through the Observable, to the registered EventObservers.
 */
package cn.wandersnail.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.wandersnail.ble.callback.ScanListener;
import cn.wandersnail.ble.util.DefaultLogger;
import cn.wandersnail.ble.util.Logger;
import cn.wandersnail.commons.observer.Observable;
import cn.wandersnail.commons.poster.MethodInfo;
import cn.wandersnail.commons.poster.PosterDispatcher;
import cn.wandersnail.commons.poster.ThreadMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class EasyBLE {

    /** Scanning failed because Bluetooth is off. */
    private static final int SCAN_ERROR_BLUETOOTH_OFF = 1;

    private static volatile EasyBLE instance;

    private final ScanConfiguration scanConfiguration;
    private final DeviceCreator deviceCreator;
    private final Logger logger;
    private final Observable observable;
    private final List<ScanListener> scanListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;
    private BluetoothAdapter bluetoothAdapter;
    private boolean scanning;

    private EasyBLE(EasyBLEBuilder builder) {
        scanConfiguration = builder.scanConfiguration != null ? builder.scanConfiguration : new ScanConfiguration();
        deviceCreator = builder.deviceCreator;
        logger = builder.logger != null ? builder.logger : new DefaultLogger("EasyBLE");
        observable = builder.observable != null ? builder.observable
                : new Observable(new PosterDispatcher(Executors.newCachedThreadPool(), ThreadMode.MAIN), false);
    }

    public static EasyBLE getInstance() {
        if (instance == null) {
            synchronized (EasyBLE.class) {
                if (instance == null) {
                    instance = new EasyBLE(new EasyBLEBuilder());
                }
            }
        }
        return instance;
    }

    public static EasyBLEBuilder getBuilder() {
        return new EasyBLEBuilder();
    }

    public static class EasyBLEBuilder {

        private DeviceCreator deviceCreator;
        private Logger logger;
        private ScanConfiguration scanConfiguration;
        private Observable observable;

        public EasyBLEBuilder setDeviceCreator(DeviceCreator creator) {
            deviceCreator = creator;
            return this;
        }

        public EasyBLEBuilder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public EasyBLEBuilder setScanConfiguration(ScanConfiguration configuration) {
            scanConfiguration = configuration;
            return this;
        }

        public EasyBLEBuilder setObservable(Observable observable) {
            this.observable = observable;
            return this;
        }

        /** Makes the instance getInstance returns, unless one exists already. */
        public EasyBLE build() {
            synchronized (EasyBLE.class) {
                if (instance == null) {
                    instance = new EasyBLE(this);
                }
                return instance;
            }
        }
    }

    /**
     * This stub only keeps the application and its Bluetooth adapter. easyble also listens for
     * Bluetooth being switched on or off and reports that through onBluetoothAdapterStateChanged,
     * which nothing here calls.
     */
    public synchronized void initialize(Application application) {
        this.application = application;
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : null;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isBluetoothOn() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public ScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public void addScanListener(ScanListener listener) {
        if (!scanListeners.contains(listener)) {
            scanListeners.add(listener);
        }
    }

    public void removeScanListener(ScanListener listener) {
        scanListeners.remove(listener);
    }

    /** Finds no device; stops after the scan period. */
    public void startScan() {
        if (!isBluetoothOn()) {
            for (ScanListener listener : scanListeners) {
                listener.onScanError(SCAN_ERROR_BLUETOOTH_OFF, "Bluetooth is off");
            }
            return;
        }
        synchronized (this) {
            if (scanning) {
                return;
            }
            scanning = true;
        }
        logger.log(android.util.Log.DEBUG, 0, "scan started");
        for (ScanListener listener : scanListeners) {
            listener.onScanStart();
        }
        mainHandler.postDelayed(this::stopScan, scanConfiguration.getScanPeriodMillis());
    }

    public void stopScan() {
        synchronized (this) {
            if (!scanning) {
                return;
            }
            scanning = false;
        }
        mainHandler.removeCallbacksAndMessages(null);
        for (ScanListener listener : scanListeners) {
            listener.onScanStop();
        }
    }

    public Connection connect(Device device, ConnectionConfiguration configuration, EventObserver observer) {
        if (device == null || device.getAddress() == null) {
            return null;
        }
        Connection old = connections.get(device.getAddress());
        if (old != null) {
            return old;
        }
        Connection connection = new Connection(this, device,
                configuration != null ? configuration : new ConnectionConfiguration(), observer);
        connections.put(device.getAddress(), connection);
        connection.open();
        return connection;
    }

    public Connection getConnection(Device device) {
        return device == null || device.getAddress() == null ? null : connections.get(device.getAddress());
    }

    public Collection<Connection> getConnections() {
        return new ArrayList<>(connections.values());
    }

    void forget(Device device) {
        connections.remove(device.getAddress());
    }

    public void releaseConnection(Device device) {
        Connection connection = getConnection(device);
        if (connection != null) {
            connection.release();
        }
    }

    public void releaseAllConnections() {
        for (Connection connection : getConnections()) {
            connection.release();
        }
    }

    public void registerObserver(EventObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterObserver(EventObserver observer) {
        observable.unregisterObserver(observer);
    }

    void notify(MethodInfo info) {
        observable.notifyObservers(info);
    }

    /** Stops scanning, releases every connection and forgets the listeners. */
    public void release() {
        stopScan();
        releaseAllConnections();
        scanListeners.clear();
    }
}
