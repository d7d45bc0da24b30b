/*
 * Runs the app's screens under Robolectric and checks what each shows and where its menu leads.
 * Each test builds a screen with start, which drives the activity through setup; launch finds the
 * launcher through the package manager, menuOf idles the main looper so the action bar menu
 * exists, and textOf reads a layout made of one TextView. The menu tests pair ITEMS with OPENS by
 * index, so the two arrays must keep the same order and length. The online test relies on
 * Robolectric's default active network, while the offline test sets it to null on the shadow
 * ConnectivityManager.
 */
package valvadex.ai_emsvvmhs.apluseducare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Screens whose menus are exercised; each one is started and all nine items are tapped in
     * turn.
     */
    private static final Class<?>[] MENU_SCREENS =
            {Aboutus.class, Contactus.class, Gallery.class, Latest.class, External.class};
    /**
     * Screens whose layout has the pgBar2 progress bar and whose WebView client is checked for
     * page-finish and link handling.
     */
    private static final Class<?>[] PROGRESS_SCREENS = {Contactus.class, Gallery.class, Latest.class};
    // The menu's nine items in order, and the screen that each opens.
    private static final int[] ITEMS = {R.id.action_contactus, R.id.action_aboutus,
            R.id.action_teachers, R.id.action_gallery, R.id.action_privacy, R.id.action_students,
            R.id.action_parents, R.id.action_news, R.id.action_external};
    /**
     * OPENS[i] is the screen expected when ITEMS[i] is tapped: for example, index 5,
     * action_students, opens Resources.
     */
    private static final Class<?>[] OPENS = {Contactus.class, Aboutus.class, Teachers.class,
            Gallery.class, Privacy.class, Resources.class, Parents.class, Latest.class, External.class};

    /** Starts the activity that the manifest names as launcher, as tapping the app's icon does. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading the launch intent's class by name makes the test follow what the manifest
        // declares instead of a fixed class.
        return start(Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static Activity start(Class<?> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so onCreate has loaded its
        // page or text before any view is read; asSubclass throws ClassCastException for a class
        // that is not an Activity.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** The menu that AppCompat hands to the action bar once the main looper has run. */
    static Menu menuOf(Activity activity) {
        // The action bar menu is built in a task posted to the main looper, so the looper is idled
        // first; otherwise the menu could still be empty.
        ShadowLooper.idleMainLooper();
        return ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    }

    /** The text of a screen whose layout is one TextView. */
    static String textOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the root of the inflated layout, so this cast holds
        // only when that root is itself a TextView.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void launcherIsAboutusWithTheNineMenuItems() throws Exception {
        Activity activity = launch();
        assertEquals(Aboutus.class, activity.getClass());
        Menu menu = menuOf(activity);
        assertEquals(9, menu.size());
        assertEquals("Contact us", menu.getItem(0).getTitle());
        assertEquals("Students", menu.getItem(5).getTitle());
        assertEquals("External", menu.getItem(8).getTitle());
    }

    @Test
    public void aboutusAndPrivacyShowTheirText() {
        assertTrue(textOf(start(Aboutus.class, null)).startsWith("Welcome to our school"));
        assertTrue(textOf(start(Privacy.class, null)).contains("no personal data"));
    }

    @Test
    public void webScreensLoadTheirPagesWithZoomControls() {
        Object[][] pages = {{Contactus.class, "http://school-site.example/contact.php"},
                {Gallery.class, "http://school-site.example/gallery.php"},
                {Latest.class, "http://www.school-site.example/news.php"},
                {External.class, "http://school-site.example/db/external.php"},
                {Teachers.class, "http://school-site.example/teachers.php"},
                {Resources.class, "http://school-site.example/resources.php"},
                {Parents.class, "http://school-site.example/parents.php"}};
        for (Object[] page : pages) {
            WebView webView = start((Class<?>) page[0], null).findViewById(R.id.web_view);
            // The shadow records the last URL passed to loadUrl; Latest is expected on the www
            // host, unlike the others.
            assertEquals(page[1], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getBuiltInZoomControls());
        }
    }

    @Test
    public void progressBarShowsUntilThePageFinishes() {
        for (Class<?> screen : PROGRESS_SCREENS) {
            Activity activity = start(screen, null);
            View bar = activity.findViewById(R.id.pgBar2);
            assertEquals(View.VISIBLE, bar.getVisibility());
            WebView webView = activity.findViewById(R.id.web_view);
            // Robolectric's WebView fetches nothing, so the client's finish callback is called
            // directly with the recorded URL to trigger hiding the bar.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
            assertEquals(View.GONE, bar.getVisibility());
        }
    }

    @Test
    public void linkTappedInThePageLoadsInTheSameWebView() {
        for (Class<?> screen : PROGRESS_SCREENS) {
            WebView webView = start(screen, null).findViewById(R.id.web_view);
            String link = "http://school-site.example/events.php";
            // A true result means the client handled the link itself, and the recorded URL then
            // shows it was loaded in the same WebView.
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
            assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void onlineEachMenuItemOpensItsScreenFromEveryScreen() {
        for (Class<?> screen : MENU_SCREENS) {
            Activity activity = start(screen, null);
            Menu menu = menuOf(activity);
            for (int i = 0; i < ITEMS.length; i++) {
                // getNextStartedActivity removes the intent from the shadow's queue, so each
                // iteration sees only the screen started by its own tap.
                assertTrue(menu.performIdentifierAction(ITEMS[i], 0));
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(screen + " item " + i, OPENS[i].getName(), started.getComponent().getClassName());
            }
        }
        // No toast may appear across all 45 taps (5 screens times 9 items) while a network is
        // reported.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void offlineOnlyAboutusAndPrivacyOpenAndTheOthersShowTheToast() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity check reports offline for every screen this
        // test starts afterwards.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (Class<?> screen : MENU_SCREENS) {
            Activity activity = start(screen, null);
            Menu menu = menuOf(activity);
            for (int i = 0; i < ITEMS.length; i++) {
                // Reset before each tap, so the toast checks refer only to the current item.
                ShadowToast.reset();
                assertTrue(menu.performIdentifierAction(ITEMS[i], 0));
                Intent started = shadowOf(activity).getNextStartedActivity();
                // Aboutus and Privacy open without a connection; the other seven items start
                // nothing and show the toast instead.
                if (OPENS[i] == Aboutus.class || OPENS[i] == Privacy.class) {
                    assertEquals(OPENS[i].getName(), started.getComponent().getClassName());
                    assertEquals(0, ShadowToast.shownToastCount());
                } else {
                    assertNull(screen + " item " + i, started);
                    assertEquals("Check Internet Connection and Try again", ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }
}
