/*
 * Loads a remote page into a WebView with built-in zoom controls and offers the shared action-bar
 * menu for moving to the other screens. Unlike the screens that install their own WebViewClient,
 * onCreate here sets none and binds no progress bar, so the WebView's default link handling
 * applies. Menu selections start their target activities via explicit Intents. A connectivity
 * check runs before every entry except about and privacy, and when it fails a long toast is shown
 * and nothing is started.
 */
package valvadex.ai_emsvvmhs.apluseducare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class External extends AppCompatActivity {
    private LinearLayout mRootLayout;
    private Context mContext;
    private Activity mActivity;

    private WebView mWebView;


    /**
     * Gives true only for a non-null active network that reports connected, so a missing network
     * yields false instead of an exception.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnected()) {
            isAvailable = true;
        }


        return isAvailable;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain the web_view id; if it is absent, findViewById returns null and
        // the settings call below would throw.
        setContentView(R.layout.external);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Called from onCreate, so the page is fetched again each time the activity is created,
        // including after a configuration change such as rotation, since no WebView state is
        // restored.
        mWebView.loadUrl("http://school-site.example/db/external.php");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Network-gated branches still return true when they only toast, so the framework never
        // falls through to default handling for these ids.
        if (id == R.id.action_contactus) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(External.this, Contactus.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_aboutus) {
            Intent i = new Intent(External.this, Aboutus.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_teachers) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(External.this, Teachers.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_privacy) {
            Intent i = new Intent(External.this, Privacy.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_gallery) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(External.this, Gallery.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_students) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(External.this, Resources.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_parents) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(External.this, Parents.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_news) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(External.this, Latest.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_external) {
            if (isNetworkAvailable() == true) {
                // Selecting this screen's own entry starts a new External instance on the back
                // stack, which fetches the page again.
                Intent i = new Intent(External.this, External.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }

        // Any other id goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
