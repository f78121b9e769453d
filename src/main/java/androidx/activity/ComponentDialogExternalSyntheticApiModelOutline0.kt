/*
 * Static one-call wrappers around Android platform constructors, getters and setters, plus one
 * forwarding call into a CoordinatorLayout. The object keeps no state, so the methods can be
 * called in any order. Each method passes its nullable arguments straight to the wrapped call, and
 * the methods that take an instance assert it non-null with !! first.
 */
package androidx.activity

import android.app.NotificationChannel
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.hardware.camera2.params.InputConfiguration
import android.hardware.camera2.params.OutputConfiguration
import android.util.AttributeSet
import android.util.Size
import android.window.OnBackInvokedDispatcher

import androidx.coordinatorlayout.widget.CoordinatorLayout

public object ComponentDialogExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun newNotificationChannel(id: String?, name: CharSequence?, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    public fun newJobWorkItem(intent: Intent?): JobWorkItem {
        return JobWorkItem(intent)
    }

    @JvmStatic
    public fun newInputConfiguration(width: Int, height: Int, format: Int): InputConfiguration {
        return InputConfiguration(width, height, format)
    }

    @JvmStatic
    public fun newOutputConfiguration(size: Size?, klass: Class<*>?): OutputConfiguration {
        return OutputConfiguration(size, klass)
    }

    /**
     * A null componentDialog throws NullPointerException from the !! assertion; otherwise the
     * dialog's own dispatcher is returned unchanged.
     */
    @JvmStatic
    public fun getOnBackInvokedDispatcher(componentDialog: ComponentDialog?): OnBackInvokedDispatcher {
        return componentDialog!!.getOnBackInvokedDispatcher()
    }

    // Empty outline stub.
    @JvmStatic
    public fun emptyOutline() {
    }

    /**
     * Changes the caller's Configuration in place instead of returning a copy; a null
     * configuration throws NullPointerException.
     */
    @JvmStatic
    public fun setColorMode(configuration: Configuration?, colorMode: Int) {
        configuration!!.colorMode = colorMode
    }

    /**
     * All six values are forwarded unchanged and in the same order; only coordinatorLayout is
     * asserted non-null here, and the rest reach the layout's method as given.
     */
    @JvmStatic
    public fun saveAttributeDataForStyleable(
        coordinatorLayout: CoordinatorLayout?,
        context: Context?,
        styleable: IntArray?,
        attributeSet: AttributeSet?,
        typedArray: TypedArray?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        coordinatorLayout!!.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes)
    }

    // Empty outline stub.
    @JvmStatic
    public fun secondEmptyOutline() {
    }
}
