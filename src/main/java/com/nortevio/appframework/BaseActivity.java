/*
 * Base class for fragment-hosting activities that wires up login tracking, an optional per-class
 * lifecycle delegate, an optional status bar, and back-stack bookkeeping in onCreate. Each
 * lifecycle callback is forwarded to the delegate when one exists. Key and touch events go to the
 * current BaseFragment first. The back key and the title bar's left icon both go through
 * handleBack. On each resume the activity re-checks login state against RouteConfig and registers
 * with EventBus when page guarding is on; it unregisters on pause.
 */
package com.nortevio.appframework;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nortevio.appframework.widget.TitleBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.core.ActivityDelegate;
import app.ui.core.ActivityListener;
import app.ui.core.ExitHelper;
import app.ui.core.FragmentUtils;
import app.ui.core.RouteConfig;
import app.ui.core.StatusBarHelper;
import app.ui.core.state.StateFlag;
import logging.Logger;
import mvp.presenter.BaseMvpPresenter;

import java.lang.reflect.Constructor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T bounds the presenter type returned by createPresenter; this class passes itself to ExitHelper
 * as the ExitGuard consulted by canFinish.
 */
public abstract class BaseActivity<T extends BaseMvpPresenter> extends FragmentActivity implements ExitHelper.ExitGuard {
    /**
     * Built during field initialization with this activity, so it exists before onCreate and
     * before any back press reaches handleBack.
     */
    public ExitHelper backHandler = new ExitHelper(this);
    /**
     * True only between onResume and onPause; onLoginEvent uses it to drop events that arrive
     * while paused.
     */
    public boolean resumed;
    /**
     * Last login state this activity has acted on; checkLoginState compares it with RouteConfig to
     * decide whether onLogin or onLogout must run.
     */
    public boolean loggedIn;
    /**
     * Back-stack entry count seen at the last change, compared with the new count so the current
     * fragment can tell a pop from a push, and saved across recreation.
     */
    public int backStackSize;

    public TitleBar titleBar;

