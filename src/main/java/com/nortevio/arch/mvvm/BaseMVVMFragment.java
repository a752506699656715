package com.nortevio.arch.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.BaseFragment;
import com.nortevio.arch.LifecycleViewModel;

import app.viewmodel.ViewModelHelper;

/**
 * Fragment whose view is the view binding VB (inflated from the type argument) and whose view
 * model VM is bound to its lifecycle. onViewCreated runs the set-up hooks in order: arguments,
 * view model, views, listeners, observers, data; the first time it is shown the lazy hooks run.
 */
public abstract class BaseMVVMFragment<VM extends LifecycleViewModel, VB extends ViewBinding> extends BaseFragment {
    protected VM mViewModel;
    protected VB mViewBinding;

    public VM getViewModel() { return mViewModel; }
    public VB getViewBinding() { return mViewBinding; }
    public VB getBinding() { return mViewBinding; }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = ViewBindings.inflate(getClass(), inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelHelper.Provider.findLifecycleViewModel(this, getClass());
        if (mViewModel != null) mViewModel.attachLifecycleOwner(this);
        parseArguments(); initArguments(); initArgs(); readArguments();
        initViewModel(); bindViewModel(); onInit();
        initView();
        initListener(); initListeners(); setListeners(); onBindEvents();
        initObserver(); startObserve(); onStartObserve(); subscribeData();
        super.onViewCreated(view, savedInstanceState);
        loadData(); loadCatalog();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResumed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onFragmentHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public void onUserVisible(boolean first) {
        super.onUserVisible(first);
        if (mViewModel != null) mViewModel.onActiveChanged(first);
        if (first) {
            lazyLoad(); onLazyLoad(); onLazyInit(); onFirstVisible();
        }
        visibilityChanged(true);
        onUserVisible();
    }

    @Override
    public void onUserInvisible(boolean first) {
        super.onUserInvisible(first);
        if (mViewModel != null) mViewModel.onVisibilityChanged(first);
        visibilityChanged(false);
        onUserInvisible();
    }

    private void visibilityChanged(boolean visible) {
        onVisibilityChanged(visible); onVisibleChanged(visible); onUserVisibleChanged(visible);
        onPageVisibilityChanged(visible); onUserVisibilityChanged(visible);
    }

    @Override
    public void initViews() {}
    @Override
    public void initData() {}

    public void parseArguments() {}
    public void initArguments() {}
    public void initArgs() {}
    public void readArguments() {}
    public void initViewModel() {}
    public void bindViewModel() {}
    public void initView() {}
    public void initListener() {}
    public void initListeners() {}
    public void setListeners() {}
    public void onBindEvents() {}
    public void initObserver() {}
    public void startObserve() {}
    public void onStartObserve() {}
    public void loadData() {}
    public void lazyLoad() {}
    public void onLazyLoad() {}
    public void onLazyInit() {}
    public void onFirstVisible() {}
    public void onVisibilityChanged(boolean visible) {}
    public void onVisibleChanged(boolean visible) {}
    public void onUserVisibleChanged(boolean visible) {}
    public void onPageVisibilityChanged(boolean visible) {}
    public void onUserVisibilityChanged(boolean visible) {}
    public void onFragmentHiddenChanged(boolean hidden) {}
    public void onPageResumed() {}
    public void onInit() {}
    public void subscribeData() {}
    public void loadCatalog() {}
    public void onUserVisible() {}
    public void onUserInvisible() {}
    public void registerEventBus() {}
    public void unregisterEventBus() {}
    public boolean onBackPressed() { return false; }
    public boolean onHandleBack() { return false; }
    public void onRetry() {}
    public void refreshViews() {}
    public void trackPage() {}
    public void trackScreen() {}
}
