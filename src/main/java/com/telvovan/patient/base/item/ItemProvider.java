/*
 * Converts one data object into a list item; MultiItemAdapter picks a provider by the data
 * object's class.
 */
package com.telvovan.patient.base.item;

import free.com.itemlib.item.view.content.Item;

@FunctionalInterface
public interface ItemProvider<T> {
    Item getItem(T t);
}
