/* Stand-in for the cocos2d-x engine's activity, which is not in this project: it makes the game
 * view and shows it, and answers the running activity to the static calls. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setCocosView(onCreateView());
    }

    public void setCocosView(Cocos2dxGLSurfaceView view) {
        setContentView(view);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
