package app.ui.core;

import android.os.Bundle;

import com.nortevio.appframework.BaseFragment;

/**
 * Extra behaviour for one fragment class, registered in RouteConfig; BaseFragment creates it with
 * itself and passes on its lifecycle. The hooks do nothing until a subclass overrides them.
 */
public class FragmentDelegate {
    protected final BaseFragment<?> fragment;

    public FragmentDelegate(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void onCreate(Bundle savedInstanceState) {}
    public void onViewCreated(Bundle savedInstanceState) {}
    public void onActivityCreated(Bundle savedInstanceState) {}
    public void onViewStateRestored(Bundle savedInstanceState) {}
    public void onSaveInstanceState(Bundle outState) {}
    public void setUserVisibleHint(boolean isVisibleToUser) {}
    public void onHiddenChanged(boolean hidden) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroyView() {}
    public void onDestroy() {}
}
