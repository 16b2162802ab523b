/*
 * Stand-in for the PickerView wheel (com.contrarywind.adapter.WheelAdapter), which no registry
 * serves: the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
