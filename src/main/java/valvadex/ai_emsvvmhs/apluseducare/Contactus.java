/*
 * Loads a remote contact page into a WebView and offers the same action-bar menu as the other
 * screens. onCreate binds the WebView and progress bar from the layout, installs the inner
 * WebViewClient and then starts the page load. That client keeps followed links in the same
 * WebView and hides the progress bar when a page finishes, so the activity and its client share
 * the pbar field. Menu selections open other screens through explicit Intents, checking
 * connectivity first for every entry except about and privacy.
 */
package valvadex.ai_emsvvmhs.apluseducare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

public class Contactus extends AppCompatActivity {
    private WebView mWebView;
    /**
     * Shared with the inner client, which hides it in onPageFinished, so it must be assigned
     * before the first page can finish loading.
     */
    ProgressBar pbar;
    /**
     * False when there is no active network or it is not connected, true otherwise; checked fresh
     * on each menu tap.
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

        setContentView(R.layout.contactus);
        mWebView = findViewById(R.id.web_view);
        // pbar is looked up before the client is installed and the load starts, because
        // onPageFinished dereferences it.
        pbar = findViewById(R.id.pgBar2);
        // The client has to be set before loadUrl so that callbacks for the first page reach it.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setBuiltInZoomControls(true);
        // The load runs asynchronously: onCreate returns before the page arrives, and the progress
        // bar stays visible until onPageFinished runs.
        mWebView.loadUrl("http://school-site.example/contact.php");

    }


    // Keeps navigation inside the WebView and hides the progress bar once a page has loaded.
    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, final String url, final Bitmap favicon) {
            // Only delegates to the default, so the progress bar is never shown again here; once
            // hidden it stays hidden for later pages.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                final String url) {
            // Returning true tells the WebView the link has been handled, and the loadUrl call
            // above loads it in this same view instead of handing it elsewhere.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including later navigations; setting GONE again has no
            // further effect and also frees the bar's space in the layout.
            pbar.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Each handled branch returns true, including when only the toast is shown, so the click
        // counts as consumed either way.
        if (id == R.id.action_contactus) {
            if (isNetworkAvailable() == true) {
                // Choosing contact from this screen starts another copy of it, which loads the
                // page again from scratch.
                Intent i = new Intent(Contactus.this, Contactus.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_privacy) {
            Intent i = new Intent(Contactus.this, Privacy.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_aboutus) {
            Intent i = new Intent(Contactus.this, Aboutus.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_teachers) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Contactus.this, Teachers.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_gallery) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Contactus.this, Gallery.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_students) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Contactus.this, Resources.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_parents) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Contactus.this, Parents.class);
                startActivity(i);
            } else {

                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_news) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Contactus.this, Latest.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_external) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Contactus.this, External.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }

        // Ids not matched above are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
