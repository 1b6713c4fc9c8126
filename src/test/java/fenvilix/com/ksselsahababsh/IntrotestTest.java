/*
 * Checks that the intro's start buttons stay hidden until 100 ms have passed. Then each of the
 * three buttons must open mas_QuizFunActivity with num 7, 8 or 9 and record that number in
 * director's which_test.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class IntrotestTest extends ScreenTestBase {
    @Test
    public void buttonsAppearAndOpenTheKnowledgeTests() {
        introtest intro = fromMenu(R.id.test, introtest.class);
        int[] buttons = {R.id.starttest, R.id.starttest1, R.id.starttest2};
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.starttest1).getVisibility());
        idle(100);
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(View.VISIBLE, intro.findViewById(buttons[i]).getVisibility());
            intro.findViewById(buttons[i]).performClick();
            assertEquals(7 + i, started(intro, mas_QuizFunActivity.class).getIntExtra("num", -1));
            assertEquals(7 + i, state.get_which_test());
        }
    }
}
