/*
 * Mutable holder of one boolean, enabled, which is false until set.
 */
package app.ui.core.state;

/**
 * 标志位状态流转
 *
 */

public class StateFlag {
    public boolean enabled;
}
