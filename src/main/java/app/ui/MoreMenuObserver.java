package app.ui;

import android.util.Log;

import core.Unit;
import functions.OneArgFunction;
import lambdas.LambdaBase;

/**
 * The outer and inner switches test the same caseIndex. Case 0 reloads subscriptions, and every
 * other index rebuilds the menu. The Integer value itself is ignored.
 */
public final class MoreMenuObserver extends LambdaBase implements OneArgFunction {
    public final int caseIndex;
    public final MoreMenuFragment moreMenuFragment;

    public MoreMenuObserver(MoreMenuFragment moreMenuFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.moreMenuFragment = moreMenuFragment;
    }

    @Override // OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MoreMenuFragment moreMenuFragment = this.moreMenuFragment;
        int i2 = this.caseIndex;
        switch (i2) {
            case 0:
                Integer num = (Integer) obj;
                switch (i2) {
                    case 0:
                        moreMenuFragment.loadSubscriptions();
                        break;
                    default:
                        Log.d("MoreMenu", "onCreateView: Update MORE Menu triggerred");
                        moreMenuFragment.setupMoreMenu();
                        break;
                }
                return unit;
            default:
                Integer num2 = (Integer) obj;
                switch (i2) {
                    case 0:
                        moreMenuFragment.loadSubscriptions();
                        break;
                    default:
                        Log.d("MoreMenu", "onCreateView: Update MORE Menu triggerred");
                        moreMenuFragment.setupMoreMenu();
                        break;
                }
                return unit;
        }
    }
}
