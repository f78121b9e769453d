package com.lansavik.dzwh;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding's bind() succeeds on its inflated layout: ids, view types and includes match. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File(ViewBinding.class.getClassLoader()
                .getResource("com/lansavik/dzwh/databinding").toURI());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> c = Class.forName("com.lansavik.dzwh.databinding." + name.replace(".class", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
                count++;
            } catch (Exception e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(c.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue(count > 80);
    }
}
