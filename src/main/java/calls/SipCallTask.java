/*
 * Runs one pjsua2 operation on the current SIP call from a worker thread, choosing the operation
 * by kind; the call, kind and flag are fixed when the task is built.
 */
package calls;

import app.ui.SipCallback;
import app.ui.SipService;

/**
 * Work on the current SIP call, run on its own thread because pjsua2 calls block. Kind 1 mutes
 * (true) or unmutes (false) the call. The thread registers with pjsua2 first.
 */
public final class SipCallTask implements Runnable {
    public final int kind;
    public final SipCallback call;
    public final boolean value;

    public SipCallTask(int kind, SipCallback call, boolean value) {
        this.kind = kind;
        this.call = call;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The name of the thread that runs this task is the one registered, so the
            // registration always matches the executing thread.
            SipService.registerThread(Thread.currentThread().getName());
            call.setMute(value);
        }
    }
}
