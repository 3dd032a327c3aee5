/*
 * Six observer callbacks, each receiving the lifecycle owner that triggered it.
 */
package androidx.lifecycle;

public interface k_2 extends a0_2 {

    void E(b0_2 owner);

    void a(b0_2 owner);

    void A(b0_2 owner);

    void b(b0_2 owner);

    void e0(b0_2 owner);

    void i(b0_2 owner);
}
