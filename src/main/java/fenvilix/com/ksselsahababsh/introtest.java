/*
 * Shows a screen of three quiz buttons that stay hidden until a short countdown ends and then
 * slide in, and puts an interstitial ad in front of quizzes 7, 8 and 9. Each button either shows a
 * loaded ad and records its index in whish, or, with no ad ready, starts mas_QuizFunActivity at
 * once with "num" 7, 8 or 9. When the ad closes, the listener calls loadAdAndStartTimer, which
 * hides the buttons, requests a fresh ad and restarts the countdown, and then opens quiz 7 +
 * whish. The timer fields let onPause and onResume stop and restart the countdown.
 */
package fenvilix.com.ksselsahababsh;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class introtest extends AppCompatActivity {
    Button enter;
    Button enter1;
    Button enter2;
    TextView know1;
    TextView learn1;
    TextView miracle1;
    TextView says1;
    TextView live1;
    Animation anim;
	director for_num =new director();
	private InterstitialAd mInterstitialAd;
    /**
     * Static, so it is shared by every instance of this activity; 0, 1 or 2 says which of the three
     * buttons started the ad.
     */
    static int whish=0;
    private CountDownTimer mCountDownTimer;
    /**
     * Milliseconds left on the countdown, updated on each tick; onResume restarts the timer from
     * this value.
     */
    private long mTimerMilliseconds;
    /**
     * True from resumeTimer until onFinish. onPause leaves it set, so a countdown cut short by a
     * pause starts again on resume.
     */
    private boolean mTimerIsRunning;

    /**
     * Serves as both the countdown length and the tick interval, so with 50 ms the timer finishes
     * after about one interval and the buttons appear almost at once.
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 50;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.introtest);


        // The second load replaces the first, so anim holds the down animation until a
        // StartAnimations method replaces it with translate.
        anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim = AnimationUtils.loadAnimation(this, R.anim.down);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        // Runs after the user dismisses the interstitial: loadAdAndStartTimer() hides the buttons
        // and requests the next ad, then the quiz of the button that showed the ad opens,
        // test 7 + whish.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAdAndStartTimer();
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",7+whish);
				for_num.set_which_test(7+whish);
                startActivity(searchs);

            }

            });


		// All three buttons start invisible; only the timer's onFinish shows them again.
		enter = (Button) findViewById(R.id.starttest);
        enter.setVisibility(View.INVISIBLE);
				enter.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
                        showInterstitial();

                    }
                        });

        enter1 = (Button) findViewById(R.id.starttest1);
        enter1.setVisibility(View.INVISIBLE);

        enter1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showInterstitial1();
            }
        });
        enter2 = (Button) findViewById(R.id.starttest2);
        enter2.setVisibility(View.INVISIBLE);
        enter2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showInterstitial2();
            }
        });


        // Requests the first ad and starts the countdown that reveals the buttons. It must run
        // after enter, enter1 and enter2 are found, since it hides them.
        loadAdAndStartTimer();





	}
    /**
     * Cancels any earlier timer before replacing it, so only one countdown at a time can reveal
     * the buttons.
     */
    private void createTimer(long milliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {
            @Override
            public void onTick(long l) {
                mTimerMilliseconds = l;
            }

            @Override
            public void onFinish() {
                mTimerIsRunning = false;
                // Each step is posted with zero delay, so it runs on the UI thread after onFinish
                // returns. The visibility change and animation for each button run in the order
                // they were posted.
                enter.postDelayed(new Runnable() {
                    public void run() {
                        enter.setVisibility(View.VISIBLE);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        StartAnimations();
                    }
                }, 0);
                enter1.postDelayed(new Runnable() {
                    public void run() {
                        enter1.setVisibility(View.VISIBLE);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        StartAnimations1();
                    }
                }, 0);
                enter2.postDelayed(new Runnable() {
                    public void run() {
                        enter2.setVisibility(View.VISIBLE);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        StartAnimations2();
                    }
                }, 0);
            }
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
        // Cancels without clearing mTimerIsRunning, so onResume can resume. It relies on onCreate
        // having created the timer, which loadAdAndStartTimer does.
        mCountDownTimer.cancel();
        super.onPause();
    }



    private void showInterstitial() {


        // Example: with an ad loaded, a click shows it and sets whish to 0, so onAdClosed opens
        // test 7 + 0 = 7. Without a loaded ad, test 7 opens straight away and the same number goes
        // to for_num.set_which_test.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        whish=0;
        }
        else{
            Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
            searchs.putExtra("num",7);
			for_num.set_which_test(7);
            startActivity(searchs);
        }

    }
    private void showInterstitial1() {

            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                // whish 1 makes onAdClosed open test 8.
                whish=1;
            }
            else{
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",8);
				for_num.set_which_test(8);
                startActivity(searchs);
            }

    }
    private void showInterstitial2() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // whish 2 makes onAdClosed open test 9.
            whish=2;
        }
        else{
            Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
            searchs.putExtra("num",9);
			for_num.set_which_test(9);
            startActivity(searchs);
        }




    }

    private void loadAdAndStartTimer() {

        // Skips the request while an ad is loading or already loaded, so repeated calls do not
        // stack requests.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        enter.setVisibility(View.INVISIBLE);
        enter1.setVisibility(View.INVISIBLE);
        enter2.setVisibility(View.INVISIBLE);
        // Create countdown timer and start it.
        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }
    /**
     * Marks the timer as running and stores its length before starting it, so a pause straight
     * afterwards still resumes with a known remaining time.
     */
    private void resumeTimer(long milliseconds) {


        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;

        // Create a new timer for the correct length and start it.
        createTimer(milliseconds);
        mCountDownTimer.start();
    }
    /**
     * Each StartAnimations method loads a fresh translate animation into the shared anim field and
     * starts it on one button. clearAnimation first stops any earlier animation on that button.
     */
    private void StartAnimations() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        enter.clearAnimation();
        enter.startAnimation(anim);

    }
    private void StartAnimations1() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        enter1.clearAnimation();
        enter1.startAnimation(anim);

    }
    private void StartAnimations2() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        enter2.clearAnimation();
        enter2.startAnimation(anim);

    }
    @Override
 public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing chooseing in this task and finishes the
        // activities above it; super.onBackPressed then finishes this activity.
        Intent searchs = new Intent(getApplicationContext(), chooseing.class);
			searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(searchs);
super.onBackPressed();
}
	
	
	
	
	
}
