/*
 * Captures a Java Type with its raw class and hash, canonicalized through Gson's $Gson$Types, so
 * that holders compare equal exactly when their types are equal. The type comes either from the
 * type argument of a direct anonymous subclass or from a Type passed in. Equality and hashCode
 * depend only on the canonical type.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeTokenHolder<T> {
    public final int hash;
    public final Type type;
    public final Class rawType;

    /**
     * Reads the type argument of an anonymous subclass: new TypeTokenHolder<List<String>>() {}
     * gives type List<String> and rawType List.
     */
    public TypeTokenHolder() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            // Reached when the subclass extends TypeTokenHolder with no type argument, or when
            // shrinking has removed the generic signature.
            if (superclass == TypeTokenHolder.class) {
                throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
            }
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
        ParameterizedType parameterizedType = (ParameterizedType) superclass;
        // Rejects parameterized subclasses of other classes: for class B<X> extends
        // TypeTokenHolder<X>, new B<String>() {} fails here.
        if (parameterizedType.getRawType() != TypeTokenHolder.class) {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
        // Canonical form makes equal types built by different means compare and hash alike.
        Type typeCanonicalize = $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
        this.type = typeCanonicalize;
        this.rawType = $Gson$Types.getRawType(typeCanonicalize);
        int iHashCode = typeCanonicalize.hashCode();
        this.hash = iHashCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object typeTokenHolder) {
        // Compares only the canonical types; rawType and hash follow from them.
        return (typeTokenHolder instanceof TypeTokenHolder) && $Gson$Types.equals(this.type, ((TypeTokenHolder) typeTokenHolder).type);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeTokenHolder(Type rawType) {
        // A null type throws NullPointerException before any field is set.
        Objects.requireNonNull(rawType);
        this.type = $Gson$Types.canonicalize(rawType);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
