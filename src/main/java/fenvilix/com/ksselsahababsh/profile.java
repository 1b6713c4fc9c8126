/*
 * Shows the user's profile: a greeting with the stored name, eight percentage values read from a
 * director instance, and buttons that open a quiz screen for each trait. The test number is passed
 * both as the "num" extra and through set_which_test. On first launch, or whenever the stored name
 * is empty or still the placeholder text, it opens signin and clears the first-run flag. An
 * interstitial ad is requested in onCreate and again each time one closes; loadAdAndStartTimer,
 * resumeTimer and createTimer keep a short countdown whose running state onPause and onResume rely
 * on. Each showInterstitial variant either shows a loaded ad and records a target in whish for the
 * close listener, or opens that target at once.
 */
package fenvilix.com.ksselsahababsh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fensavel.com.H_MainActivity;

/**
 * Extends AppCompatActivity, so the support-library action bar and theme apply to this screen.
 */
public class profile  extends AppCompatActivity{
     TextView name;

    TextView hakem , adel , karerm , modahy , keadtk ,sprk , shgatk , info ;
    /**
     * Each starts as an empty string and is replaced in onCreate. The greeting test relies on
     * namenew being "" when no name is stored.
     */
    String namenew ="" , hakemnew="" , adelnew="",karermnew="",modahynew="",keadtknew="",sprknew="",shgatknew="",infonew="";
    Button bhakemnew ,badelnew, bkarermnew , bmodahynew ,bkeadtknew ,bsprknew,bshgatknew, binfonew  , share , sgl ;
Animation anim;
    /**
     * The ad timer runs only 50 ms with a 50 ms tick, so mTimerIsRunning turns false
     * almost at once; it only matters if the activity is paused within that window.
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 50;
    /**
     * Static, so every instance of this activity shares one value. A showInterstitial variant
     * writes it just after show(), and onAdClosed reads it later to choose where to go.
     */
    static int whish = 0;
    private InterstitialAd mInterstitialAd;    private CountDownTimer mCountDownTimer;
    private boolean mTimerIsRunning;
    /**
     * Time left on the countdown, updated by each tick, so onResume can restart from where onPause
     * stopped it.
     */
    private long mTimerMilliseconds;
    /**
     * Source of the name and the eight scores, and the receiver of the chosen test number before a
     * quiz starts.
     */
    director for_num =new director();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);


        name =(TextView) findViewById(R.id.name);
