// Stand-in for FastBle's manager (com.clj.fastble.BleManager). There is no Bluetooth radio here: a scan finds
// the simulated devices of sim.NearbyDevices, and connecting, MTU, writes and notifications talk to them.
// All callbacks come on the main thread, as FastBle delivers them.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.NearbyDevices;
import com.clj.fastble.sim.SimBleDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one scan and a MAC-keyed map of connections, changed only inside main-thread posts. Each
 * simulated device is reported 100 ms after the last, and the scan ends at the later of the last
 * report and the rule's timeout. Replies to a write are queued and sent one per 100 ms by flush
 * once a listener is on the reply characteristic.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final long STEP_MS = 100;
    private static final int MAX_MTU = 512;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private Runnable scanEnd;

    private final Map<String, Connection> connections = new LinkedHashMap<>();

    private static class Connection {
        final BleDevice device;
        final SimBleDevice sim;
        final BleGattCallback callback;
        BleNotifyCallback notify;
        String notifyCharacteristic;
        BleIndicateCallback indicate;
        String indicateCharacteristic;
        final List<byte[]> pending = new ArrayList<>();

        Connection(BleDevice device, SimBleDevice sim, BleGattCallback callback) {
            this.device = device;
            this.sim = sim;
            this.callback = callback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the Application, which nothing here reads; FastBle's init also gets the
     * Bluetooth adapter it works with.
     */
    public void init(Application app) {
        this.context = app;
    }

    /**
     * Log, reconnect and operate-timeout settings are stored but never read, so nothing is logged,
     * retried or timed out as FastBle would.
     */
    public BleManager enableLog(boolean enable) {
        this.log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMs) {
        this.reConnectCount = count;
        this.reConnectInterval = intervalMs;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            this.splitWriteNum = num;
        }
        return this;
    }

    public BleManager setConnectOverTime(long ms) {
        this.connectOverTime = ms;
        return this;
    }

    public BleManager setOperateTimeout(int ms) {
        this.operateTimeout = ms;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        if (config != null) {
            this.scanRule = config;
        }
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void scan(BleScanCallback callback) {
        if (callback == null) {
            return;
        }
        if (scanState == BleScanState.STATE_SCANNING) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults.clear();
        main.post(() -> callback.onScanStarted(true));
        long delay = STEP_MS;
        for (SimBleDevice sim : NearbyDevices.all()) {
            BleDevice found = new BleDevice(sim.name, sim.mac, sim.rssi);
            main.postDelayed(() -> {
                if (scanCallback == callback && scanState == BleScanState.STATE_SCANNING) {
                    scanResults.add(found);
                    callback.onScanning(found);
                }
            }, delay);
            delay += STEP_MS;
        }
        scanEnd = this::finishScan;
        main.postDelayed(scanEnd, Math.max(delay, scanRule.getScanTimeOut()));
    }

    public void cancelScan() {
        if (scanState == BleScanState.STATE_SCANNING) {
            main.removeCallbacks(scanEnd);
            finishScan();
        }
    }

    private void finishScan() {
        BleScanCallback callback = scanCallback;
        List<BleDevice> results = new ArrayList<>(scanResults);
        scanState = BleScanState.STATE_IDLE;
        scanCallback = null;
        if (callback != null) {
            main.post(() -> callback.onScanFinished(results));
        }
    }

    /**
     * Returns null and passes a null gatt to onConnectSuccess, where FastBle gives the
     * BluetoothGatt of the connection.
     */
    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        if (callback == null) {
            return null;
        }
        main.post(callback::onStartConnect);
        SimBleDevice sim = device == null ? null : NearbyDevices.find(device.getMac());
        if (sim == null) {
            main.postDelayed(() -> callback.onConnectFail(device,
                    new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!")), connectOverTime);
            return null;
        }
        Connection c = new Connection(device, sim, callback);
        main.postDelayed(() -> {
            connections.put(device.getMac(), c);
            callback.onConnectSuccess(device, null, BluetoothGatt.GATT_SUCCESS);
        }, STEP_MS);
        return null;
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (connection(device) == null) {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            } else if (mtu < 23 || mtu > MAX_MTU) {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should between 23 and 512"));
            } else {
                callback.onMtuChanged(mtu);
            }
        });
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, boolean split, BleWriteCallback callback) {
        main.post(() -> {
            Connection c = connection(device);
            if (data == null || data.length == 0) {
                if (callback != null) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
                }
                return;
            }
            if (c == null || !SimBleDevice.SERVICE.equalsIgnoreCase(uuidService)) {
                if (callback != null) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
                }
                return;
            }
            // All packets are reported at once and the device gets the whole payload; FastBle
            // sends split packets one after another, each after the previous write completes.
            int packet = split ? splitWriteNum : data.length;
            int total = (data.length + packet - 1) / packet;
            for (int i = 0; i < total; i++) {
                byte[] part = Arrays.copyOfRange(data, i * packet, Math.min(data.length, (i + 1) * packet));
                if (callback != null) {
                    callback.onWriteSuccess(i + 1, total, part);
                }
            }
            c.pending.addAll(c.sim.onWrite(uuidWrite, data));
            main.postDelayed(() -> flush(c), STEP_MS);
        });
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        main.post(() -> {
            Connection c = connection(device);
            if (callback == null) {
                return;
            }
            if (c == null || !SimBleDevice.SERVICE.equalsIgnoreCase(uuidService)) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
                return;
            }
            c.notify = callback;
            c.notifyCharacteristic = uuidNotify;
            callback.onNotifySuccess();
            main.postDelayed(() -> flush(c), STEP_MS);
        });
    }

    public void indicate(BleDevice device, String uuidService, String uuidIndicate, BleIndicateCallback callback) {
        main.post(() -> {
            Connection c = connection(device);
            if (callback == null) {
                return;
            }
            if (c == null || !SimBleDevice.SERVICE.equalsIgnoreCase(uuidService)) {
                callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support indicate!"));
                return;
            }
            c.indicate = callback;
            c.indicateCharacteristic = uuidIndicate;
            callback.onIndicateSuccess();
            main.postDelayed(() -> flush(c), STEP_MS);
        });
    }

    /** Sends what the device has to say, one notification a step, once the app listens on its notify characteristic. */
    private void flush(Connection c) {
        if (connections.get(c.device.getMac()) != c || c.pending.isEmpty()) {
            return;
        }
        byte[] next;
        if (c.notify != null && SimBleDevice.NOTIFY_CHARACTERISTIC.equalsIgnoreCase(c.notifyCharacteristic)) {
            next = c.pending.remove(0);
            c.notify.onCharacteristicChanged(next);
        } else if (c.indicate != null && SimBleDevice.NOTIFY_CHARACTERISTIC.equalsIgnoreCase(c.indicateCharacteristic)) {
            next = c.pending.remove(0);
            c.indicate.onCharacteristicChanged(next);
        } else {
            return;
        }
        if (!c.pending.isEmpty()) {
            main.postDelayed(() -> flush(c), STEP_MS);
        }
    }

    public void disconnectAllDevice() {
        List<Connection> all = new ArrayList<>(connections.values());
        connections.clear();
        for (Connection c : all) {
            main.post(() -> c.callback.onDisConnected(true, c.device, null, BluetoothGatt.GATT_SUCCESS));
        }
    }

    private Connection connection(BleDevice device) {
        return device == null ? null : connections.get(device.getMac());
    }
}
