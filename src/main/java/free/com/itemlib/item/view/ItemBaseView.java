package free.com.itemlib.item.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import free.com.itemlib.item.common.Const;
import free.com.itemlib.item.view.content.Item;
import free.com.itemlib.item.view.content.ItemBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The holder of an item's row. The constructor makes the row view through initItemView; each
 * bind makes the bound item the current one and calls setData.
 * <p>
 * initItemView runs inside this constructor, before a subclass's own field initialisers.
 */
public class ItemBaseView<T extends Item> extends ItemViewHolder {
    protected Context context;
    protected T currItem;
    protected ViewGroup parentViewGroup;

    public ItemBaseView(Context context, T item, ViewGroup parent) {
        this.context = context;
        this.currItem = item;
        this.parentViewGroup = parent;
        itemView = initItemView();
        int backResID = getBackResID();
        if (backResID != 0) {
            itemView.setBackgroundResource(backResID);
        }
        itemView.setTag(Const.ITEM_HOLDER_TAG, this);
    }

    /**
     * Makes the row view; by default the item's own (an {@link ItemBase}) view.
     */
    protected View initItemView() {
        if (currItem instanceof ItemBase) {
            return ((ItemBase) currItem).initItemView(context, parentViewGroup);
        }
        throw new IllegalStateException(currItem.getClass().getName() + " makes no row view; its holder must override initItemView");
    }

    /**
     * Background drawable set on the row view when made; 0 keeps the row's own background.
     */
    protected int getBackResID() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindItem(Item item) {
        currItem = (T) item;
        setData(currItem);
    }

    /**
     * Fills the row with the item; by default the item's own (an {@link ItemBase}) fillData.
     */
    public void setData(T item) {
        if (item instanceof ItemBase) {
            ((ItemBase) item).fillData(this);
        }
    }

    public T getCurrItem() {
        return currItem;
    }

    /**
     * The value the row holds; plain rows hold none.
     */
    public Object getValue() {
        return null;
    }

    /**
     * The row's values by name; plain rows give an empty map.
     */
    public Map<String, Object> getValueMap() {
        return new HashMap<>();
    }
}