// Read once here. The same value drives both the greeting below and the sign-in check further
// down.
namenew = for_num.get_name();
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(),"islamic.ttf");
        name.setTypeface(font);
     // Greets only a name that has been entered.
     if(!namenew.equals(""))
         { name.setText(namenew+" مرحبا بك ");}
        name.setTextColor(getResources().getColor(R.color.red));


        //my preferences
        String Prfname = "my_first_time";
        // The preferences file and the key inside it share the name "my_first_time".
        SharedPreferences setting;

        //get the private mode of the context
        setting = getApplicationContext().getSharedPreferences(Prfname, MODE_PRIVATE);
                   // getBoolean defaults to true, so a missing key counts as a first run. The name
                   // checks are separate from that flag, so signin opens on every onCreate while
                   // the name is empty or the placeholder, even after the flag is false.
                   if(setting.getBoolean("my_first_time", true) || namenew.equals("") || namenew.equals("اكتب اسمك هنا"))  {
                     Intent searchs = new Intent(getApplicationContext(), signin.class);
                       startActivity(searchs);
                       // commit writes synchronously. Its boolean result is not checked.
                       setting.edit().putBoolean("my_first_time",false).commit();
        }

         anim= AnimationUtils.loadAnimation(this,R.anim.alpha);
       anim= AnimationUtils.loadAnimation(this,R.anim.down);





        // Each activity instance makes its own interstitial, with the ad unit id taken from a
        // string resource.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        // Runs after the user closes an interstitial and continues to the screen picked by whish
        // (0 to 4), then asks for the next ad through loadAdAndStartTimer. Any other value opens
        // nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad and restarts the timer before navigating, so the following
                // show call can find a loaded ad.
                loadAdAndStartTimer();
                if(whish==0){
                    Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                    startActivity(searchs)
                    ;}
                if(whish==1){
                    Intent searchs = new Intent(getApplicationContext(), H_MainActivity.class);
                    // The target screen gets a "numper_" extra of 0 here and in showInterstitial1,
                    // so both paths open it the same way.
                    searchs.putExtra("numper_", 0);
                    startActivity(searchs);}
                if(whish==2){
                    Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                    startActivity(searchs);}
                if(whish==3){
                    Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                    startActivity(searchs);}
                if(whish==4){
                    Intent searchs = new Intent(getApplicationContext(), knowMyActivity.class);
                    searchs.putExtra("num",1);
                    startActivity(searchs);}

            }
        });

        bhakemnew = (Button) findViewById(R.id.bhakem);
        badelnew = (Button) findViewById(R.id.badel);
        bkarermnew = (Button) findViewById(R.id.bkarem);
        bmodahynew = (Button) findViewById(R.id.bmodahy);
        bkeadtknew = (Button) findViewById(R.id.bkeady);
        bsprknew =(Button) findViewById(R.id.bsabor);
        binfonew = (Button) findViewById(R.id.bmoskaf);
        bshgatknew = (Button) findViewById(R.id.bshoga);
        share = (Button) findViewById(R.id.share);
        sgl = (Button) findViewById(R.id.sgl);
        sgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), signin.class);
                startActivity(searchs);
                  }
        });





        // Each trait button passes one index, 0 to 6 in this order, both as the "num" extra and to
        // set_which_test. For example, badelnew sends 1 through both.
        bhakemnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",0);
                for_num.set_which_test(0);
                startActivity(searchs)
;
            }
        });
        badelnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",1);
                for_num.set_which_test(1);
                startActivity(searchs)
                ;
            }
        });
        bkarermnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",2);
                for_num.set_which_test(2);
                startActivity(searchs)
;
            }
        });
        bmodahynew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",3);
                for_num.set_which_test(3);
                startActivity(searchs)
;
            }
        });
        bkeadtknew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",4);
                for_num.set_which_test(4);
                startActivity(searchs)
;
            }
        });
        bsprknew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",5);
                for_num.set_which_test(5);
                startActivity(searchs)
;
            }
        });
        bshgatknew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), mas_QuizFunActivity.class);
                searchs.putExtra("num",6);
                for_num.set_which_test(6);
                startActivity(searchs)
;
            }
        });
          // The info button uses index 7 but opens introtest instead of mas_QuizFunActivity.
          binfonew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchs = new Intent(getApplicationContext(), introtest.class);
                searchs.putExtra("num",7);
                for_num.set_which_test(7);
                startActivity(searchs)
;
            }
        });




        hakem = (TextView) findViewById(R.id.hakem);
        adel = (TextView) findViewById(R.id.adel);
        karerm = (TextView) findViewById(R.id.karem);
        modahy= (TextView) findViewById(R.id.modahy);
        keadtk = (TextView) findViewById(R.id.keadtk);
        sprk = (TextView) findViewById(R.id.sprk);
        shgatk = (TextView) findViewById(R.id.shgatk);
        info = (TextView) findViewById(R.id.info);
