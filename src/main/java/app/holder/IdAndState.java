/*
 * Value holding an identifier and an int state, equal only when both match (identifier compared
 * null-safely) and hashed as 31 times the identifier's hash plus the state's ordinal from
 * EnumOrdinals.
 */
package app.holder;

import common.KotlinIntrinsics;

public final class IdAndState {
    public String identifier;
    public int state;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState that = (IdAndState) obj;
        return KotlinIntrinsics.areEqual(this.identifier, that.identifier) && this.state == that.state;
    }

    public final int hashCode() {
        return (this.identifier.hashCode() * 31) + support.EnumOrdinals.ordinal(this.state);
    }

    public final String toString() {
        return "IdAndState(id=" + this.identifier + ", state=" + org.pjsip.pjsua2.a_2.t(this.state) + ')';
    }
}
