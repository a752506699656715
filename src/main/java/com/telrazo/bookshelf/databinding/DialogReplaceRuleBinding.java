/*
 * Binds the views of the dialog_replace_rule layout, whose root is a ScrollView. It holds a regex
 * checkbox, a content layout, an intro text, four ATEEditText fields, four ATETextInputLayout
 * views, a title and a confirm text. The inflate overloads create the tree and pass the root to
 * bind. bind walks thirteen ids in a fixed order, returning a binding only when every one is found
 * and otherwise throwing with the name of the first id that came back null. The ScrollView root is
 * cast only after all lookups succeed, so missing views are reported before a wrong root type.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATECheckBox;
import com.telrazo.bookshelf.widget.views.ATEEditText;
import com.telrazo.bookshelf.widget.views.ATETextInputLayout;

/**
 * A view binding class for a replace rule dialog layout.
 */
public final class DialogReplaceRuleBinding implements ViewBinding {
    /**
     * Returned by getRoot; the root has no second alias field in this binding.
     */
    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final ATECheckBox useRegexCheckBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView adIntroText;

    /**
     * bind finds each ATEEditText and each ATETextInputLayout by its own id from the root, so how
     * they are nested in the layout does not affect lookup.
     */
    @NonNull
    public final ATEEditText replaceRuleEdit;

    @NonNull
    public final ATEEditText replaceSummaryEdit;

    @NonNull
    public final ATEEditText replaceToEdit;

    @NonNull
    public final ATEEditText useToEdit;

    @NonNull
    public final ATETextInputLayout replaceRuleInputLayout;

    @NonNull
    public final ATETextInputLayout replaceSummaryInputLayout;

    @NonNull
    public final ATETextInputLayout replaceToInputLayout;

    @NonNull
    public final ATETextInputLayout useToInputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView okText;

    /**
     * The fourteen parameters include runs of four same-typed views. A swapped pair compiles but
     * wires fields to the wrong widgets, so the argument order in bind must match this signature
     * exactly.
     */
    public DialogReplaceRuleBinding(
            @NonNull final ScrollView rootScrollView,
            @NonNull final ATECheckBox useRegexCheckBox,
            @NonNull final LinearLayout contentLayout,
            @NonNull final TextView adIntroText,
            @NonNull final ATEEditText replaceRuleEdit,
            @NonNull final ATEEditText replaceSummaryEdit,
            @NonNull final ATEEditText replaceToEdit,
            @NonNull final ATEEditText useToEdit,
            @NonNull final ATETextInputLayout replaceRuleInputLayout,
            @NonNull final ATETextInputLayout replaceSummaryInputLayout,
            @NonNull final ATETextInputLayout replaceToInputLayout,
            @NonNull final ATETextInputLayout useToInputLayout,
            @NonNull final TextView titleText,
            @NonNull final TextView okText) {
        this.rootScrollView = rootScrollView;
        this.useRegexCheckBox = useRegexCheckBox;
        this.contentLayout = contentLayout;
        this.adIntroText = adIntroText;
        this.replaceRuleEdit = replaceRuleEdit;
        this.replaceSummaryEdit = replaceSummaryEdit;
        this.replaceToEdit = replaceToEdit;
        this.useToEdit = useToEdit;
        this.replaceRuleInputLayout = replaceRuleInputLayout;
        this.replaceSummaryInputLayout = replaceSummaryInputLayout;
        this.replaceToInputLayout = replaceToInputLayout;
        this.useToInputLayout = useToInputLayout;
        this.titleText = titleText;
        this.okText = okText;
    }

    @NonNull
    public static DialogReplaceRuleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplaceRuleBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_replace_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplaceRuleBinding bind(@NonNull final View rootView) {
        int id;
        // The nesting mirrors the lookup order: each if runs the next lookup only when the
        // previous view exists, and falling out of any level leaves the block with id set to the
        // failed lookup. For example, if til_replace_summary is absent, the eight lookups before
        // it succeed, id is left at til_replace_summary, and the four lookups after it never run.
        missingId:
        {
            id = R.id.cb_use_regex;
            final ATECheckBox useRegexCheckBox = rootView.findViewById(id);
            if (useRegexCheckBox != null) {
                id = R.id.ll_content;
                final LinearLayout contentLayout = rootView.findViewById(id);
                if (contentLayout != null) {
                    id = R.id.replace_ad_intro;
                    final TextView adIntroText = rootView.findViewById(id);
                    if (adIntroText != null) {
                        id = R.id.tie_replace_rule;
                        final ATEEditText replaceRuleEdit = rootView.findViewById(id);
                        if (replaceRuleEdit != null) {
                            id = R.id.tie_replace_summary;
                            final ATEEditText replaceSummaryEdit = rootView.findViewById(id);
                            if (replaceSummaryEdit != null) {
                                id = R.id.tie_replace_to;
                                final ATEEditText replaceToEdit = rootView.findViewById(id);
                                if (replaceToEdit != null) {
                                    id = R.id.tie_use_to;
                                    final ATEEditText useToEdit = rootView.findViewById(id);
                                    if (useToEdit != null) {
                                        id = R.id.til_replace_rule;
                                        final ATETextInputLayout replaceRuleInputLayout = rootView.findViewById(id);
                                        if (replaceRuleInputLayout != null) {
                                            id = R.id.til_replace_summary;
                                            final ATETextInputLayout replaceSummaryInputLayout = rootView.findViewById(id);
                                            if (replaceSummaryInputLayout != null) {
                                                id = R.id.til_replace_to;
                                                final ATETextInputLayout replaceToInputLayout = rootView.findViewById(id);
                                                if (replaceToInputLayout != null) {
                                                    id = R.id.til_use_to;
                                                    final ATETextInputLayout useToInputLayout = rootView.findViewById(id);
                                                    if (useToInputLayout != null) {
                                                        id = R.id.title;
                                                        final TextView titleText = rootView.findViewById(id);
                                                        if (titleText != null) {
                                                            id = R.id.tv_ok;
                                                            final TextView okText = rootView.findViewById(id);
                                                            if (okText != null) {
                                                                // Arguments follow the constructor order, with the
                                                                // root cast to ScrollView here. A root of another
                                                                // type fails with ClassCastException only after all
                                                                // thirteen children have been found.
                                                                return new DialogReplaceRuleBinding((ScrollView) rootView, useRegexCheckBox, contentLayout, adIntroText,
                                                                        replaceRuleEdit, replaceSummaryEdit, replaceToEdit, useToEdit,
                                                                        replaceRuleInputLayout, replaceSummaryInputLayout, replaceToInputLayout,
                                                                        useToInputLayout, titleText, okText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored int id
        // into a name of the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootScrollView;
    }
}
