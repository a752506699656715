package app.ui.core;

import android.os.Bundle;

import com.nortevio.appframework.BaseActivity;

/**
 * Extra behaviour for one activity class, registered in RouteConfig; BaseActivity creates it with
 * itself and passes on its lifecycle. The hooks do nothing until a subclass overrides them.
 */
public class ActivityDelegate {
    protected final BaseActivity<?> activity;

    public ActivityDelegate(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {}
    public void onRestoreInstanceState(Bundle savedInstanceState) {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
}
