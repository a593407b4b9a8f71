// Stand-in for the unserved com.contrarywind wheelview library: called members only.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
