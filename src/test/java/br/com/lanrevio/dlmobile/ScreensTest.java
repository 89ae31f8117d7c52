/*
 * Robolectric tests of the app's navigation: screens are opened by class name, their buttons are
 * clicked in layout order, and the started intents are read back. Each picture, web and info
 * screen is then checked for what its layout shows.
 */
package br.com.lanrevio.dlmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity open(String screen) throws ClassNotFoundException {
        // setup() runs the activity up to resumed and visible, so the layout is inflated and its
        // views can be clicked right away.
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
    }

    private static View content(Activity activity) {
        // The first child of the framework's content frame is the root view of the layout passed
        // to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks every button of the screen, in order, and returns the screens they start. */
    private static List<String> clickAll(Class<? extends Activity> screen) throws ClassNotFoundException {
        Activity activity = open(screen.getName());
        // The list doubles as a breadth-first queue: children are appended while i walks forward,
        // so buttons are visited level by level in child order.
        List<View> views = new ArrayList<>(List.of(content(activity)));
        List<String> started = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof Button) {
                view.performClick();
                // getNextStartedActivity takes the oldest unread started intent. A button that
                // starts nothing gives null here and fails, and one that starts two would shift
                // every later name.
                started.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            } else if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        return started;
    }

    /** Each button opens its own picture screen, whose picture shows with PhotoView's zoom. */
    private static void assertPictureScreens(Class<? extends Activity> list, int buttons) throws Exception {
        List<String> screens = clickAll(list);
        // A repeated target lowers the distinct count, so buttons must equal the number of
        // different screens opened.
        assertEquals(buttons, new HashSet<>(screens).size());
        for (String screen : screens) {
            // The cast requires each picture screen's layout root to be the ImageView itself.
            // MATRIX is the scale type PhotoViewAttacher puts on the view it manages.
            ImageView picture = (ImageView) content(open(screen));
            assertNotNull(screen, picture.getDrawable());
            assertEquals(screen, ImageView.ScaleType.MATRIX, picture.getScaleType());
        }
    }

    @Test
    public void startOpensEveryScreen() throws Exception {
        // List order must match the breadth-first order of the buttons in activity_main.
        assertEquals(List.of(tipo_produtosActivity.class.getName(), principal_manualActivity.class.getName(),
                calc_Activity.class.getName(), comparacaoActivity.class.getName(),
                pesquisa_pedidoActivity.class.getName(), facebookActivity.class.getName(),
                instagramActivity.class.getName(), compromissosActivity.class.getName(),
                contatoActivity.class.getName(), garantiaActivity.class.getName(),
                historiaActivity.class.getName()), clickAll(MainActivity.class));
    }

    @Test
    public void productTypesOpenBothListsAndSwipeBackToStart() throws Exception {
        assertEquals(List.of(principalip66Activity.class.getName(), principalip20Activity.class.getName()),
                clickAll(tipo_produtosActivity.class));

        Activity types = open(tipo_produtosActivity.class.getName());
        // A right-to-left swipe starts nothing, while left-to-right returns to the start screen
        // and finishes this one.
        swipe(types, 300, 10);
        assertNull(shadowOf(types).getNextStartedActivity());
        swipe(types, 10, 300);
        assertEquals(MainActivity.class.getName(),
                shadowOf(types).getNextStartedActivity().getComponent().getClassName());
        assertTrue(types.isFinishing());
    }

    /**
     * Events go straight to Activity.onTouchEvent, not through the view tree. For 10 to 300 they
     * travel 290 px at a fixed y of 100, with 10 ms between down, move and up.
     */
    private static void swipe(Activity activity, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void ip66ListOpensItsProducts() throws Exception {
        assertPictureScreens(principalip66Activity.class, 19);
    }

    @Test
    public void ip20ListOpensItsProducts() throws Exception {
        assertPictureScreens(principalip20Activity.class, 10);
    }

    @Test
    public void manualOpensItsInstructions() throws Exception {
        assertPictureScreens(principal_manualActivity.class, 29);
    }

    @Test
    public void webPagesLoadInTheirWebView() throws Exception {
        WebView facebook = open(facebookActivity.class.getName()).findViewById(R.id.facebookweb);
        // Only the address last loaded into each WebView is compared.
        assertEquals("https://www.facebook.com/AcmeStore", shadowOf(facebook).getLastLoadedUrl());
        WebView instagram = open(instagramActivity.class.getName()).findViewById(R.id.instagramweb);
        assertEquals("https://www.instagram.com/acme_store", shadowOf(instagram).getLastLoadedUrl());
    }

    @Test
    public void infoScreensShowTheirLayout() throws Exception {
        String[][] screens = {{"compromissosActivity", "Compromissos"}, {"contatoActivity", "Contato"},
                {"garantiaActivity", "Garantia"}, {"historiaActivity", "História"}};
        for (String[] screen : screens) {
            // Each info screen's layout root must be a TextView holding the title.
            TextView title = (TextView) content(open("br.com.lanrevio.dlmobile." + screen[0]));
            assertEquals(screen[1], title.getText().toString());
        }
    }
}
