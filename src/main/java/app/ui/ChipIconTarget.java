/*
 * Coil image target that shows each stage of a load as the chip's icon: the placeholder on start,
 * the loaded drawable on success and the error drawable on failure.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

import coil.target.Target;
import runtime.KotlinIntrinsics;

public final class ChipIconTarget implements Target {
   public final Chip chip;

   public ChipIconTarget(Chip chip) {
      this.chip = chip;
   }

   @Override
   public final void onStart(Drawable placeholder) {
      this.chip.setChipIcon(placeholder);
   }

   @Override
   public final void onSuccess(Drawable result) {
      KotlinIntrinsics.checkNotNullParameter(result, "result");
      this.chip.setChipIcon(result);
   }

   @Override
   public final void onError(Drawable error) {
      this.chip.setChipIcon(error);
   }
}
