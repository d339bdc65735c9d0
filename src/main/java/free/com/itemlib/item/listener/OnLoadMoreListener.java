package free.com.itemlib.item.listener;

/**
 * Asked for the next page by the load-more footer.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
