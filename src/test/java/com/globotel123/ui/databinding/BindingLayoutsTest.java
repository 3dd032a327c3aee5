/*
 * Inflates every generated view binding and every layout resource under the app theme, so a layout
 * that refers to a missing view, style or attribute fails here rather than on a screen. The
 * binding test finds its classes by listing the package's directory on the classpath and calls
 * each class's static inflate through reflection. Both tests collect their failures and report
 * them together in one assertion message.
 */
package com.globotel123.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.globotel123.ui.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Layouts are inflated through the app theme so that the theme attributes they use resolve as
     * they do in the app.
     */
    private static LayoutInflater themedInflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Every binding of this package inflates its own layout with the app theme and finds all its views. */
    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        LayoutInflater inflater = themedInflater();
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> files = new ArrayList<>();
        // Reading the entries with File works only when the package is a directory on the
        // classpath, not when it is inside a jar.
        for (URL dir : Collections.list(ClassLoader.getSystemResources("com/globotel123/ui/databinding"))) {
            files.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            // Skips nested and synthetic classes, whose names contain "$".
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("com.globotel123.ui.databinding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            // Generated bindings expose inflate(LayoutInflater, ViewGroup, boolean). Passing false
            // uses the parent only for layout parameters and leaves it empty.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                Object binding = inflate.invoke(null, inflater, parent, false);
                assertTrue(type.getName(), binding != null);
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against a scan that finds no bindings, which would otherwise pass with zero
        // failures.
        assertTrue(bound > 30);
    }

    /** Each of the app's own layouts (src/main/res/layout) inflates with the app theme. */
    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        LayoutInflater inflater = themedInflater();
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        // This is a relative path, resolved against the working directory, so the run must start
        // in the module root. Otherwise list() returns null.
        String[] layouts = new File("src/main/res/layout").list();
        for (String file : layouts) {
            String name = file.replace(".xml", "");
            // The field is looked up by file name. A missing field throws NoSuchFieldException,
            // which is not caught and stops the test.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                inflater.inflate(id, parent, false);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Same guard as above, this time against an empty directory listing.
        assertTrue(layouts.length > 50);
    }
}
