/*
 * Immutable record of one tracked query: its id, spec, last-use value and its complete and active
 * flags. Equality and hashing cover all five fields, and the constructor validates the spec before
 * storing it.
 */
package db.tracking;

import view.QuerySpec;

public final class TrackedQuery {

    public final long trackingId;
    public final QuerySpec querySpec;
    public final long lastUse;
    public final boolean complete;
    public final boolean active;

    public TrackedQuery(long trackingId, QuerySpec querySpec, long lastUse, boolean complete, boolean active) {
        this.trackingId = trackingId;
        // Only the default query may load all data
        if (querySpec.params.loadsAllData() && !querySpec.isDefault()) {
            throw new IllegalArgumentException("Can't create TrackedQuery for a non-default query that loads all data");
        }
        this.querySpec = querySpec;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        boolean z = false;
        // An exact class check, not instanceof; because the class is final, the two give the same
        // result.
        if (o == null || o.getClass() != TrackedQuery.class) {
            return false;
        }

        TrackedQuery trackedQuery = (TrackedQuery) o;
        // Every field takes part, so two records for the same query that differ only in lastUse or
        // in either flag are unequal.
        if (this.trackingId != trackedQuery.trackingId || !this.querySpec.equals(trackedQuery.querySpec) || this.lastUse != trackedQuery.lastUse || this.complete != trackedQuery.complete || this.active != trackedQuery.active) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields as equals with the usual multiplier 31, so equal objects
        // always have equal hashes.
        return ((((((((Long.valueOf(this.trackingId).hashCode() * 31) + this.querySpec.hashCode()) * 31) + Long.valueOf(this.lastUse).hashCode()) * 31) + Boolean.valueOf(this.complete).hashCode()) * 31) + Boolean.valueOf(this.active).hashCode());
    }

    @Override
    public final String toString() {
        return "TrackedQuery{id=" + this.trackingId + ", querySpec=" + this.querySpec + ", lastUse=" + this.lastUse + ", complete=" + this.complete + ", active=" + this.active + "}";
    }
}
