/*
 * Robolectric helpers and a test for the remote list. startList launches whichever activity the
 * package's launch intent names. tap clicks a row and builds the page from the intent that the
 * click started. The page and send tests open remotes through these helpers. The test expects
 * exactly three codec assets, shown as "Remote 1" to "Remote 3".
 */
package ixnora.bvb.remotecontrolforsansui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IXNORA_RemoteListTest {

    /** Starts the activity that the manifest names as launcher. */
    static IXNORA_RemoteList startList() {
        Context cn = RuntimeEnvironment.getApplication();
        Intent launch = cn.getPackageManager().getLaunchIntentForPackage(cn.getPackageName());
        // This fails at once if the manifest stops naming IXNORA_RemoteList as the launcher.
        assertEquals(IXNORA_RemoteList.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(IXNORA_RemoteList.class, launch).setup().get();
    }

    /** Taps a row of the list and opens the page that the tap starts. */
    static IXNORA_RemotePage tap(IXNORA_RemoteList list, int row) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_remote);
        // The click goes to the row's laymain view, which is the view expected to start the page.
        rv.getChildAt(row).findViewById(R.id.laymain).performClick();
        // Robolectric only records the started intent and does not launch it. tap therefore builds
        // the page itself, and setup runs it through to resumed.
        Intent started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(IXNORA_RemotePage.class, started).setup().get();
    }

    static IXNORA_RemotePage openRemote(int row) {
        return tap(startList(), row);
    }

    @Test
    public void listsEveryCodecAndTapOpensThatRemote() {
        IXNORA_RemoteList list = startList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_remote);
        // All three rows are laid out, so child index i is row i.
        assertEquals(3, rv.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Remote " + (i + 1),
                    ((TextView) rv.getChildAt(i).findViewById(R.id.setremote)).getText().toString());
        }

        rv.getChildAt(2).findViewById(R.id.laymain).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(IXNORA_RemotePage.class.getName(), started.getComponent().getClassName());
        // Tapping row 2 passes pos 2, which indexes both static lists.
        assertEquals(2, started.getIntExtra("pos", -1));
    }
}
