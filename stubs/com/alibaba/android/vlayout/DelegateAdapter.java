// Stand-in for Alibaba vlayout: one adapter showing its sub-adapters' rows one after another.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Adapter> adapters = new ArrayList<>();
    /** Global view type -> {sub-adapter index, its own view type}. */
    private final List<List<Integer>> types = new ArrayList<>();

    // The layout manager is ignored in this stub, while vlayout's DelegateAdapter uses it to place
    // each sub-adapter's rows.
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    public void addAdapter(final Adapter adapter) {
        adapters.add(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(offset(adapter) + start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(offset(adapter) + start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(offset(adapter) + start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    private int offset(Adapter adapter) {
        int offset = 0;
        for (Adapter a : adapters) {
            if (a == adapter) break;
            offset += a.getItemCount();
        }
        return offset;
    }

    /** {sub-adapter index, position inside it} of a global position. */
    private int[] find(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) return new int[]{i, position};
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        return offset(null);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        List<Integer> key = Arrays.asList(at[0], adapters.get(at[0]).getItemViewType(at[1]));
        int type = types.indexOf(key);
        if (type < 0) {
            types.add(key);
            type = types.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        List<Integer> key = types.get(viewType);
        return adapters.get(key.get(0)).onCreateViewHolder(parent, key.get(1));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] at = find(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1], payloads);
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * This stub never calls onCreateLayoutHelper, so the helper a sub-adapter returns has no
         * effect, whereas vlayout lays that adapter's rows out with it.
         */
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
