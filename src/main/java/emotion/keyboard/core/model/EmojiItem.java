package emotion.keyboard.core.model;

import android.graphics.drawable.Drawable;

/** One emoji set in the keyboard's bottom strip: its icon, and whether it is the one shown. */
public class EmojiItem {
    public Drawable drawable;
    public boolean selected;
}
