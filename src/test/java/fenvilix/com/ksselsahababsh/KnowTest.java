/*
 * Tests the trait screen. Its seven rows start hidden, the first appears after 100 ms and one more
 * appears with each 500 ms step. Each row opens mas_QuizFunActivity with its own test number, 0 to
 * 6, and back returns to the menu. The know screen is held to the same row-to-test mapping.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

public class KnowTest extends ScreenTestBase {
    static final int[] ROWS = {R.id.live, R.id.says, R.id.miracle, R.id.learn, R.id.know, R.id.blast, R.id.last};

    static void eachRowOpensItsTest(Activity screen) {
        for (int test = 0; test < ROWS.length; test++) {
            screen.findViewById(ROWS[test]).performClick();
            assertEquals(test, started(screen, mas_QuizFunActivity.class).getIntExtra("num", -1));
        }
    }

    @Test
    public void rowsAppearOneByOneAndEachOpensItsTraitTest() {
        knowMyActivity know = fromMenu(R.id.knowyours, knowMyActivity.class);
        for (int row : ROWS) assertEquals(View.INVISIBLE, know.findViewById(row).getVisibility());
        idle(100);
        for (int shown = 1; shown <= ROWS.length; shown++) {
            for (int row = 0; row < ROWS.length; row++) {
                // After each step exactly the first shown rows are visible; for example, with
                // shown at 3, rows 0 to 2 are visible and rows 3 to 6 are still hidden.
                assertEquals(row < shown ? View.VISIBLE : View.INVISIBLE, know.findViewById(ROWS[row]).getVisibility());
            }
            idle(500);
        }
        eachRowOpensItsTest(know);

        know.onBackPressed();
        started(know, chooseing.class);
    }

    @Test
    public void theOlderKnowScreenOpensTheSameTests() {
        eachRowOpensItsTest(open(know.class));
    }
}
