package emotion.keyboard.core.type;

/** What a key of the emotion keyboard does: insert an emoji, or delete (backspace). */
public enum EmotionType {
    EMOJI,
    DELATE
}
