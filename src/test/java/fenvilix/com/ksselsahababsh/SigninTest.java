/*
 * Tests name entry together with profile. A name typed after the first profile visit is greeted,
 * and profile stops asking for it. A placeholder or empty name sends profile back to name entry.
 */
package fenvilix.com.ksselsahababsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

public class SigninTest extends ScreenTestBase {
    /** Types a name in name entry and opens the profile that saving it starts. */
    static profile save(signin entry, String name) {
        // A null name leaves the field as it is, so its preset text is what gets saved.
        if (name != null) ((EditText) entry.findViewById(R.id.username)).setText(name);
        entry.findViewById(R.id.save_name).performClick();
        Intent intent = started(entry, profile.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return open(profile.class, intent);
    }

    @Test
    public void firstRunAsksForTheNameAndProfileGreetsIt() {
        Main_Page main = open(Main_Page.class);
        // 1000 ms covers both of Main_Page's reveal delays, so the profile button can be tapped.
        idle(1000);
        profile first = tap(main, R.id.profile, profile.class);
        signin entry = open(signin.class, started(first, signin.class));

        profile greeted = save(entry, "سارة");
        assertEquals("سارة مرحبا بك ", ((TextView) greeted.findViewById(R.id.name)).getText().toString());
        // Nothing started means profile no longer asks for the name.
        assertNull(shadowOf(greeted).getNextStartedActivity());
    }

    @Test
    public void aPlaceholderOrEmptyNameIsAskedForAgain() {
        started(open(profile.class), signin.class);

        profile placeholder = save(open(signin.class), null);
        // The untouched field saves its placeholder text, which profile treats as no name.
        assertEquals("اكتب اسمك هنا", state.get_name());
        started(placeholder, signin.class);

        profile empty = save(open(signin.class), "");
        started(empty, signin.class);
        assertEquals("", ((TextView) empty.findViewById(R.id.name)).getText().toString());
    }
}
