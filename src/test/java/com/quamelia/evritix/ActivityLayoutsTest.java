/*
 * For every activity in the manifest, reads the activity's source under src/main/java to learn
 * which binding class it inflates, or which layout it passes to DataBindingUtil.setContentView. It
 * inflates that layout with the activity's theme in a plain host activity, once with default
 * qualifiers and once as a tablet. It then calls ViewDataBinding's private mapBindings
 * reflectively on a fresh copy of the layout, with the slot count scraped from the binding
 * implementation's source. Every bindings[N] that source reads must be non-null. Failures from all
 * activities and both passes are gathered and reported in one assertion.
 */
package com.quamelia.evritix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each activity of the manifest that shows a data-binding layout inflates it through its binding,
 * with its theme, on a phone and on a tablet, and every view slot that the chosen binding class reads (bindings[N]: by tag, id,
 * root tag or include) is found in the inflated layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLayoutsTest {
    /**
     * Source root, relative to the directory the tests run in.
     */
    private static final String SRC = "src/main/java/";
    /**
     * Group 1 is a class name ending in Binding that is followed by .inflate or ::inflate, as in
     * HomeBinding.inflate or HomeBinding::inflate.
     */
    private static final Pattern BINDING = Pattern.compile("(\\w+Binding)(?:\\.|::)inflate\\b");
    /**
     * Group 1 is the layout name in a DataBindingUtil.setContentView(activity, R.layout.name ...)
     * call.
     */
    private static final Pattern SET_CONTENT = Pattern.compile("DataBindingUtil\\.setContentView\\([^,]+,\\s*R\\.layout\\.(\\w+)");

    @Test
    public void eachActivityInflatesItsLayoutThroughItsBindingWithEveryBoundView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // mapBindings isn't public, so it is looked up by its full parameter list, with the nested
        // IncludedLayouts class loaded by name.
        Method mapBindings = ViewDataBinding.class.getDeclaredMethod("mapBindings", DataBindingComponent.class, View.class,
                int.class, Class.forName("androidx.databinding.ViewDataBinding$IncludedLayouts"), SparseIntArray.class);
        mapBindings.setAccessible(true);
        int inflated = 0;
        List<String> failures = new ArrayList<>();
        // The default pass runs first; the tablet qualifier, once added, stays set for every
        // activity of the second pass.
        for (String screen : new String[] {"default", "+sw600dp"}) { // a tablet gets its sw600dp binding
            if (screen.startsWith("+")) RuntimeEnvironment.setQualifiers(screen);
            for (ActivityInfo info : activities) {
                String code = source(info.name);
                Matcher binding = BINDING.matcher(code);
                Matcher setContent = SET_CONTENT.matcher(code);
                // A binding inflate call wins over setContentView: HomeScreenBinding gives the
                // layout home_screen through snake, and name stays set.
                String name = binding.find() ? binding.group(1) : null;
                // Only when no binding inflate is found is the setContentView layout used, with
                // name null so DataBindingUtil.inflate is taken instead.
                String layout = name != null ? snake(name.replaceAll("Binding$", "")) : setContent.find() ? setContent.group(1) : null;
                if (layout == null) continue; // a plain view or none: no data-binding layout
                try {
                    bindsEveryView(info, name, layout, mapBindings);
                } catch (Throwable e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(screen + " " + info.name + ": " + cause);
                }
                // Every activity with a layout is counted, whether or not it failed, so the last
                // check only proves that some activity had a data-binding layout.
                inflated++;
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue("no activity with a data-binding layout", inflated > 0);
    }

    /** Inflates the layout in a plain AppCompatActivity with the activity's theme, as the activity's own inflater does. */
    private static void bindsEveryView(ActivityInfo info, String name, String layout, Method mapBindings) throws Exception {
        // A plain AppCompatActivity hosts the inflation, so the activity's own onCreate never
        // runs.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so the inflater resolves the layout's theme attributes
        // as the activity's own would.
        host.get().setTheme(info.getThemeResource());
        // the app's fragments that a layout hosts (a NavHostFragment's screens) need their own activity: empty ones stand in
        host.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                // Only fragment classes whose names start with the app's package prefix are
                // replaced by an empty Fragment; all others, library ones included, are
                // instantiated normally.
                return className.startsWith("com.quamelia.") ? new Fragment() : super.instantiate(loader, className);
            }
        });
        LayoutInflater inflater = host.create().get().getLayoutInflater();
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier gives 0 when no layout has that name; inflating id 0 then throws and is
        // recorded as a failure for this activity.
        int layoutId = app.getResources().getIdentifier(layout, "layout", app.getPackageName());
        // With a binding name, the generated class's static inflate(LayoutInflater) is called by
        // reflection; without one, DataBindingUtil.inflate builds the binding from the layout id
        // with no parent.
        ViewDataBinding bound = name != null
                ? (ViewDataBinding) Class.forName("com.quamelia.evritix.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                : DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertNotNull("no binding for layout " + layout, bound);
        // The binding class read its views from these slots; map a fresh copy of the layout the
        // same way and see that each slot it reads holds a view.
        Class<?> impl = bound.getClass();
        // Comments are stripped first, so a commented-out mapBindings call or bindings[N] read is
        // not counted.
        String implCode = source(impl.getName()).replaceAll("//[^\n]*|/\\*(?s:.*?)\\*/", "");
        // Group 1 is the third argument of the implementation's mapBindings call: the length of
        // the array mapBindings returns.
        Matcher count = Pattern.compile("mapBindings\\(\\w+,\\s*\\w+,\\s*(\\d+),").matcher(implCode);
        // Fails with the implementation's class name if its source has no mapBindings call.
        assertTrue(impl.getName(), count.find());
        // Passes no DataBindingComponent, a newly inflated tree, the scraped count and the
        // implementation's static sIncludes and sViewsWithIds tables.
        Object[] views = (Object[]) mapBindings.invoke(null, null, inflater.inflate(layoutId, null, false),
                Integer.parseInt(count.group(1)), staticField(impl, "sIncludes"), staticField(impl, "sViewsWithIds"));
        // Each bindings[N] in the source is a slot the class reads; a null there means the layout
        // lacks that view, and an index past the count throws and is recorded too.
        Matcher read = Pattern.compile("bindings\\[(\\d+)\\]").matcher(implCode);
        while (read.find()) {
            assertNotNull(impl.getSimpleName() + " reads bindings[" + read.group(1) + "]",
                    views[Integer.parseInt(read.group(1))]);
        }
    }

    /**
     * Maps a class name to a source file, preferring .kt over .java; when neither file exists,
     * readAllBytes throws, except for the one library prefix below.
     */
    private static String source(String className) throws Exception {
        String path = SRC + className.replace('.', '/');
        File file = new File(path + ".kt").exists() ? new File(path + ".kt") : new File(path + ".java");
        if (!file.exists() && className.startsWith("com.braze.")) return ""; // Braze's push trampoline: a library's activity, no layout here
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    private static String snake(String camel) {
        // Puts an underscore before each capital that follows a lowercase letter or digit, then
        // lowercases: HomeScreen gives home_screen, Step2Form gives step2_form.
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static Object staticField(Class<?> type, String name) throws Exception {
        // getDeclaredField searches only this class, so the field must be declared on the
        // implementation class itself, not on a superclass.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
