package app.core.input;

import app.emotion.keyboard.EmotionInputListener;

/** A comment input with an emotion keyboard, as a screen drives it. */
public abstract class BaseEmotionInput {
    public abstract void dismissIfShowing();

    public abstract boolean isShowing();

    public abstract void setInputListener(EmotionInputListener listener);

    public abstract void setInputEnabled(boolean enabled);
}
