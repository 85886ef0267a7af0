// Stand-in for the TimeUtil of org.jini.rio that AntServiceUI uses to show elapsed times (no registry serves it).
package org.jini.rio.resources.util;

public class TimeUtil {

    /**
     * A short readable duration, as "350 ms" or "1 h 2 min 3 s"
     */
    public static String format(long millis) {
        if (millis < 1000) {
            return millis + " ms";
        }
        long seconds = millis / 1000;
        String text = seconds % 60 + " s";
        if (seconds >= 60) {
            text = seconds / 60 % 60 + " min " + text;
        }
        if (seconds >= 3600) {
            text = seconds / 3600 + " h " + text;
        }
        return text;
    }
}
