/*
 * Takes the user's name. The save button writes the field's text to director through set_name,
 * reopens profile with CLEAR_TOP and finishes, so back does not return to this screen.
 */
package fenvilix.com.ksselsahababsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Name entry: the typed name is stored in director and greeted by profile.
 */
public class signin extends Activity {
    director for_num = new director();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin);
        final EditText username = (EditText) findViewById(R.id.username);
        Button save = (Button) findViewById(R.id.save_name);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is stored exactly as typed, even when it is empty; profile then decides
                // whether to ask for the name again.
                for_num.set_name(username.getText().toString());
                Intent searchs = new Intent(getApplicationContext(), profile.class);
                searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(searchs);
                finish();
            }
        });
    }
}
