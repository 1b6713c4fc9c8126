/*
 * Shows one of several fixed string lists in a ListView, chosen by the value state.get_num()
 * returns while onCreate runs, and sends taps on to SingleItemView or learn, sometimes through an
 * interstitial ad first. A tap stores its position in row and through state.set_row, then
 * showInterstitial or showInterstitial100 either shows a loaded ad or starts the next activity at
 * once. When a shown ad is closed, onAdClosed starts that activity instead. loadAdAndStartTimer
 * requests an ad when none is loading or loaded, hides the list and starts a short CountDownTimer
 * whose onFinish makes the list visible again. onPause cancels that timer, and onResume restarts
 * it from the time left if it had not finished.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ListViewAndroidExample extends Activity {
    ListView listView;
    ArrayAdapter<String> adapter;
    Typeface font;
    private InterstitialAd mInterstitialAd;
    /**
     * Each activity instance creates its own director. Every choice of list and target screen in
     * this class is made from what its get_num() returns.
     */
    director state=new director();
    /**
     * The countdown lasts 50 ms, and createTimer uses the same 50 ms tick interval. onFinish
     * therefore fires after about one tick, which makes the list visible almost immediately after
     * loadAdAndStartTimer().
     */
    private static final long TIMER_LENGTH_MILLISECONDS = 50;
    /**
     * Set to true by resumeTimer and back to false only in onFinish. onResume reads it to decide
     * whether the countdown still has to be finished.
     */
    private boolean mTimerIsRunning;
    /**
     * Holds the time left as reported by the last onTick, so a pause with 20 ms left makes
     * onResume call resumeTimer(20) rather than restart the full 50 ms.
     */
    private long mTimerMilliseconds;
    /**
     * The last tapped list position. showInterstitial and showInterstitial100 read this field
     * rather than a parameter, so it must be set before either is called.
     */
    int row=0;
    private CountDownTimer mCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_android_example);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        // Continue when the ad is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            // This runs after the user dismisses the ad. loadAdAndStartTimer() comes first so that
            // a fresh ad is requested and the list is hidden again before the next screen opens.
            // The target screen is then chosen from the same get_num() value that chose the list
            // contents.
            @Override
            public void onAdClosed() {
                loadAdAndStartTimer();
                // Values 1, 3, 5 and 2 all lead to SingleItemView, and 100 leads to learn. For any
                // other value, closing the ad opens nothing and the user stays on this list.
                if(state.get_num()==1 || state.get_num()==3 || state.get_num()==5)
                {
                    Intent searchs = new Intent(getApplicationContext(), SingleItemView.class);
                    startActivity(searchs);
                }
                if(state.get_num()==2)
                {
                    Intent searchs = new Intent(getApplicationContext(), SingleItemView.class);
                    startActivity(searchs);
                }
                if(state.get_num()==100)
                {
                    Intent searchs = new Intent(getApplicationContext(), learn.class);
                    startActivity(searchs);
                }
            }
        });

        listView = (ListView) findViewById(R.id.list);

        // All arrays are built on every onCreate, but only the one matching get_num() backs the
        // adapter. A row's index in that array is the position later passed to set_row.
        String[] livesNames = new String[] {"خبيب بن عدى","على بن ابى طالب","الامام على",
                "عبدالله بن عمرو بن العاص","عبدالله بن الزبير","عمّار بن ياسر",
                "عبد الرحمن بن عوف","عبدالله بن مسعود","عمرو بن العاص","عمرو بن الجموح",
                "عمر بن الخطاب","عمر بن الخطاب 2","عمر بن الخطاب 3","خالد بن الوليد"
                ,"خباب بن الأرت","جعفر بن أبي طالب","حمزة بن عبد المطلب","حذيفة بن اليمان",
                "أبو بكر الصديق" ,"أبو هريرة","أبو ذر الغفاري","أبوالدرداء","أبيّ بن كعب",
                "\u0627\u0644\u062d\u0633\u0646 \u0628\u0646 \u0639\u0644\u064a","أسامة بن زيد","البراء بن مالك","المقداد بن عمرو" ,"القعقاع بن عمرو التميمي"
                ,"الزبير بن العوّام" ,"بلال بن رباح","سعد بن أبي وقاص","سعد بن معاذ","سعيد بن عامر"
                ,"سلمة بن الأكوع" ,"سالم مولى أي حذيفة","زيد بن الخطاب","معاذ بن جبل","صهيب بن سنان"
                ,"عثمان بن عفان"};

        String[] miraclesNames = new String[] {"مقدمة",
                "\u0627\u0636\u0627\u0621\u0629 \u0639\u0635\u0627 \u0623\u064f\u0633\u064e\u064a\u0652\u062f\u064e \u0628\u0652\u0646\u064e \u062d\u064f\u0636\u064e\u064a\u0652\u0631\u064d"
                ,"خالد بن الوليد","خبيب بن عدي","عباد بن بشر","عمر بن الخطاب","\u0639\u064f\u0645\u064e\u0631\u064e \u0631\u064e\u0636\u0650\u064a\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0639\u064e\u0646\u0652\u0647\u064f",
                "عمران بن حصين","\u0644 \u0633\u064e\u064a\u0652\u062f\u0650 \u0628\u0652\u0646\u0650 \u062d\u064f\u0636\u064e\u064a\u0652\u0631\u064d","\u0647\u0650\u0634\u064e\u0627\u0645 \u0628\u0652\u0646 \u0639\u064f\u0631\u0652\u0648\u064e\u0629\u064e"
        };


        String[] learnNames = new String[] {"ابو بكر الصديق","عمر بن الخطاب","عثمان بن عفان",
                "على بن ابى طالب","عمرو بن العاص","بلال بن رباح","\u062e\u0627\u0644\u062f \u0628\u0646 \u0627\u0644\u0648\u0644\u064a\u062f\u064f"};


        String[] shortLivesNames = new String[] {"أبو عبيدة بن الجراح","على بن ابى طالب","انس بن مالك",
                "بلال بن رباح","أبو هريرة","عبد الرحمن بن عوف","عمر بن الخطاب","عثمان بن عفان"
                ,"سعد بن ابى وقاص",
                "سعيد بن زيد","طلحة بن عبدالله","الزوبير بن العوام"};
        String[] tenParadesNames = new String[] {"ابو بكر الصديق","عمر بن الخطاب","عثمان بن عفان",
                "على بن ابى طالب","سعد بن ابى وقاص","سعيد بن زيد","طلحة بن عبدالله",
                "الزوبير بن العوام","عبد الرحمن بن عوف","أبو عبيدة بن الجراح"};
        String[] alphaLetters = new String[] {"أ","ب","ت","ث","ج","ح","\u062e\u064f","د","ذ","ر","ز","س","ش"
                ,"\u0635\u064f","ض","ط","ظ","ع","ف","ق","ك","ل","م","ن","ه","\u0648\u064f","\u0649\u064f"};
        String[] starsNames = new String[] {"ابو بكر الصديق","عمر بن الخطاب","عثمان بن عفان",
                "على بن ابى طالب","عمرو بن العاص","بلال بن رباح","\u062e\u0627\u0644\u062f \u0628\u0646 \u0627\u0644\u0648\u0644\u064a\u062f\u064f"};

        // The typeface is loaded once here and shared by every getView override below, instead of
        // being read from assets for each row.
        font= Typeface.createFromAsset(getApplicationContext().getAssets(), "islamic.ttf");
        // The ifs are separate, not chained, and each calls get_num() again. Each one wraps a
        // different array in the same getView override, which applies the custom font to the
        // R.id.country TextView.
        if(state.get_num()==1) {
            adapter = new ArrayAdapter<String>(this,
                    R.layout.listview_item, R.id.country, livesNames){
                @Override

                public View getView(int position, View convertView, ViewGroup parent) {
                    // super.getView reuses convertView when one is given and fills in the row
                    // text. Setting the typeface on every call means recycled rows also end up
                    // with the custom font.
                    View view = super.getView(position, convertView, parent);
                    TextView myTextView = (TextView) view.findViewById(R.id.country);
                    myTextView.setTypeface(font);
                    return view;
                }
            };
            }
            if(state.get_num()==2) {
                adapter = new ArrayAdapter<String>(this,
                        R.layout.listview_item, R.id.country, miraclesNames){
                    @Override

                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView myTextView = (TextView) view.findViewById(R.id.country);
                        myTextView.setTypeface(font);
                        return view;
                    }
                };
                }
        if(state.get_num()==3) {
            adapter = new ArrayAdapter<String>(this,
                    R.layout.listview_item, R.id.country, shortLivesNames){
                @Override

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myTextView = (TextView) view.findViewById(R.id.country);
                    myTextView.setTypeface(font);
                    return view;
                }
            };
        }
        if(state.get_num()==4) {
            adapter = new ArrayAdapter<String>(this,
                    R.layout.listview_item, R.id.country, tenParadesNames){
                @Override

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myTextView = (TextView) view.findViewById(R.id.country);
                    myTextView.setTypeface(font);
                    return view;
                }
            };
        }
        if(state.get_num()==5) {
            adapter = new ArrayAdapter<String>(this,
                    R.layout.listview_item, R.id.country, alphaLetters){
                @Override

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myTextView = (TextView) view.findViewById(R.id.country);
                    myTextView.setTypeface(font);
                    return view;
                }
            };
        }
        if(state.get_num()==6) {

            adapter = new ArrayAdapter<String>(this,
                    R.layout.listview_item, R.id.country, starsNames){
                @Override

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myTextView = (TextView) view.findViewById(R.id.country);
                    myTextView.setTypeface(font);
                    return view;
                }
            };
        }
        if(state.get_num()==100) {

            adapter = new ArrayAdapter<String>(this,
                    R.layout.listview_item, R.id.country, learnNames){
                @Override

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView myTextView = (TextView) view.findViewById(R.id.country);
                    myTextView.setTypeface(font);
                    return view;
                }
            };
        }

        // If get_num() matched none of the blocks above, adapter is still null at this point.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Copied into the field because the show methods and the mode branches below read
                // row, not position.
                row=position;
                // set_row receives the tapped position before the mode-specific branches run. The
                // branches and the show methods set the same value again.
                state.set_row(position);

                                // In mode 100, showInterstitial100 shows a loaded ad on any tap.
                                // The other modes show one only at certain positions.
                                if(state.get_num()==100)
                {
                    row=position;
                    state.set_row(position);
                    showInterstitial100();
                }
                                if(state.get_num()==1)
                {
                    state.set_row(row);
                    showInterstitial();
                }
                if(state.get_num()==2)
                {
                    state.set_row(row);
                    showInterstitial();
                }
                if(state.get_num()==3)
                {
                    state.set_row(row);
                    showInterstitial();
                }
                if(state.get_num()==5)
                {
                    state.set_row(row);
                    showInterstitial();
                }
            }
            });

        // Called last, after the list and adapter exist, because loadAdAndStartTimer() hides
        // listView and creates the timer that onPause cancels.
        loadAdAndStartTimer();

    }
    private void createTimer(long milliseconds) {
        // Cancelling the previous timer first means only one countdown ever drives
        // mTimerIsRunning and the list visibility. Without it, an older timer could reveal the
        // list early.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // The countdown runs for the given milliseconds and ticks every TIMER_LENGTH_MILLISECONDS.
        // Constructing it does not start it, which is why resumeTimer calls start() afterwards.
        mCountDownTimer = new CountDownTimer(milliseconds, TIMER_LENGTH_MILLISECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Records the time left so that a pause in the middle of the countdown can resume
                // with the remaining time.
                mTimerMilliseconds = millisUntilFinished;

            }

            @Override
            public void onFinish() {
                mTimerIsRunning = false;

                // This is the only place in the class that makes the list visible again after
                // loadAdAndStartTimer hid it.
                listView.setVisibility(View.VISIBLE);



            }
        };
    }
    @Override
    public void onResume() {
        super.onResume();

        // A timer that has already finished leaves mTimerIsRunning false, so coming back to the
        // activity does not start a new countdown.
        if (mTimerIsRunning) {
            resumeTimer(mTimerMilliseconds);
        }
    }
    @Override
    public void onPause() {
        // mCountDownTimer is set by the loadAdAndStartTimer() call at the end of onCreate, so it is
        // non-null by the time the activity can pause.
        mCountDownTimer.cancel();

        super.onPause();
    }
    private void showInterstitial() {
        state.set_row(row);



        // The ad is shown only when it is loaded and the tapped position is 0, 10, 20, 30 or 39.
        // For example, tapping row 10 with an ad ready shows the ad, and onAdClosed opens
        // SingleItemView afterwards. Tapping row 11 opens SingleItemView straight away.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded() && (row==0 || row== 10||
                row==20 || row== 30 || row== 39)) {
            mInterstitialAd.show();
            state.set_row(row);
        } else {

            Intent searchs = new Intent(getApplicationContext(), SingleItemView.class);
            state.set_row(row);
            startActivity(searchs);
        }
    }
    private void showInterstitial100() {
        state.set_row(row);

        // Unlike showInterstitial, no position check is made here. Any tap shows the ad when it is
        // loaded, and otherwise learn opens directly.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded() ) {
            mInterstitialAd.show();
            state.set_row(row);
        } else {

            Intent searchs = new Intent(getApplicationContext(), learn.class);
            state.set_row(row);
            startActivity(searchs);
        }
    }
    private void loadAdAndStartTimer() {

        // Request a new ad if one isn't already loaded, hide the list, and kick off the timer.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            // A default AdRequest with no extra targeting. The isLoading/isLoaded check above
            // stops a second request while one is still pending or an ad is waiting to be shown.
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        listView.setVisibility(View.INVISIBLE);

        // The full countdown length is passed as the starting time, so every call restarts the 50
        // ms countdown from the beginning.
        resumeTimer(TIMER_LENGTH_MILLISECONDS);
    }
    private void resumeTimer(long milliseconds) {


        // Set before the timer is created, so onResume sees the countdown as running even if a
        // pause comes before the first tick.
        mTimerIsRunning = true;
        mTimerMilliseconds = milliseconds;

        // Create a new timer for the correct length and start it.
         createTimer(milliseconds);
        // createTimer only builds the CountDownTimer, so start() is needed here for onTick and
        // onFinish to run.
        mCountDownTimer.start();

    }
    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if chooseing is already in the task, the activities above
        // it are finished and it comes to the front. super.onBackPressed then finishes this
        // activity.
        Intent intent = new Intent(getApplicationContext(), chooseing.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

}
