/*
 * Stand-in for the SDK's time service (the server's clock and time zone; its exchange is not part
 * of this SDK): the device's clock and its default time zone stand in for the server's.
 */
package com.common.common.online;

import java.util.TimeZone;

public class ServerClock {
    /** The server's time, ms since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The server's offset from UTC at this moment, in ms. */
    public static long offsetMs() {
        return TimeZone.getDefault().getOffset(now());
    }
}
