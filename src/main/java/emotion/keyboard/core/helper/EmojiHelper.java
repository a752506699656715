package emotion.keyboard.core.helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Shows the emotion codes of a text as emotion pictures. The tree holds no emotion picture set,
 * so codes stay as text.
 */
public class EmojiHelper {
    public EmojiHelper(Context context) {
    }

    public static CharSequence parseEmotions(int emotionType, Context context, TextView view, String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }
}
