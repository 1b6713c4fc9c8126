package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Loads the shr quiz's questions from assets into a static list that shr_QuestionActivity pages
 * through, then opens the pager.
 */
public class shr_QuizFunActivity extends Activity {
    /**
     * The list is static so the pager can read it after this activity has finished. It starts
     * empty so getQuesList never returns null, and each launch replaces it.
     */
    private static JSONArray quesList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quesList = loadQuestions(this, "shr_questions.json");
        startActivity(new Intent(getApplicationContext(), shr_QuestionActivity.class));
        finish();
    }

    public static JSONArray getQuesList() {
        return quesList;
    }

    /**
     * Reads a question file of the schema [{"Question", "CorrectAnswer", "Answers": [{"Answer"}]}]
     * from assets.
     */
    static JSONArray loadQuestions(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            // "\\A" matches only the start of the input, so next() returns the whole file as one
            // token.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // Read and parse failures become unchecked, so a bad asset stops the screen instead of
            // showing an empty quiz.
            throw new IllegalStateException("cannot read " + asset, e);
        }
    }
}
