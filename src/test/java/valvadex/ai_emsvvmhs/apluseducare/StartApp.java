/*
 * Prints the launcher screen's title and class, then the URL its WebView asked for, or its text
 * when the layout has no web_view, and finally each menu title in order. It reuses AppTest's
 * launch, textOf and menuOf and asserts nothing.
 */
package valvadex.ai_emsvvmhs.apluseducare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as tapping its icon does and prints what the first screen shows:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = AppTest.launch();
        System.out.println("Screen: " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        WebView webView = activity.findViewById(R.id.web_view);
        // findViewById gives null when the layout lacks web_view, which selects the text branch.
        System.out.println(webView != null
                ? "Page asked for: " + shadowOf(webView).getLastLoadedUrl()
                : "Text: " + AppTest.textOf(activity));
        Menu menu = AppTest.menuOf(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }
}
