// Stand-in for the XPopup library (not served by any registry): the options a Builder hands to its popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Window width in pixels, 0 for the popup kind's default. */
    public int popupWidth;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasStatusBar = true;
}
