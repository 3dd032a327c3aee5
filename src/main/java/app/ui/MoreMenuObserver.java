/*
 * Refreshes the more-menu fragment whenever an observed Integer arrives, with the kind of refresh
 * chosen by caseIndex.
 */
package app.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final MoreMenuFragment moreMenuFragment;

    public MoreMenuObserver(MoreMenuFragment moreMenuFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.moreMenuFragment = moreMenuFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MoreMenuFragment moreMenuFragment = this.moreMenuFragment;
        int i2 = this.caseIndex;
        // Both outer branches run the same inner switch, so the result is decided by caseIndex: 0
        // rebuilds the subscriptions list, any other index logs and rebuilds the recycler view.
        switch (i2) {
            case 0:
                Integer num = (Integer) obj;
                // Inside the outer case 0, i2 is 0, so this inner switch always takes
                // initSubscriptionsListView.
                switch (i2) {
                    case 0:
                        moreMenuFragment.initSubscriptionsListView();
                        break;
                    default:
                        Log.d("MoreMenu", "onCreateView: Update MORE Menu triggerred");
                        moreMenuFragment.initRecyclerView();
                        break;
                }
                return unit;
            default:
                Integer num2 = (Integer) obj;
                // Here i2 is never 0, so only the default branch with initRecyclerView can run.
                switch (i2) {
                    case 0:
                        moreMenuFragment.initSubscriptionsListView();
                        break;
                    default:
                        Log.d("MoreMenu", "onCreateView: Update MORE Menu triggerred");
                        moreMenuFragment.initRecyclerView();
                        break;
                }
                return unit;
        }
    }
}
