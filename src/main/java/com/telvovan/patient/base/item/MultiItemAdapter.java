/*
 * Adapter that turns arbitrary data objects into list items. For each object it looks up an
 * ItemProvider registered for that object's exact class, then appends the items to the list or
 * replaces it. Providers have to be registered before data of their class is added.
 */
package com.telvovan.patient.base.item;

import android.content.Context;

import free.com.itemlib.item.BaseItemAdapter;
import free.com.itemlib.item.view.content.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需要支持多种Item的适配器
 */
public class MultiItemAdapter extends BaseItemAdapter {

    /**
     * Keyed by exact runtime class, so an instance of a subclass of a registered type finds no
     * provider.
     */
    private Map<Class, ItemProvider> providerMap;

    public MultiItemAdapter(Context context) {
        super(context);

        providerMap = new HashMap<>();
    }

    public void addData(Object... dataList) {
        // A null array is ignored; an empty one appends an empty list.
        if (null != dataList) {
            addDataItemList(getItemList(Arrays.asList(dataList)));
        }
    }

    public void addDataList(List<? extends Object> dataList) {
        if (null != dataList) {
            addDataItemList(getItemList(dataList));
        }
    }

    public void setDataList(List<? extends Object> dataList) {
        if (null != dataList) {
            setDataItemList(getItemList(dataList));
        }
    }

    private List<Item> getItemList(List<? extends Object> dataList) {
        List<Item> items = new ArrayList<>();
        for (Object data : dataList) {
            // Lookup uses getClass, so data of an unregistered class gets null from the map, and
            // the call throws NullPointerException.
            items.add(providerMap.get(data.getClass()).getItem(data));
        }
        return items;
    }

    public void register(Class<?> dataCls, ItemProvider<?> provider) {
        // Registering the same class again replaces its earlier provider.
        providerMap.put(dataCls, provider);
    }
}
