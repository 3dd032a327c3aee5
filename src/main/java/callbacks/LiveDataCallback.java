package callbacks;

import app.ui.NewSmsChipAdder;

import com.melnerio.ui.NewSms;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The new-SMS screen's observer (kind 10) of SmsViewModel.messagesLive: each value is the pair of
 * display name and number that the parse of the screen's "number" extra posts, and it becomes a
 * recipient chip, added on the main dispatcher as picked contacts are.
 */
public final class LiveDataCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public LiveDataCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        NewSms newSms = (NewSms) this.target;
        Pair pair = (Pair) value;
        String name = (String) pair.getFirst();
        String number = (String) pair.getSecond();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewSmsChipAdder(newSms, name, number, null));
        return Unit.INSTANCE;
    }
}
