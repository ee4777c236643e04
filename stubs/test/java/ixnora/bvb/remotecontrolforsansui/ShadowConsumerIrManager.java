// Stand-in for the phone's IR emitter (a device): a Robolectric shadow of ConsumerIrManager,
// registered for every run in robolectric.properties. It keeps the last frequency and pattern
// sent instead of driving a transmitter; a test may set hasIrEmitter to false. Robolectric
// resets no shadow of a project's own, so tests that read or change it call reset().
package ixnora.bvb.remotecontrolforsansui;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    public static boolean hasIrEmitter = true;
    public static int lastFrequency;
    public static int[] lastPattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    /**
     * Records even with hasIrEmitter false; the platform throws UnsupportedOperationException
     * without an emitter.
     */
    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        lastFrequency = carrierFrequency;
        lastPattern = pattern.clone();
    }

    public static void reset() {
        hasIrEmitter = true;
        lastFrequency = 0;
        lastPattern = null;
    }
}
