/*
 * Holds typed references to the root ConstraintLayout and the fl_container FrameLayout of the
 * activity_finance layout. Both inflate overloads end in bind, which looks the child up by id and
 * throws with the missing view's resource name if it is absent.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

/**
 * 金融模块 Activity 布局 ViewBinding 类
 */
public final class ActivityFinanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flContainer;

    public ActivityFinanceBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FrameLayout flContainer) {
        this.root = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the XML root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the parent only supplies layout params; attaching goes
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinanceBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block lets a failed lookup break out with id still holding the id that was
        // not found.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityFinanceBinding((ConstraintLayout) rootView, flContainer);
        }
        // getResourceName turns the missing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
