package core.util.fragment.lifecycle;

/** The listeners callers add to a lifecycle fragment; the fragment tells them of create to destroy. */
public class LifecycleCallbacks extends LifecycleDelegate {
}
