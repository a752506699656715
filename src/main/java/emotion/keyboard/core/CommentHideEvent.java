package emotion.keyboard.core;

/** Shows or hides the comment input bar of the landscape keyboard. */
public class CommentHideEvent {
    public final boolean visible;

    public CommentHideEvent(boolean visible) {
        this.visible = visible;
    }
}
