package free.com.itemlib.item.view.content;

import android.content.Context;
import android.view.ViewGroup;

import free.com.itemlib.item.view.ItemViewHolder;

/**
 * One row of an item list: it makes the holder that shows it.
 */
public interface Item {
    /**
     * Rows with the same type share holders: the adapter makes a holder through one item of a
     * type and binds it to any other item of that type.
     */
    int getItemType();

    ItemViewHolder newItemViewHolder(Context context, ViewGroup parent);
}
