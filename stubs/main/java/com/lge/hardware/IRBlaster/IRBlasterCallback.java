// Stand-in for the callback of LG's IRBlaster device SDK, which no registry serves: only the
// methods that IXNORA_RemotePage implements.
package com.lge.hardware.IRBlaster;

public interface IRBlasterCallback {
    void IRBlasterReady();

    void learnIRCompleted(int status);

    void failure(int error);

    void newDeviceId(int id);
}
