/*
 * Shows two buttons, enter and profile, that stay invisible until a 50 ms countdown ends, then
 * appear and play R.anim.translate, with profile following half a second after enter.
 * loadAdAndStartTimer requests an interstitial and starts the countdown through resumeTimer and
 * createTimer. A tap either shows the loaded ad and records its target in whish, or opens
 * chooseing or profile at once. When the ad closes, onAdClosed reloads the ad, restarts the
 * countdown and navigates by whish. onPause cancels the countdown and onResume restarts it with
 * the time left.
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

public class Main_Page extends AppCompatActivity {
	/**
	 * Static, so one value is shared by every Main_Page instance; 0 sends onAdClosed to chooseing
	 * and 1 sends it to profile.
	 */
	static int whish = 0;
	Button enter, profile;
	Animation anim;
     TextView know1, miracle1, says1, live1, learn1;
	/**
	 * Serves as both the countdown length and the tick interval, so a countdown lasts about 50 ms
	 * and ticks at most once.
	 */
	private static final long TIMER_LENGTH_MILLISECONDS = 50;
	private InterstitialAd mInterstitialAd;
	private CountDownTimer mCountDownTimer;
	private boolean mTimerIsRunning;
	director for_num = new director();

	/**
	 * Time left as last reported by onTick, or the full 50 ms if no tick arrived; onResume
	 * restarts from it.
	 */
	private long mTimerMilliseconds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainpage);
		anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		anim = AnimationUtils.loadAnimation(this, R.anim.down);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Starts the countdown again, so its onFinish reveals and re-animates both buttons
				// for when the user returns.
				loadAdAndStartTimer();
				if (whish == 0) {
					Intent searchs = new Intent(getApplicationContext(),
							chooseing.class);
					startActivity(searchs);
				}
				if (whish == 1) {
					Intent searchs = new Intent(getApplicationContext(),
							profile.class);
					startActivity(searchs);
				}
			}
		});
		
		enter = (Button) findViewById(R.id.enter);
		enter.setVisibility(View.INVISIBLE);
		enter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showInterstitial();

			}
		});
		profile = (Button) findViewById(R.id.profile);
		profile.setVisibility(View.INVISIBLE);
		profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showInterstitial1();

			}
		});
	      loadAdAndStartTimer();
	}
	private void createTimer(long milliseconds) {
       // Cancelling the old timer first keeps one countdown running, so onFinish fires once per
       // start.
       if (mCountDownTimer != null) {
           mCountDownTimer.cancel();
      	 }

        mCountDownTimer = new CountDownTimer(milliseconds,TIMER_LENGTH_MILLISECONDS) {

            @Override
            public void onTick( long millisUntilFinished) {
                mTimerMilliseconds = millisUntilFinished;
            	}

            @Override
            public void onFinish() {
                mTimerIsRunning = false;
                // A 0 ms post defers the change until onFinish returns; the 500 ms posts make
                // profile appear and animate half a second after enter.
                enter.postDelayed(new Runnable() {
                    public void run() {
                    	enter.setVisibility(View.VISIBLE);
                    }
                }, 0L);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                    	StartAnimations();
                    }
                }, 0L);
               profile.postDelayed(new Runnable() {
                    public void run() {
                    	profile.setVisibility(View.VISIBLE);
                    }
                }, 500L);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                    	StartAnimations1();
                    }
                }, 500L);}};}


	@Override
	public void onResume() {
		super.onResume();
		if (mTimerIsRunning) {
			resumeTimer(mTimerMilliseconds);
			}}
	/**
	 * Assumes loadAdAndStartTimer has already created the timer in onCreate; otherwise this cancel
	 * would throw a NullPointerException.
	 */
	@Override
	public void onPause() {
		mCountDownTimer.cancel();
		super.onPause();
		}

	private void showInterstitial() {
		// With no ad loaded, navigation happens at once and whish keeps its old value.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			// Set after show(); onAdClosed runs only when the user dismisses the ad, so it reads
			// this value.
			whish = 0;
		} else {
			Intent searchs = new Intent(getApplicationContext(),
					chooseing.class);
			startActivity(searchs);
		}

	}
	private void showInterstitial1() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			whish = 1;
		} else {
			Intent searchs = new Intent(getApplicationContext(),
					profile.class);
			startActivity(searchs);
		}

	}

	private void loadAdAndStartTimer() {
    	// Skips a new request while one is pending or an ad is waiting, so calls from onCreate and
    	// onAdClosed do not overlap; the countdown restarts either way.
    	if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);}
        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }
    	/**
    	 * mTimerIsRunning stays true until onFinish, which lets onResume restart a countdown
    	 * that onPause cut short.
    	 */
    	private void resumeTimer(long milliseconds) {

        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();}

	private void StartAnimations() {
        // Resets the old Animation and loads a fresh translate one into the shared anim field;
        // clearAnimation stops anything still running on enter so the animation plays from its
        // start.
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        enter.clearAnimation();
        enter.startAnimation(anim);}

	private void StartAnimations1() {
		anim.reset();
		anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		anim.reset();
		profile.clearAnimation();
		profile.startAnimation(anim);}}
