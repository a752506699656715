package emotion.keyboard.core.helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Text with emotions for a TextView. The keyboard's emotions are Unicode emojis
 * (view.navbar.EmojiDataSource), which the TextView draws itself, so the text stays as it is.
 */
public class EmojiHelper {
    public EmojiHelper(Context context) {
    }

    public static CharSequence parseEmotions(int emotionType, Context context, TextView view, String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }
}
