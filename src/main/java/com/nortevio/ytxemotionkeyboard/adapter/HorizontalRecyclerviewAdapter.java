/*
 * Lays out a horizontal strip of emoji icons, one per item in the shared list, each sized to a
 * sixth of the screen width and tinted by whether the item is marked selected. Clicks and long
 * clicks on a row go to an optional ItemClickListener, which gets the row's position at the moment
 * of the tap along with the same list the adapter displays. The listener must be set before rows
 * are bound, because handlers are attached only during binding.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ytxemotionkeyboard.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import emotion.keyboard.core.model.EmojiItem;
import view.navbar.ScreenUtil;

import java.util.List;

public class HorizontalRecyclerviewAdapter extends RecyclerView.Adapter<HorizontalRecyclerviewAdapter.ImageViewHolder> {

    /**
     * The list object passed to the constructor is kept as is, not copied, so changes made to it
     * by the caller show up here once the adapter is notified.
     */
    public List<EmojiItem> items;
    public LayoutInflater inflater;
    public ItemClickListener listener;
    public Context context;


    public interface ItemClickListener {
        void onItemClick(View view, int position, List<EmojiItem> items);

        void onItemLongClick(View view, int position, List<EmojiItem> items);
    }

    public HorizontalRecyclerviewAdapter(Context context, List<EmojiItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_horizontal_item, parent, false);

        return new ImageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        final EmojiItem item = items.get(position);

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The position is read when the tap happens rather than captured from the bind
                    // argument, so it follows the row if items have moved since it was bound.
                    final int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, items);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    NBSActionInstrumentation.onLongClickEventEnter(view, this);
                    final int position = holder.getLayoutPosition();
                    listener.onItemLongClick(holder.itemView, position, items);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        // Six icons fill the screen width. For example, a 1080 px wide screen gives each icon 180
        // px.
        int menuCount = 6;
        float itemWidth = ScreenUtil.getScreenWidth(context) / menuCount;
        holder.icon.getLayoutParams().width = (int) itemWidth;
        holder.icon.setImageDrawable(item.drawable);
        // The background tracks each item's selected flag, so toggling a flag only shows after
        // that row is rebound.
        if (item.selected) {
            holder.icon.setBackgroundColor(context.getResources().getColor(R.color.bg_horizontal_btn_selected));
        } else {
            holder.icon.setBackgroundColor(context.getResources().getColor(R.color.bg_horizontal_btn_normal));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickItemListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public ImageViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.image_btn);
        }
    }


}
