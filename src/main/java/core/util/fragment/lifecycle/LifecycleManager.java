package core.util.fragment.lifecycle;

import java.util.Map;
import java.util.HashMap;

/** Keeps the lifecycle fragments by their tag until they are destroyed. */
public class LifecycleManager {
    private static final LifecycleManager INSTANCE = new LifecycleManager();
    public final Map<String, Object> fragments = new HashMap<>();

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    public void remove(String tag) {
        fragments.remove(tag);
    }
}
