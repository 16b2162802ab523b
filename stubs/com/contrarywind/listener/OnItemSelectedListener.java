/*
 * Stand-in for the PickerView wheel (com.contrarywind.listener.OnItemSelectedListener), which no
 * registry serves: told the index of the item the user turned the wheel to.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
