/*
 * A view holder for ItemInput content, which passes its own itemView to the content so the content
 * reads back the entered value or value map.
 */
package free.com.itemlib.item.view;

import android.content.Context;
import android.view.ViewGroup;

import free.com.itemlib.item.view.content.ItemInput;

import java.util.Map;

public class ItemInputView<T extends ItemInput> extends ItemBaseView<T> {

    public ItemInputView(Context context, T content, ViewGroup parent) {
        super(context, content, parent);
    }

    /**
     * {@link #ItemInputView(Context, ItemInput, ViewGroup)}
     */
    @Override
    @Deprecated
    public void setData(T itemContent) {
    }

    /**
     * The content reads the value out of this holder's itemView.
     */
    @Override
    public Object getValue() {
        return currItem.getValue(this.itemView);
    }

    @Override
    public Map<String, Object> getValueMap() {
        Map<String, Object> result = currItem.getValueMap(this.itemView);
        // A null map from the content falls back to the map built by ItemBaseView, so callers get
        // the base result instead of null.
        if (result == null) {
            result = super.getValueMap();
        }
        return result;
    }

}
