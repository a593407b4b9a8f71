// Stand-in for the unserved com.contrarywind wheelview library: called members only.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
