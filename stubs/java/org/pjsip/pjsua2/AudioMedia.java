// Stand-in for pjsua2's AudioMedia: an audio port; it keeps the ports it transmits to (the sound
// device's capture port transmitting to a call's audio is what "not muted" means).
package org.pjsip.pjsua2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AudioMedia {
    private final Set<AudioMedia> sinks = Collections.synchronizedSet(new HashSet<>());

    public void startTransmit(AudioMedia sink) throws Exception {
        sinks.add(sink);
    }

    public void stopTransmit(AudioMedia sink) throws Exception {
        sinks.remove(sink);
    }

    /** The call's media went away: nothing transmits to or from it any more. */
    void disconnect() {
        sinks.clear();
        Endpoint endpoint = Endpoint.current();
        if (endpoint != null) endpoint.audDevManager().detach(this);
    }
}
