/*
 * Drives mas_QuizFunActivity through its buttons and reads the same asset file the activity
 * loaded, so the expected questions and answers come from the data. Helpers load the questions,
 * find the correct button, click a button and follow a finished test back to profile. The tests
 * cover wisdom answered half right, a perfect knowledge test started from the intro, and each of
 * the ten tests writing only its own director field.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

public class MasQuizTest extends ScreenTestBase {
    static JSONArray questions(mas_QuizFunActivity quiz) throws Exception {
        // The file is chosen by quiz.num, which the activity set from the num extra in onCreate.
        try (InputStream in = quiz.getAssets().open("mas/" + quiz.num + ".json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static int correct(JSONArray questions, int index) throws Exception {
        return Integer.parseInt(questions.getJSONObject(index).getString("CorrectAnswer"));
    }

    static void answer(mas_QuizFunActivity quiz, int answer) {
        int[] buttons = {R.id.answer0, R.id.answer1, R.id.answer2, R.id.answer3};
        quiz.findViewById(buttons[answer]).performClick();
    }

    /** Closes a finished test: it stores its result and opens profile again. */
    static profile result(mas_QuizFunActivity quiz) {
        Intent intent = started(quiz, profile.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(quiz.isFinishing());
        return open(profile.class, intent);
    }

    @Test
    public void wisdomAnsweredRightThenWrongShowsFiftyOnTheProfile() throws Exception {
        profile start = open(profile.class);
        started(start, signin.class);
        mas_QuizFunActivity quiz = tap(start, R.id.bhakem, mas_QuizFunActivity.class);
        JSONArray questions = questions(quiz);
        assertEquals(2, questions.length());
        TextView question = (TextView) quiz.findViewById(R.id.mas_question);
        assertEquals(questions.getJSONObject(0).getString("Question"), question.getText().toString());
        assertEquals(questions.getJSONObject(0).getJSONArray("Answers").getJSONObject(3).getString("Answer"),
                ((TextView) quiz.findViewById(R.id.answer3)).getText().toString());

        answer(quiz, correct(questions, 0));
        assertEquals(questions.getJSONObject(1).getString("Question"), question.getText().toString());
        // (correct + 1) % 4 is always a different button, with 3 wrapping to 0, so this answer is
        // wrong.
        answer(quiz, (correct(questions, 1) + 1) % 4);

        profile shown = result(quiz);
        // One right of two gives 1 * 100 / 2 = 50, which profile shows with a leading percent
        // sign.
        assertEquals("50", state.get_hakename());
        assertEquals("%50", ((TextView) shown.findViewById(R.id.hakem)).getText().toString());
    }

    @Test
    public void secondKnowledgeTestFromTheIntroFillsKnowledge() throws Exception {
        introtest intro = open(introtest.class);
        idle(100);
        mas_QuizFunActivity quiz = tap(intro, R.id.starttest1, mas_QuizFunActivity.class);
        JSONArray questions = questions(quiz);
        for (int i = 0; i < questions.length(); i++) answer(quiz, correct(questions, i));
        assertEquals("%100", ((TextView) result(quiz).findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void eachTestStoresItsResultUnderItsOwnField() throws Exception {
        // Indexed by test number; tests 7 to 9 all point at the knowledge getter because they
        // share one field.
        Supplier<String>[] fields = new Supplier[] {state::get_hakename, state::get_adelname, state::get_karemname,
                state::get_modahyname, state::get_keadatkname, state::get_sprkname, state::get_shgname,
                state::get_infoname, state::get_infoname, state::get_infoname};
        for (int test = 0; test < fields.length; test++) {
            // Empties every field so that only the current test's result can read "100".
            clearDirector();
            mas_QuizFunActivity quiz = open(mas_QuizFunActivity.class, new Intent().putExtra("num", test));
            JSONArray questions = questions(quiz);
            assertTrue(questions.length() >= 2);
            for (int i = 0; i < questions.length(); i++) answer(quiz, correct(questions, i));
            result(quiz);
            // Only the first eight suppliers are distinct fields. Math.min maps tests 8 and 9 to
            // index 7, the knowledge field, which must read "100" while every other field stays
            // empty.
            for (int field = 0; field < 8; field++) {
                assertEquals("test " + test, field == Math.min(test, 7) ? "100" : "", fields[field].get());
            }
        }
    }
}
