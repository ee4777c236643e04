/*
 * Static helpers for the remote page: showing a short toast, reading a whole stream into a string,
 * and building layout params whose sizes scale with the screen.
 */
package ixnora.bvb.remotecontrolforsansui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the remote page. Sizes are scaled from a 1080x1920 reference layout to the screen,
 * as IXNORA_Ad_RemoteList scales them.
 */
class IXNORA_MyUtils {

    static void Toast(Context cn, String text) {
        android.widget.Toast.makeText(cn, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, then closes it. The bytes are
     * decoded as UTF-8 only once, at the end, so a multibyte character split across two chunks
     * still decodes intact.
     */
    static String filetoString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    static LinearLayout.LayoutParams getParamsL(Context cn, int w, int h) {
        return new LinearLayout.LayoutParams(getWidth(cn, w), getHeight(cn, h));
    }

    static RelativeLayout.LayoutParams getParamsR(Context cn, int w, int h) {
        return new RelativeLayout.LayoutParams(getWidth(cn, w), getHeight(cn, h));
    }

    // A square whose side follows the screen width.
    static LinearLayout.LayoutParams getParamsLSquare(Context cn, int s) {
        // Both sides use the width scale, so the view stays square even on a screen whose aspect
        // ratio is not 9:16.
        return new LinearLayout.LayoutParams(getWidth(cn, s), getWidth(cn, s));
    }

    private static int getWidth(Context cn, int w) {
        // Multiplying before dividing keeps integer precision. For example, a 1440-pixel-wide
        // screen with w = 540 gives 1440 * 540 / 1080 = 720; any remainder is truncated.
        return (cn.getResources().getDisplayMetrics().widthPixels * w) / 1080;
    }

    private static int getHeight(Context cn, int h) {
        return (cn.getResources().getDisplayMetrics().heightPixels * h) / 1920;
    }
}
