// Name bridge: the decompiled code extends Kotlin's kotlin.jvm.internal.Lambda under this made-up name.
package pg;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    protected i_2(int arity) {
        super(arity);
    }
}
