// Name bridge: the decompiled code implements Kotlin's kotlin.jvm.functions.Function1 under this made-up name,
// with invoke named i; invoke hands on to i.
package og;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
