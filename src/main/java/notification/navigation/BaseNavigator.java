package notification.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/** Turns a navigation intent (a notification tap, a link) into the intent of the page it leads to. */
public abstract class BaseNavigator {
    public abstract NavigationResult resolveNavigation(Context context, Intent intent);

    /** The intent of the result's last page (a chain ends at its destination); null when it leads nowhere. */
    public Intent createIntent(Context context, Intent intent) {
        NavigationResult result = resolveNavigation(context, intent);
        String target = result.getTargetName();
        Bundle extras = result.getExtras();
        int flags = result.getFlags();
        if (result.getTargetNames() != null && !result.getTargetNames().isEmpty()) {
            int last = result.getTargetNames().size() - 1;
            target = result.getTargetNames().get(last);
            extras = result.getExtrasList().size() > last ? result.getExtrasList().get(last) : null;
            flags = result.getFlagsList().size() > last - 1 && last > 0 ? result.getFlagsList().get(last - 1) : 0;
        }
        if (TextUtils.isEmpty(target)) return null;
        Intent out = new Intent().setClassName(context, target).addFlags(flags);
        if (extras != null) out.putExtras(extras);
        return out;
    }
}
