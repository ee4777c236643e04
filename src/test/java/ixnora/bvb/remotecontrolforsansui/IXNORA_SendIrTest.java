/*
 * Tests how a button press becomes an IR transmission. Each button id in BUTTONS pairs, by index,
 * with a codec key in KEYS. A codec value is a comma-separated string: the frequency, then the
 * counts. pattern() rebuilds the expected result, in microseconds for ConsumerIrManager and the LG
 * blaster, and as raw counts for the HTC path below API 23. ShadowConsumerIrManager records what
 * was sent and is reset around every test. Other tests cover a phone without an emitter, bad
 * codes, Pronto conversion and SIR writing to the "irda" service.
 */
package ixnora.bvb.remotecontrolforsansui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.lge.hardware.IRBlaster.IRBlaster;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IXNORA_SendIrTest {

    /**
     * BUTTONS and KEYS must stay the same length and in matching order. Keys repeat where two
     * buttons send the same code, for example btnvolup and btnvolup1 both send volUp.
     */
    static final int[] BUTTONS = {R.id.btnpower, R.id.btnmute, R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3,
            R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnok, R.id.btnsource,
            R.id.btntool, R.id.btnsmart, R.id.btntrd,
            R.id.btnmenu, R.id.btnguid, R.id.btninfo, R.id.btnexit, R.id.btnvolup, R.id.btnvolup1,
            R.id.btnvoldown, R.id.btnvoldown1, R.id.btnchannelup, R.id.btnchannelup1, R.id.btnchanneldown,
            R.id.btnchanneldown1, R.id.btnback, R.id.btnplay, R.id.btnpause, R.id.btnstop, R.id.btnrewind,
            R.id.btnrecord, R.id.btnfastforward};
    static final String[] KEYS = {"power", "mute", "num0", "num1", "num2", "num3", "num4", "num5", "num6",
            "num7", "num8", "num9", "ok", "tvav", "tools", "smarthub", "3d", "menu", "guide", "info", "exit",
            "volUp", "volUp", "volDown", "volDown", "chanUp", "chanUp", "chanDown", "chanDown", "back", "play",
            "pause", "stop", "rewind", "record", "fastforward"};

    /** The codec's counts of a key, or those counts in microseconds at the codec's frequency. */
    static int[] pattern(IXNORA_RemotePage page, String key, boolean micros) throws Exception {
        // Field 0 is the carrier frequency; the counts follow it.
        String[] code = page.codec.getString(key).split(",");
        int[] pattern = new int[code.length - 1];
        for (int i = 0; i < pattern.length; i++) {
            int count = Integer.parseInt(code[i + 1]);
            // Converts cycles to microseconds: count * 1000000 / frequency, truncated. For
            // example, 342 cycles at 38000 Hz gives 9000.
            pattern[i] = micros ? (int) (count * 1000000f / Integer.parseInt(code[0])) : count;
        }
        return pattern;
    }

    /**
     * Resetting both before and after a test keeps the static shadow state from leaking into any
     * other test in either direction.
     */
    @Before
    @After
    public void resetEmitter() {
        ShadowConsumerIrManager.reset();
    }

    static void setPhone(String manufacturer, int sdk) {
        ShadowBuild.setManufacturer(manufacturer);
        // SDK_INT is a static final field, so it is set by reflection; the manufacturer is set
        // through ShadowBuild.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void everyButtonVibratesAndSendsItsKeysCodeInMicroseconds() throws Exception {
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(2);
        // The page reports whether an emitter is present as soon as it opens.
        assertEquals("Infrared Available", ShadowToast.getTextOfLatestToast());
        Vibrator vibrator = (Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE);

        for (int i = 0; i < BUTTONS.length; i++) {
            // Clearing this before each press stops a button from passing on the pattern that the
            // previous button left behind.
            ShadowConsumerIrManager.lastPattern = null;
            page.findViewById(BUTTONS[i]).performClick();
            assertEquals(KEYS[i], 38000, ShadowConsumerIrManager.lastFrequency);
            assertArrayEquals(KEYS[i], pattern(page, KEYS[i], true), ShadowConsumerIrManager.lastPattern);
        }
        // This reads the duration of the last vibration.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        // An NEC frame's leader: 342 and 171 cycles at 38 kHz.
        assertEquals(9000, ShadowConsumerIrManager.lastPattern[0]);
        assertEquals(4500, ShadowConsumerIrManager.lastPattern[1]);
    }

    @Test
    public void withoutAnEmitterThePageSaysSoAndAPressFallsBackToIrda() {
        // This is set before opening, because the emitter check runs when the page opens.
        ShadowConsumerIrManager.hasIrEmitter = false;
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(0);
        assertEquals("Infrared Not Available", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.btnpower).performClick();
        // A press falls back to irda and toasts an error, and ConsumerIrManager receives nothing.
        assertEquals("Error transmitting IR signal... Your phone has IR ?", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowConsumerIrManager.lastPattern);
    }

    @Test
    public void badCodeShowsAnErrorAndMissingKeyIsOnlyLogged() throws Exception {
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(0);
        // Counts that are not numbers make the press toast a transmit error.
        page.codec.put("power", "38000,not,numbers");
        page.findViewById(R.id.btnpower).performClick();
        assertEquals("Error IR transmitting.", ShadowToast.getTextOfLatestToast());

        // With the key removed, a press shows no toast and sends nothing.
        page.codec.remove("mute");
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(R.id.btnmute).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(ShadowConsumerIrManager.lastPattern);
    }

    @Test
    public void htcBelowApi23TransmitsTheCountsThroughTheCompatClass() throws Exception {
        // An HTC phone at API 22 takes the compat route, so counts arrive unconverted.
        setPhone("HTC", 22);
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(1);
        page.findViewById(R.id.btnmute).performClick();
        assertEquals(38000, ShadowConsumerIrManager.lastFrequency);
        assertArrayEquals(pattern(page, "mute", false), ShadowConsumerIrManager.lastPattern);
    }

    @Test
    public void lgBelowApi23SendsMicrosecondsThroughTheIrBlaster() throws Exception {
        setPhone("lge", 22);
        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(1);
        page.findViewById(R.id.btnmute).performClick();
        // The blaster sits in the page's private mIR field, so it is read by reflection.
        IRBlaster blaster = ReflectionHelpers.getField(page, "mIR");
        assertEquals(38000, blaster.lastFrequency);
        assertArrayEquals(pattern(page, "mute", true), blaster.lastPattern);
        assertNull(ShadowConsumerIrManager.lastPattern);
    }

    /**
     * Records the string passed to write_irsend, so SIR's output can be checked.
     */
    public static class Irda {
        String sent;

        public void write_irsend(String code) {
            sent = code;
        }
    }

    @Test
    public void prontoCodesTurnIntoFrequencyAndCountsAndSirWritesToIrda() {
        // The converted form is the frequency, then each count, each followed by a comma: the same
        // comma-separated layout that pattern() splits.
        assertEquals("38028,343,171,21,64,",
                IXNORA_RemotePage.convertProntoHexStringToIntString("0000 006D 0000 0002 0157 00AB 0015 0040"));

        IXNORA_RemotePage page = IXNORA_RemoteListTest.openRemote(0);
        Irda irda = new Irda();
        ((ShadowContextImpl) Shadow.extract(page.getBaseContext())).setSystemService("irda", irda);
        page.SIR("38028,343,171");
        // SIR hands the string to irda unchanged.
        assertEquals("38028,343,171", irda.sent);
    }
}
