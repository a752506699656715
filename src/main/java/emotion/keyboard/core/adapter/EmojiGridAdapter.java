/*
 * Backs a grid page of emojis. The count is the list size plus one, and the extra final position
 * shows the delete key's character with an empty item. Each cell is a centred TextView of
 * itemWidth by itemWidth, and the cell is reused when the grid passes one back.
 */
package emotion.keyboard.core.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** One page of emojis as square text cells; the cell after the last emoji is the delete key. */
public class EmojiGridAdapter extends BaseAdapter {
    private final List<String> emojis;
    private final int itemWidth;

    public EmojiGridAdapter(List<String> emojis, int itemWidth, int emotionMapType) {
        this.emojis = emojis;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        // For example, 20 emojis give 21 cells: positions 0 to 19 hold the emojis and 20 holds the
        // delete key.
        return emojis.size() + 1;
    }

    @Override
    public String getItem(int position) {
        // The delete cell's position, or any position past the list, reads as an empty string.
        return position < emojis.size() ? emojis.get(position) : "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Layout params are set on reused cells too, so each cell keeps the current square size.
        cell.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(24);
        cell.setText(position == getCount() - 1 ? "\u232B" : getItem(position));
        return cell;
    }
}
