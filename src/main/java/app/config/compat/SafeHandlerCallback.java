/*
 * Handler.Callback that forwards each message to the wrapped Handler's handleMessage and discards
 * any RuntimeException it throws.
 */
package app.config.compat;

import android.os.Handler;
import android.os.Message;

/**
 * 包装Handler，捕获handleMessage抛出的运行时异常
 */
public class SafeHandlerCallback implements Handler.Callback {

    public final Handler handler;

    public SafeHandlerCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleMessage(Message message) {
        try {
            this.handler.handleMessage(message);
        } catch (RuntimeException ignored) {
        }
        // Returning true marks the message handled, so the Handler does not run its own
        // handleMessage again.
        return true;
    }
}
