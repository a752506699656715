/*
 * Wraps the views of the content_main layout so callers reach the app bar, search card, tab strip,
 * pager and toolbar through typed fields instead of repeated lookups. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by id and either returns a
 * filled binding or throws naming the first id it could not find. The layout root serves two
 * fields, rootLayout and coordinator, which bind sets to the same CoordinatorLayout object.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.bookshelf.R;

/**
 * View binding for the main content layout.
 */
public final class ContentMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object here and to coordinator, so the two fields
     * are interchangeable.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout actionBar;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final ViewPager tabPager;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the references as given without checking them; bind is the path that ensures every
     * argument was actually found.
     */
    public ContentMainBinding(
            @NonNull final CoordinatorLayout rootLayout,
            @NonNull final AppBarLayout actionBar,
            @NonNull final CardView cardSearch,
            @NonNull final CoordinatorLayout coordinator,
            @NonNull final TabLayout tabIndicator,
            @NonNull final ViewPager tabPager,
            @NonNull final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBar;
        this.cardSearch = cardSearch;
        this.coordinator = coordinator;
        this.tabIndicator = tabIndicator;
        this.tabPager = tabPager;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToRoot false but a non-null parent lets LayoutInflater give the
        // root layout params from that parent, while the attach step is left to the explicit
        // addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets any failed lookup fall through to the single throw below. id
        // holds the last id tried, so the message names the first missing view; for example,
        // tab_vp if the indicator was found but the pager was not.
        missingId:
        {
            id = R.id.action_bar;
            final AppBarLayout actionBar = rootView.findViewById(id);
            if (actionBar != null) {
                id = R.id.card_search;
                final CardView cardSearch = rootView.findViewById(id);
                if (cardSearch != null) {
                    // The root is used directly rather than looked up. The cast throws
                    // ClassCastException if the root is not a CoordinatorLayout, and it runs only
                    // after action_bar and card_search were found.
                    final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                    id = R.id.tab_tl_indicator;
                    final TabLayout tabIndicator = rootView.findViewById(id);
                    if (tabIndicator != null) {
                        id = R.id.tab_vp;
                        final ViewPager tabPager = rootView.findViewById(id);
                        if (tabPager != null) {
                            id = R.id.toolbar;
                            final Toolbar toolbar = rootView.findViewById(id);
                            if (toolbar != null) {
                                return new ContentMainBinding(coordinator, actionBar, cardSearch, coordinator, tabIndicator, tabPager, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
