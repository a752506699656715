package app.widget.banner.adapter;

import android.view.View;

/** Gives the views of a banner or image pool, one per item. */
public interface BannerAdapter<T> {
    View getView(int position, View convertView);

    int getCount();
}
