/*
 * Forwards a value to the inner observer only when the live data's version g differs from the last
 * version forwarded.
 */
package androidx.lifecycle;

public final class n0_2 implements q0_2 {

    public int c;
    public final k0_2 a;
    public final q0_2 b;

    public n0_2(final k0_2 liveData, final m1_2 observer) {
        // Starting at -1 lets the first value through unless g is also -1.
        this.c = -1;
        this.a = liveData;
        this.b = observer;
    }

    @Override
    public final void b(Object data) {
        final int lastVersion = this.c;
        final int version = this.a.g;
        // Forwards only values from a version not seen yet.
        if (lastVersion != version) {
            this.c = version;
            this.b.b(data);
        }
    }
}
