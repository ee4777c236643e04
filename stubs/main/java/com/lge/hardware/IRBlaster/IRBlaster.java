// Stand-in for LG's IRBlaster device SDK, which no registry serves: an LG IR blaster that is
// always there, with only the members IXNORA_RemotePage calls. It keeps the last frequency and
// pattern sent instead of driving a transmitter.
package com.lge.hardware.IRBlaster;

import android.content.Context;

public class IRBlaster {

    public int lastFrequency;
    public int[] lastPattern;

    private IRBlaster() {
    }

    public static boolean isSdkSupported(Context context) {
        return true;
    }

    public static IRBlaster getIRBlaster(Context context, IRBlasterCallback callback) {
        IRBlaster blaster = new IRBlaster();
        return blaster;
    }

    public int sendIRPattern(int frequency, int[] pattern) {
        lastFrequency = frequency;
        lastPattern = pattern.clone();
        return 0;
    }
}
