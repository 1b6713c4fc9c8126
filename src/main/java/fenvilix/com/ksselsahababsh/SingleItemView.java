/*
 * Shows one HTML page from the app's assets in a WebView, picked in onCreate from a category and
 * an index that a director object returns. Each category has its own method that turns the index
 * into an asset path. Two buttons raise or lower the WebView's default font size one point per
 * tap. A banner ad loads at start, and the home and list icons go through an interstitial:
 * showInterstitial or showInterstitial1 either shows a loaded ad and records the target in whish,
 * or opens the target activity at once, and onAdClosed navigates by whish after reloading the ad.
 * A 50 ms countdown is tracked through pause and resume, but its onFinish only clears
 * mTimerIsRunning.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SingleItemView extends Activity {
    String ranke;
    /**
     * Current default font size in points, starting at 16; each zoom tap changes it by one, so
     * three zoom-in taps give 19.
     */
    int size = 16;
    WebView webView;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private CountDownTimer mCountDownTimer;
    private boolean mTimerIsRunning;
    private long mTimerMilliseconds;
    /**
     * Page index within the chosen category, read once in onCreate and used by lives, miracles,
     * alpha and shortlive.
     */
    int num;
    /**
     * Static, so one value is shared by all SingleItemView instances; it is set just after show()
     * and read later in onAdClosed.
     */
    static int whish = 0;
    /**
     * Used as both countdown length and tick interval, so a countdown ends about 50 ms after it
     * starts.
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 50;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleitemview);

        mInterstitialAd = new InterstitialAd(this);
        // Uses the same ad unit string resource as Main_Page.
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next interstitial and restarts the countdown before leaving this
                // screen.
                loadAdAndStartTimer();
                // After the ad closes, whish picks the target: 0 opens shr_QuizFunActivity, 1
                // opens fensavel.com.shr_QuizFunActivity.
                if (whish == 0) {
                    // Only showInterstitial and showInterstitial1 write whish here, and they write
                    // only 0 or 1, so one of these two branches runs after an ad shown from this
                    // screen.
                    Intent searchs = new Intent(getApplicationContext(),
                            shr_QuizFunActivity.class);
                    startActivity(searchs);
                }
                if (whish == 1) {
                    Intent searchs = new Intent(getApplicationContext(),
                            fensavel.com.shr_QuizFunActivity.class);
                    startActivity(searchs);
                }
            }
        });

        mAdView = (AdView) findViewById(R.id.ad_view);
        // The banner uses its own request; addTestDevice makes the device matching that id receive
        // test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        Button zoom = (Button) findViewById(R.id.zoomin);
        zoom.setOnClickListener(new View.OnClickListener() {     @Override
        public void onClick(View v) {               size = size + 1;

            // webView is assigned later in onCreate, but clicks are handled only after onCreate
            // returns, so it is set by then.
            webView.getSettings().setDefaultFontSize(size);}});

        Button zoomout = (Button) findViewById(R.id.zoomout);
        zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                size = size - 1;
                // Mirror of zoom in: each tap lowers size by one and passes the new value straight
                // to the WebView settings.
                webView.getSettings().setDefaultFontSize(size);}});
        ImageView home = (ImageView)findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          showInterstitial();
                                      }
                                  }
        );
        ImageView list = (ImageView)findViewById(R.id.list);
        list.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showInterstitial1();
                                    }
                                }
        );

        // Runs before webView is looked up; this order is fine because loadAdAndStartTimer does not
        // use the WebView.
        loadAdAndStartTimer();

        webView = (WebView) findViewById(R.id.webView1);
        // A fresh director is created and only its getters are used; the category and index do not
        // come from the launching Intent.
        director for_num = new director();
        // get_row selects the page within a category, and get_num selects the category.
        num = for_num.get_row();
        // Category 1 loads lives, 2 miracles, 3 shortlive and 5 alpha; any other value, such as 4,
        // loads no page.
        if (for_num.get_num() == 1) {
            lives();}
        if (for_num.get_num() == 2) {
            miracles();}
        if (for_num.get_num() == 3) {
            shortlive();}
        if (for_num.get_num() == 5) {
            alpha();}
    }


    /**
     * Maps num 0 to 38 onto lives/1.html to lives/39.html, the file number being num plus one, so
     * num 4 loads lives/5.html. The ifs are independent, but num is fixed, so at most one matches,
     * and a num outside 0 to 38 loads nothing.
     */
    public void lives() {
        if (num == 0) {
            webView.loadUrl("file:///android_asset/lives/1.html");}
        if (num == 1) {
            webView.loadUrl("file:///android_asset/lives/2.html");}
        if (num == 2) {
            webView.loadUrl("file:///android_asset/lives/3.html");}
        if (num == 3) {
            webView.loadUrl("file:///android_asset/lives/4.html");}
        if (num == 4) {
            webView.loadUrl("file:///android_asset/lives/5.html");}
        if (num == 5) {
            webView.loadUrl("file:///android_asset/lives/6.html");}
        if (num == 6) {
            webView.loadUrl("file:///android_asset/lives/7.html");}
        if (num == 7) {
            webView.loadUrl("file:///android_asset/lives/8.html");}
        if (num == 8) {
            webView.loadUrl("file:///android_asset/lives/9.html");}
        if (num == 9) {
            webView.loadUrl("file:///android_asset/lives/10.html");}
        if (num == 10) {
            webView.loadUrl("file:///android_asset/lives/11.html");}
        if (num == 11) {
            webView.loadUrl("file:///android_asset/lives/12.html");}
        if (num == 12) {
            webView.loadUrl("file:///android_asset/lives/13.html");}
        if (num == 13) {
            webView.loadUrl("file:///android_asset/lives/14.html");}
        if (num == 14) {
            webView.loadUrl("file:///android_asset/lives/15.html");}
        if (num == 15) {
            webView.loadUrl("file:///android_asset/lives/16.html");}
        if (num == 16) {
            webView.loadUrl("file:///android_asset/lives/17.html");}
        if (num == 17) {
            webView.loadUrl("file:///android_asset/lives/18.html");}
        if (num == 18) {
            webView.loadUrl("file:///android_asset/lives/19.html");}
        if (num == 19) {
            webView.loadUrl("file:///android_asset/lives/20.html");}
        if (num == 20) {
            webView.loadUrl("file:///android_asset/lives/21.html");}
        if (num == 21) {
            webView.loadUrl("file:///android_asset/lives/22.html");}
        if (num == 22) {
            webView.loadUrl("file:///android_asset/lives/23.html");}
        if (num == 23) {
            webView.loadUrl("file:///android_asset/lives/24.html");}
        if (num == 24) {
            webView.loadUrl("file:///android_asset/lives/25.html");}
        if (num == 25) {
            webView.loadUrl("file:///android_asset/lives/26.html");}
        if (num == 26) {
            webView.loadUrl("file:///android_asset/lives/27.html");}
        if (num == 27) {
            webView.loadUrl("file:///android_asset/lives/28.html");}
        if (num == 28) {
            webView.loadUrl("file:///android_asset/lives/29.html");}
        if (num == 29) {
            webView.loadUrl("file:///android_asset/lives/30.html");}
        if (num == 30) {
            webView.loadUrl("file:///android_asset/lives/31.html");}
        if (num == 31) {
            webView.loadUrl("file:///android_asset/lives/32.html");}
        if (num == 32) {
            webView.loadUrl("file:///android_asset/lives/33.html");}
        if (num == 33) {
            webView.loadUrl("file:///android_asset/lives/34.html");}
        if (num == 34) {
            webView.loadUrl("file:///android_asset/lives/35.html");}
        if (num == 35) {
            webView.loadUrl("file:///android_asset/lives/36.html");}
        if (num == 36) {
            webView.loadUrl("file:///android_asset/lives/37.html");}
        if (num == 37) {
            webView.loadUrl("file:///android_asset/lives/38.html");}
        if (num == 38) {
            webView.loadUrl("file:///android_asset/lives/39.html");}
    }


    /**
     * Same pattern over the miracls folder for num 0 to 9, so num 9 loads miracls/10.html; other
     * values load nothing.
     */
    public void miracles() {
        if (num == 0) {
            webView.loadUrl("file:///android_asset/miracls/1.html");}
        if (num == 1) {
            webView.loadUrl("file:///android_asset/miracls/2.html");}
        if (num == 2) {
            webView.loadUrl("file:///android_asset/miracls/3.html");}
        if (num == 3) {
            webView.loadUrl("file:///android_asset/miracls/4.html");}
        if (num == 4) {
            webView.loadUrl("file:///android_asset/miracls/5.html");}
        if (num == 5) {
            webView.loadUrl("file:///android_asset/miracls/6.html");}
        if (num == 6) {
            webView.loadUrl("file:///android_asset/miracls/7.html");}
        if (num == 7) {
            webView.loadUrl("file:///android_asset/miracls/8.html");}
        if (num == 8) {
            webView.loadUrl("file:///android_asset/miracls/9.html");}
        if (num == 9) {
            webView.loadUrl("file:///android_asset/miracls/10.html");}

    }


    /**
     * Same pattern over the alpha folder for num 0 to 27, with num plus one giving the file
     * number, so num 27 loads alpha/28.html.
     */
    public void alpha() {
        if (num == 0) {
            webView.loadUrl("file:///android_asset/alpha/1.html");}
        if (num == 1) {
            webView.loadUrl("file:///android_asset/alpha/2.html");}
        if (num == 2) {
            webView.loadUrl("file:///android_asset/alpha/3.html");}
        if (num == 3) {
            webView.loadUrl("file:///android_asset/alpha/4.html");}
        if (num == 4) {
            webView.loadUrl("file:///android_asset/alpha/5.html");}
        if (num == 5) {
            webView.loadUrl("file:///android_asset/alpha/6.html");}
        if (num == 6) {
            webView.loadUrl("file:///android_asset/alpha/7.html");}
        if (num == 7) {
            webView.loadUrl("file:///android_asset/alpha/8.html");}
        if (num == 8) {
            webView.loadUrl("file:///android_asset/alpha/9.html");}
        if (num == 9) {
            webView.loadUrl("file:///android_asset/alpha/10.html");}
        if (num == 10) {
            webView.loadUrl("file:///android_asset/alpha/11.html");}
        if (num == 11) {
            webView.loadUrl("file:///android_asset/alpha/12.html");}
        if (num == 12) {
            webView.loadUrl("file:///android_asset/alpha/13.html");}
        if (num == 13) {
            webView.loadUrl("file:///android_asset/alpha/14.html");}
        if (num == 14) {
            webView.loadUrl("file:///android_asset/alpha/15.html");}
        if (num == 15) {
            webView.loadUrl("file:///android_asset/alpha/16.html");}
        if (num == 16) {
            webView.loadUrl("file:///android_asset/alpha/17.html");}
        if (num == 17) {
            webView.loadUrl("file:///android_asset/alpha/18.html");}
        if (num == 18) {
            webView.loadUrl("file:///android_asset/alpha/19.html");}
        if (num == 19) {
            webView.loadUrl("file:///android_asset/alpha/20.html");}
        if (num == 20) {
            webView.loadUrl("file:///android_asset/alpha/21.html");}
        if (num == 21) {
            webView.loadUrl("file:///android_asset/alpha/22.html");}
        if (num == 22) {
            webView.loadUrl("file:///android_asset/alpha/23.html");}
        if (num == 23) {
            webView.loadUrl("file:///android_asset/alpha/24.html");}
        if (num == 24) {
            webView.loadUrl("file:///android_asset/alpha/25.html");}
        if (num == 25) {
            webView.loadUrl("file:///android_asset/alpha/26.html");}
        if (num == 26) {
            webView.loadUrl("file:///android_asset/alpha/27.html");}
        if (num == 27) {
            webView.loadUrl("file:///android_asset/alpha/28.html");}
    }

    /**
     * Pages here have names rather than numbers, so num indexes this fixed list of twelve: num 0
     * loads abo.html and num 11 loads zopr.html; other values load nothing.
     */
    public void shortlive() {
        if (num == 0) {
            webView.loadUrl("file:///android_asset/shortlive/abo.html");}
        if (num == 1) {
            webView.loadUrl("file:///android_asset/shortlive/alibntalp.html");}
        if (num == 2) {
            webView.loadUrl("file:///android_asset/shortlive/ans.html");}
        if (num == 3) {
            webView.loadUrl("file:///android_asset/shortlive/blal.html");}
        if (num == 4) {
            webView.loadUrl("file:///android_asset/shortlive/horaera.html");}
        if (num == 5) {
            webView.loadUrl("file:///android_asset/shortlive/of.html");}
        if (num == 6) {
            webView.loadUrl("file:///android_asset/shortlive/omar.html");}
        if (num == 7) {
            webView.loadUrl("file:///android_asset/shortlive/osman.html");}
        if (num == 8) {
            webView.loadUrl("file:///android_asset/shortlive/sad.html");}
        if (num == 9) {
            webView.loadUrl("file:///android_asset/shortlive/saeed.html");}
        if (num == 10) {
            webView.loadUrl("file:///android_asset/shortlive/talha.html");}
        if (num == 11) {
            webView.loadUrl("file:///android_asset/shortlive/zopr.html");}
    }
    private void createTimer(long milliseconds) {
        // Cancels any earlier countdown so only one runs at a time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel(); }

        mCountDownTimer =
                new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {

                    @Override
                    public void onTick(
                            long millisUntilFinished) {
                        // Keeps the time left so onResume can restart a countdown that was cut
                        // short; with a 50 ms interval this may never run, which leaves
                        // mTimerMilliseconds at 50.
                        mTimerMilliseconds = millisUntilFinished; }

                    @Override
                    public void onFinish() {
                        // Unlike the timer in Main_Page, finishing here changes no view; it only
                        // clears the flag so onResume stops restarting the countdown.
                        mTimerIsRunning = false; } }; }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only a countdown that was still running when onPause cancelled it, using its
        // saved remaining time.
        if (mTimerIsRunning) {
            resumeTimer(mTimerMilliseconds); } }
    @Override
    public void onPause() {
        // Relies on loadAdAndStartTimer in onCreate having created the timer.
        mCountDownTimer.cancel();
        super.onPause(); }

    private void showInterstitial() {
        // If no ad is loaded, the user goes straight to shr_QuizFunActivity and whish keeps its
        // old value.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Set after show(); onAdClosed runs only once the user dismisses the ad, so it reads
            // 0.
            whish = 0;
        } else {
            Intent searchs = new Intent(getApplicationContext(),
                    shr_QuizFunActivity.class);
            startActivity(searchs);
        }
    }
    /**
     * Same as showInterstitial but targets the fensavel.com activity and sets whish to 1.
     */
    private void showInterstitial1() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish = 1;
        } else {
            Intent searchs = new Intent(getApplicationContext(),
                    fensavel.com.shr_QuizFunActivity.class);
            startActivity(searchs);
        }

    }

    private void loadAdAndStartTimer() {
        // Avoids a second request while one is in flight or an ad is already waiting; the
        // countdown restarts regardless.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);}

        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }
    private void resumeTimer(long milliseconds) {
        // Marks the countdown as running before it starts, so a pause from now on makes onResume
        // resume it.
        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        // createTimer only builds the timer; start() is what begins the countdown.
        mCountDownTimer.start();}}
