package free.com.itemlib.item.view;

import android.view.View;

import free.com.itemlib.item.view.content.Item;

/**
 * Holds the view of one row. The view carries its holder as the tag
 * {@link free.com.itemlib.item.common.Const#ITEM_HOLDER_TAG}.
 */
public abstract class ItemViewHolder {
    public View itemView;

    /**
     * Shows item in this holder's view; the adapter calls it for every bind.
     */
    public abstract void bindItem(Item item);
}
