package valvadex.ai_emsvvmhs.apluseducare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen for the privacy layout, the app's privacy text. The menu opens it without any
 * connectivity check.
 */
public class Privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);

    }
}
