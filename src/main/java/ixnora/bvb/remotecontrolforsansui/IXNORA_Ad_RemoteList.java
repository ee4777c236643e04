/*
 * Shows each string of a list as one tappable row in a RecyclerView. Sizes, margins and padding
 * are set in pixels scaled from the screen size. Each bind first reads the display metrics into
 * width and height, then builds layout parameters through getWidth and getHeight. A tap on a row
 * passes its position and text to the OnMyItemClick callback.
 */
package ixnora.bvb.remotecontrolforsansui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class IXNORA_Ad_RemoteList extends RecyclerView.Adapter<IXNORA_Ad_RemoteList.Holder> {

    /**
     * The constructor replaces this empty list with the caller's list itself, so the adapter reads
     * that same list object.
     */
    ArrayList<String> allremote = new ArrayList<String>();
    Context cn;
    /**
     * Set at the start of each bind; getWidth and getHeight return 0 if called before any bind.
     */
    int width, height;
    OnMyItemClick onMyItemClick;

    public IXNORA_Ad_RemoteList(Context cn, ArrayList<String> allremote, OnMyItemClick onMyItemClick) {

        this.cn = cn;
        this.allremote = allremote;
        this.onMyItemClick = onMyItemClick;
    }

    public interface OnMyItemClick {
        void OnClick(int position, String name);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(cn).inflate(R.layout.ixnora_ad_remotelist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // Example: on a 720 px wide screen, getWidth(930) gives 720 * 930 / 1080 = 620 px for the
        // row width.
        width = cn.getResources().getDisplayMetrics().widthPixels;
        height = cn.getResources().getDisplayMetrics().heightPixels;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getWidth(930), getHeight(135));
        layoutParams.setMargins(getWidth(75), getHeight(50), getWidth(75), 0);
        holder.laymain.setLayoutParams(layoutParams);

        holder.setremote.setPadding(getWidth(45), 0, 0, 0);


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getWidth(77), getHeight(77));
        params.setMargins(0, 0, getWidth(45), 0);
        // Pins the arrow icon to the row's right edge, 45 reference px in, and centers it
        // vertically.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.iv_go.setLayoutParams(params);


        holder.setremote.setText(allremote.get(position));

        holder.laymain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound, and reads the name from the
                // list at that index when the tap happens.
                onMyItemClick.OnClick(position, allremote.get(position));
            }
        });


    }


    @Override
    public int getItemCount() {
        return allremote.size();
    }

    // Scales a size from a 1080 px wide reference layout to the screen width.
    int getWidth(int size) {
        return (this.width * size) / 1080;
    }

    // Scales a size from a 1920 px high reference layout to the screen height.
    int getHeight(int size) {
        return (this.height * size) / 1920;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv_go;
        RelativeLayout laymain;
        TextView setremote;

        public Holder(@NonNull View v) {
            super(v);
            // The inflated views must be exactly these types.
            laymain = v.findViewById(R.id.laymain);
            setremote = v.findViewById(R.id.setremote);
            iv_go = v.findViewById(R.id.iv_go);
        }
    }
}
