/*
 * Shared integer constants for the item library, used as view tag keys.
 */
package free.com.itemlib.item.common;

public class Const {
    /**
     * ItemViewHolder 的tag
     */
    public static final int ITEM_HOLDER_TAG = -121;
}
