/*
 * Lists seven table rows that each open mas_QuizFunActivity with a quiz number from 0 to 6,
 * putting an interstitial ad in front when one is loaded. onCreate makes one ad request and then
 * wires each row. With an ad ready, a row shows the ad and stores its number in the static whish;
 * otherwise it starts the quiz directly. The inner ToastAdListener's onAdClosed reads whish and
 * opens that quiz, so the ad path and the direct path reach the same number. Rows map as live 0,
 * says 1, miracle 2, learn 3, know_2 4, blast 5, last 6.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class know extends Activity {
    TableRow know_2;
    TableRow learn;
	director for_num=new director();
    TableRow says;
    TableRow miracle;
    TableRow live;
	TableRow blast;
	TableRow last;
    TextView know1;
    TextView learn1;
    TextView miracle1;
    TextView says1;
    TextView live1;
	TextView blast1;
	TextView last1;
    Animation anim;
    private InterstitialAd mInterstitial;
    private Button mShowButton;
    /**
     * Static, so every instance of this activity shares it. It holds the quiz number from 0 to 6
     * that the closing ad should open, and is separate from introtest.whish.
     */
    static int whish=0;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
        setContentView(R.layout.know);
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_interstatial));
        // The only ad request in this class; it is made before the listener below is attached.
        mInterstitial.loadAd(new AdRequest.Builder().build());
        // Both overrides only call the ToastAdListener versions, so the ad behaviour comes from
        // ToastAdListener.
        mInterstitial.setAdListener(new ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

        });
        anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // Replaces the alpha animation loaded on the line above.
        anim = AnimationUtils.loadAnimation(this, R.anim.down);
  
  // Each id must exist in the know layout; otherwise findViewById returns null and setting that
  // row's listener fails.
  know_2=(TableRow)findViewById(R.id.know);
  learn=(TableRow)findViewById(R.id.learn);
  says=(TableRow)findViewById(R.id.says);
  miracle=(TableRow)findViewById(R.id.miracle);
  live=(TableRow)findViewById(R.id.live);
  blast=(TableRow)findViewById(R.id.blast);
  last=(TableRow)findViewById(R.id.last);
  Typeface.createFromAsset(getApplicationContext().getAssets(),"islamic.ttf");

     live.setOnClickListener(new View.OnClickListener() {

       @Override
       public void onClick(View view) {
           // Example: with a loaded ad, the ad is shown and whish becomes 0, so onAdClosed opens
           // num 0. Otherwise quiz 0 starts at once with no ad.
           if (mInterstitial.isLoaded()) {
               mInterstitial.show();
            whish=0;
           }
           else{
               Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
               searchs.putExtra("num",0);
               startActivity(searchs);
           }

            }

     });   
    says.setOnClickListener(new View.OnClickListener() 
    {
        
     @Override
     public void onClick(View view) {
         if (mInterstitial.isLoaded()) {
             mInterstitial.show();
            whish=1;
         }
         else{
             Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
             searchs.putExtra("num",1);
             startActivity(searchs);
         }


            }
    });
  miracle.setOnClickListener(new View.OnClickListener() 
  {
        
   @Override
   public void onClick(View view) {
       if (mInterstitial.isLoaded()) {
           mInterstitial.show();
            whish=2;
       }
       else{
           Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
           searchs.putExtra("num",2);
           startActivity(searchs);
       }

        }
  });
  learn.setOnClickListener(new View.OnClickListener() 
  {
        
   @Override
   public void onClick(View view) {
       if (mInterstitial.isLoaded()) {
           mInterstitial.show();
            whish=3;
       }
       else{
           Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
           searchs.putExtra("num",3);
           startActivity(searchs);
       }

        }
  });


  // know_2 sends 4, not 0; each row's number follows the mapping set by these listeners, not the
  // order of the layout.
  know_2.setOnClickListener(new View.OnClickListener() 
  {
        
   @Override
   public void onClick(View view) {
       if (mInterstitial.isLoaded()) {
           mInterstitial.show();
            whish=4;

       }
       else{
           Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
           searchs.putExtra("num",4);
           startActivity(searchs);
       }
        }
  });
        blast.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=5;

                }
                else{
                    Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                    searchs.putExtra("num",5);
					startActivity(searchs);
}
            }
        });

        last.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=6;

                }
                else{
                    Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                    searchs.putExtra("num",6);
					startActivity(searchs);
				}
            }
        });




 }


    /**
     * A non-static inner class, so getApplicationContext and startActivity in onAdClosed act on
     * the enclosing know activity.
     */
    public class ToastAdListener extends AdListener {

        private Context mContext;

        public ToastAdListener(Context context) {
            mContext = context;
        }

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            switch (errorCode) {
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            // The seven checks differ only in the number, and each puts the value of whish into
            // "num". A whish outside 0 to 6 opens nothing.
            if(whish==0){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",0);
                startActivity(searchs);
            }
            if(whish==1){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",1);
                startActivity(searchs);
            }
            if(whish==2){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",2);
                startActivity(searchs);
            }
            if(whish==3){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",3);
                startActivity(searchs);
            }
            if(whish==4){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",4);
                startActivity(searchs);
            }
            if(whish==5){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",5);
                startActivity(searchs);
            }
            if(whish==6){
                Intent searchs = new Intent(getApplicationContext(),mas_QuizFunActivity.class);
                searchs.putExtra("num",6);
				startActivity(searchs);
            }
        }

        @Override
        public void onAdLeftApplication() {
        }
    }

}
