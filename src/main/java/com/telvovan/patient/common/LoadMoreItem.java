/*
 * Footer item for paged lists that shows one of three states: more available, loading, or all
 * loaded. It fires the load-more listener when the footer is bound in auto mode, or when it is
 * tapped. The view keeps a single state field. Switching to LOADING before calling onLoadMore
 * blocks a second request, and loadComplete moves the state to LOADMORE or LOADALL. The item
 * reuses one view holder across binds, so this state survives rebinding.
 */
package com.telvovan.patient.common;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.LoadMoreItemBinding;

import free.com.itemlib.item.listener.OnLoadMoreListener;
import free.com.itemlib.item.view.ItemLoadMoreView;
import free.com.itemlib.item.view.ItemViewHolder;
import free.com.itemlib.item.view.content.ItemLoadMore;

public class LoadMoreItem extends ItemLoadMore {
    public LoadMoreItem(OnLoadMoreListener loadMoreListener) {
        super(loadMoreListener);
    }

    public LoadMoreItem(OnLoadMoreListener loadMoreListener, boolean isAutoLoadMore) {
        super(loadMoreListener, isAutoLoadMore);
    }

    @Override
    public ItemViewHolder newItemViewHolder(Context context, ViewGroup viewGroup) {
        // The holder is cached on the item so every bind sees the same LoadMoreItemView and its
        // state; a new holder would start again at LOADALL.
        if (this.itemViewHolder == null) {
            itemViewHolder = new LoadMoreItemView(context, this, viewGroup);
        }

        return this.itemViewHolder;
    }

    public class LoadMoreItemView extends ItemLoadMoreView {
        private static final int LOADMORE = 1;
        private static final int LOADALL = 2;
        private static final int LOADING = 3;

        private OnLoadMoreListener loadMoreListener;
        private LoadMoreItemBinding loadMoreItemBinding;

        /**
         * Starts as LOADALL, so nothing loads until a first loadComplete(false) sets LOADMORE.
         */
        private int state = LOADALL;

        public LoadMoreItemView(Context context, ItemLoadMore itemLoadMore, ViewGroup viewGroup) {
            super(context, itemLoadMore, viewGroup);

            this.loadMoreListener = itemLoadMore.getOnLoadMoreListener();
        }

        @Override
        protected View initItemView() {
            this.loadMoreListener = getCurrItem().getOnLoadMoreListener();
            loadMoreItemBinding = LoadMoreItemBinding.inflate(LayoutInflater.from(context), parentViewGroup, false);
            loadMoreItemBinding.setLoadMoreItemView(this);
            return loadMoreItemBinding.getRoot();
        }

        @Override
        protected int getBackResID() {
            return 0;
        }

        @Override
        public void setData(ItemLoadMore item) {
            // In auto mode, binding the footer while in LOADMORE starts the next load. Without
            // auto mode, only loadMoreClick does.
            if (item.isAutoLoadMore()) {
                if (state == LOADMORE) {
                    state = LOADING;
                    updateLoadMoreItem();
                    loadMoreListener.onLoadMore();
                }
            }
        }

        /**
         * A tap switches to LOADING like auto mode, so repeated taps do not call onLoadMore again
         * before loadComplete runs.
         */
        public void loadMoreClick(View view) {
            if (state == LOADMORE) {
                state = LOADING;
                updateLoadMoreItem();
                loadMoreListener.onLoadMore();
            }
        }

        private void updateLoadMoreItem() {
            // Setting the same object again makes the binding re-read this view's getters, which
            // is how a state change reaches the screen.
            loadMoreItemBinding.setLoadMoreItemView(this);
        }

        public boolean isLoadAll() {
            return state == LOADALL;
        }

        public
        @StringRes
        int getLoadMoreTextRes() {
            // Stays 0 only if state holds a value other than the three constants, which this class
            // never assigns.
            int resID = 0;
            switch (state) {
                case LOADMORE:
                    resID = R.string.load_more_item;
                    break;
                case LOADALL:
                    resID = R.string.load_all_item;
                    break;
                case LOADING:
                    resID = R.string.loading_item;
                    break;
            }

            return resID;
        }

        @Override
        public void loadComplete(boolean isLoadAll) {
            // true stops further loads until a later loadComplete(false); false re-arms the footer
            // for the next bind or tap.
            this.state = isLoadAll ? LOADALL : LOADMORE;
            updateLoadMoreItem();
        }
    }
}
