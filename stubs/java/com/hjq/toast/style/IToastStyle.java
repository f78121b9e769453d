// Stand-in for the Toaster library (not served by any registry): how a toast is drawn.
package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    View createView(Context context, CharSequence text);
}
