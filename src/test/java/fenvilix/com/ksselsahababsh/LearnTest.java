/*
 * Follows row 3 of the learn list into the learn screen and checks its three texts. It also checks
 * that the screen's test button opens trait test 3, and that the send button puts a SEND intent
 * with the typed situation inside a chooser. Finally, back must return to the list.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

public class LearnTest extends ScreenTestBase {
    @Test
    public void rowThreeShowsItsCompanionOpensItsTestAndMailsTheTypedSituation() {
        ListViewAndroidExample list = ListTest.list(R.id.lernhim);
        ListTest.tapRow(list, 3);
        // The learn screen is built from the intent that the list tap actually started, so it
        // receives whatever that tap put into the intent.
        learn screen = open(learn.class, started(list, learn.class));
        assertEquals("على بن ابى طالب", ((TextView) screen.findViewById(R.id.name_of_prophet)).getText().toString());
        assertEquals(" الفداء والتضحية والبطولة", ((TextView) screen.findViewById(R.id.first_famous)).getText().toString());
        assertEquals("اختبر مدى تضحيتك", ((TextView) screen.findViewById(R.id.test_first_famous)).getText().toString());

        screen.findViewById(R.id.test_first_famous).performClick();
        assertEquals(3, started(screen, mas_QuizFunActivity.class).getIntExtra("num", -1));

        ((EditText) screen.findViewById(R.id.tell_us_here)).setText("موقف تعلمت منه");
        screen.findViewById(R.id.send_situation).performClick();
        // The chooser carries the mail intent as EXTRA_INTENT, which is unpacked below.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("موقف تعلمت منه", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        screen.onBackPressed();
        started(screen, ListViewAndroidExample.class);
    }
}
