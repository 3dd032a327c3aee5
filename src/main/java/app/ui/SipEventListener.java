package app.ui;

/**
 * The screen that SIP accounts report registration events to (MainActivity; SipAccount hands the
 * events to it directly).
 */
public interface SipEventListener {
}
