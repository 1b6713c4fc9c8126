/*
 * Runs the multiple-choice test picked by the "num" extra. onCreate loads mas/<num>.json through
 * shr_QuizFunActivity.loadQuestions, wires the four answer buttons to answer with their index, and
 * shows the first question. Each click compares the button index with the question's
 * CorrectAnswer, counts a hit and moves on. After the last question, result turns the hits into a
 * whole percent, stores it in the director field for that test number and returns to profile.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Trait (0 to 6) and knowledge (7 to 9) tests: the test number comes in the "num" extra, its
 * questions are shown one at a time, and the percent of right answers is stored in director under
 * that test's field before profile opens again.
 */
public class mas_QuizFunActivity extends Activity {
    int num;
    /**
     * quesIndex points at the question on screen, and right counts the correct clicks so far; both
     * start at zero for each test.
     */
    int quesIndex = 0;
    int right = 0;
    JSONArray quesList;
    TextView question;
    Button[] answers = new Button[4];
    director for_num = new director();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mas_question);
        num = getIntent().getIntExtra("num", 0);
        quesList = shr_QuizFunActivity.loadQuestions(this, "mas/" + num + ".json");
        question = (TextView) findViewById(R.id.mas_question);
        int[] ids = {R.id.answer0, R.id.answer1, R.id.answer2, R.id.answer3};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local so that each listener reports its own button index, 0 to
            // 3.
            final int chosen = i;
            answers[i] = (Button) findViewById(ids[i]);
            answers[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer(chosen);
                }
            });
        }
        showQuestion();
    }

    private void showQuestion() {
        JSONObject aQues = quesList.optJSONObject(quesIndex);
        question.setText(aQues.optString("Question"));
        JSONArray ansList = aQues.optJSONArray("Answers");
        for (int i = 0; i < answers.length; i++) {
            // Each question needs at least four Answers entries, one per button, in button order.
            answers[i].setText(ansList.optJSONObject(i).optString("Answer"));
        }
    }

    private void answer(int chosen) {
        // CorrectAnswer holds the button index as a string, so "2" matches only a click on
        // answer2.
        if (String.valueOf(chosen).equals(quesList.optJSONObject(quesIndex).optString("CorrectAnswer")))
            right++;
        quesIndex++;
        if (quesIndex < quesList.length()) {
            showQuestion();
        } else {
            result();
        }
    }

    private void result() {
        // Integer division truncates: 1 right of 2 gives "50", and 2 right of 3 gives "66".
        String percent = String.valueOf(right * 100 / quesList.length());
        if (num == 0) for_num.set_hakename(percent);
        if (num == 1) for_num.set_adelname(percent);
        if (num == 2) for_num.set_karemname(percent);
        if (num == 3) for_num.set_modahyname(percent);
        if (num == 4) for_num.set_keadatkname(percent);
        if (num == 5) for_num.set_sprkname(percent);
        if (num == 6) for_num.set_shgname(percent);
        // Tests 7, 8 and 9 share the knowledge field, so whichever of them ends last sets it; any
        // other number stores nothing.
        if (num >= 7 && num <= 9) for_num.set_infoname(percent);
        Intent searchs = new Intent(getApplicationContext(), profile.class);
        // CLEAR_TOP brings an existing profile back to the top instead of stacking a new one, and
        // finish removes this test from the back stack.
        searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(searchs);
        finish();
    }
}
