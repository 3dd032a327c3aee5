// Stand-in for pjsua2's pjmedia_type: a stand-in call carries one audio stream.
package org.pjsip.pjsua2;

public enum pjmedia_type {
    PJMEDIA_TYPE_AUDIO
}
