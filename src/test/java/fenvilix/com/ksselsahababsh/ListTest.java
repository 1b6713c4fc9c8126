/*
 * Tests the shared list screen and provides helpers that other tests reuse. list opens the screen
 * from a menu button and waits out its 100 ms reveal, row renders one row to read its text, and
 * tapRow clicks a row by position. The tests cover the alphabet list, the learn list, the
 * ten-parades list and back.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ListTest extends ScreenTestBase {
    /** Opens the list from the menu button of a category, its timer run. */
    static ListViewAndroidExample list(int menuButton) {
        ListViewAndroidExample list = fromMenu(menuButton, ListViewAndroidExample.class);
        assertEquals(View.INVISIBLE, list.findViewById(R.id.list).getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, list.findViewById(R.id.list).getVisibility());
        return list;
    }

    static String row(ListViewAndroidExample list, int position) {
        ListView view = (ListView) list.findViewById(R.id.list);
        // Asks the adapter for a fresh row with no recycled view; the cast requires each row to be
        // a bare TextView.
        return ((TextView) view.getAdapter().getView(position, null, view)).getText().toString();
    }

    static void tapRow(ListViewAndroidExample list, int position) {
        ListView view = (ListView) list.findViewById(R.id.list);
        // No row view is passed, so the screen's click handling can rely only on the position and
        // id, both set to the row index.
        view.performItemClick(null, position, position);
    }

    @Test
    public void alphabetListShowsItsLettersInTheFontAndOpensTheStoryOfTheTappedRow() {
        ListViewAndroidExample list = list(R.id.alpha);
        ListView view = (ListView) list.findViewById(R.id.list);
        assertEquals(27, view.getAdapter().getCount());
        assertEquals("ب", row(list, 1));
        TextView first = (TextView) view.getAdapter().getView(0, null, view);
        // The typeface is read through Robolectric's shadow, which keeps the family name the
        // typeface was created with.
        assertEquals("islamic.ttf", shadowOf(first.getTypeface()).getFontDescription().getFamilyName());

        tapRow(list, 2);
        started(list, SingleItemView.class);
        // The tapped position is also stored in director's row field.
        assertEquals(2, state.get_row());
    }

    @Test
    public void learnListOpensLearnAndTenParadesOpensNothing() {
        ListViewAndroidExample learnList = list(R.id.lernhim);
        assertEquals("عمر بن الخطاب", row(learnList, 1));
        tapRow(learnList, 4);
        started(learnList, learn.class);
        assertEquals(4, state.get_row());

        ListViewAndroidExample paradesList = list(R.id.tenparades);
        assertEquals(10, ((ListView) paradesList.findViewById(R.id.list)).getAdapter().getCount());
        tapRow(paradesList, 1);
        // getNextStartedActivity returns null when nothing was started, so a tap on this list must
        // start no screen.
        assertNull(shadowOf(paradesList).getNextStartedActivity());
    }

    @Test
    public void backGoesToTheMenu() {
        ListViewAndroidExample list = list(R.id.stars);
        list.onBackPressed();
        Intent intent = started(list, chooseing.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
