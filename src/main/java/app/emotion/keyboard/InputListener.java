package app.emotion.keyboard;

/**
 * What a comment input (text field plus emotion keyboard) tells its host. Every method has a
 * default, so a host implements only what it handles; the general calls fall through to the
 * specific ones (showing -> keyboard state, text changed -> refresh, send comment -> send message).
 */
public interface InputListener {
    default void setInputActive(boolean active) { onInputShowing(active); }

    default void onInputShowing(boolean showing) {
        onKeyboardStateChanged(showing);
        onKeyboardShown(showing);
        onKeyboardVisibilityChanged(showing);
    }

    default void onKeyboardStateChanged(boolean show) {}

    default void onKeyboardShown(boolean show) {}

    default void onKeyboardVisibilityChanged(boolean visible) {}

    default boolean canSendComment() { return true; }

    default boolean isInputAllowed() { return canSendComment(); }

    default boolean isInputEnabled() { return canSendComment(); }

    default void onInputTextChanged(String text) { onInputChanged(text); }

    default void onInputChanged(String text) { onInputRefresh(text); }

    default void onInputRefresh(String text) {}

    default void onSendComment(String text) { onSendMessage(text); }

    default void onSendMessage(String message) {}
}
