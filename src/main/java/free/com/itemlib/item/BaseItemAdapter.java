package free.com.itemlib.item;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import free.com.itemlib.item.common.Const;
import free.com.itemlib.item.listener.OnItemClickListener;
import free.com.itemlib.item.view.ItemLoadMoreView;
import free.com.itemlib.item.view.ItemViewHolder;
import free.com.itemlib.item.view.content.Item;
import free.com.itemlib.item.view.content.ItemLoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of {@link Item}: each item makes its row's holder and fills
 * it. An optional load-more footer is always the last row and is not part of the data list.
 */
public class BaseItemAdapter extends RecyclerView.Adapter<BaseItemAdapter.ViewHolder> {
    protected Context context;
    private final List<Item> dataList = new ArrayList<>();
    private ItemLoadMore itemLoadMore;
    /**
     * The footer's holder once made; null before.
     */
    private ItemLoadMoreView itemLoadMoreView;
    /**
     * A setLoadComplete that came before the footer's holder existed, given to it when made.
     */
    private Boolean pendingLoadAll;
    private OnItemClickListener onItemClickListener;
    /**
     * For each row type, the item through which a holder of that type is made.
     */
    private final SparseArray<Item> typeItems = new SparseArray<>();

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * The data rows (the footer is not among them). Changes to it show after a notify.
     */
    public List<Item> getDataList() {
        return dataList;
    }

    /**
     * Replaces the data rows; a null list clears them.
     */
    public void setDataItemList(List<Item> items) {
        dataList.clear();
        if (items != null) {
            dataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the items after the data rows, before the footer.
     */
    public void addDataItemList(List<Item> items) {
        if (items != null) {
            dataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the load-more footer, shown as the last row; it replaces an earlier one.
     */
    public void addLoadMoreItem(ItemLoadMore itemLoadMore) {
        this.itemLoadMore = itemLoadMore;
        this.itemLoadMoreView = null;
        this.pendingLoadAll = null;
        notifyDataSetChanged();
    }

    /**
     * Tells the footer a page has arrived: isLoadAll true stops further loading, false lets it
     * load the next page. Without a footer this does nothing.
     */
    public void setLoadComplete(boolean isLoadAll) {
        if (itemLoadMore == null) {
            return;
        }
        if (itemLoadMoreView != null) {
            itemLoadMoreView.loadComplete(isLoadAll);
        } else {
            pendingLoadAll = isLoadAll;
        }
    }

    /**
     * The item at an adapter position: a data row, or the footer after them.
     */
    public Item getItem(int position) {
        if (position < dataList.size()) {
            return dataList.get(position);
        }
        return itemLoadMore;
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (itemLoadMore != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        int type = item.getItemType();
        typeItems.put(type, item);
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = typeItems.get(viewType);
        ItemViewHolder itemViewHolder = item.newItemViewHolder(context, parent);
        final ViewHolder viewHolder = new ViewHolder(itemViewHolder.itemView);
        if (item == itemLoadMore) {
            // The footer handles its own taps.
            if (itemViewHolder instanceof ItemLoadMoreView) {
                itemLoadMoreView = (ItemLoadMoreView) itemViewHolder;
                if (pendingLoadAll != null) {
                    itemLoadMoreView.loadComplete(pendingLoadAll);
                    pendingLoadAll = null;
                }
            }
        } else {
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(getItem(position), position);
                    }
                }
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.getItemViewHolder().bindItem(getItem(position));
    }

    /**
     * RecyclerView's holder of a row; the row's {@link ItemViewHolder} is its view's tag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemViewHolder getItemViewHolder() {
            return (ItemViewHolder) itemView.getTag(Const.ITEM_HOLDER_TAG);
        }
    }
}
