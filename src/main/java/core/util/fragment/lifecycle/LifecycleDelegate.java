/*
 * Passes each lifecycle callback on to the listeners in its public list, in the order they were
 * added, with any Bundle passed unchanged. It is itself a LifecycleListener, so one delegate can
 * be added to another.
 */
package core.util.fragment.lifecycle;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes each lifecycle event of its fragment on to every listener added. */
public class LifecycleDelegate implements LifecycleListener {
    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners, itself included, while an
     * event is being delivered. Each loop sees the list as it was when the loop began, so a
     * listener added during onStart first hears the next event.
     */
    public final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    @Override public void onAttach() { for (LifecycleListener l : listeners) l.onAttach(); }
    @Override public void onCreate(Bundle b) { for (LifecycleListener l : listeners) l.onCreate(b); }
    @Override public void onViewCreated(Bundle b) { for (LifecycleListener l : listeners) l.onViewCreated(b); }
    @Override public void onActivityCreated(Bundle b) { for (LifecycleListener l : listeners) l.onActivityCreated(b); }
    @Override public void onStart() { for (LifecycleListener l : listeners) l.onStart(); }
    @Override public void onResume() { for (LifecycleListener l : listeners) l.onResume(); }
    @Override public void onPause() { for (LifecycleListener l : listeners) l.onPause(); }
    @Override public void onStop() { for (LifecycleListener l : listeners) l.onStop(); }
    @Override public void onSaveInstanceState(Bundle b) { for (LifecycleListener l : listeners) l.onSaveInstanceState(b); }
    @Override public void onDestroyView() { for (LifecycleListener l : listeners) l.onDestroyView(); }
    @Override public void onDestroy() { for (LifecycleListener l : listeners) l.onDestroy(); }
    @Override public void onDetach() { for (LifecycleListener l : listeners) l.onDetach(); }
}
