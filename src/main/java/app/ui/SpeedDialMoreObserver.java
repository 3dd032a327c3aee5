/*
 * Holds two observers for the SpeedDialMore screen, chosen by the mode given at construction. Mode
 * 0 takes a contact id and loads that contact's photo into the screen's image, skipping id 0. Any
 * other mode takes a contact list and launches SpeedDialOfflineUpdater in a scope on the main
 * dispatcher. invoke always returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import com.melnerio.managers.ManageContacts;
import com.melnerio.ui.SpeedDialMore;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import app.util.KotlinIntrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SpeedDialMoreObserver extends Lambda implements Function1 {

    /**
     * 0 selects the photo loader, and every other value selects the list updater.
     */
    public final int mode;

    public final SpeedDialMore speedDialMore;

    public SpeedDialMoreObserver(SpeedDialMore speedDialMore, int mode) {
        super(1);
        this.mode = mode;
        this.speedDialMore = speedDialMore;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SpeedDialMore speedDialMore = this.speedDialMore;

        switch (mode) {
            case 0: {
                Long contactId = (Long) p1;
                // The id must not be null, because the cast Long is unboxed right after.
                KotlinIntrinsics.checkNotNull(contactId);
                long id = contactId.longValue();
                int flags = SpeedDialMore.DEFAULT_FLAGS;
                // An id of 0 skips loading, so the image is left as it is.
                if (id != 0L) {
                    // contactsManager must be assigned, although the photo load is a static call.
                    if (speedDialMore.contactsManager == null) {
                        Intrinsics.throwUninitializedProperty("contactsManager");
                        throw null;
                    }

                    ImageView profileImg = speedDialMore.contactImg;
                    if (profileImg == null) {
                        Intrinsics.throwUninitializedProperty("profileImg");
                        throw null;
                    }

                    // The third argument is passed as true, and the photo goes into the screen's
                    // contactImg.
                    ManageContacts.loadContactPhoto(id, profileImg, true);
                }
                return unit;
            }

            default: {
                // The list is forwarded as it is, with no null or empty check.
                List contacts = (List) p1;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The scope is built on the main dispatcher, not on the default dispatcher read
                // just above, so the updater starts on the main thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SpeedDialOfflineUpdaterKt.SpeedDialOfflineUpdater(speedDialMore, contacts, (Continuation) continuation));
                return unit;
            }
        }
    }
}
