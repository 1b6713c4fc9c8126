/*
 * Robolectric tests of the category menu. Each of its ten buttons must be visible once the reveal
 * timer has run, must set director's num to its category, and must start its screen. Back must
 * return to Main_Page with CLEAR_TOP while the menu finishes.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import fensavel.com.H_MainActivity;

public class ChooseingTest extends ScreenTestBase {
    @Test
    public void eachButtonStoresItsCategoryAndOpensItsScreen() {
        int[] ids = {R.id.livehim, R.id.sayshim, R.id.sit, R.id.knowyours, R.id.lernhim,
                R.id.test, R.id.shortlives, R.id.tenparades, R.id.alpha, R.id.stars};
        // the test button stores nothing: the category stays what the button before it stored
        int[] categories = {1, 0, 2, 1, 100, 100, 3, 4, 5, 6};
        // Matched to ids and categories by index. Seven buttons open the same list screen and
        // differ only in the category they store.
        Class<?>[] screens = {ListViewAndroidExample.class, H_MainActivity.class,
                ListViewAndroidExample.class, knowMyActivity.class, ListViewAndroidExample.class,
                introtest.class, ListViewAndroidExample.class, ListViewAndroidExample.class,
                ListViewAndroidExample.class, ListViewAndroidExample.class};
        chooseing menu = open(chooseing.class);
        // Runs the menu's timer so that the buttons are visible before they are checked and
        // clicked.
        idle(100);
        for (int i = 0; i < ids.length; i++) {
            View button = menu.findViewById(ids[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            // started consumes the next started intent, so each pass of the loop checks only its
            // own click.
            started(menu, screens[i]);
            assertEquals(categories[i], state.get_num());
        }
    }

    @Test
    public void backGoesToMainPage() {
        chooseing menu = open(chooseing.class);
        menu.onBackPressed();
        Intent intent = started(menu, Main_Page.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(menu.isFinishing());
    }
}
