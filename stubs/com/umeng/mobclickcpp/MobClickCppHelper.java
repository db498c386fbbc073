/* Stand-in for the analytics SDK's helper, which is not in this project: it loads and sets up
 * nothing. */
package com.umeng.mobclickcpp;

import android.content.Context;

public class MobClickCppHelper {
    public static void loadLibrary() {
    }

    public static void init(Context context) {
    }
}
