/*
 * Reaches the shr question pager as a user does: from the first story of the livehim list, through
 * an image whose loader finishes right after starting the pager. The tests check paging with the
 * title counter, the end buttons being disabled or hidden, the score dialog, and that both images
 * lead to the same questions.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ShrPagerTest extends ScreenTestBase {
    /** The pager that a story page's image opens, through the quiz that loads the questions. */
    static shr_QuestionActivity pager(int image, Class<? extends Activity> quiz) {
        // Any story page holds both images; row 0 of the livehim list is the one used here.
        SingleItemView story = SingleItemViewTest.story(ListTest.list(R.id.livehim), 0);
        Activity loader = tap(story, image, quiz);
        // The loader only loads the questions, starts the pager and finishes, so the pager is
        // opened from the intent it started.
        assertTrue(loader.isFinishing());
        return open(shr_QuestionActivity.class, started(loader, shr_QuestionActivity.class));
    }

    @Test
    public void homeImageOpensThePagerThatPagesThroughEveryQuestion() throws Exception {
        shr_QuestionActivity pager = pager(R.id.home, shr_QuizFunActivity.class);
        // The static list the loader filled, which is the same data the pager shows.
        JSONArray questions = shr_QuizFunActivity.getQuesList();
        int count = questions.length();
        assertTrue(count >= 3);
        TextView question = (TextView) pager.findViewById(R.id.question);
        assertEquals(questions.getJSONObject(0).getString("Question"), question.getText().toString());
        assertEquals("اختبر نفسك     1/" + count, pager.getTitle().toString());

        pager.findViewById(R.id.Next).performClick();
        assertEquals(questions.getJSONObject(1).getString("Question"), question.getText().toString());
        assertEquals("اختبر نفسك     2/" + count, pager.getTitle().toString());
        pager.findViewById(R.id.Prev).performClick();
        assertEquals(questions.getJSONObject(0).getString("Question"), question.getText().toString());
        assertFalse(pager.findViewById(R.id.Prev).isEnabled());

        for (int i = 1; i < count; i++) pager.findViewById(R.id.Next).performClick();
        assertEquals(questions.getJSONObject(count - 1).getString("Question"), question.getText().toString());
        assertFalse(pager.findViewById(R.id.Next).isEnabled());
        assertEquals(View.INVISIBLE, pager.findViewById(R.id.Next).getVisibility());
        pager.findViewById(R.id.Prev).performClick();
        assertEquals(View.VISIBLE, pager.findViewById(R.id.Next).getVisibility());
    }

    @Test
    public void resultShowsTheScoreWithEachAnswerCountedOnce() {
        shr_QuestionActivity pager = pager(R.id.home, shr_QuizFunActivity.class);
        int[] answers = {0, 1, 2, 3};
        // Writes choices for questions 0 to 3 directly into the pager's selected array, without
        // using the answer views.
        System.arraycopy(answers, 0, pager.selected, 0, answers.length);
        pager.findViewById(R.id.Next).performClick();
        // Moving forward and back again must not add any answer to the score a second time.
        pager.findViewById(R.id.Prev).performClick();
        pager.result();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // one top (7.7), one med (3.5), one bottom (0) and one dunno (2)
        assertEquals("13.2", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void listImageOpensTheSamePager() throws Exception {
        // The fensavel subclass adds nothing, so it must load the same list and open the same
        // pager.
        shr_QuestionActivity pager = pager(R.id.list, fensavel.com.shr_QuizFunActivity.class);
        assertEquals(shr_QuizFunActivity.getQuesList().getJSONObject(0).getString("Question"),
                ((TextView) pager.findViewById(R.id.question)).getText().toString());
    }
}
