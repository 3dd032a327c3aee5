/*
 * Acts as a one-argument callback for the Welcome activity, with a type fixed at construction that
 * decides how the argument is read. Type 0 takes a list and starts background work on it, type 1
 * takes a Google order result from the backend, and type 2 takes a status pair that routes the
 * user on. Any other type takes a number, which goes to handleButtonResult. Every branch returns
 * Unit and casts its argument, so a value of the wrong type throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.Welcome;

import java.util.List;

import app.core.AppSessionHelper;
import logging.WriteLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WelcomeObserver extends Lambda implements Function1 {
    /**
     * 0 means a list, 1 an order result and 2 a status pair; 3, 4 and every other value go to
     * handleButtonResult.
     */
    public final int type;
    public final Welcome welcome;

    public WelcomeObserver(Welcome welcome, int type) {
        super(1);
        this.type = type;
        this.welcome = welcome;
    }

    /**
     * All three cases behave the same. Only a value of exactly 1 calls s on the activity's
     * getUseful() result, passing the activity; any other number does nothing.
     */
    public final void handleButtonResult(int i) {
        switch (this.type) {
            case 3:
                if (i == 1) {
                    this.welcome.getUseful().s(this.welcome);
                }
                return;
            case 4:
                if (i == 1) {
                    this.welcome.getUseful().s(this.welcome);
                }
                return;
            default:
                if (i == 1) {
                    this.welcome.getUseful().s(this.welcome);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Welcome welcome = this.welcome;
        switch (this.type) {
            case 0:
                {
                    List list = (List) obj;
                    // A null or empty list is ignored. Otherwise AppShellHelper runs on the IO
                    // dispatcher with the list and the activity.
                    if (list != null && !list.isEmpty()) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppShellHelper(list, welcome, null));
                    }
                    return unit;
                }
            case 1:
                {
                    ResultCreateGoogleOrder resultCreateGoogleOrder = (ResultCreateGoogleOrder) obj;
                    // A null result only writes a log line.
                    if (resultCreateGoogleOrder != null) {
                        // On success the pending order is saved, MyPurchaseUpdatedListener is
                        // launched on the IO dispatcher, the response is logged, the order is
                        // saved again and OrderStatus opens. launch does not wait, so OrderStatus
                        // may open before that background work finishes.
                        if (we.k0_2.b(resultCreateGoogleOrder.getStatus(), "successful")) {
                            welcome.getUseful();
                            AppSessionHelper.savePendingOrder(resultCreateGoogleOrder, welcome);
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyPurchaseUpdatedListener(welcome, resultCreateGoogleOrder, null));
                            welcome.getWriteLog();
                            String valueOf = String.valueOf(resultCreateGoogleOrder);
                            WriteLog.log(welcome, MainActivity.class, "observeBackendResponse: Response is successful " + valueOf);
                            welcome.getUseful();
                            AppSessionHelper.savePendingOrder(resultCreateGoogleOrder, welcome);
                            welcome.startActivity(new Intent(welcome, OrderStatus.class));
                        } else if (we.k0_2.b(resultCreateGoogleOrder.getStatus(), "pending")) {
                            welcome.getUseful();
                            AppSessionHelper.savePendingOrder(resultCreateGoogleOrder, welcome);
                            welcome.startActivity(new Intent(welcome, OrderStatus.class));
                            welcome.getWriteLog();
                            String status2 = resultCreateGoogleOrder.getStatus();
                            WriteLog.log(welcome, InAppPurchaseActivity.class, "observeBackendResponse: Response not null and status " + status2);
                        } else if (we.k0_2.b(resultCreateGoogleOrder.getStatus(), "failed")) {
                            // Only the exact message "Invalid customer info" clears the stored
                            // billing info, and every failure is logged with its status and
                            // message. Statuses other than these three are ignored.
                            if (we.k0_2.b(resultCreateGoogleOrder.getErrorMessage(), "Invalid customer info")) {
                                welcome.getUseful();
                                AppSessionHelper.clearBillingInfo(welcome);
                            }
                            welcome.getWriteLog();
                            String status = resultCreateGoogleOrder.getStatus();
                            String errorMessage = resultCreateGoogleOrder.getErrorMessage();
                            WriteLog.log(welcome, MainActivity.class, "observeBackendResponse: Response not null and status " + status + ", " + errorMessage);
                        }
                    } else {
                        welcome.getWriteLog();
                        WriteLog.log(welcome, MainActivity.class, "observeBackendResponse: Response is null");
                    }
                    return unit;
                }
            case 2:
                {
                    Pair pair = (Pair) obj;
                    // The pair's first item is a state key and its second is a detail used only
                    // for "pending_order"; both are cast to String.
                    String str = (String) pair.getFirst();
                    String str2 = (String) pair.getSecond();
                    if (we.k0_2.b(str, "has_pin")) {
                        Intent intent2 = new Intent(welcome, MainActivity.class);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, and Welcome finishes after
                        // starting MainActivity.
                        intent2.setFlags(67108864);
                        welcome.startActivity(intent2);
                        welcome.finish();
                    } else if (we.k0_2.b(str, "pending_order")) {
                        Intent intent = new Intent(welcome, OrderStatus.class);
                        intent.addFlags(67108864);
                        // The second item is passed on as the "pending_order" extra.
                        intent.putExtra("pending_order", str2);
                        welcome.startActivity(intent);
                        welcome.finish();
                    } else {
                        int companionValue = Welcome.companionValue;
                        // Any other state keeps the user on Welcome and loads its buttons.
                        welcome.loadButtons(true);
                    }
                    // The spinner is hidden on every path, even after finish(). An unset spinner
                    // field throws instead.
                    View spinner = welcome.spinner;
                    if (spinner == null) {
                        we.k0_2.E("spinner");
                        throw null;
                    }
                    spinner.setVisibility(8);
                    return unit;
                }
            case 3:
                handleButtonResult(((Number) obj).intValue());
                return unit;
            case 4:
                handleButtonResult(((Number) obj).intValue());
                return unit;
            default:
                handleButtonResult(((Number) obj).intValue());
                return unit;
        }
    }
}
