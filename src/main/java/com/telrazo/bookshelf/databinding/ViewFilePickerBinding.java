/*
 * Binds the view_file_picker layout, a LinearLayout with two RecyclerViews and an empty-state
 * TextView, to typed fields. bind finds rv_file, rv_path and tv_empty in that order and stores
 * them as fileList, pathList and emptyText. It throws a NullPointerException naming the first id
 * it cannot find. inflate builds the tree and hands it to bind.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewFilePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView pathList;

    /**
     * Both list arguments are RecyclerView, so their order matters: the first becomes fileList and
     * the second pathList. A swap would compile unnoticed.
     */
    public ViewFilePickerBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.fileList = recyclerView;
        this.pathList = recyclerView2;
        this.emptyText = textView;
    }

    @NonNull
    public static ViewFilePickerBinding bind(@NonNull View view) {
        int i = R.id.rv_file;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.rv_path;
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(i);
            if (recyclerView2 != null) {
                // Reached only when both lists exist. A missing tv_empty leaves i on R.id.tv_empty
                // for the message below.
                i = R.id.tv_empty;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    return new ViewFilePickerBinding((LinearLayout) view, recyclerView, recyclerView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFilePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewFilePickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params. A true attachToParent
        // then adds the view, and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.view_file_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
