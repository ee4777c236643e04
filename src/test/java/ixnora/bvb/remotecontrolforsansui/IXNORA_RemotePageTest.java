/*
 * Robolectric tests of the remote page. Opening a remote shows its title, the codec read from its
 * asset and the art that Glide loads. Prev/next and flings step through the three remotes and wrap
 * at both ends. A codec that cannot be read shows a toast but leaves the page open, and back
 * finishes it. Glide loads art off the main thread, so these tests poll for it while idling the
 * main looper.
 */
package ixnora.bvb.remotecontrolforsansui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

// Native graphics, so that the loaded art has real pixels whose colour tells the designs apart.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IXNORA_RemotePageTest {

    /**
     * These are the ARGB values expected at the sample point of the power art. Even positions
     * expect DESIGN_1 and odd positions expect DESIGN_0.
     */
    static final int DESIGN_0 = 0xFF1565C0, DESIGN_1 = 0xFFC62828;

    /**
     * These image views must end up with Glide-loaded art once a remote opens.
     */
    static final int[] ART = {R.id.btnpower, R.id.btnmute, R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3,
            R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnsource, R.id.btntool,
            R.id.btnsmart, R.id.btntrd, R.id.btnmenu, R.id.btnguid, R.id.setok, R.id.btninfo, R.id.btnexit,
            R.id.setvolupdown, R.id.btnback, R.id.setchanupdown, R.id.btnplay, R.id.btnpause, R.id.btnstop,
            R.id.btnrewind, R.id.btnrecord, R.id.btnfastforward};

    /** The colour of the power art that Glide shows, above its word. */
    static int designColour(IXNORA_RemotePage page) throws InterruptedException {
        ImageView power = (ImageView) page.findViewById(R.id.btnpower);
        waitForArt(power);
        Bitmap art = ((GlideBitmapDrawable) power.getDrawable()).getBitmap();
        // The sample is taken at half the width and a fifth of the height, so it lands above the
        // word in the art.
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 5);
    }

    static void waitForArt(ImageView view) throws InterruptedException {
        // This runs at most 500 rounds of idling plus a 10 ms sleep, about 5 s in all, and stops
        // as soon as a drawable is set. If the art never arrives, the check that follows fails.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void assertShows(IXNORA_RemotePage page, int pos) throws Exception {
        assertEquals(pos, page.current);
        assertEquals("Remote " + (pos + 1), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // This assumes asset Remote_<n> holds a JSON object keyed "Remote <n>", with n = pos + 1.
        // For example, pos 1 reads codec/Remote_2 and key "Remote 2".
        String file = IXNORA_MyUtils.filetoString(page.getAssets().open("codec/Remote_" + (pos + 1)));
        JSONObject codec = new JSONObject(file).getJSONObject("Remote " + (pos + 1));
        // Only the power code is compared, as a sign that the page loaded the right codec.
        assertEquals(codec.getString("power"), page.codec.getString("power"));
        // For example, pos 1 is odd, so DESIGN_0 is expected.
        assertEquals(pos % 2 == 0 ? DESIGN_1 : DESIGN_0, designColour(page));
    }

    /**
     * Builds a down, a move and an up event at y=200 over 40 ms and feeds them straight to the
     * listener on laymain. A 280 px span in that time clears both swipe thresholds.
     */
    static void fling(View laymain, float fromX, float toX) {
        View.OnTouchListener listener = shadowOf(laymain).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        listener.onTouch(laymain, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        listener.onTouch(laymain, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        listener.onTouch(laymain, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void openingARemoteShowsItsNameCodecAndArt() throws Exception {
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(1);
        assertShows(page, 1);
        for (int id : ART) {
            ImageView view = (ImageView) page.findViewById(id);
            waitForArt(view);
            assertTrue(view.getDrawable() instanceof GlideDrawable);
        }
        // These views are expected to hold plain BitmapDrawables, not Glide drawables.
        for (int id : new int[] {R.id.setbg, R.id.btnok, R.id.btnvolup, R.id.btnvoldown, R.id.btnchannelup,
                R.id.btnchanneldown, R.id.btnvolup1, R.id.btnvoldown1, R.id.btnchannelup1,
                R.id.btnchanneldown1, R.id.btnprev, R.id.btnnext}) {
            Drawable drawable = ((ImageView) page.findViewById(id)).getDrawable();
            assertTrue(drawable instanceof BitmapDrawable);
        }
    }

    @Test
    public void prevNextAndSwipesStepThroughTheListWithWrapAround() throws Exception {
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(0);
        // From position 0, prev wraps to 2, the last of three; next then wraps back to 0.
        page.findViewById(R.id.btnprev).performClick();
        assertShows(page, 2);
        page.findViewById(R.id.btnnext).performClick();
        assertShows(page, 0);
        page.findViewById(R.id.btnnext).performClick();
        assertShows(page, 1);

        View laymain = page.findViewById(R.id.laymain);
        // A right-to-left fling advances the same way next does (1 to 2); the left-to-right fling
        // after it steps back.
        fling(laymain, 300, 20);
        assertShows(page, 2);
        fling(laymain, 20, 300);
        assertShows(page, 1);
        // A 20 px move is below the swipe distance, so the remote stays the same.
        fling(laymain, 20, 40);
        assertEquals(1, page.current);
    }

    @Test
    public void brokenCodecShowsToastAndPageStaysOpen() {
        IXNORA_RemoteList list = IXNORA_RemoteListTest.startList();
        // Changing the file name after the list is built sends the page to an asset that is not
        // there. The title still comes from allremote, so it reads "Remote 1".
        IXNORA_RemoteList.allremotecodecname.set(0, "Missing_Remote");
        IXNORA_RemotePage page = IXNORA_RemoteListTest.tap(list, 0);
        assertTrue(ShadowToast.showedToast("codec file issue"));
        assertEquals("Remote 1", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void backClosesThePage() {
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(0);
        // Back on the page must finish it rather than leave it open.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
