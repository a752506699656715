/*
 * Handles back presses and double-press exit for an Activity. onBackPressed hides the soft
 * keyboard, then pops the fragment container's back stack while it has more than one entry, and
 * otherwise finishes the activity. An ExitGuard on the current fragment or on the activity lets
 * that go ahead only when canFinish returns false. confirmExit keeps the time of the last press
 * between calls, so exiting needs two presses within five seconds.
 */
package app.ui.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.R;

public class ExitHelper {
    //连续再按一次
    public long lastExitTime ;

    public Activity activity;

    public ExitHelper(Activity activity) {
        this.activity = activity;
    }

    public static void finishActivity(Activity activity) {
        if (activity instanceof ExitGuard) {
            ExitGuard exitGuard = (ExitGuard) activity;
            // A guard returning true stops the finish; only false lets it go ahead.
            if (!exitGuard.canFinish()) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    public static void finishFragmentActivity(FragmentActivity activity) {
        Fragment fragment = FragmentUtils.getCurrentFragment(activity.getSupportFragmentManager());
        if (fragment != null) {
            if (fragment instanceof ExitGuard) {
                ExitGuard exitGuard = (ExitGuard) fragment;
                if (!exitGuard.canFinish()) {
                    finishOrPop(activity);
                }
            } else {
                finishOrPop(activity);
            }
        } else {
            finishOrPop(activity);
        }
    }

    public static void finishOrPop(FragmentActivity activity) {
        // With one entry or none the activity is finished instead of popped, and it still goes
        // through the activity's own ExitGuard check.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentUtils.popBackStack(activity.getSupportFragmentManager());
        } else {
            finishActivity(activity);
        }
    }

    public void onBackPressed() {
        hideKeyboard();
        if (activity instanceof FragmentActivity) {
            finishFragmentActivity((FragmentActivity) activity);
        } else {
            finishActivity(activity);
        }

    }

    /**
     * Finishes the activity passed in, while the toast on a first press goes through the activity
     * field.
     */
    public void exitIfConfirmed(Activity activity) {
        if (confirmExit()) {
            activity.finish();
        }
    }

    public final void hideKeyboard() {
        // The focused view supplies the window token; with nothing focused the keyboard is left
        // alone.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final boolean confirmExit() {
        long currentTime = System.currentTimeMillis();
        // Example: a first press at 10000 ms stores that time and shows the toast. A press at
        // 13000 ms is 3000 ms later, which is under 5000, so lastExitTime resets to 0 and true is
        // returned, and a third press starts over. A clock that went backwards fails currentTime >
        // lastExitTime and counts as a first press.
        if (lastExitTime != 0 && currentTime > lastExitTime && currentTime - lastExitTime < 5 * 1000) {
            lastExitTime = 0;
            return true;
        }
        lastExitTime = currentTime;
        showToast(activity, activity.getString(R.string.exit));
        return false;
    }

    public final void showToast(Context context, String content) {
        if (content != null) {
            Context appContext = context.getApplicationContext();
            Toast mToast = Toast.makeText(appContext, content, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    public interface ExitGuard {
        boolean canFinish();
    }
}
