package notification.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts the activity an intent names; from a context that is no activity, in a new task. Null does nothing. */
public class IntentLauncher {
    public static void launch(Context context, Intent intent) {
        if (context == null || intent == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
