/*
 * Inflates each layout XML file found under src/main/res/layout, looking up each generated
 * R.layout id by the file name and inflating it into a throwaway FrameLayout. Exceptions are
 * collected per layout rather than stopping the run, so one run names every layout that fails.
 */
package cn.jalvetra.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.jalvetra.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates, with the views its custom classes build. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // The app theme is applied so that theme attributes used by the layouts can resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory; if it is not a directory, list() returns
        // null and the loop throws.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            // Strips the extension, for example "activity_main.xml" becomes "activity_main".
            String name = file.substring(0, file.length() - ".xml".length());
            // A file with no matching R.layout field throws NoSuchFieldException, which fails the
            // whole test instead of being collected.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Attaching to a parent lets layouts with a merge root inflate.
                inflater.inflate(id, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list makes a failure print every collected name and
        // exception.
        assertEquals(new ArrayList<String>(), failed);
    }
}
