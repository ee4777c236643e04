/*
 * Wraps the platform ConsumerIrManager behind a factory. createInstance only stores the Context.
 * start must run before transmit, because it fetches the IR service that transmit then hands the
 * frequency and pattern to unchanged.
 */
package ixnora.bvb.remotecontrolforsansui;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/** The IR route that IXNORA_RemotePage takes on HTC phones: the platform's ConsumerIrManager. */
class IXNORA_ConsumerIrManagerCompat {

    private final Context cn;
    private ConsumerIrManager irManager;

    private IXNORA_ConsumerIrManagerCompat(Context cn) {
        this.cn = cn;
    }

    static IXNORA_ConsumerIrManagerCompat createInstance(Context cn) {
        return new IXNORA_ConsumerIrManagerCompat(cn);
    }

    void start() {
        irManager = (ConsumerIrManager) cn.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    void transmit(int frequency, int[] pattern) {
        // The pattern goes out as given, with no unit conversion; the HTC test expects the codec's
        // raw counts to arrive here.
        irManager.transmit(frequency, pattern);
    }
}
