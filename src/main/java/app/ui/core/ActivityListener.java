/*
 * Callbacks for an Activity being entered and exited.
 */
package app.ui.core;

import android.app.Activity;

public interface ActivityListener {
    void onActivityEnter(Activity activity);

    void onActivityExit(Activity activity);
}
