/*
 * Base fragment that creates and keeps a presenter, builds an optional lifecycle delegate by
 * reflection, and inflates getLayoutId's layout. It may return the status-bar helper's container
 * in place of the inflated view. Once the view exists it binds the title bar's left icon to
 * navigateBack, snapshots login state, and forwards every lifecycle call to the delegate. Resume
 * and pause drive the resumed flag, login callbacks and EventBus registration. Visibility hints
 * and hidden changes are passed to the presenter. NBS and Sensors instrumentation calls bracket
 * most callbacks.
 */
package com.nortevio.appframework;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.widget.TitleBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.core.BaseContainer;
import app.ui.core.ExitHelper;
import app.ui.core.FragmentDelegate;
import app.ui.core.RouteConfig;
import app.ui.core.StatusBarHelper;
import app.ui.core.state.StateFlag;

import java.lang.reflect.Constructor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public abstract class BaseFragment<T extends BaseContainer> extends Fragment implements ExitHelper.ExitGuard {
    /**
     * Set in onViewCreated only when the inflated view contains a TitleBar with R.id.title_bar.
     */
    public TitleBar titleBar;
    /**
     * Whatever createPresenter returns in onCreate; null by default, so every presenter call
     * checks it first.
     */
    public T presenter;
    public FragmentDelegate lifecycleDelegate;
    /**
     * Set by initImmersionBar only when immersion is enabled; otherwise it stays null.
     */
    public StatusBarHelper immersionBar;
    /**
     * True between onResume and onPause; gates onLoginEvent.
     */
    public boolean resumed;
    /**
     * Login state last acted on; snapshotted in onViewCreated and compared by checkLoginState.
     */
    public boolean loggedIn;


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            // Receives the new hint together with whether the fragment is currently added, since
            // the hint can change before attachment.
            presenter.onLoadEnd(isVisibleToUser, isAdded());
        }
        if (lifecycleDelegate != null) {
            lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // NBS tracing starts before the framework onCreate and its end is recorded after the
        // delegate's onCreate, so the timing covers presenter and delegate setup.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The presenter is assigned before the delegate is built and notified of onCreate.
        presenter = createPresenter();
        initLifecycleDelegate();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onCreate(savedInstanceState);
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    /**
     * Same reflective lookup as the activity, keyed by getClassName, but it uses RouteConfig's
     * fragment registry and a constructor taking BaseFragment; failures leave lifecycleDelegate
     * null.
     */
    public final void initLifecycleDelegate() {
        String className = getClassName();
        Class<?> clazz = RouteConfig.getInstance().getFragmentClass(className);
        if (clazz != null) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor(BaseFragment.class);
                constructor.setAccessible(true);
                lifecycleDelegate = (FragmentDelegate) constructor.newInstance(this);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.nortevio.appframework.BaseFragment",container);
        // A layout id of 0 skips inflation and falls back to the framework's default view
        // creation.
        if (getLayoutId() != 0) {
            View contentView = inflater.inflate(getLayoutId(), container, false);
            // The helper's container is returned only when immersion produced a translucent helper
            // and that container has no parent yet; in every other case the inflated view is
            // returned directly.
            if (initImmersionBar(contentView) && immersionBar.getContainer().getParent() == null) {
                ViewGroup container1 = immersionBar.getContainer();
                NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
                return container1;
            } else {
                NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
                return contentView;
            }
        }
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        return contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Snapshotting here, rather than in onCreate, makes checkLoginState in the following
        // onResume fire only for changes after the view was created.
        loggedIn = RouteConfig.getInstance().shouldGuardLogin();
        //获取TitleBar控件
        View titleBarView = view.findViewById(R.id.title_bar);
        if (titleBarView instanceof TitleBar) {
            titleBar = (TitleBar) titleBarView;
            titleBar.setLeftIconAction(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    navigateBack();
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onViewCreated(savedInstanceState);
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    /**
     * Called by the title bar's left icon; finishOrPop receives the host activity as getActivity
     * returns it.
     */
    public void navigateBack() {
        FragmentActivity activity = getActivity();
        ExitHelper.finishOrPop(activity);
    }

    /**
     * 是否启用沉浸式处理
     */
    public boolean isImmersionEnabled() {
        return false;
    }

    /**
     * 是否使用浅色主题状态栏
     */
    public boolean isLightStatusBar() {
        return false;
    }

    /**
     * 启用沉浸式处理时创建状态栏，返回是否用其容器替换内容视图
     */
    public final boolean initImmersionBar(View view) {
        // Returns false when immersion is off or when createImmersionBar returns null; otherwise
        // the helper's isTranslucent result decides whether onCreateView swaps in its container.
        if (isImmersionEnabled()) {
            immersionBar = createImmersionBar(view);
            if (immersionBar != null) {
                return immersionBar.isTranslucent();
            }
        }
        return false;
    }

    /**
     * Wraps the given content view and tints its placeholder with colorPrimaryDark; subclasses may
     * override it and return null to skip the swap.
     */
    public StatusBarHelper createImmersionBar(View view) {
        StatusBarHelper statusBar = new StatusBarHelper(view, isLightStatusBar());
        statusBar.setPlaceholderVisible(true);
        statusBar.setPlaceholderColor(getResources().getColor(R.color.colorPrimaryDark));
        return statusBar;
    }

    /**
     * 处理KeyEvent，默认不处理
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        // BaseActivity.dispatchKeyEvent calls this while the fragment is current; returning true
        // keeps the activity from dispatching the event.
        return false;
    }

    /**
     * 处理MotionEvent，默认不处理
     */
    public boolean handleTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Create presenter instance.
     */
    public T createPresenter() {
        return null;
    }

    /**
     * Provide layout id for the view of this fragment.
     */
    public int getLayoutId() {
        return 0;
    }

    public boolean isEventBusEnabled() {
        // Gates EventBus registration in onResume and unregistration in onPause alike.
        return RouteConfig.getInstance().shouldGuardPage();
    }

    public void onLogin() {
    }

    public void onLogout() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(StateFlag stateFlag) {
        // Events that arrive while paused are dropped; the next onResume's checkLoginState
        // compares against RouteConfig instead.
        if (isFragmentResumed()) {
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
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        super.onStart();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStart();
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityCreated(savedInstanceState);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        super.onResume();
        // Set before the delegate and checkLoginState run, so login callbacks and subclasses such
        // as LazyFragment's onResume see isFragmentResumed as true.
        resumed = true;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onResume();
        }
        checkLoginState();
        // The isRegistered check prevents a second registration, which EventBus would reject.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        // Reports the class name together with isVisible at the moment of pausing.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
        resumed = false;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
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
    public void onDestroyView() {
        super.onDestroyView();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroyView();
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
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onViewStateRestored(savedInstanceState);
        }
    }

    /**
     * Invoked by BaseActivity's back-stack listener with pop true when the entry count dropped;
     * empty by default.
     */
    public void onBackStackChanged(boolean pop) {
    }

    public final boolean isFragmentResumed() {
        return resumed;
    }

    public final void checkLoginState() {
        // Example: loggedIn true and shouldGuardLogin now false gives loggedIn false and one
        // onLogout call; equal values do nothing.
        if (loggedIn != RouteConfig.getInstance().shouldGuardLogin()) {
            loggedIn = RouteConfig.getInstance().shouldGuardLogin();
            if (loggedIn) {
                onLogin();
            } else {
                onLogout();
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            // Passes the hidden flag, not visibility, along with whether the fragment is added.
            presenter.onLoadStart(hidden, isAdded());
        }
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onHiddenChanged(hidden);
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean canFinish() {
        // Always reports true after calling finishOrPop on the host activity.
        ExitHelper.finishOrPop(getActivity());
        return true;
    }

    /**
     * Key for the delegate lookup; overriding it changes which registration initLifecycleDelegate
     * finds.
     */
    public String getClassName() {
        return this.getClass().getName();
    }
}
