/* Stand-in for the analytics SDK's service, which is not in this project: it records nothing. */
package com.tencent.stat;

import android.app.Application;

public class StatService {
    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
