package ixnora.bvb.remotecontrolforsansui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host, Robolectric: opens the activity that the manifest names as
 * launcher and prints the remote names that its list shows. Run: mvn -q test -Dtest=IXNORA_Start
 */
@RunWith(RobolectricTestRunner.class)
public class IXNORA_Start {

    @Test
    public void start() throws Exception {
        Context cn = RuntimeEnvironment.getApplication();
        Intent launch = cn.getPackageManager().getLaunchIntentForPackage(cn.getPackageName());
        // Resolved from the manifest by name, so this starts whatever activity is the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through to visible, so the RecyclerView has laid out its
        // rows.
        Activity list = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_remote);
        // Only rows that were laid out are printed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println(((TextView) rv.getChildAt(i).findViewById(R.id.setremote)).getText());
        }
    }
}
