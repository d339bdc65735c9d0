package free.com.itemlib.item.view.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import free.com.itemlib.item.view.ItemInputView;
import free.com.itemlib.item.view.ItemViewHolder;

import java.util.Map;

/**
 * An item the user types into. Its row is made once and keeps what was typed; the item reads
 * the value back from the row view.
 */
public abstract class ItemInput extends ItemBase {
    @Override
    public ItemViewHolder newItemViewHolder(Context context, ViewGroup parent) {
        return new ItemInputView<>(context, this, parent);
    }

    /**
     * The value typed into itemView.
     */
    public abstract Object getValue(View itemView);

    /**
     * The values of itemView by name; null lets the holder give its default map.
     */
    public Map<String, Object> getValueMap(View itemView) {
        return null;
    }
}
