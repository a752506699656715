package app.emotion.keyboard;

/** InputListener of the emotion keyboard fragments. */
public interface EmotionInputListener extends InputListener {
}
