package app.base.framework.mvp;

import android.os.Bundle;

/** Follows the lifecycle of the screen (activity or fragment) that holds it. */
public interface ScreenLifecycleObserver {
    void onRestoreState(Bundle savedInstanceState);

    void onAttach();

    void onActivityCreated(Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onViewCreated();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveState(Bundle outState);

    void onDetach();
}
