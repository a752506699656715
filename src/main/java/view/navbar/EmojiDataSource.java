package view.navbar;

import java.util.ArrayList;
import java.util.Arrays;

/** The emojis of the emotion keyboard, as Unicode text. */
public class EmojiDataSource {
    private static final String[] EMOJIS = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊",
            "😋", "😎", "😍", "😘", "🙂", "🤗", "🤔", "😐", "😑", "😶",
            "🙄", "😏", "😣", "😥", "😮", "😪", "😫", "😴", "😌", "😛",
            "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "😭", "😱",
            "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥"
    };

    public static ArrayList<String> getEmojis() {
        return new ArrayList<>(Arrays.asList(EMOJIS));
    }
}
