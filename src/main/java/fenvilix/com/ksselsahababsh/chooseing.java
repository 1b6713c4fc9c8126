/*
 * Shows a menu of ten image buttons and opens the screen each one leads to, putting an
 * interstitial ad in front of the move when one is ready. Each tap records a number in the shared
 * director state and calls its own showInterstitialN method: with an ad loaded, that method shows
 * the ad and saves the choice in whish, and onAdClosed later reads whish, sets the category number
 * and starts the matching activity; without an ad, it opens the activity at once. The buttons stay
 * hidden until a countdown timer finishes, and then they appear with a sliding animation. Closing
 * an ad reloads the next ad and runs the same timer and reveal again.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fensavel.com.H_MainActivity;

public class chooseing extends AppCompatActivity {


    //المتغيرات
    ImageView  shortlive,test
            ,sit,learn,tenparades
            ,stars,know,lives,alpha,says;
    TextView miracle1,know1,learn1,says1,live1;
    /**
     * Holds the time left on the countdown, written on each onTick. onResume restarts the timer
     * from this value.
     */
    private long mTimerMilliseconds =0; // Milliseconds remaining on countdown
    private CountDownTimer mCountDownTimer;
    /**
     * Set to true by resumeTimer and back to false in onFinish, so it tells onResume whether a
     * countdown was cut short by a pause.
     */
    private boolean mTimerIsRunning;
    /**
     * Serves as both the timer length and the tick interval. loadAdAndStartTimer passes it in, so
     * the first countdown runs for zero milliseconds and the buttons are revealed right away.
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 0;
    Animation anim;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitial;
    // which destination to open once the interstitial is closed
    static int whish = 0;
    /**
     * director keeps num in a static field, so these three objects read and write one shared
     * value. A number written through for_num can be overwritten through numcategory, and the
     * reverse.
     */
    director for_num = new director();
    director numLanguage = new director();
    director numcategory = new director();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.choose);
        // Shows a long toast as soon as the screen opens, before the buttons appear.
        Toast.makeText(getApplicationContext(), "انتظر لحظات",Toast.LENGTH_LONG).show();
        anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // anim keeps the down animation until StartAnimations replaces it with the translate
        // animation.
        anim = AnimationUtils.loadAnimation(this, R.anim.down);


        // A single ad instance serves all ten buttons. It is reloaded through loadAdAndStartTimer
        // each time an ad closes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        // onAdClosed runs after the user dismisses the ad, and by then the tap handler has already
        // stored the choice in whish.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts loading the next ad before opening the destination, so a later tap can
                // find one ready. This call also reruns the timer and the button reveal.
                loadAdAndStartTimer();
                // The checks run one after another and only one matches for values 0 to 9, so
                // exactly one activity opens. Any other value opens nothing.
                if( whish == 0){
                             numcategory.set_num( 1);
                              Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                              startActivity(searchs);
                }
                // Only this branch opens H_MainActivity, and it sends the extra "numper_" set to 0
                // along with it.
                if( whish == 1){ //علم حيواناته
                              numcategory.set_num( 0);
                              Intent searchs = new Intent(getApplicationContext(), H_MainActivity.class);
                              searchs.putExtra("numper_", 0);
                              startActivity(searchs);
                }
                if( whish == 2){ //جلس فوق كرسيه
                             numcategory.set_num( 2);
                             Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                             startActivity(searchs);
                }
                if( whish == 3){ //اعرف ذاتك
                             numcategory.set_num( 1);
                             Intent searchs = new Intent(getApplicationContext(), knowMyActivity.class);
                             startActivity(searchs);
                }
                if( whish == 4) {  //تعلم واستمتع
                             numcategory.set_num( 100);
                             Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                              startActivity(searchs);
                }
                // The test branch leaves the shared num as it is and opens introtest.
                if( whish == 5){ //حان الاختبار
                             Intent searchs = new Intent(getApplicationContext(), introtest.class);
                           startActivity(searchs);
                }
                if( whish == 6){ //عش قصيرا
                             numcategory.set_num( 3);
                             Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                       startActivity(searchs);
                }
                if( whish == 7){ //لو عشت عشرة عمور
                             numcategory.set_num( 4);
                              Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                             startActivity(searchs);
                }
                if( whish == 8){ //الابجدية
                             numcategory.set_num(5);
                            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                          startActivity(searchs);
                }if( whish == 9) {
                             numcategory.set_num( 6);
                              Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                            startActivity(searchs);
                }
            }});
        // Each button starts invisible, and the onFinish of the countdown timer makes it visible.
        lives = (ImageView)findViewById(R.id.livehim); lives.setVisibility(View.INVISIBLE);
        lives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                // On the ad path, onAdClosed overwrites this value. For this button the result is
                // the same, because whish 0 also sets num to 1.
                for_num.set_num(1);
                showInterstitial();
            }
        });

        says = (ImageView)findViewById(R.id.sayshim); says.setVisibility(View.INVISIBLE);
        says.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                for_num.set_num(0);
                showInterstitial1();
            }
        });

        sit = (ImageView)findViewById(R.id.sit);sit.setVisibility(View.INVISIBLE);
        sit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                // For example, a tap on sit sets num to 2. If an ad is loaded, whish becomes 2 and
                // closing the ad sets num to 2 again and opens ListViewAndroidExample. Otherwise
                // that activity opens at once with num still 2.
                for_num.set_num(2);
                showInterstitial2();

            }
        });

        know = (ImageView)findViewById(R.id.knowyours);know.setVisibility(View.INVISIBLE);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                for_num.set_num(1);
                showInterstitial3();
            }
        });
        learn = (ImageView)findViewById(R.id.lernhim);  learn.setVisibility(View.INVISIBLE);// تعلم واستمتع
        learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                // The value 100 chooses the learn category, and onAdClosed writes the same 100 for
                // whish 4.
                for_num.set_num(100);
                showInterstitial4();

            }
        });

        // This handler leaves num unchanged, which matches onAdClosed for whish 5.
        test = (ImageView)findViewById(R.id.test);test.setVisibility(View.INVISIBLE);
        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                showInterstitial5();
            }
        });

        shortlive = (ImageView)findViewById(R.id.shortlives);shortlive.setVisibility(View.INVISIBLE);
        shortlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                for_num.set_num(3);
                showInterstitial6();

            }
        });

        tenparades = (ImageView)findViewById(R.id.tenparades); tenparades.setVisibility(View.INVISIBLE);
        tenparades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                for_num.set_num(4);
                showInterstitial7();

            }
        });

        alpha = (ImageView)findViewById(R.id.alpha);alpha.setVisibility(View.INVISIBLE);
        alpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                for_num.set_num(5);
                showInterstitial8();

            }
        });

        stars = (ImageView)findViewById(R.id.stars);stars.setVisibility(View.INVISIBLE);
        stars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                for_num.set_num(6);
                showInterstitial9();
            }
        });
        // Asks for the first ad and starts the countdown that reveals the buttons.
        loadAdAndStartTimer();
    }

    /**
     * Builds a new CountDownTimer but does not start it. resumeTimer calls start right after this
     * method returns.
     */
    private void createTimer(long milliseconds){
        // Cancels any earlier timer first, so only one countdown can finish and reveal the
        // buttons.
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        } mCountDownTimer = new CountDownTimer(milliseconds,TIMER_LENGTH_MILLISECONDS){ @Override
                          public void onTick(final long millisUntilFinished){
            mTimerMilliseconds = millisUntilFinished;} @Override
                          public void onFinish(){ mTimerIsRunning = false;
            lives.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lives.setVisibility(View.VISIBLE);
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
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);

            sit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sit.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();
                }
            }, 0);

            know.postDelayed(new Runnable() {
                @Override
                public void run() {
                    know.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);

            learn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    learn.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();
                }
            }, 0);

            test.postDelayed(new Runnable() {
                @Override
                public void run() {
                    test.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);

            shortlive.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shortlive.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);

            tenparades.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tenparades.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);

            alpha.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alpha.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);

            stars.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stars.setVisibility(View.VISIBLE);
                }
            }, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StartAnimations();

                }
            }, 0);
        }};
    }
    @Override
    public void onResume(){ super.onResume();
        // The timer resumes only if it had not finished. onPause cancels the timer but leaves
        // mTimerIsRunning as it was, so a countdown interrupted by a pause picks up from
        // mTimerMilliseconds.
        if (mTimerIsRunning){ resumeTimer(mTimerMilliseconds)  ;   } } @Override
    public void onPause(){ mCountDownTimer.cancel(); super.onPause();
    }
    /**
     * Every showInterstitialN method has this same shape and differs only in the whish value and
     * the fallback activity.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
                  // whish is set after show returns, and onAdClosed reads it only later, when the
                  // ad is dismissed.
                  whish = 0;
            } else {

                // The fallback path opens the activity without touching numcategory, so it sees
                // whatever num the tap handler wrote.
                Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                startActivity(searchs);

        }
        }

    private void showInterstitial1() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
       whish = 1;
        } else {

            // This fallback opens H_MainActivity without the "numper_" extra that the ad path
            // adds.
            Intent searchs = new Intent(getApplicationContext(), H_MainActivity.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial2() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
       whish = 2;
        } else {

            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial3() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        whish = 3;
        } else {

            Intent searchs = new Intent(getApplicationContext(), knowMyActivity.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial4() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        whish = 4;
        } else {

            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial5() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
       whish = 5;
        } else {

            Intent searchs = new Intent(getApplicationContext(), introtest.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial6() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
           whish = 6;
        } else {

            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial7() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        whish = 7;
        } else {

            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial8() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        whish = 8;
        } else {

            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);

        }
    }

    private void showInterstitial9() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        whish = 9;
        } else {

            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);

        }
    }










    /**
     * Sends a new ad request only when no ad is loading and none is loaded, so repeated calls
     * after each ad closes do not stack up requests. It then always restarts the countdown.
     */
    private void loadAdAndStartTimer(){
        if ((!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded())){
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        } resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }
    /**
     * Sets the running flag and the remaining time before it builds and starts the timer, so a
     * pause right after this call can still resume the countdown.
     */
    private void resumeTimer(long milliseconds){ mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds; createTimer(milliseconds);

        mCountDownTimer.start();

    } private void StartAnimations() {
        // Loads a fresh translate animation and starts it on all ten buttons. Each button's
        // clearAnimation stops any run still going before the new one begins.
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        lives.clearAnimation(); lives.startAnimation(anim);
        says.clearAnimation(); says.startAnimation(anim);
        sit.clearAnimation(); sit.startAnimation(anim);
        know.clearAnimation(); know.startAnimation(anim);
        learn.clearAnimation(); learn.startAnimation(anim);
        test.clearAnimation(); test.startAnimation(anim);
        shortlive.clearAnimation(); shortlive.startAnimation(anim);
        tenparades.clearAnimation(); tenparades.startAnimation(anim);
        alpha.clearAnimation(); alpha.startAnimation(anim);
        stars.clearAnimation(); stars.startAnimation(anim);

         }    @Override
    public void onBackPressed(){
        // Goes back to Main_Page with FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above
        // it in the task. super.onBackPressed then finishes this screen.
        Intent searchs = new Intent(getApplicationContext(), Main_Page.class);
        searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(searchs);
        super.onBackPressed();
    }
}
