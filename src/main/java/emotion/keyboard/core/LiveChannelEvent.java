package emotion.keyboard.core;

import android.widget.TextView;

/** Posted by the landscape keyboard: its live-channel label, and whether the user tapped it. */
public class LiveChannelEvent {
    public final TextView channelView;
    public final boolean clicked;

    public LiveChannelEvent(TextView channelView, boolean clicked) {
        this.channelView = channelView;
        this.clicked = clicked;
    }
}
