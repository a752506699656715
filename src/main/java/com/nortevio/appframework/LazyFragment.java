/*
 * Folds four visibility signals into one visibleToUser flag: the user-visible hint, the hidden
 * state, resume/pause, and each ancestor fragment's state. Only transitions of that flag trigger
 * onLazyShow or onLazyHide, with the first of each routed through onFirstShow or onFirstHide. From
 * onActivityCreated to onDestroyView each instance registers its childListener with a LazyFragment
 * parent. The parent then pushes its own transitions down, and each child re-evaluates against the
 * whole ancestor chain.
 */
package com.nortevio.appframework;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.core.BaseLazyContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 对Fragment数据懒加载抽象类，通过onLazyShow和onLazyHide替代
 * setUserVisibleHint和onShow后，onHide的调用。同时对父Fragment数据
 * 懒加载进行了处理
 */
public abstract class LazyFragment<T extends BaseLazyContainer> extends BaseFragment<T> {
    /**
     * Cleared by the first show and first hide, so onFirstShow and onFirstHide each run at most
     * once per instance.
     */
    public boolean firstShow = true;
    public boolean firstHide = true;
    /**
     * The last visibility actually delivered; updateVisibility compares against it so repeated
     * signals do not fire callbacks twice.
     */
    public boolean visibleToUser = false;

    public List<VisibilityListener> childListeners = new ArrayList<>();
    /**
     * 这个主要是为了动态计算子Fragment的真实是否可用的
     */
    public VisibilityListener childListener = new VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {
            updateVisibility(visible);
        }
    };

    public void addChildListener(VisibilityListener listener) {
        // Re-registration after the view is recreated does not add the same listener twice.
        if (!childListeners.contains(listener)) {
            childListeners.add(listener);
        }
    }

    public boolean isVisibleToUser() {
        Fragment parentFragment = getParentFragment();
        // Any ancestor that is hidden or has a false hint makes this fragment invisible, whatever
        // its own state.
        while (parentFragment != null) {
            if (parentFragment.isHidden() || !parentFragment.getUserVisibleHint()) {
                return false;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        return !isHidden() && getUserVisibleHint();
    }

    public final void registerToParent() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof LazyFragment) {
            LazyFragment parent = (LazyFragment) parentFragment;
            parent.addChildListener(childListener);
        }
    }

    public final void notifyChildListeners(boolean visibleToUser) {
        for (VisibilityListener listener : childListeners) {
            listener.onVisibilityChanged(visibleToUser);
        }
    }

    public void onFirstHide() {
        onLazyHide();
    }

    public void onFirstShow() {
        onLazyShow();
    }

    public void onLazyHide() {
        if (presenter != null) {
            presenter.onHide();
        }
    }

    public void onLazyShow() {
        if (presenter != null) {
            presenter.onShow();
        }
    }

    public final void unregisterFromParent() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof LazyFragment) {
            LazyFragment parent = (LazyFragment) parentFragment;
            parent.removeChildListener(childListener);
        }
    }

    public void removeChildListener(VisibilityListener listener) {
        childListeners.remove(listener);
    }

    public void updateVisibility(boolean visible) {
        // Ignored while there is no view, for example before onCreateView or after onDestroyView.
        if (getView() == null) {
            return;
        }
        if (visible) {
            // Example: a child resumes while its parent is hidden, so isVisibleToUser is false and
            // nothing fires; when the parent later shows, it notifies the child with true and the
            // chain now passes.
            if (!visibleToUser && isVisibleToUser()) {
                if (firstShow) {
                    firstShow = false;
                    onFirstShow();
                } else {
                    onLazyShow();
                }
                visibleToUser = visible;
                notifyChildListeners(visible);
            }
        } else {
            // A hide fires only after a delivered show; children are told after this fragment's
            // own callback.
            if (visibleToUser) {
                if (firstHide) {
                    firstHide = false;
                    onFirstHide();
                } else {
                    onLazyHide();
                }
                notifyChildListeners(visible);
            }
            // Reset to false even when no hide fired, so the next true signal is evaluated again.
            visibleToUser = visible;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerToParent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterFromParent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause counts as hidden and resume as shown; both run after BaseFragment has updated its
        // resumed flag.
        updateVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility(isVisibleToUser);
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