// The scores are read only during onCreate. Coming back to an existing instance shows the values
// from when it was created until the activity is rebuilt.
hakemnew= for_num.get_hakename();
         adelnew= for_num.get_adelname();
         karermnew= for_num.get_karemname();
        modahynew= for_num.get_modahyname();
         keadtknew= for_num.get_keadatkname();
         sprknew= for_num.get_sprkname();
         shgatknew= for_num.get_shgname();
         infonew= for_num.get_infoname();
        // Each value is shown with a leading percent sign, so a stored "75" appears as "%75".
        hakem.setText("%"+hakemnew);
        adel.setText("%"+adelnew);
        karerm.setText("%"+karermnew);
        modahy.setText("%"+modahynew);
        keadtk.setText("%"+keadtknew);
        sprk.setText("%"+sprknew);
        shgatk.setText("%"+shgatknew);
        info.setText("%"+infonew);
        // The share text is built from the eight strings captured in onCreate, each labelled and
        // placed on its own line. It is sent as text/plain through a chooser so the user picks the
        // receiving app.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "طبقا للاختبارات التى اجتازتها انت فهذه هى نتائجك الدقيقة\n حكمتك %"+ hakemnew +"\n"+" عدلك %"+adelnew+"\n"+" كرمك %"+karermnew+"\n"+" تضحيتك %"+modahynew+"\n"+" قيادتك %"+keadtknew+"\n"+" صبرك %"+sprknew+"\n"+" شجاعتك %"+shgatknew+"\n"+" ثقافتك %"+infonew+"\n"+"\n"+"اجتاز انت ايضا جميع هذه الفحوصات من خلال تحميل التطبيق مجانا"+"\n"+"https://play.google.com/store/apps/details?id=fenvilix.com.ksselsahababsh";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        loadAdAndStartTimer();
    }

    /**
     * Cancels any existing countdown before replacing it, so only one timer ever updates
     * mTimerMilliseconds and mTimerIsRunning.
     */
    private void createTimer(long milliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // The tick interval equals TIMER_LENGTH_MILLISECONDS, so a countdown of that length gets
        // at most one tick before onFinish.
        mCountDownTimer = new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Once this runs, onResume no longer restarts the timer.
                mTimerIsRunning = false;
            }
        };
    }
    @Override
    public void onResume() {
        super.onResume();
            // Restarts only a countdown that was stopped by onPause before it finished. For
            // example, a pause with 30 ms left restarts it for 30 ms.
            if (mTimerIsRunning) {
           resumeTimer(mTimerMilliseconds);
        }

    }
    @Override
    public void onPause() {
        // Assumes onCreate has already run loadAdAndStartTimer, which creates the timer; otherwise
        // this would be null.
        mCountDownTimer.cancel();
        super.onPause();
    }

    /**
     * show() returns before the ad is closed, so whish is set in time for onAdClosed. Without a
     * loaded ad, the else branch opens the same screen that the listener opens for whish 0.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish = 0;
        }else {
            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs)
            ;
        }

    }
    private void showInterstitial1() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish = 1;
        }else {
            Intent searchs = new Intent(getApplicationContext(), H_MainActivity.class);
            searchs.putExtra("numper_", 0);
            startActivity(searchs);
        }

    }
    private void showInterstitial2() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish = 2;
        }else {
            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs)
            ;
        }

    }
    private void showInterstitial3() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish = 3;
        }else {
            Intent searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs)
            ;
        }

    }
    private void showInterstitial4() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish = 4;
        }else {
            Intent searchs = new Intent(getApplicationContext(), knowMyActivity.class);
            searchs.putExtra("num",1);
            startActivity(searchs)
            ;
        }

    }
    /**
     * The isLoading and isLoaded checks stop a second request while one is pending or an ad is
     * waiting. The timer restarts on every call either way.
     */
    private void loadAdAndStartTimer() {
        // Request a new ad if one isn't already loaded.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }
    /**
     * Sets the running flag and the remaining time before the timer starts, so a pause right after
     * this call still sees a consistent state.
     */
    private void resumeTimer(long milliseconds) {
        // Create a new timer for the correct length and start it.
        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }




    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above Main_Page if it is already in the task.
     * super.onBackPressed then finishes this screen.
     */
    @Override
    public void onBackPressed()
    {
        Intent searchs = new Intent(getApplicationContext(), Main_Page.class);
        searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(searchs);
        super.onBackPressed();
    }
}
