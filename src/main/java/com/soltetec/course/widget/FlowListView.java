/*
 * setAdapter points the adapter's listener at refreshViews, so every adapter change rebuilds the
 * children from scratch: all views are removed, then one view per shown item is created, added and
 * bound. The public listener field triggers the same rebuild. expanded is read only during a
 * rebuild, so a change to it takes effect at the next refreshViews call.
 */
package com.soltetec.course.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import app.widget.adapter.BaseListAdapter;

/**
 * Wrapping row of tabs built from a BaseListAdapter. Folded (not expanded), it shows the first
 * FOLD_COUNT items; with more items than that it reports the fold to its fold listener.
 */
public class FlowListView extends FlexboxLayout {
    public static final int FOLD_COUNT = 8;

    public interface OnChangedListener {
        void onChanged();
    }

    public interface OnFoldChangedListener {
        void onFoldChanged(boolean isFolded, boolean isUser, int foldItemIndex, int childCount);
    }

    public boolean expanded;
    public final OnChangedListener listener = this::refreshViews;
    private OnFoldChangedListener foldListener;
    private BaseListAdapter<?> adapter;

    public FlowListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnFoldChangedListener(OnFoldChangedListener listener) {
        foldListener = listener;
    }

    public BaseListAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseListAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.listener = this::refreshViews;
        refreshViews();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindItemView(View view, Object item) {
        ((BaseListAdapter) adapter).bindView(view, item, indexOfChild(view));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void refreshViews() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        // For example, 12 items show 8 folded and 12 expanded; 5 items show 5 either way.
        int shown = expanded ? count : Math.min(count, FOLD_COUNT);
        for (int i = 0; i < shown; i++) {
            Object item = adapter.getItem(i);
            View view = ((BaseListAdapter) adapter).createView(this, item, i);
            addView(view);
            bindItemView(view, item);
        }
        // Fires on each rebuild with more than FOLD_COUNT items, folded or not, with isFolded
        // always true and isUser set to expanded; for example, 12 items folded give (true, false,
        // 7, 8).
        if (count > FOLD_COUNT && foldListener != null) {
            foldListener.onFoldChanged(true, expanded, shown - 1, getChildCount());
        }
    }
}
