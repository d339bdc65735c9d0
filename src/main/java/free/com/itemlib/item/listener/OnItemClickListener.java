package free.com.itemlib.item.listener;

import free.com.itemlib.item.view.content.Item;

/**
 * Told when a row of the list is tapped: the row's item and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(Item item, int position);
}
