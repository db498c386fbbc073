/* Stand-in for the analytics SDK's settings and online parameters, which are not in this project:
 * an online parameter is read from the Java system property of the same name (-Djc_xm_108=...),
 * and is null where none is set, as with no network. */
package com.tencent.stat;

public class StatConfig {
    public static void setDebugEnable(boolean enable) {
    }

    public static String getCustomProperty(String key) {
        return System.getProperty(key);
    }
}
