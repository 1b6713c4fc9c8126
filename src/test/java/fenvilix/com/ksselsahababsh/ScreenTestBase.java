package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Walks the app's screens as a user does: each screen is opened with the intent the one before started. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * This reads the same values the screens store through their own director instances.
     */
    final director state = new director();

    @Before
    public void clearDirector() {
        // frames advance the clock only when a test idles, so timed reveals can be watched step by step
        ShadowChoreographer.setPaused(true);
        // Every field is reset so one test's stored name, row or results cannot leak into the next
        // test.
        state.set_num(0);
        state.set_row(0);
        state.set_name("");
        state.set_hakename("");
        state.set_adelname("");
        state.set_karemname("");
        state.set_modahyname("");
        state.set_keadatkname("");
        state.set_sprkname("");
        state.set_shgname("");
        state.set_infoname("");
    }

    static void idle(long millis) {
        // This advances the main looper clock and runs the timers that fall due within the span,
        // in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so its views and listeners
        // are ready.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the last action started; fails unless it opens the given screen. */
    static Intent started(Activity from, Class<?> screen) {
        // Each call takes one start off the queue. A start left unchecked earlier makes this check
        // fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks a view and opens the screen it starts. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return open(screen, started(from, screen));
    }

    /** Opens the menu, lets its buttons appear and taps one. */
    static <T extends Activity> T fromMenu(int button, Class<T> screen) {
        chooseing menu = open(chooseing.class);
        idle(100);
        // The menu buttons are hidden until its 100 ms timer fires, and only then can they be
        // tapped.
        return tap(menu, button, screen);
    }
}
