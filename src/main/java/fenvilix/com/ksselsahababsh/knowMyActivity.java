/*
 * Shows a menu of seven table rows that start hidden, reveals them one after another with a slide
 * animation after a short countdown, and sends each tapped row to mas_QuizFunActivity with a test
 * number from 0 to 6. A tap first tries to show a preloaded interstitial ad. If one is ready, the
 * chosen number is stored in the static whish and the quiz opens only when the ad's close callback
 * fires; otherwise the quiz starts at once. The close callback also requests the next ad and
 * restarts the countdown, which hides the rows and replays the reveal. The countdown's remaining
 * time and running flag outlive pause and resume, so an interrupted countdown is started again.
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
import android.widget.TableRow;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class knowMyActivity  extends AppCompatActivity {
    TableRow live;
    TableRow miracle;
    TableRow blast;
    TableRow says;
    TableRow last;
    TableRow know;
    TableRow learn;
    Animation anim;
    /**
     * Each activity instance gets its own director, and every route to the quiz calls
     * set_which_test on it with the same number that is sent as the "num" extra.
     */
    director for_num=new director();
    /**
     * Static, so it is shared by all instances of this activity and outlives any one of them. It
     * carries the test number from the moment an ad is shown until onAdClosed reads it; it starts
     * at 0, so a close with no earlier assignment opens test 0.
     */
    static int whish=0;

    /**
     * Serves as both the countdown length and the tick interval. With the delays posted in
     * onFinish, the last row appears about 50 + 3000 = 3050 ms after the timer starts.
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 50l;
    private InterstitialAd mInterstitialAd;
    /**
     * Time left on the countdown as of the last tick, or the start value if no tick has run yet;
     * onResume restarts the timer from this value.
     */
    private long mTimerMilliseconds;
    /**
     * Set in resumeTimer and cleared only in onFinish. onPause leaves it true, which is how
     * onResume knows the countdown was cut short.
     */
    private boolean mTimerIsRunning;
    private CountDownTimer mCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.know);
        // anim must be non-null before the first StartAnimations call, because each of those
        // methods resets the current value before replacing it. The second load replaces the
        // first, so anim holds the down animation until then.
        anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim = AnimationUtils.loadAnimation(this, R.anim.down);
        // Create the InterstitialAd and set it up.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload the ad, then open the quiz chosen before the ad was shown.
                loadAdAndStartTimer();
                // whish holds the number stored by the showInterstitial method whose ad was just
                // closed. The matching branch passes it both as the "num" extra and to
                // set_which_test, so the two always agree.
                if (whish==0) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 0);
                    for_num.set_which_test(0);
                    startActivity(searchs);
                }
                if (whish==1) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 1);
                    for_num.set_which_test(1);
                    startActivity(searchs);
                }
                if (whish==2) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 2);
                    for_num.set_which_test(2);
                    startActivity(searchs);
                }
                if (whish==3) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 3);
                    for_num.set_which_test(3);
                    startActivity(searchs);
                }
                if (whish==4) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 4);
                    for_num.set_which_test(4);
                    startActivity(searchs);
                }
                if (whish==5) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 5);
                    for_num.set_which_test(5);
                    startActivity(searchs);
                }
                if (whish==6) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 6);
                    for_num.set_which_test(6);
                    startActivity(searchs);
                }
                if (whish==7) {
                    Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                    searchs.putExtra("num", 7);
                    for_num.set_which_test(7);
                    startActivity(searchs);
                }


            }
        });

        // Set up the rows, each of which tries to show an interstitial when clicked.
        live = ((TableRow) findViewById(R.id.live));
        // Every row starts hidden; loadAdAndStartTimer hides them again on each restart, and
        // onFinish reveals them.
        live.setVisibility(View.INVISIBLE);
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping live records 1 through set_num and opens test 0, while says records 0
                // and opens test 1, so the set_num value and the test number are not the same per
                // row.
                for_num.set_num(1);
                showInterstitial();

            }
        });
        says = ((TableRow) findViewById(R.id.says));
        says.setVisibility(View.INVISIBLE);
        says.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for_num.set_num(0);
                showInterstitial1();
            }
        });
        miracle = ((TableRow) findViewById(R.id.miracle));
        miracle.setVisibility(View.INVISIBLE);
        miracle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for_num.set_num(2);
                showInterstitial2();
            }
        });
        learn = ((TableRow) findViewById(R.id.learn));
        learn.setVisibility(View.INVISIBLE);
        learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // learn records 100 through set_num and opens test 3.
                for_num.set_num(100);
                showInterstitial3();
            }
        });
        know = ((TableRow) findViewById(R.id.know));
        know.setVisibility(View.INVISIBLE);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // know, blast and last make no set_num call before opening tests 4, 5 and 6.
                showInterstitial4();

            }
        });
        blast = ((TableRow) findViewById(R.id.blast));
        blast.setVisibility(View.INVISIBLE);

        blast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial5();

            }
        });
        last = ((TableRow) findViewById(R.id.last));
        last.setVisibility(View.INVISIBLE);
        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial6();
            }
        });
        // Must run after all seven rows are looked up, because it sets their visibility. It also
        // requests the first ad, starts the first countdown and sets mTimerIsRunning.
        loadAdAndStartTimer();
    }

    // Create a countdown timer that reveals and animates the rows one by one when it finishes.
    private void createTimer(long milliseconds) {
        // Cancelling the old timer keeps a single countdown alive. On first launch onCreate starts
        // one, then onResume sees mTimerIsRunning still true and calls resumeTimer again, so the
        // first timer is cancelled here and replaced.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The 50 ms tick equals TIMER_LENGTH_MILLISECONDS, so onTick fires at most about once and
        // mTimerMilliseconds is mostly the starting value.
        mCountDownTimer = new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Cleared before the reveal is scheduled, so a later onResume does not start the
                // countdown again over rows that are already shown.
                mTimerIsRunning = false;
                // Each row's visibility change and its slide animation are posted with the same
                // delay, stepping 500 ms per row: live at 0, says at 500, miracle at 1000, learn
                // at 1500, know at 2000, blast at 2500 and last at 3000. Each row therefore
                // becomes visible as its slide starts.
                live.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        live.setVisibility(View.VISIBLE);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations();
                    }
                }, 0);
                says.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        says.setVisibility(View.VISIBLE);
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations1();
                    }
                }, 500);
                miracle.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        miracle.setVisibility(View.VISIBLE);
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations2();
                    }
                }, 1000);
                learn.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        learn.setVisibility(View.VISIBLE);
                    }
                }, 1500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations3();
                    }
                }, 1500);
                know.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        know.setVisibility(View.VISIBLE);
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations4();
                    }
                }, 2000);
                blast.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        blast.setVisibility(View.VISIBLE);
                    }
                }, 2500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations5();
                    }
                }, 2500);
                last.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        last.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations6();
                    }
                }, 3000);
            }
        };
    }

    // Resume the timer if it was still running.
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreate this flag is already true, so the running countdown
        // is replaced by one starting from mTimerMilliseconds. After onFinish it is false and
        // nothing restarts.
        if (mTimerIsRunning) {
            resumeTimer(mTimerMilliseconds);
        }
    }

    // Cancel the timer when the screen is paused.
    @Override
    public void onPause() {
        // The timer is created in onCreate through loadAdAndStartTimer, so it is non-null by the
        // time onPause runs.
        mCountDownTimer.cancel();
        // Only the timer is cancelled; mTimerIsRunning and mTimerMilliseconds are kept so onResume
        // can start the countdown again.
        super.onPause();

    }

    // Show the ad if it's ready. Otherwise open the quiz directly.
    private void showInterstitial() {
        // If an ad is ready it is shown, and whish is set right after show() so onAdClosed can
        // later open test 0. Otherwise the quiz opens at once with the same extra and
        // set_which_test value, so the user reaches the same test either way.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=0;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 0);
            for_num.set_which_test(0);
            startActivity(searchs);
        }
    }
    // Show the ad if it's ready. Otherwise open the quiz directly.
    private void showInterstitial1() {
        // Same pattern as showInterstitial, for test 1; the methods below differ only in the
        // number, 2 through 6.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=1;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 1);
            for_num.set_which_test(1);
            startActivity(searchs);
        }
    }
    private void showInterstitial2() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=2;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 2);
            for_num.set_which_test(2);
            startActivity(searchs);
        }
    }
    private void showInterstitial3() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=3;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 3);
            for_num.set_which_test(3);
            startActivity(searchs);
        }
    }
    private void showInterstitial4() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=4;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 4);
            for_num.set_which_test(4);
            startActivity(searchs);
        }
    }
    private void showInterstitial5() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=5;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 5);
            for_num.set_which_test(5);
            startActivity(searchs);
        }
    }
    private void showInterstitial6() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=6;
        } else {
            Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
            searchs.putExtra("num", 6);
            for_num.set_which_test(6);
            startActivity(searchs);
        }
    }
    // Request a new ad if one isn't already loaded, hide the rows, and kick off the timer.
    private void loadAdAndStartTimer() {
        // A new request is made only when none is in flight and none is ready. Calling this after
        // an ad has closed therefore asks for the next ad without stacking duplicate requests.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        // The rows are hidden before the countdown restarts, so onFinish can reveal and animate
        // them again from scratch, as happens after each ad closes.
        live.setVisibility(View.INVISIBLE);
        says.setVisibility(View.INVISIBLE);
        miracle.setVisibility(View.INVISIBLE);
        learn.setVisibility(View.INVISIBLE);
        know.setVisibility(View.INVISIBLE);
        blast.setVisibility(View.INVISIBLE);
        last.setVisibility(View.INVISIBLE);
        // Always starts from the full TIMER_LENGTH_MILLISECONDS, unlike onResume, which continues
        // from the remaining time.
        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }

    // Create and start the timer, which counts down and then shows the rows.
    private void resumeTimer(long milliseconds) {
        // The flag and remaining time are set before the timer starts, so a pause that arrives
        // before the first tick still resumes with a valid value.
        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

    /**
     * Resets the previously loaded animation, loads a fresh translate animation into the shared
     * anim field, clears any animation still attached to live and starts the new one. The six
     * methods below do the same for the other rows, in reveal order.
     */
    private void StartAnimations() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        live.clearAnimation();
        live.startAnimation(anim);
    }

    private void StartAnimations1() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        says.clearAnimation();
        says.startAnimation(anim);
    }

    private void StartAnimations2() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        miracle.clearAnimation();
        miracle.startAnimation(anim);
    }

    private void StartAnimations3() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        learn.clearAnimation();
        learn.startAnimation(anim);
    }
    private void StartAnimations4() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        know.clearAnimation();
        know.startAnimation(anim);
    }
    private void StartAnimations5() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        blast.clearAnimation();
        blast.startAnimation(anim);
    }
    /**
     * Runs for the final row, 3000 ms after the countdown ends, so afterwards anim refers to the
     * translate animation started on last.
     */
    private void StartAnimations6() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        last.clearAnimation();
        last.startAnimation(anim);
    }
    @Override
    public void onBackPressed() {

        // With CLEAR_TOP, if chooseing is already in this task, the activities above it are
        // removed rather than a second copy being stacked over them. super.onBackPressed then
        // finishes this activity.
        Intent searchs = new Intent(getApplicationContext(), chooseing.class);
        searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(searchs);
        super.onBackPressed();

    }
}
