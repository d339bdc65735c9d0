package free.com.itemlib.item.view;

import android.content.Context;
import android.view.ViewGroup;

import free.com.itemlib.item.view.content.ItemLoadMore;

/**
 * The holder of the load-more footer; subclasses make its view and show its state.
 */
public abstract class ItemLoadMoreView extends ItemBaseView<ItemLoadMore> {

    public ItemLoadMoreView(Context context, ItemLoadMore item, ViewGroup parent) {
        super(context, item, parent);
    }

    /**
     * A page has arrived: isLoadAll true means there is nothing more to load, false that the
     * footer may ask for the next page.
     */
    public abstract void loadComplete(boolean isLoadAll);
}
