package app.book.source.config;

/** The reader's look: background theme (0 grey, 1 yellow, 2 black) and text size in sp. */
public class ReadBookConfig {
    private static final ReadBookConfig INSTANCE = new ReadBookConfig();

    private int backgroundTheme = 0;
    private int textSize = 18;

    public static ReadBookConfig getInstance() {
        return INSTANCE;
    }

    public int getBackgroundTheme() {
        return backgroundTheme;
    }

    public void setBackgroundTheme(int backgroundTheme) {
        this.backgroundTheme = backgroundTheme;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
