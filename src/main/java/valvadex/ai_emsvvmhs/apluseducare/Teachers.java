package valvadex.ai_emsvvmhs.apluseducare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the teachers page in a WebView with zoom controls. The menu opens this screen only when a
 * connection is reported.
 */
public class Teachers extends AppCompatActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.teachers);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.loadUrl("http://school-site.example/teachers.php");

    }
}
