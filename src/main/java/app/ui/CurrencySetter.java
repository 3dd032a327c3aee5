/*
 * Kotlin one-argument function object with two shared instances. The variant-0 instance stores the
 * Integer it receives into the static MainActivity.ratesLoadState, the variant-1 instance does
 * nothing, and both return Unit.
 */
package app.ui;

import com.melnerio.ui.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.KotlinIntrinsics;
import kotlin.Unit;

public final class CurrencySetter extends Lambda implements Function1 {
   public static final CurrencySetter firstInstance = new CurrencySetter(0);
   public static final CurrencySetter secondInstance = new CurrencySetter(1);
   public final int variant;

   public CurrencySetter(int arg) {
      super(1);
       this.variant = arg;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Integer argument fails this cast; a null passes the cast but variant 0 rejects it in
      // checkNotNull.
      apply(variant, (Integer) value);
      return Unit.INSTANCE;
   }

   // Only the first variant stores the value; the second one ignores it
   private static void apply(int variant, Integer num) {
      switch (variant) {
      case 0:
         KotlinIntrinsics.checkNotNull(num);
         MainActivity.ratesLoadState = num;
         return;
      default:
         return;
      }
   }
}
