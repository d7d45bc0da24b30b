/*
 * Loads a remote news page into a WebView, keeps a progress bar visible until the first page
 * finishes, and provides the action-bar menu shared by the other screens. onCreate binds the
 * WebView and bar, installs the inner WebViewClient and then requests the page. The client keeps
 * followed links in the same view and hides the bar from onPageFinished. The menu handler starts
 * the chosen screen by explicit Intent, and every entry except about and privacy first checks
 * connectivity and shows a long toast when offline.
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

public class Latest extends AppCompatActivity {
    private WebView mWebView;
    /**
     * Shared between the activity and its inner client; assigned in onCreate before the page load
     * that leads to onPageFinished hiding it.
     */
    ProgressBar pbar;


    /**
     * Returns true only if the connectivity service reports an active network that is connected; a
     * null result means false.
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

        setContentView(R.layout.latest);
        mWebView = findViewById(R.id.web_view);
        // The bar must be bound before loading starts, since the client dereferences it when the
        // page finishes.
        pbar = findViewById(R.id.pgBar2);
        // Installing the client before loadUrl makes sure the first page's finish callback reaches
        // it.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setBuiltInZoomControls(true);
        // The request is asynchronous; the bar stays visible until onPageFinished runs.
        mWebView.loadUrl("http://www.school-site.example/news.php");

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
        // Every handled id returns true, so the click is consumed even when only the toast
        // appears.
        if (id == R.id.action_contactus) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Latest.this, Contactus.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_privacy) {
            Intent i = new Intent(Latest.this, Privacy.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_aboutus) {
            Intent i = new Intent(Latest.this, Aboutus.class);
            startActivity(i);
            return true;
        } else if (id == R.id.action_teachers) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Latest.this, Teachers.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_gallery) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Latest.this, Gallery.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_students) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Latest.this, Resources.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_parents) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Latest.this, Parents.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_news) {
            if (isNetworkAvailable() == true) {
                // Picking news here starts a new Latest instance on top of this one, fetching the
                // page again, only when connected.
                Intent i = new Intent(Latest.this, Latest.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        } else if (id == R.id.action_external) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Latest.this, External.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }

        // Unhandled ids fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    // Keeps navigation inside the WebView and hides the progress bar once a page has loaded.
    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, final String url, final Bitmap favicon) {
            // Only delegates; nothing re-shows the bar, so later page loads run without it.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                final String url) {
            // Returning true after loading the link here keeps navigation in this WebView and
            // stops the WebView from handling the same link a second time.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            // Called for each finished page; once GONE, later calls leave it hidden and the bar
            // takes no layout space.
            pbar.setVisibility(View.GONE);
        }

    }

}
