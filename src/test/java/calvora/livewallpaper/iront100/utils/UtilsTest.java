/*
 * Checks Utils' pixel helpers. dpToPx truncates a scaled dp value to whole pixels, and the
 * relative offsets add each view's top or left up to and including the content view, leaving out
 * its parents.
 */
package calvora.livewallpaper.iront100.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxTruncatesToWholePixels() {
        // At hdpi the density is 1.5, so 10 dp gives 15 px, and 1 dp gives 1.5, which is cut down
        // to 1.
        assertEquals(15, Utils.dpToPx(10, app.getResources()));
        assertEquals(1, Utils.dpToPx(1, app.getResources()));
    }

    @Test
    public void relativeOffsetsSumUpToContentView() {
        FrameLayout root = new FrameLayout(app);
        FrameLayout content = new FrameLayout(app);
        content.setId(android.R.id.content);
        FrameLayout group = new FrameLayout(app);
        View view = new View(app);
        root.addView(content);
        content.addView(group);
        group.addView(view);
        root.layout(100, 200, 500, 600);
        content.layout(1, 2, 300, 300);
        group.layout(10, 20, 200, 200);
        view.layout(3, 4, 50, 50);

        // Adds the view's 4, the group's 20 and the content view's 2; the root's 200 above the
        // content view is left out.
        assertEquals(2 + 20 + 4, Utils.getRelativeTop(view));
        assertEquals(1 + 10 + 3, Utils.getRelativeLeft(view));
    }
}
