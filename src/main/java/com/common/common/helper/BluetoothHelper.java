/*
 * Opens the game's Bluetooth connection: createConnect asks the user to switch Bluetooth on when it
 * is off; connect(deviceType) connects (RFCOMM, serial port profile) to the first paired device
 * whose major device class is deviceType, on the app's thread pool. ConnectionHelper keeps it.
 */
package com.common.common.helper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.utils.DebugLog;

import java.util.UUID;

/**
 * Holds no connection itself; connect stores the open socket and its device in ConnectionHelper's
 * fields.
 */
public class BluetoothHelper {
    /**
     * This is the standard serial port profile UUID. The remote device must offer a service under
     * it for the RFCOMM connect to succeed.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String TAG = "BluetoothHelper";

    public static void createConnect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Activity act = UserAppHelper.getInstance().getMainAct();
        try {
            // It asks only when an adapter exists, is off and the main activity lives; otherwise
            // it does nothing. The request is started and not waited for, so a connect right after
            // may still find Bluetooth off and return.
            if (adapter != null && !adapter.isEnabled() && act != null) {
                act.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        } catch (SecurityException e) {
            DebugLog.e(TAG, "no Bluetooth permission: " + e);
        }
    }

    public static void connect(int deviceType) {
        // Runs on the pool because BluetoothSocket.connect blocks until the link is up or fails.
        // The method returns at once and reports the outcome only through logs.
        UserApp.curApp().getThreadPool().execute(() -> {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null || !adapter.isEnabled()) return;
                for (BluetoothDevice d : adapter.getBondedDevices()) {
                    // Devices with no class are skipped. deviceType is compared with
                    // getMajorDeviceClass, so callers pass a BluetoothClass.Device.Major value
                    // such as PHONE.
                    if (d.getBluetoothClass() == null || d.getBluetoothClass().getMajorDeviceClass() != deviceType) continue;
                    BluetoothSocket s = d.createRfcommSocketToServiceRecord(SERIAL_PORT);
                    // A failed connect throws to the catch below and ends the whole search, so
                    // later devices of the same type are not tried.
                    s.connect();
                    // Locking ConnectionHelper.class matches the lock of its static synchronized
                    // methods, so sendMessage never sees the fields half changed. disconnect first
                    // closes any earlier connection.
                    synchronized (ConnectionHelper.class) {
                        ConnectionHelper.disconnect();
                        ConnectionHelper.device = d;
                        ConnectionHelper.socket = s;
                    }
                    return;
                }
                DebugLog.log(TAG, "no paired device of type " + deviceType);
            } catch (Exception e) {
                DebugLog.e(TAG, "connect failed: " + e);
            }
        });
    }
}
