/*
 * Describes where a navigation leads, in one of two forms. One form is a single target with its
 * class name, extras and flags; the public constructors always set the flags to 0. The other form
 * is three lists of targets, extras and flags. Each public constructor fills one form and leaves
 * the other null. The fields are final, and the getters return them as stored.
 */
package notification.navigation;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/** Where a navigation leads: one activity (by class name) with its extras and flags, or a chain of them. */
public class NavigationResult {
    private final String targetName;
    private final Bundle extras;
    private final int flags;
    private final List<String> targetNames;
    private final List<Bundle> extrasList;
    private final List<Integer> flagsList;

    public NavigationResult(String targetName, Bundle extras) {
        // Single-target form: flags are 0 and all three lists are null.
        this(targetName, extras, 0, null, null, null);
    }

    public NavigationResult(Class<? extends Activity> target, Bundle extras) {
        // The target is stored as the activity class's fully qualified name.
        this(target.getName(), extras);
    }

    public NavigationResult(List<String> targetNames, List<Bundle> extrasList, List<Integer> flagsList) {
        // List form: the single target and its extras are null and its flags are 0. The lists are
        // stored as passed, so later changes the caller makes to them show through.
        this(null, null, 0, targetNames, extrasList, flagsList);
    }

    private NavigationResult(String targetName, Bundle extras, int flags, List<String> targetNames,
                             List<Bundle> extrasList, List<Integer> flagsList) {
        this.targetName = targetName;
        this.extras = extras;
        this.flags = flags;
        this.targetNames = targetNames;
        this.extrasList = extrasList;
        this.flagsList = flagsList;
    }

    public String getTargetName() { return targetName; }
    public Bundle getExtras() { return extras; }
    public int getFlags() { return flags; }
    public List<String> getTargetNames() { return targetNames; }
    public List<Bundle> getExtrasList() { return extrasList; }
    public List<Integer> getFlagsList() { return flagsList; }
}
