/*
 * Adapts a live-room emotion input fragment to the BaseEmotionInput contract by forwarding each
 * overridden call to that fragment. The fragment is set only by EmotionBuilder.create, so create
 * must run before build for the presenter to do anything. Until then every forwarding method
 * returns early, and isShowing reports false. The article list is only held here and read back
 * through its getter; it is never passed to the fragment.
 */
package app.live.emotion;

import android.os.Bundle;
import android.view.View;

import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.soltetec.base.data.course.PushFlowLineListBean;
import com.soltetec.liveroom.data.ArticleText;
import com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment;

import app.core.input.BaseEmotionInput;
import app.emotion.keyboard.EmotionInputListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LiveRoomEmotionPresenter extends BaseEmotionInput {
    public EmotionTextInputLiveRoomFragment fragment;
    public List<ArticleText> articles;


    public EmotionTextInputLiveRoomFragment getFragment() {
        return fragment;
    }

    public List<ArticleText> getArticles() {
        return articles;
    }

    @Override
    public void dismissIfShowing() {
        if (fragment == null) {
            return;
        }
        // Resets the input panel only while the fragment reports its keyboard as active, so a
        // closed panel is left untouched.
        if (isShowing()) fragment.resetInputPanel();
    }

    public void handleViewClick(View view) {
        if (fragment == null) {
            return;
        }
        // Hands the clicked view to the fragment as its keyboard view.
        fragment.setKeyboardView(view);
    }

    @Override
    public boolean isShowing() {
        if (fragment == null) {
            return false;
        }
        return fragment.isKeyboardActive();
    }

    @Override
    public void setInputListener(EmotionInputListener listener) {
        if (fragment == null) {
            return;
        }
        fragment.setInputListener(listener);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        if (fragment == null) {
            return;
        }
        fragment.setKeyboardEnabled(enabled);
    }

    /**
     * Accepts null, which replaces any earlier list.
     */
    public void setArticles(@Nullable List<ArticleText> articles) {
        this.articles = articles;
    }

    public static class EmotionBuilder {

        /**
         * One presenter is created with the builder, and build returns that same instance on every
         * call.
         */
        public LiveRoomEmotionPresenter presenter = new LiveRoomEmotionPresenter();

        public LiveRoomEmotionPresenter build() {
            return presenter;
        }

        /**
         * Packs the course identifiers and stream lines into a bundle used as the new fragment's
         * arguments; a second call replaces the fragment on the same presenter.
         */
        public EmotionBuilder create(String source, String courseId, String lessonNo, String periodNo, ArrayList<PushFlowLineListBean> urls) {
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            // Null identifiers are stored as empty strings, while source and urls are put in the
            // bundle as given.
            bundle.putString("course_id", courseId == null ? "" : courseId);
            bundle.putString("lesson_no", lessonNo == null ? "" : lessonNo);
            bundle.putString("period_no", periodNo == null ? "" : periodNo);
            bundle.putParcelableArrayList("urls", urls);
            presenter.fragment = (EmotionTextInputLiveRoomFragment) EmojiBaseFragment.newFragment(EmotionTextInputLiveRoomFragment.class, bundle);
            return this;
        }

        public EmotionBuilder setEnabled(Boolean enabled) {

            return this;
        }

    }
}
