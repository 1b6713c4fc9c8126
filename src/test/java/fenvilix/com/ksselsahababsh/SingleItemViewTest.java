/*
 * Robolectric tests for the story page opened from the four story lists. Each row of each list is
 * tapped, the SingleItemView it started is opened, and the asset URL its WebView last loaded is
 * read; that asset must contain the row's text as its h1 heading. A second test lays the page out
 * and checks that its four controls fit inside the window, that zoom changes the font size, and
 * which quiz screen each image starts.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SingleItemViewTest extends ScreenTestBase {
    /**
     * Taps the row first, so the list must already be showing; the page is then opened from what
     * started() reports for that list.
     */
    static SingleItemView story(ListViewAndroidExample list, int row) {
        ListTest.tapRow(list, row);
        return open(SingleItemView.class, started(list, SingleItemView.class));
    }

    /**
     * Reads Robolectric's record of the last URL given to the WebView, so the page itself never
     * has to render.
     */
    static String loadedUrl(SingleItemView story) {
        return shadowOf((WebView) story.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void everyRowOfTheFourStoryListsOpensAPageHeadedWithItsName() throws Exception {
        for (int button : new int[] {R.id.livehim, R.id.sit, R.id.shortlives, R.id.alpha}) {
            ListViewAndroidExample list = ListTest.list(button);
            int rows = ((ListView) list.findViewById(R.id.list)).getAdapter().getCount();
            for (int row = 0; row < rows; row++) {
                String url = loadedUrl(story(list, row));
                // Two rows are pinned to exact files; every other row is checked only by its
                // heading.
                if (button == R.id.livehim && row == 0) assertEquals("file:///android_asset/lives/1.html", url);
                if (button == R.id.shortlives && row == 11) assertEquals("file:///android_asset/shortlive/zopr.html", url);
                String asset = url.substring("file:///android_asset/".length());
                try (InputStream in = list.getAssets().open(asset)) {
                    String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    assertTrue(asset, page.contains("<h1>" + ListTest.row(list, row) + "</h1>"));
                }
            }
        }
    }

    @Test
    public void zoomChangesTheFontSizeByOneAndTheImagesOpenTheQuiz() {
        SingleItemView story = story(ListTest.list(R.id.sit), 0);
        idle(100); // a frame lays the screen out
        View window = story.getWindow().getDecorView();
        for (int id : new int[] {R.id.zoomin, R.id.zoomout, R.id.home, R.id.list}) {
            View control = story.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // The control needs a non-zero height and must lie wholly inside the decor view; its
            // resource entry name labels any failure.
            assertTrue(story.getResources().getResourceEntryName(id), control.getHeight() > 0
                    && at[0] >= 0 && at[0] + control.getWidth() <= window.getWidth()
                    && at[1] >= 0 && at[1] + control.getHeight() <= window.getHeight());
        }
        WebView web = (WebView) story.findViewById(R.id.webView1);
        // Two zoom-ins give 18 and one zoom-out then gives 17, so each click moves the size by one
        // from a starting size of 16.
        story.findViewById(R.id.zoomin).performClick();
        story.findViewById(R.id.zoomin).performClick();
        assertEquals(18, web.getSettings().getDefaultFontSize());
        story.findViewById(R.id.zoomout).performClick();
        assertEquals(17, web.getSettings().getDefaultFontSize());

        story.findViewById(R.id.home).performClick();
        // The two images start different classes that share a simple name but sit in different
        // packages.
        started(story, shr_QuizFunActivity.class);
        story.findViewById(R.id.list).performClick();
        started(story, fensavel.com.shr_QuizFunActivity.class);
    }
}
