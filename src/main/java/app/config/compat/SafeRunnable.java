/*
 * Runnable wrapper that runs the wrapped task and silently drops any RuntimeException, while
 * Errors still propagate.
 */
package app.config.compat;

/**
 * 包装Runnable，捕获run抛出的运行时异常
 */
public class SafeRunnable implements Runnable {

    public final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } catch (RuntimeException ignored) {
        }
    }
}
