/*
 * Steps one question at a time through the JSON array returned by
 * shr_QuizFunActivity.getQuesList(). Each item needs a Question, a CorrectAnswer and an Answers
 * array of at least four objects with an Answer field. onCreate sizes the selected and correctAns
 * arrays to that list, fills them with -1 and shows question 0. Next and Prev either show a loaded
 * interstitial and store the direction in whish (1 for next, 2 for prev), so the close listener
 * does the move, or they move at once. result() tallies the selected options 0 to 3 into static
 * counters and shows a weighted total in a dialog.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class  shr_QuestionActivity extends Activity  {

    EditText question = null;

    int selectedAnswer = -1;
    /**
     * Zero-based position in the question list. The next and prev paths clamp it to the range 0 to
     * length-1.
     */
    int quesIndex = 0;
    int numEvents = 0;
    /**
     * One slot per question holding the chosen option index, or -1 when nothing is recorded.
     * result() reads it.
     */
    int[] selected = null;
    /**
     * Filled lazily by showQuestion the first time each question is shown, and -1 until then.
     */
    int[] correctAns = null;
    boolean review = false;
    String again, twasl,rgo;
    director numLanguage = new director();
    Button next = null;
    Button prev = null;


    /**
     * Counters are static, so they add up across instances; result() counts them afresh.
     */
    static int g1, g2, g3, g4, g5, g6, g7, g8, g9, g10, g11;
    /**
     * Counts of options 0, 1, 2 and 3 in that order. Being static, they are shared by every
     * instance.
     */
    static int top = 0;
    static int med = 0;
    static int bottom = 0;
    static int dunno = 0;
    private static final long TIMER_LENGTH_MILLISECONDS = 50;
    /**
     * 1 means the closed ad should lead to the next question and 2 to the previous one. Any other
     * value leaves the question unchanged.
     */
    static int whish = 0;
    private InterstitialAd mInterstitialAd;    private CountDownTimer mCountDownTimer;
    private boolean mTimerIsRunning;
    private long mTimerMilliseconds;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionnew);

        // The listener repeats the body of the matching showInterstitial or showInterstitialp else
        // branch once the ad has been closed.
        mInterstitialAd = new InterstitialAd(this);        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));        mInterstitialAd.setAdListener(new AdListener() {            @Override            public void onAdClosed() {                loadAdAndStartTimer();
                if(whish==1){
                    setAnswer();
                    quesIndex++;
                    // Hides Next at the last question; Prev shows it again.
                    if (quesIndex == shr_QuizFunActivity.getQuesList().length() - 1)
                        next.setVisibility(View.INVISIBLE);
                    if (quesIndex == 0)
                        prev.setVisibility(View.INVISIBLE);
                    // For a list of 10, a next step from index 9 makes 10, which is clamped back
                    // to 9, so showQuestion never reads past the end.
                    if (quesIndex >= shr_QuizFunActivity.getQuesList()
                            .length())
                        quesIndex = shr_QuizFunActivity.getQuesList()
                                .length() - 1;
                    showQuestion(quesIndex, review);

                }
                if(whish==2) {
                    setAnswer();
                    quesIndex--;
                    if (quesIndex < 0)
                        quesIndex = 0;
                    // Any step back leaves the last question, so Next is made visible again.
                    next.setVisibility(View.VISIBLE);
                    showQuestion(quesIndex, review);
                }
            }        });

        TableLayout quizLayout = (TableLayout) findViewById(R.id.quizLayout);
        // The layout stays hidden unless every setup step below succeeds. If one throws, the
        // exception is logged and the screen stays blank.
        quizLayout.setVisibility(View.INVISIBLE);
        try {
            // Get access to UI Elements
            question = (EditText) findViewById(R.id.question);
            prev = (Button) findViewById(R.id.Prev);
            prev.setOnClickListener(prevListener);
            next = (Button) findViewById(R.id.Next);
            next.setOnClickListener(nextListener);

            // The question list must already be filled when this activity starts, since both
            // arrays are sized from it once here.
            selected = new int[shr_QuizFunActivity.getQuesList().length()];
            Arrays.fill(selected, -1);
            correctAns = new int[shr_QuizFunActivity.getQuesList().length()];
            Arrays.fill(correctAns, -1);
            showQuestion(0, review);

            quizLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("", e.getMessage().toString(), e.getCause());
        }

        loadAdAndStartTimer();
    }
    private View.OnClickListener nextListener = new View.OnClickListener() {


        public void onClick(View v) {
          showInterstitial();
        }
    };

    private View.OnClickListener prevListener = new View.OnClickListener() {


        public void onClick(View v) {
                showInterstitialp();
    }
};
    /**
     * With no ad loaded, it moves forward at once, using the same steps the ad listener runs for
     * whish 1.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=1;
        }  else {
            setAnswer();
            quesIndex++;
            if (quesIndex == shr_QuizFunActivity.getQuesList().length() - 1)
                next.setVisibility(View.INVISIBLE);
            if (quesIndex == 0)
                prev.setVisibility(View.INVISIBLE);
            if (quesIndex >= shr_QuizFunActivity.getQuesList()
                    .length())
                quesIndex = shr_QuizFunActivity.getQuesList()
                        .length() - 1;
            showQuestion(quesIndex, review);
        }
    }
    /**
     * The backward counterpart of showInterstitial: it shows a loaded ad with whish 2, or steps
     * back at once.
     */
    private void showInterstitialp() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=2;
        }  else {
            setAnswer();
            quesIndex--;
            if (quesIndex < 0)
                quesIndex = 0;
            next.setVisibility(View.VISIBLE);
            showQuestion(quesIndex, review);
        }
    }
    private void loadAdAndStartTimer() {        // Request a new ad if one isn't already loaded.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }

    private void resumeTimer(long milliseconds) {
        // Create a new timer for the correct length and start it.
        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }
    private void createTimer(long milliseconds) {

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerMilliseconds = millisUntilFinished;

            }

            @Override
            public void onFinish() {
                mTimerIsRunning = false; }
        };
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mTimerIsRunning) {
            resumeTimer(mTimerMilliseconds);
        }

    }

    @Override
    public void onPause() {
        mCountDownTimer.cancel();
        super.onPause();
    }


    /**
     * The CorrectAnswer string is parsed to an int only when the cached slot is still -1. A
     * missing field, a non-numeric value or fewer than four answers throws and is caught, and the
     * error is logged while the view keeps its previous text.
     */
    private void showQuestion(int qIndex, boolean review) {
        try {
            JSONObject aQues = shr_QuizFunActivity.getQuesList().getJSONObject(qIndex);
            String quesValue = aQues.getString("Question"); // get question
            if (correctAns[qIndex] == -1) {
                // get the answer
                String correctAnsStr = aQues.getString("CorrectAnswer");
                correctAns[qIndex] = Integer.parseInt(correctAnsStr);
            }
            question.setText(quesValue.toCharArray(), 0, quesValue.length());

            // Answers
            JSONArray ansList = aQues.getJSONArray("Answers");
            String op1 = ansList.getJSONObject(0).getString("Answer");
            String op2 = ansList.getJSONObject(1).getString("Answer");
            String op3 = ansList.getJSONObject(2).getString("Answer");
            String op4 = ansList.getJSONObject(3).getString("Answer");

            Log.d("", "" + selected[qIndex]);

          // Counts the stored answer each time the question is shown, so revisiting a question
          // counts it again; result() counts afresh from selected.
          if (selected[qIndex] == 0) top++;
                if (selected[qIndex] == 1) med++;
                    if (selected[qIndex] == 2) bottom++;
                        if (selected[qIndex] == 3) dunno++;


            setScoreTitle();
            // Enables and disables use quesIndex, not qIndex. At index 0 of 10, Prev is disabled
            // and Next enabled; at index 9, Next is disabled and Prev enabled.
            if (quesIndex == (shr_QuizFunActivity.getQuesList().length() - 1))
                next.setEnabled(false);
            if (quesIndex == 0)
                prev.setEnabled(false);
            if (quesIndex > 0)
                prev.setEnabled(true);
            if (quesIndex < (shr_QuizFunActivity.getQuesList().length() - 1))
                next.setEnabled(true);

            if (review) {
                Log.d("review", "" + selected[qIndex] + correctAns[qIndex]);
            }

        } catch (Exception e) {
            Log.e(getClass().toString(), e.getMessage(), e.getCause());
        }
    }

    private void setAnswer() {
        Log.d("", Arrays.toString(selected));
        Log.d("", Arrays.toString(correctAns));
           }

    /**
     * Shows a 1-based position, so index 2 in a list of 10 reads "3/10" after the label.
     */
    private void setScoreTitle() {
        setTitle("اختبر نفسك     "
                + (quesIndex + 1)
                + "/"
                + shr_QuizFunActivity.getQuesList().length());
    }

    /**
     * Recounts from zero using selected, so whatever showQuestion added to the counters does not
     * affect the score shown.
     */
    public void result() {


        // Counts each answer once, from zero, whatever showQuestion added on each display.
        top = med = bottom = dunno = 0;
        for (int i = 0; i < correctAns.length; i++) {

            // The != -1 check is redundant, since each test needs a value from 0 to 3.
            if (selected[i] != -1 &&selected[i] == 0) top++;

                if (selected[i] != -1 &&selected[i] == 1) med++;

                    if (selected[i] != -1 &&selected[i] == 2) bottom++;
                        if (selected[i] != -1 &&selected[i] == 3) dunno++;
        }


        AlertDialog alertDialog = new  AlertDialog.Builder(this).create();
        // Option 0 weighs 7.7, option 1 weighs 3.5, option 3 weighs 2 and option 2 adds nothing.
        // For example, two of option 0, one of option 1 and one of option 3 give about 20.9.
        double q = top * 7.7+ med *3.5 + dunno * 2;
        alertDialog.setMessage(String.valueOf(q));
        alertDialog.show();
        // Clears the shared counters after the dialog is shown, so later displays and calls start
        // from zero.
        top = 0;
         med = 0;
         bottom = 0;
         dunno = 0;

    }




}
