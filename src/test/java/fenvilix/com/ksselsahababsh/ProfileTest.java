/*
 * Tests the profile screen with director's eight result fields set to 10 through 80. Each value
 * must be shown with a leading percent sign, and each must appear in the shared text as label,
 * space, percent and newline. A second test checks that the seven trait buttons open and record
 * tests 0 to 6, that bmoskaf opens the knowledge intro, and that sgl opens name entry.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

public class ProfileTest extends ScreenTestBase {
    @Test
    public void showsAndSharesTheEightPercentages() {
        state.set_hakename("10");
        state.set_adelname("20");
        state.set_karemname("30");
        state.set_modahyname("40");
        state.set_keadatkname("50");
        state.set_sprkname("60");
        state.set_shgname("70");
        state.set_infoname("80");
        profile screen = open(profile.class);
        int[] fields = {R.id.hakem, R.id.adel, R.id.karem, R.id.modahy, R.id.keadtk, R.id.sprk, R.id.shgatk, R.id.info};
        String[] labels = {"حكمتك", "عدلك", "كرمك", "تضحيتك", "قيادتك", "صبرك", "شجاعتك", "ثقافتك"};
        // With no name stored, profile starts name entry as it opens; that intent is consumed here
        // so that the next started intent is the share chooser.
        started(screen, signin.class);

        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        for (int i = 0; i < fields.length; i++) {
            // Field i was set to (i + 1) * 10, so index 0 expects "%10" and index 7 expects "%80".
            String percent = "%" + (i + 1) * 10;
            assertEquals(percent, ((TextView) screen.findViewById(fields[i])).getText().toString());
            assertTrue(shared, shared.contains(labels[i] + " " + percent + "\n"));
        }
    }

    @Test
    public void traitButtonsOpenTheirTestsKnowledgeOpensTheIntroAndSglOpensNameEntry() {
        profile screen = open(profile.class);
        started(screen, signin.class);
        int[] buttons = {R.id.bhakem, R.id.badel, R.id.bkarem, R.id.bmodahy, R.id.bkeady, R.id.bsabor, R.id.bshoga};
        for (int test = 0; test < buttons.length; test++) {
            screen.findViewById(buttons[test]).performClick();
            assertEquals(test, started(screen, mas_QuizFunActivity.class).getIntExtra("num", -1));
            assertEquals(test, state.get_which_test());
        }
        screen.findViewById(R.id.bmoskaf).performClick();
        started(screen, introtest.class);
        screen.findViewById(R.id.sgl).performClick();
        started(screen, signin.class);
    }
}
