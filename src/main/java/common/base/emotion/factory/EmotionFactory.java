/*
 * A shared singleton that builds the emotion grid fragment. It puts the map type into the
 * fragment's arguments Bundle under "EMOTION_MAP_TYPE", the key the fragment receives it by.
 */
package common.base.emotion.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;

/** Makes the emotion grid fragment for an emotion map type. */
public class EmotionFactory {
    private static final EmotionFactory INSTANCE = new EmotionFactory();

    public static EmotionFactory getInstance() {
        return INSTANCE;
    }

    public Fragment createFragment(int emotionMapType) {
        Bundle bundle = new Bundle();
        bundle.putInt("EMOTION_MAP_TYPE", emotionMapType);
        return EmojiBaseFragment.newFragment(EmotionComplateFragment.class, bundle);
    }
}
