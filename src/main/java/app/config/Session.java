/*
 * Holds a session's id, state and entry list; the constructor encodes a fresh random UUID string
 * as the id bytes, starting in the initial state with no entries.
 */
package app.config;

import java.util.ArrayList;
import java.util.UUID;

import bytes.Bytes;
import runtime.KotlinIntrinsics;

public final class Session {
    public final ArrayList entries;
    public final Bytes sessionId;
    public SessionState state;

    public Session() {
        String uuid = UUID.randomUUID().toString();
        KotlinIntrinsics.checkExpressionNotNull(uuid, "randomUUID().toString()");
        Bytes empty = Bytes.EMPTY;
        this.sessionId = TextEncoder.encode(uuid);
        this.state = SessionStates.INITIAL;
        this.entries = new ArrayList();
    }
}
