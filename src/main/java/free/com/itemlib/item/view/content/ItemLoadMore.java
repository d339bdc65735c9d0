package free.com.itemlib.item.view.content;

import free.com.itemlib.item.listener.OnLoadMoreListener;
import free.com.itemlib.item.view.ItemLoadMoreView;

/**
 * The load-more footer of a list. Its holder asks the listener for the next page when tapped
 * and, in auto mode, when the footer is shown.
 */
public abstract class ItemLoadMore extends ItemImpl {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isAutoLoadMore;
    /**
     * The footer's holder, kept by subclasses so the same one shows the footer every time.
     */
    protected ItemLoadMoreView itemViewHolder;

    /**
     * Loads automatically when the footer is shown.
     */
    public ItemLoadMore(OnLoadMoreListener onLoadMoreListener) {
        this(onLoadMoreListener, true);
    }

    public ItemLoadMore(OnLoadMoreListener onLoadMoreListener, boolean isAutoLoadMore) {
        this.onLoadMoreListener = onLoadMoreListener;
        this.isAutoLoadMore = isAutoLoadMore;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public boolean isAutoLoadMore() {
        return isAutoLoadMore;
    }
}
