/*
 * Declares the contract for producing a list of Item objects from a Context and flag.
 */
package free.com.itemlib.item;

import android.content.Context;

import free.com.itemlib.item.view.content.Item;

import java.util.List;

public interface ItemEntity {
    int FLAG_DEFAULT = 0x00;
    int FLAG_INTRO = 0x01;
    int FLAG_INPUT = 0x02;

    List<Item> getItemList(Context context, int flag);
}
