/*
 * Converts product lists for InAppPurchaseViewModel, with kind choosing the conversion. Kind 0
 * wraps each ProductDetails in a VoiceProduct with false as its second argument. Every other kind
 * collects the product codes of ProductCodeAndId entries. i is the single-argument entry point and
 * hands its argument to mapProducts for both kinds.
 */
package app.tasks;

import com.android.billingclient.api.ProductDetails;
import com.melnerio.model.ProductCodeAndId;
import com.melnerio.model.VoiceProduct;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductMapper extends pg.i_2 implements og.l_2 {
    public final int kind;
    public final InAppPurchaseViewModel this$0;

    public ProductMapper(InAppPurchaseViewModel inAppPurchaseViewModel, int i) {
        super(1);
        this.kind = i;
        this.this$0 = inAppPurchaseViewModel;
    }

    public final List mapProducts(List list) {
        int i = this.kind;
        InAppPurchaseViewModel inAppPurchaseViewModel = this.this$0;
        switch (i) {
            case 0:
                // Kind 0 passes the list to we.k0_2.i under the name it before iterating. It then
                // reads entries in order, so the output keeps the input's size and order.
                we.k0_2.i(list, "it");
                inAppPurchaseViewModel.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each element must be a ProductDetails, or the cast throws
                    // ClassCastException.
                    arrayList.add(new VoiceProduct((ProductDetails) iterator.next(), false));
                }
                return arrayList;
            default:
                inAppPurchaseViewModel.getClass();
                List products = null;
                List productCodes = null;
                // A null list skips collection entirely, and the method returns null.
                if (list != null) {
                    ArrayList arrayList2 = new ArrayList(dg.j_2.P(list));
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        arrayList2.add(((ProductCodeAndId) iterator2.next()).getProductCode());
                    }
                    productCodes = dg.m_2.g0(arrayList2);
                }
                Collection collection = productCodes;
                // Null comes back both for a null input and when the list from dg.m_2.g0 is empty,
                // so callers never receive an empty list from this branch.
                if (collection != null && !collection.isEmpty()) {
                    products = productCodes;
                }
                return products;
        }
    }

    @Override
    public final Object i(Object obj) {
        // Both cases make the same call, and the kind check happens inside mapProducts. A non-List
        // argument fails the cast.
        switch (this.kind) {
            case 0:
                return mapProducts((List) obj);
            default:
                return mapProducts((List) obj);
        }
    }
}
