/*
 * A single static slot; each SipService made from a listening activity overwrites it.
 */
package app.ui;

/**
 * Where SIP accounts find the screen their registration events go to; SipService sets it to the
 * activity it is made for.
 */
public final class SipManager {
    public static SipEventListener listener;

    private SipManager() {
    }
}
