/*
 * The one Bluetooth connection of the game (to a paired device, over RFCOMM): who it is, the paired
 * devices to choose from, writing to it and closing it. BluetoothHelper opens it.
 */
package com.common.common.helper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConnectionHelper {
    static BluetoothDevice device;
    static BluetoothSocket socket;

    /** Closes the connection, if any. */
    public static synchronized void disconnect() {
        try {
            if (socket != null) socket.close();
        } catch (Exception ignored) {
        }
        socket = null;
        device = null;
    }

    /** Writes value to the connected device; false when none is connected, value is null or the write fails. */
    public static synchronized boolean sendMessage(byte[] value) {
        if (socket == null || value == null) return false;
        try {
            socket.getOutputStream().write(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Name of the connected device, "" when none. */
    public static synchronized String getBluetoothName() {
        try {
            return device == null || device.getName() == null ? "" : device.getName();
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The paired devices as a JSON array of {"name", "address"}; "[]" without Bluetooth or its permission. */
    public static String getConnectionDevices() {
        JSONArray list = new JSONArray();
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                for (BluetoothDevice d : adapter.getBondedDevices()) {
                    list.put(new JSONObject().put("name", d.getName() == null ? "" : d.getName()).put("address", d.getAddress()));
                }
            }
        } catch (Exception ignored) {
        }
        return list.toString();
    }
}
