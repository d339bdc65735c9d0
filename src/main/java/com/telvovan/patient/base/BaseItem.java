/*
 * Connects the item library to data binding. Each item inflates its layout through
 * DataBindingUtil, and BaseItemView keeps that binding. Subclasses then fill data through the
 * two-argument fillData. The holder calls executePendingBindings straight after fillData, so bound
 * values are applied before the row is drawn.
 */
package com.telvovan.patient.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import free.com.itemlib.item.view.ItemBaseView;
import free.com.itemlib.item.view.ItemViewHolder;
import free.com.itemlib.item.view.content.ItemBase;

public abstract class BaseItem extends ItemBase {
    @Override
    public ItemViewHolder newItemViewHolder(Context context, ViewGroup viewGroup) {
        // A new holder is made on every call, unlike LoadMoreItem, which reuses one.
        return new BaseItemView<>(context, this, viewGroup);
    }

    @Override
    public View initItemView(Context context, ViewGroup viewGroup) {
        // The binding is discarded on this path, so only views created by BaseItemView keep one.
        return initItemViewBinding(context, viewGroup).getRoot();
    }

    public ViewDataBinding initItemViewBinding(Context context, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), viewGroup, false);
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Left empty because BaseItemView.setData calls the binding-aware overload instead.
     */
    @Deprecated
    @Override
    public void fillData(ItemViewHolder itemViewHolder) {

    }

    public abstract void fillData(ItemViewHolder itemViewHolder, ViewDataBinding binding);

    class BaseItemView<T extends BaseItem> extends ItemBaseView<T> {
        protected ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public BaseItemView(Context context, T item, ViewGroup viewGroup) {
            super(context, item, viewGroup);
        }

        @Override
        protected View initItemView() {
            // The binding is stored so setData can pass it to fillData; setData depends on this
            // having run first.
            binding = currItem.initItemViewBinding(context, parentViewGroup);
            return binding.getRoot();
        }

        @Override
        public void setData(T itemBase) {
            itemBase.fillData(this, binding);
            // Applies pending binding changes immediately instead of on the next frame, so a
            // reused row does not briefly show old values.
            binding.executePendingBindings();
        }
    }
}
