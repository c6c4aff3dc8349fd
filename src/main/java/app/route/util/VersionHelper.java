/*
 * Returns "-1" for every provider; the argument is never read.
 */
package app.route.util;

public final class VersionHelper {

    public static String getVersion(RouteProvider provider) {
        return "-1";
    }
}
