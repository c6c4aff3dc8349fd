/*
 * Reads a message from the game's Bluetooth connection (ConnectionHelper): up to length bytes that
 * have arrived; an empty array when nothing has arrived or no device is connected.
 */
package com.common.common.helper;

import android.bluetooth.BluetoothSocket;

import java.io.InputStream;
import java.util.Arrays;

public class MessageHelper {
    public static byte[] createMessage(int length) {
        BluetoothSocket s;
        synchronized (ConnectionHelper.class) {
            s = ConnectionHelper.socket;
        }
        if (s == null || length <= 0) return new byte[0];
        try {
            InputStream in = s.getInputStream();
            byte[] buf = new byte[Math.min(length, in.available())];
            int n = buf.length == 0 ? 0 : in.read(buf);
            return Arrays.copyOf(buf, Math.max(n, 0));
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
