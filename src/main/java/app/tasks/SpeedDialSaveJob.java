/*
 * Coroutine body that runs after a speed dial is saved or deleted. It shows a short toast chosen
 * by the deleted flag, writes a debug log naming the activity and then finishes that activity.
 */
package app.tasks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpeedDialSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String code;
    public final Activity activity;
    public final SpeedDialViewModel viewModel;
    public final String name;
    /**
     * True selects the deleted message, false the saved message.
     */
    public final boolean deleted;
    public final String number;

    public SpeedDialSaveJob(SpeedDialViewModel speedDialViewModel, String str, String str2, String str3, boolean z, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.number = str;
        this.name = str2;
        this.code = str3;
        this.deleted = z;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All six captured values are copied into the instance bound to the new continuation.
        return new SpeedDialSaveJob(this.viewModel, this.number, this.name, this.code, this.deleted, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedDialSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        if (this.deleted) {
            // Length 0 is Toast.LENGTH_SHORT. The activity serves as the toast's context, so this
            // must run on its main thread.
            Toast.makeText(activity, activity.getString(R.string.SD_deleted), 0).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.SD_saved), 0).show();
        }
        Log.d("ManageSpeedDials", "successfullySetSpeedDialNotifier: Activity is " + activity);
        // Finishing is the last step, after the toast is queued and the log written.
        activity.finish();
        return Unit.INSTANCE;
    }
}
