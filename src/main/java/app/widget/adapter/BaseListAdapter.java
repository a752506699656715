package app.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base List Adapter
 */
public abstract class BaseListAdapter<T> {

	public OnDataChangedListener listener;
	public List<T> items;
	public ItemBinder itemBinder;

	/**
	 * return the item size
	 *
	 * @return Item Size
	 */
	public int getItemCount() {
		// A null list counts as empty, so callers need no null check before iterating.
		return items == null ? 0 : items.size();
	}

	/**
	 * Returns the item at the specified index
	 *
	 * @param position
	 * @return Data item at index
	 */
	public T getItem(final int position) {
		// Returns null instead of throwing for a null list or an index outside 0..size-1, so a
		// null result may also be a null element.
		return items == null || position < 0 || position >= items.size() ? null : items.get(position);
	}

	/**
	 * Creates a new View for display in the ViewGroup.
	 * <p>
	 * Inflate a layout into your ViewGroup:
	 * <p>
	 * <code>View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.[ITEM_LAYOUT_NAME], parent,
	 * false);</code>
	 * <p>
	 *
	 * @param parent    The ViewGroup into which the new View will be added.
	 * @param item      item
	 * @param itemIndex item in item list
	 * @return A new View for display in the ViewGroup
	 */
	public abstract View createView(ViewGroup parent, T item, final int itemIndex);

	/**
	 * Display correct data at the specified Position in this View
	 * <p>
	 * To set different View components of this View, find them as follows:
	 * <p>
	 * <code>view.findViewById(R.id.[TEXTVIEW_NAME])</code>
	 * <p>
	 *
	 * @param view      The View to display correct Data at specified Position
	 * @param item      item
	 * @param itemIndex item index
	 */
	public abstract void bindView(View view, T item, final int itemIndex);

	/**
	 * Notify adapter the data is changed
	 */
	public void notifyDataChanged() {
		// Without a listener the change is silently dropped. Items set before
		// setOnDataChangedListener go unnoticed until the next notification.
		if (listener != null) {
			listener.onDataChanged();
		}
	}

	/**
	 * set item binder callback
	 *
	 * @param itemBinder the view item binder
	 */
	public void setItemBinder(ItemBinder itemBinder) {
		this.itemBinder = itemBinder;
	}

	/**
	 * Set the list items in this Adapter
	 *
	 * @param items the list item data
	 */
	public void setItems(final List<T> items) {
		// The list is kept by reference. Changing it later needs an explicit notifyDataChanged
		// call.
		this.items = items;
		notifyDataChanged();
	}

	/**
	 * Set callback listener to get notified on data change
	 *
	 * @param listener
	 */
	public void setOnDataChangedListener(final OnDataChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Callback for ListAdapter to get notified on data change
	 */
	public interface OnDataChangedListener {
		void onDataChanged();
	}
}
