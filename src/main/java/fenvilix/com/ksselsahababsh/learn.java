/*
 * Shows a profile screen for one of seven entries, picked by the index from director.get_row(),
 * filling its heading, trait, quiz-button and prompt labels with matching text in a custom
 * typeface. Both buttons go through an interstitial ad. If an ad is loaded it is shown, and the
 * static whish records the pending action: 1 opens the quiz with num, and 2 e-mails the typed
 * text. onAdClosed then reloads the ad and carries out that action; with no ad loaded the action
 * runs at once. A short countdown timer restarts with each ad load, is cancelled in onPause, and
 * is restarted in onResume while still running.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class learn extends Activity{

	/**
	 * Created once in onCreate and reused for every click; the listener attached there requests a
	 * fresh ad each time one is closed.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Row index from director.get_row(); it chooses the label text and is passed as the "num"
	 * extra to the quiz activity, whether or not an ad is shown first.
	 */
	int num;
	String country;
	String population;
	String ranke;
	WebView webView;
	int size = 16;
	
    /**
     * Also the length that loadAdAndStartTimer gives every new timer.
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 50;

    private CountDownTimer mCountDownTimer; //توقيت كل جولة

    // How long until the timer ends in milliseconds
    private long mTimerMilliseconds;

    // true while the timer runs, false once it has ended
    private boolean mTimerIsRunning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.learn);
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload the ad, then carry out the action that triggered it.
                loadAdAndStartTimer();
                // whish was set by showInterstitial or showInterstitial1 right after show(); any
                // other value, such as the initial 0, closes the ad with no follow-up action.
                if (whish == 1)
                {Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num", num);
                startActivity(searchs);}
                if (whish == 2)
                {Intent i = new Intent(android.content.Intent.ACTION_SEND);

                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
                    i.putExtra(Intent.EXTRA_SUBJECT, "مواقف قصص الصحابة");
                    // The field is read when the ad closes, so the message carries whatever
                    // tell_us_here holds at that moment.
                    i.putExtra(Intent.EXTRA_TEXT, tell_us_here.getText());


                    // createChooser's activity start throws ActivityNotFoundException when nothing
                    // can handle it; the catch ends the send quietly, as in showInterstitial.
                    try {
                        startActivity(Intent.createChooser(i, "ارسل الينا باستخدام الايميل"));
                    } catch (android.content.ActivityNotFoundException ex) {
                    }
                }

            }
        });

       TextView name_of_prophet = (TextView) findViewById(R.id.name_of_prophet);
        TextView what_famous = (TextView) findViewById(R.id.what_famous);
        TextView first_famous = (TextView) findViewById(R.id.first_famous);
        TextView tell_us_situation = (TextView) findViewById(R.id.tell_us_situation);
        Button test = (Button) findViewById(R.id.test_first_famous);
        tell_us_here = (EditText) findViewById(R.id.tell_us_here);


        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "islamic.ttf");
        name_of_prophet.setTypeface(myTypeface);
        what_famous.setTypeface(myTypeface);
        first_famous.setTypeface(myTypeface);
        tell_us_situation.setTypeface(myTypeface);
        // get_row() picks which of the seven blocks below fills the labels; a value outside 0..6
        // matches none, so the layout's own text stays.
        director for_num = new director();
        num = for_num.get_row();
        if (num ==0)
        {
            name_of_prophet.setText("ابو بكر الصديق");
            first_famous.setText("الحكمة");
            test.setText("اختبار الحكمة");
            tell_us_situation.setText("اخبرنا بموقف نتعلم منه الحكمة");
        }
        if (num ==1)
        {
            name_of_prophet.setText("عمر بن الخطاب");
            first_famous.setText("العدل");
            test.setText("اختبار العدل");
            tell_us_situation.setText("اخبرنا بموقف عن العدل معك");
        }
          if (num ==2)
        {
            name_of_prophet.setText("عثمان بن عفان");
            first_famous.setText("البذل والعطاء و الكرم");
            test.setText("اختبر مدى كرمك");
            tell_us_situation.setText("اخبرنا بمثال عن الكرم نتعلم منه");
        }
        if (num ==3)
        {
            name_of_prophet.setText("على بن ابى طالب");
            first_famous.setText(" الفداء والتضحية والبطولة");
            test.setText("اختبر مدى تضحيتك");
            tell_us_situation.setText("اخبرنا بموقف لك مع التضحية");
        }
        if (num ==4)
        {
            name_of_prophet.setText("عمرو بن العاص");
            first_famous.setText(" القيادة والدهاء");
            test.setText("اختبار قدرتك عالقيادة");
            tell_us_situation.setText("اخبرنا بموقف يدل على قيادتك");
        }
        if (num ==5)
        {
            name_of_prophet.setText("بلال بن رباح");
            first_famous.setText("الصبر والثبات");
            test.setText("اختبر صبرك");
            tell_us_situation.setText("اخبرنا بموقف تحليت به بالصبر");
        }
          if (num ==6)
        {
            name_of_prophet.setText("خالد بن الوليد");
            first_famous.setText("الشجاعة");
            test.setText("اختبر مدى شجاعتك");
            tell_us_situation.setText("اخبرنا بموقف شجاعة قمت به");
        }

        // Routed through showInterstitial1, which opens the quiz either directly or, when an ad is
        // loaded, only after the ad is closed.
        test.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showInterstitial1();
            }
        });

        Button send = (Button) findViewById(R.id.send_situation);
        send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showInterstitial();

            }
        });



        // Issues the first ad request only after the listener above is attached, so a closed ad
        // always finds the follow-up logic in place.
        loadAdAndStartTimer();
    }

    /**
     * Creates a countdown timer for the given remaining time in milliseconds.
     */
    private void createTimer(long milliseconds) {
        // Create the new countdown timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The second argument is the tick interval, equal here to the whole length, so a 50 ms
        // timer ticks at most once before onFinish clears mTimerIsRunning.
        mCountDownTimer = new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored so that onResume can rebuild the timer from the remaining time after
                // onPause cancelled it.
                mTimerMilliseconds = millisUntilFinished;
           }

            @Override
            public void onFinish() {
                // Once false, onResume stops restarting the timer.
                mTimerIsRunning = false;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onPause cancelled the timer before onFinish, the stored remaining time starts a fresh
        // timer; it is 50 ms when no tick has updated it yet.
        if (mTimerIsRunning) {
            resumeTimer(mTimerMilliseconds);
        }
    }

    @Override
    public void onPause() {
        // Assumes onCreate has already run loadAdAndStartTimer, which creates the timer; otherwise this
        // would throw a NullPointerException.
        mCountDownTimer.cancel();
        super.onPause();
    }

    /**
     * Loads an interstitial ad if needed and starts the timer.
     */
    private void loadAdAndStartTimer() {
        // Request a new ad if one isn't already loaded or loading, and kick
        // off the timer.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        // The timer restarts on every call, including each time onAdClosed runs.
        resumeTimer(TIMER_LENGTH_MILLISECONDS);

    }

    //الاستمرار من اللعبة السابقة

    private void resumeTimer(long milliseconds) {
        // Create a new timer for the correct length and start it.
        mTimerIsRunning = true;
        // Set before the timer starts, so a pause and resume before the first tick still restarts
        // with this full length.
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        // createTimer has just cancelled any earlier timer, so only this one runs.
        mCountDownTimer.start();
    }



    @Override
    public void onBackPressed() {
       // CLEAR_TOP brings back an existing list activity in the task and closes those above it
       // instead of stacking a new copy; super.onBackPressed then finishes this one too.
       Intent searchs = new Intent(getApplicationContext(),ListViewAndroidExample.class);
        searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(searchs);
        super.onBackPressed();
    }

    /**
     * Static, so the value outlives this activity instance and is shared by all of them; it is
     * written only just after show(), and onAdClosed reads it to pick the action.
     */
    static int whish= 0;
    EditText tell_us_here;
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise send the e-mail right away.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // show() only displays the ad; onAdClosed runs later, when the user dismisses it, so
            // it reads 2.
            whish = 2;
        } else {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);

            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
            i.putExtra(Intent.EXTRA_SUBJECT, "مواقف قصص الصحابة");
            i.putExtra(Intent.EXTRA_TEXT, tell_us_here.getText());


            try {
                startActivity(Intent.createChooser(i, "ارسل الينا باستخدام الايميل"));
            } catch (android.content.ActivityNotFoundException ex) {
            }
        }

    }

    private void showInterstitial1() {
        // Show the ad if it's ready. Otherwise open the quiz right away.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Same pattern as whish = 2 above, but selecting the quiz branch in onAdClosed.
            whish = 1;
        } else {
            // Same intent and "num" extra that onAdClosed builds when whish is 1.
            Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
            searchs.putExtra("num", num);
            startActivity(searchs);
        }

    }

}
