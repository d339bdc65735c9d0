/*
 * Abstract item content whose subclasses build the view and bind data to it, while
 * newItemViewHolder wraps this item in an ItemBaseView holder.
 */
package free.com.itemlib.item.view.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import free.com.itemlib.item.view.ItemBaseView;
import free.com.itemlib.item.view.ItemViewHolder;

public abstract class ItemBase extends ItemImpl {
    @Override
    public ItemViewHolder newItemViewHolder(Context context, ViewGroup parent) {
        return new ItemBaseView(context, this, parent);
    }

    /**
     * Subclasses create the item's view here, using the given parent.
     */
    public abstract View initItemView(Context context, ViewGroup parent);

    /**
     * Subclasses bind this item's data into the holder's view.
     */
    public abstract void fillData(ItemViewHolder itemViewHolder);

    /**
     * A wrong type fails at the caller's assignment, and a missing id returns null.
     */
    protected <T extends View> T getView(View convertView, int viewId) {
        return convertView.findViewById(viewId);
    }
}
