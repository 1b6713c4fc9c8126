// Plain stand-in for the Android support library (not served here): an AppCompatActivity is an Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly; the library's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
