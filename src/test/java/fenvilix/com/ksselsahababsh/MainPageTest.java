/*
 * Checks Main_Page's staggered reveal: enter appears after 100 ms and profile only after 500 ms
 * more. Then enter must open the menu and profile must open the profile screen.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class MainPageTest extends ScreenTestBase {
    @Test
    public void buttonsAppearWhenTheTimerEndsAndOpenTheirScreens() {
        Main_Page main = open(Main_Page.class);
        View enter = main.findViewById(R.id.enter);
        View profileButton = main.findViewById(R.id.profile);
        assertEquals(View.INVISIBLE, enter.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals(View.INVISIBLE, profileButton.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, profileButton.getVisibility());

        enter.performClick();
        started(main, chooseing.class);
        profileButton.performClick();
        started(main, profile.class);
    }
}
