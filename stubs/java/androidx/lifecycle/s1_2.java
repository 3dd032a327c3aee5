// Name bridge: the decompiled code calls androidx.lifecycle.ViewModelProvider under this made-up name;
// a(KClass) is its get(Class).
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class s1_2 extends ViewModelProvider {
    public s1_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public final <T extends ViewModel> T a(KClass<T> modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
