/*
 * Twelve fragment lifecycle callbacks, from attach through detach. The Bundle parameters carry
 * saved state on creation and the outgoing state in onSaveInstanceState.
 */
package core.util.fragment.lifecycle;

import android.os.Bundle;

/** Hears the lifecycle of a lifecycle fragment; override only the events wanted. */
public interface LifecycleListener {
    default void onAttach() {}
    default void onCreate(Bundle savedInstanceState) {}
    default void onViewCreated(Bundle savedInstanceState) {}
    default void onActivityCreated(Bundle savedInstanceState) {}
    default void onStart() {}
    default void onResume() {}
    default void onPause() {}
    default void onStop() {}
    default void onSaveInstanceState(Bundle outState) {}
    default void onDestroyView() {}
    default void onDestroy() {}
    default void onDetach() {}
}
