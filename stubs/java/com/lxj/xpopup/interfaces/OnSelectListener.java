// Stand-in for the XPopup library (not served by any registry): list choice callback.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
