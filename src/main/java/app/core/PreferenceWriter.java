/*
 * Coroutine body that stores one value under one key in a named SharedPreferences file. The
 * value's runtime type picks the editor method: String, Integer, Long, Boolean or Float. Any other
 * type, null included, writes nothing, but the editor is still applied. For example, 5L goes
 * through putLong, while 5.0, a Double, is dropped.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $fileName;
    public final Object $value;
    public final String $key;

    public PreferenceWriter(Context context, String fileName, Object value, String key, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = fileName;
        this.$value = value;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured context, file name, value and key into a new instance bound to the
        // given continuation.
        return new PreferenceWriter(this.$context, this.$fileName, this.$value, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once. The body never suspends, so the write
        // is queued before invoke returns Unit.
        PreferenceWriter writer = (PreferenceWriter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final int i = 0;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor edit = this.$context.getSharedPreferences(this.$fileName, i).edit();
        Object obj3 = this.$value;
        if (obj3 instanceof String) {
            edit.putString(this.$key, (String) obj3);
        } else {
            if (obj3 instanceof Integer) {
                edit.putInt(this.$key, ((Number) obj3).intValue());
            } else {
                if (obj3 instanceof Long) {
                    edit.putLong(this.$key, ((Number) obj3).longValue());
                } else {
                    if (obj3 instanceof Boolean) {
                        edit.putBoolean(this.$key, ((Boolean) obj3).booleanValue());
                    } else {
                        if (obj3 instanceof Float) {
                            edit.putFloat(this.$key, ((Number) obj3).floatValue());
                        }
                    }
                }
            }
        }
        // apply updates memory at once and writes to disk asynchronously without reporting
        // failure, so callers cannot learn whether the save succeeded.
        edit.apply();
        return Unit.INSTANCE;
    }
}
