/*
 * Drives a fixed sequence of empty hook methods that subclasses override as needed. onCreate
 * resolves the view model, inflates the binding through ViewBindings and then calls the set-up
 * hooks in order. onResume and onPause pass the activity state on to the view model and to the
 * visibility hooks, and firstResume tells the first resume apart from later ones.
 */
package com.nortevio.arch.mvvm;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.BaseActivity;
import com.nortevio.arch.LifecycleViewModel;

import app.viewmodel.ViewModelHelper;
import lib.base.util.StatusBarUtil;

/**
 * Activity whose content is the view binding VB (inflated from the type argument) and whose view
 * model VM is bound to its lifecycle. onCreate runs the set-up hooks in order: intent, view model,
 * views, listeners, observers, data.
 */
public abstract class BaseMVVMActivity<VM extends LifecycleViewModel, VB extends ViewBinding> extends BaseActivity {
    /**
     * Stays null when ViewModelHelper finds no view model for this class, which is why the
     * lifecycle methods check it before use.
     */
    protected VM mViewModel;
    protected VB mViewBinding;
    private boolean firstResume = true;

    public VM getViewModel() { return mViewModel; }
    public VB getViewBinding() { return mViewBinding; }
    public VB getBinding() { return mViewBinding; }

    /** Dark status bar icons (for a light bar) when darkIcons is true. */
    public void applyStatusBarStyle(boolean darkIcons) { StatusBarUtil.setStatusBarDarkMode(darkIcons, this); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lookup runs before any hook, so every later hook can already use mViewModel.
        mViewModel = ViewModelHelper.Provider.findLifecycleViewModel(this, getClass());
        if (mViewModel != null) mViewModel.attachLifecycleOwner(this);
        // initWindow runs before setContentView, so window features requested there come before
        // the content is set.
        initWindow();
        // The binding is inflated with no parent. This throws IllegalStateException if no
        // ViewBinding type argument is found on the class chain.
        mViewBinding = ViewBindings.inflate(getClass(), getLayoutInflater(), null);
        setContentView(mViewBinding.getRoot());
        // The intent hooks run before the view model and view hooks, so values they read from
        // extras are ready for the later steps.
        parseIntent(); parseIntentData(); initIntentData(); initIntent(); readIntentExtras(); handleIntent(); initArgs();
        initViewModel();
        initToolbar(); initView(); initViews(); setupViews(); initFragment();
        initListener(); initListeners(); setListeners();
        initObserver(); observeViewModel(); startObserve(); observe(); observeData(); createObserver(); initSubscriptions(); bindViewModel();
        releaseModel();
        initData(); loadData(); refreshData(); handleNavigation(); onDefaultAction();
        trackPage(); trackPageView(); trackPageOpen(); trackPageEnter(); trackPageSource(); trackEnterEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstResume is still true on the first resume, so the view model and onLazyInit see
        // first = true just once. The flag is cleared only at the end of this method.
        if (mViewModel != null) mViewModel.onActiveChanged(firstResume);
        if (firstResume) onLazyInit();
        onUserVisible(firstResume);
        onUserVisible();
        onPageVisible();
        onEnterPage();
        firstResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause always follows a resume, and every resume sets firstResume to false, so the view
        // model receives false here.
        if (mViewModel != null) mViewModel.onVisibilityChanged(firstResume);
        onUserInvisible();
    }

    @Override
    protected void onDestroy() {
        // trackPageExit runs before super.onDestroy, while the activity is still intact.
        trackPageExit();
        super.onDestroy();
    }

    public void initWindow() {}
    public void parseIntent() {}
    public void parseIntentData() {}
    public void initIntentData() {}
    public void initIntent() {}
    public void readIntentExtras() {}
    public void handleIntent() {}
    public void initArgs() {}
    public void initViewModel() {}
    public void initToolbar() {}
    public void initView() {}
    public void initViews() {}
    public void setupViews() {}
    public void initFragment() {}
    public void initListener() {}
    public void initListeners() {}
    public void setListeners() {}
    public void initObserver() {}
    public void observeViewModel() {}
    public void startObserve() {}
    public void observe() {}
    public void observeData() {}
    public void createObserver() {}
    public void initSubscriptions() {}
    public void bindViewModel() {}
    public void initData() {}
    public void loadData() {}
    public void refreshData() {}
    public void handleNavigation() {}
    public void onDefaultAction() {}
    public void trackPage() {}
    public void trackPageView() {}
    public void trackPageOpen() {}
    public void trackPageEnter() {}
    public void trackPageSource() {}
    public void trackEnterEvent() {}
    public void trackPageExit() {}
    public void releaseModel() {}
    public void onLazyInit() {}
    public void onUserVisible(boolean first) {}
    public void onUserVisible() {}
    public void onUserInvisible() {}
    public void onPageVisible() {}
    public void onEnterPage() {}
    public void onPageEmpty() {}
    public void onPageRecovered() {}
    public void onDataLoaded() {}
    public void onRetry() {}
    public void onNetworkState(boolean isNetAvailable) {}
    public void onNetworkChanged(boolean isNetWorkConnect) {}
    public boolean isMainPage() { return false; }
    public void updateTabTitle(boolean isInteractive) {}
}
