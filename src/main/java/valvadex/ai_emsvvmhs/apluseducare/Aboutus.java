/*
 * Shows a static about screen from its layout and offers the action-bar menu that each screen in
 * this document inflates from the same menu resource. Choosing a menu item starts the matching
 * activity through an explicit Intent. Entries for web-backed screens first call
 * isNetworkAvailable, which asks the connectivity service for the active network, while the about
 * and privacy entries open without that check. When the check fails, a long toast asks the user to
 * retry and no activity is started.
 */
package valvadex.ai_emsvvmhs.apluseducare;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public class Aboutus extends AppCompatActivity {
    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * NetworkInfo, which is what the connectivity service returns when no network is up, gives
     * false instead of throwing. The answer is a snapshot taken at tap time, not a watch on later
     * connectivity changes.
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
        // Nothing is loaded at runtime; everything on this screen comes from the layout.
        setContentView(R.layout.aboutus);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Every handled branch returns true, so the framework treats the click as consumed even
        // when only the toast was shown.
        if (id == R.id.action_contactus) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, Contactus.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }
     else  if (id == R.id.action_aboutus) {
            // Picking the current screen starts a new instance on top of the back stack, because
            // no launch flags are set.
            Intent i = new Intent(Aboutus.this, Aboutus.class);
            startActivity(i);
            return true;
        }
        else if (id == R.id.action_teachers) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, Teachers.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }
        else if (id == R.id.action_gallery) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, Gallery.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }
        else if (id == R.id.action_privacy) {
            Intent i = new Intent(Aboutus.this, Privacy.class);
            startActivity(i);
            return true;
        }
        else if (id == R.id.action_students) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, Resources.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }
        else if (id == R.id.action_parents) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, Parents.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }
        else if (id == R.id.action_news) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, Latest.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }
        else if (id == R.id.action_external) {
            if (isNetworkAvailable() == true) {
                Intent i = new Intent(Aboutus.this, External.class);
                startActivity(i);
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection and Try again", Toast.LENGTH_LONG).show();

            }
            return true;
        }

        // Any id not matched above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
