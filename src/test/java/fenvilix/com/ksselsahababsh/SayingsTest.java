/*
 * Opens the sayings screen from the menu and checks that its adapter has 32 rows. It also checks
 * the rank, the opening of the saying and the speaker on the first and last rows.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import fensavel.com.H_MainActivity;

public class SayingsTest extends ScreenTestBase {
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensThe32SayingsEachWithRankSayingAndSpeaker() {
        H_MainActivity sayings = fromMenu(R.id.sayshim, H_MainActivity.class);
        ListView list = (ListView) sayings.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(32, adapter.getCount());

        View first = adapter.getView(0, null, list);
        assertEquals("1", text(first, R.id.rank));
        assertTrue(text(first, R.id.country).startsWith("حاسبوا أنفسكم قبل أن تحاسبوا"));
        assertEquals("أبوبكر الصديق - رضي الله عنه", text(first, R.id.population).trim());

        // Passing the first row as the recycled view makes the adapter reuse it, so this also
        // checks that every text in a reused row is replaced.
        View last = adapter.getView(31, first, list);
        assertEquals("32", text(last, R.id.rank));
        assertTrue(text(last, R.id.country).startsWith(" لأن أدمع دمعة من خشية الله"));
        assertEquals("عبد الله بن عمرو رضي الله", text(last, R.id.population));
    }
}
