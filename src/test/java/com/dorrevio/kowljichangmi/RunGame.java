package com.dorrevio.kowljichangmi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the game on Robolectric as Android would, then makes the calls that the engine's
 * native code makes. Not a test; see README.md for the command.
 * -Dcalls="name arg;name;..." names MainActivity's methods, each with its one int or String argument
 * if it has one; -Dinstalled=a,b marks packages as installed on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGame {
    @Test
    public void run() throws Exception {
        // Logs made before this point, such as during the application's start, are only in
        // ShadowLog's list; print them once, then stream later ones as they happen.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        // Packages are installed before the activity is built, so the game sees them from its
        // first call. The default "" splits to one empty name, which is skipped.
        for (String name : System.getProperty("installed", "").split(",")) {
            if (!name.isEmpty()) {
                PackageInfo info = new PackageInfo();
                info.packageName = name;
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            }
        }
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.trim().isEmpty()) {
                continue;
            }
            // The limit of 2 keeps a String argument whole with its spaces. An int argument that
            // is not a number throws NumberFormatException.
            String[] words = call.trim().split(" ", 2);
            // Every public method with the name is called, overloads included; a name that matches
            // none is passed over silently.
            for (Method method : MainActivity.class.getMethods()) {
                if (!method.getName().equals(words[0])) {
                    continue;
                }
                Object[] args = {};
                if (method.getParameterCount() == 1) {
                    args = new Object[] {method.getParameterTypes()[0] == int.class ? Integer.valueOf(words[1]) : words[1]};
                }
                Object result = method.invoke(game.get(), args);
                shadowOf(Looper.getMainLooper()).idle();
                if (method.getReturnType() != void.class) {
                    System.out.println(call + " returns " + result);
                }
                // Only one started intent is taken per call, so a second one started by the same
                // call shows up after the next call.
                Intent started = shadowOf(game.get()).getNextStartedActivity();
                if (started != null) {
                    System.out.println(call + " started " + started.getAction() + " " + started.toUri(0));
                }
            }
        }
        game.pause().stop().destroy();
    }
}
