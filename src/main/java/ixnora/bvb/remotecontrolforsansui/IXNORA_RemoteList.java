/*
 * Builds the list of remotes from the file names in the "codec" assets folder. Each name is kept
 * as-is in allremotecodecname and, with its underscores turned into spaces, in allremote, so index
 * i in both lists refers to the same file. Tapping row i starts IXNORA_RemotePage with the extra
 * pos = i.
 */
package ixnora.bvb.remotecontrolforsansui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The start: lists one remote per codec asset. IXNORA_RemotePage reads the two lists in parallel
 * by the "pos" extra.
 */
public class IXNORA_RemoteList extends Activity {

    /**
     * The lists are static so the page can read them by position. Both are cleared in each
     * onCreate, so creating the activity again rebuilds them without duplicates.
     */
    static ArrayList<String> allremote = new ArrayList<String>();
    static ArrayList<String> allremotecodecname = new ArrayList<String>();
    Context cn = this;
    RecyclerView rv_remote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixnora_remote_list);

        allremote.clear();
        allremotecodecname.clear();
        try {
            // The rows follow the order that AssetManager.list returns. For example, "Remote_1" is
            // shown as "Remote 1". If listing throws, both lists stay empty.
            for (String codecname : getAssets().list("codec")) {
                allremotecodecname.add(codecname);
                allremote.add(codecname.replace("_", " "));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        rv_remote = findViewById(R.id.rv_remote);
        rv_remote.setLayoutManager(new LinearLayoutManager(cn));
        rv_remote.setAdapter(new IXNORA_Ad_RemoteList(cn, allremote, new IXNORA_Ad_RemoteList.OnMyItemClick() {
            @Override
            public void OnClick(int position, String name) {
                // The position goes out as-is; the page uses it to index both static lists.
                startActivity(new Intent(cn, IXNORA_RemotePage.class).putExtra("pos", position));
            }
        }));
    }
}