    public ActivityDelegate lifecycleDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the delegate and presenter are set up, so the first checkLoginState in
        // onResume fires a callback only if the state changes after creation.
        loggedIn = RouteConfig.getInstance().shouldGuardLogin();
        initLifecycleDelegate();
        setupStatusBar();
        createPresenter();
        // For example, a stored size of 2 and a new count of 1 reports pop=true; a new count of 3
        // reports false. The stored size is updated afterwards.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                BaseFragment fragment = getFragment(BaseActivity.this);
                // With no current BaseFragment the listener returns here, and backStackSize keeps
                // its previous value.
                if (fragment == null) {
                    return;
                }
                int newStackSize = getSupportFragmentManager().getBackStackEntryCount();
                fragment.onBackStackChanged(newStackSize < getStackSize(BaseActivity.this));
                setBackStackSize(BaseActivity.this, newStackSize);
            }
        });
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onCreate(savedInstanceState);
        }
    }

    /**
     * Looks up a class registered under getClassName and calls its constructor taking
     * BaseActivity. If any step throws, the error is printed and lifecycleDelegate stays null,
     * which is why every forwarding call checks for null.
     */
    public final void initLifecycleDelegate() {
        String className = getClassName();
        Class<?> clazz = RouteConfig.getInstance().getActivityClass(className);
        if (clazz != null) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor(BaseActivity.class);
                constructor.setAccessible(true);
                lifecycleDelegate = (ActivityDelegate) constructor.newInstance(this);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Key for the delegate lookup; overriding it lets several activity classes map to the same
     * delegate registration.
     */
    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "stackSize" and read back in onRestoreInstanceState, so pop detection still
        // works after the activity is recreated.
        outState.putInt("stackSize", backStackSize);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        backStackSize = savedInstanceState.getInt("stackSize");
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Static accessors used by the back-stack listener in onCreate to read and write this
     * activity's fields.
     */
    public static BaseFragment getFragment(BaseActivity a) {
        return a.getCurrentFragment();
    }

    public static int getStackSize(BaseActivity a) {
        return a.backStackSize;
    }

    public static int setBackStackSize(BaseActivity a, int size) {
        return a.backStackSize = size;
    }

    /**
     * Null when no fragment is current or when it is not a BaseFragment, so callers skip
     * fragment-first dispatch in that case.
     */
    public final BaseFragment getCurrentFragment() {
        Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    @Override
    public boolean canFinish() {
        // Returns true only when interception is enabled, after handing control to
        // exitIfConfirmed; otherwise returns false.
        if (isBackInterceptEnabled()) {
            backHandler.exitIfConfirmed(this);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否屏蔽返回键直接退出
     */
    public boolean isBackInterceptEnabled() {
        return false;
    }

    /**
     * Shared target of onKeyDown's back key and the title bar's left icon; both go through
     * ExitHelper.
     */
    public void handleBack() {
        backHandler.onBackPressed();
    }

    /**
     * Called from onCreate after the delegate exists; createStatusBar runs only when a subclass
     * enables it.
     */
    public final void setupStatusBar() {
        if (isStatusBarEnabled()) {
            createStatusBar();
        }
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isLightStatusBar() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The current fragment gets the first chance; when it returns true, the activity never
        // sees the event.
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.handleKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.handleTouchEvent(ev)) {
            return true;
        }
        // An exception thrown during the standard touch dispatch is logged and the event is
        // reported as unhandled instead of propagating.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Logger.debugWithThrowable("dispatchTouchEvent", e);
            return false;
        }
    }

    public void initTitleBar() {
        // titleBar is assigned only when the view with R.id.title_bar is a TitleBar; otherwise the
        // field keeps its old value.
        View titleView = findViewById(R.id.title_bar);
        if (titleView instanceof TitleBar) {
            titleBar = (TitleBar) titleView;
        }
    }

    /**
     * Gates both EventBus registration in onResume and unregistration in onPause, so it should
     * return the same value across one resume/pause pair.
     */
    public boolean isEventBusEnabled() {
        return RouteConfig.getInstance().shouldGuardPage();
    }

    public void onLogin() {
    }

    public void onLogout() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(StateFlag stateFlag) {
        if (isActivityResumed()) {
            loggedIn = stateFlag.enabled;
            if (loggedIn) {
                onLogin();
            } else {
                onLogout();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStart();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Application app = getApplication();
        if (app != null && app instanceof ActivityListener) {
            ((ActivityListener) app).onActivityEnter(this);
        }
        // Set before checkLoginState, so login callbacks run with isActivityResumed() true.
        resumed = true;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onResume();
        }
        checkLoginState();
        // The isRegistered check keeps repeated resumes from registering twice, which EventBus
        // rejects with an exception.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // The finally block makes sure the application's onActivityExit still runs when the
        // delegate's onPause throws, keeping it paired with onActivityEnter from onResume.
        try {
            if (lifecycleDelegate != null) {
                lifecycleDelegate.onPause();
            }
        } finally {
            Application app = getApplication();
            if (app != null && app instanceof ActivityListener) {
                ((ActivityListener) app).onActivityExit(this);
            }
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and routed to handleBack; every other key falls
        // through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final boolean isActivityResumed() {
        return resumed;
    }

    public final void checkLoginState() {
        // Example: loggedIn false and shouldGuardLogin now true gives loggedIn true and one
        // onLogin call; equal values do nothing.
        if (loggedIn != RouteConfig.getInstance().shouldGuardLogin()) {
            loggedIn = RouteConfig.getInstance().shouldGuardLogin();
            if (loggedIn) {
                onLogin();
            } else {
                onLogout();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title bar is looked up only after the layout is attached, because findViewById
        // cannot find it earlier; both setContentView overloads do the same.
        super.setContentView(layoutResID);
        initTitleBar();
        bindTitleBarListener();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
        bindTitleBarListener();
    }

    /**
     * The placeholder is shown and tinted with colorPrimaryDark; setupStatusBar ignores the
     * returned helper.
     */
    public StatusBarHelper createStatusBar() {
        StatusBarHelper statusBar = new StatusBarHelper(this, isLightStatusBar());
        statusBar.setPlaceholderVisible(true);
        statusBar.setPlaceholderColor(getResources().getColor(R.color.colorPrimaryDark));
        return statusBar;
    }

    /**
     * Create presenter instance.
     */
    public T createPresenter() {
        return null;
    }

    public final void pushFragment(BaseFragment fragment) {
        // Replaces the shown fragment through FragmentUtils on the support fragment manager; the
        // third argument is passed as true.
        FragmentUtils.replaceInContainer(getSupportFragmentManager(), fragment, true);
    }

    public final void bindTitleBarListener() {
        if (titleBar != null) {
            // The click is wrapped in NBS enter/exit calls and Sensors click tracking around
            // handleBack.
            titleBar.setLeftIconAction(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    handleBack();
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
