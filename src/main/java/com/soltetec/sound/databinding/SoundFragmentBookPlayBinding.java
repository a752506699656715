/*
 * Binds the book play fragment layout: a LinearLayout root holding playback controls, a cover
 * image, a name, a seek bar, speed and catalogue texts, a status bar and a TitleBar. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up fifteen children by id in
 * a fixed order and constructs the binding only after every one is found. The first id that
 * returns null ends the search and is named in a NullPointerException, while a view of the wrong
 * class at any id throws ClassCastException at its cast.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.sound.R;
import com.soltetec.sound.ui.widget.SoundSeekBarAndText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class SoundFragmentBookPlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView backSpeed;

    @NonNull
    public final ImageView btnNextSong;

    @NonNull
    public final ImageView btnPlayState;

    @NonNull
    public final ImageView btnPreSong;

    @NonNull
    public final TextView btnTime;

    @NonNull
    public final TextView fastBackward;

    @NonNull
    public final RoundedImageView image;

    /**
     * Found by id imagell, whose spelling differs from the field name.
     */
    @NonNull
    public final LinearLayout imageLl;

    /**
     * A ConstraintLayout child found by id ll, distinct from the LinearLayout root.
     */
    @NonNull
    public final ConstraintLayout ll;

    @NonNull
    public final MediumBoldTextView name;

    /**
     * Custom SoundSeekBarAndText view; the cast in bind requires the layout to declare this class
     * or a subclass at id seekBar.
     */
    @NonNull
    public final SoundSeekBarAndText seekBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCatalogue;

    @NonNull
    public final TextView tvSpeed;

    /**
     * After the root, the parameters come in the same order as the lookups in bind, and all are
     * stored unchanged in final fields.
     */
    public SoundFragmentBookPlayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView backSpeed, @NonNull ImageView btnNextSong,
            @NonNull ImageView btnPlayState, @NonNull ImageView btnPreSong,
            @NonNull TextView btnTime, @NonNull TextView fastBackward,
            @NonNull RoundedImageView image, @NonNull LinearLayout imageLl,
            @NonNull ConstraintLayout ll, @NonNull MediumBoldTextView name,
            @NonNull SoundSeekBarAndText seekBar, @NonNull View statusBar,
            @NonNull TitleBar titleBar, @NonNull TextView tvCatalogue,
            @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.backSpeed = backSpeed;
        this.btnNextSong = btnNextSong;
        this.btnPlayState = btnPlayState;
        this.btnPreSong = btnPreSong;
        this.btnTime = btnTime;
        this.fastBackward = fastBackward;
        this.image = image;
        this.imageLl = imageLl;
        this.ll = ll;
        this.name = name;
        this.seekBar = seekBar;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvCatalogue = tvCatalogue;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundFragmentBookPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundFragmentBookPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching happens once, through addView, while a
        // non-null parent can still supply layout parameters. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.sound_fragment_book_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundFragmentBookPlayBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds the id that was not found;
        // only the first gap is reported, even when several views are missing.
        int id;
        missingId: {
            // backSpeed is tried first, so a layout lacking it fails before any other view is
            // checked.
            id = R.id.backSpeed;
            TextView backSpeed = (TextView) rootView.findViewById(id);
            if (backSpeed == null) {
                break missingId;
            }

            id = R.id.btnNextSong;
            ImageView btnNextSong = (ImageView) rootView.findViewById(id);
            if (btnNextSong == null) {
                break missingId;
            }

            id = R.id.btnPlayState;
            ImageView btnPlayState = (ImageView) rootView.findViewById(id);
            if (btnPlayState == null) {
                break missingId;
            }

            id = R.id.btnPreSong;
            ImageView btnPreSong = (ImageView) rootView.findViewById(id);
            if (btnPreSong == null) {
                break missingId;
            }

            id = R.id.btnTime;
            TextView btnTime = (TextView) rootView.findViewById(id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.fastBackward;
            TextView fastBackward = (TextView) rootView.findViewById(id);
            if (fastBackward == null) {
                break missingId;
            }

            // A plain ImageView at this id would throw ClassCastException here rather than the
            // missing-id error.
            id = R.id.image;
            RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imagell;
            LinearLayout imageLl = (LinearLayout) rootView.findViewById(id);
            if (imageLl == null) {
                break missingId;
            }

            id = R.id.ll;
            ConstraintLayout ll = (ConstraintLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.name;
            MediumBoldTextView name = (MediumBoldTextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SoundSeekBarAndText seekBar = (SoundSeekBarAndText) rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCatalogue;
            TextView tvCatalogue = (TextView) rootView.findViewById(id);
            if (tvCatalogue == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = (TextView) rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have succeeded; the root must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new SoundFragmentBookPlayBinding((LinearLayout) rootView, backSpeed, btnNextSong,
                    btnPlayState, btnPreSong, btnTime, fastBackward, image, imageLl, ll, name,
                    seekBar, statusBar, titleBar, tvCatalogue, tvSpeed);
        }
        // getResourceName yields the id's package:type/entry name, so a layout missing only
        // tvSpeed produces a message ending in ":id/tvSpeed".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
