/*
 * Static helpers around a FragmentManager and a fixed container id: finding the fragment in that
 * container, popping the back stack and replacing the fragment. The replace overloads all funnel
 * into replaceFragmentWithAnimation. Their defaults are a null tag, no back stack entry, a plain
 * commit and zero animation ids. Each replace runs pending transactions before returning, so the
 * new fragment is in place when the call ends.
 */
package app.ui.core;

import android.text.TextUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nortevio.appframework.R;

public class FragmentUtils {

    /**
     * The container id to use for replace fragment.
     */
    public final static int containerId = R.id.fragment_container;

    /**
     * Get current top fragment
     */
    public static Fragment getCurrentFragment(FragmentManager fm) {
        return findFragmentById(fm, containerId);
    }

    public static Fragment findFragmentById(FragmentManager fm, @IdRes int containerId) {
        return fm.findFragmentById(containerId);
    }

    /**
     * Pop top fragment
     */
    public static boolean popBackStack(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        FragmentTransaction transaction = fm.beginTransaction();

        boolean isPop;
        // With one entry or none, the pop is queued and reported as true whatever happens. With
        // more, popBackStackImmediate pops at once and returns whether an entry was removed.
        if (count <= 1) {
            isPop = true;
            fm.popBackStack();
        } else {
            isPop = fm.popBackStackImmediate();
        }
        transaction.commit();
        return isPop;
    }

    public static void replaceFragment(FragmentManager fm,
                                       @IdRes int containerId, Fragment fragment) {
        replaceFragmentWithTag(fm, containerId, fragment, null, false, false);
    }

    public static void replaceFragmentWithTag(FragmentManager fm, @IdRes int containerId, Fragment fragment, String tag,
                                              boolean addToBackStack, boolean allowingStateLoss) {
        replaceFragmentWithAnimation(fm, containerId, fragment, tag, addToBackStack,
                allowingStateLoss, 0, 0, 0, 0);
    }

    public static void replaceFragmentWithAnimation(FragmentManager fm, @IdRes int containerId, Fragment fragment, String tag,
                                                    boolean addToBackStack, boolean allowingStateLoss,
                                                    @AnimRes int enterAnim, @AnimRes int exitAnim,
                                                    @AnimRes int popEnterAnim, @AnimRes int popExitAnim) {
        FragmentTransaction ft = fm.beginTransaction();
        // Animations apply only when both the enter and exit ids are positive, and the pop ids
        // ride along with them; the default zeros set none.
        if (enterAnim > 0 && exitAnim > 0) {
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // A null or empty tag replaces without a tag.
        if (TextUtils.isEmpty(tag)) {
            ft.replace(containerId, fragment);
        } else {
            ft.replace(containerId, fragment, tag);
        }
        if (addToBackStack) {
            // The back stack entry is named after the fragment's class name.
            ft.addToBackStack(fragment.getClass().getName());
        }
        // commitAllowingStateLoss does not throw after the host's state is saved, but the change
        // may then be lost on restore; commit throws in that case.
        if (allowingStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
        // Runs the queued commit now, so getCurrentFragment sees the new fragment right after this
        // call.
        fm.executePendingTransactions();
    }

    /**
     * Replaces in the shared containerId and always uses a plain commit.
     */
    public static void replaceInContainer(FragmentManager fm, Fragment fragment, boolean addToBackStack) {
        replaceFragmentWithTag(fm, containerId, fragment, null, addToBackStack, false);
    }
}
