/*
 * Dialog fragment that shows an order-in-progress screen. onCreateView inflates the layout, checks
 * that its loading image and processing text exist, binds them and starts a rotation on the image.
 * onStart then sizes the dialog window relative to the screen.
 */
package app.ui;

import runtime.KotlinIntrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.globotel123.ui.R;

import com.globotel123.ui.databinding.OrderProcessingDialogBinding;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

public final class ProcessOrderDialog extends DialogFragment {
   /**
    * Set in onCreateView; null until the view has been created.
    */
   public OrderProcessingDialogBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.order_processing_dialog, container, false);
      // missingId tracks the view being looked up, so the exception below names the first missing
      // one: loading_image if the image is absent, processing_text if only the text is.
      int missingId = R.id.loading_image;
      ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.loading_image);
      if (loadingImage != null) {
         missingId = R.id.processing_text;
         TextView processingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.processing_text);
         if (processingText != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            this.binding = OrderProcessingDialogBinding.bind(layout);
            Animation rotation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.rotate_anim);
            OrderProcessingDialogBinding current = this.binding;
            KotlinIntrinsics.checkNotNull(current);
            ((ImageView) current.loadingImage).startAnimation(rotation);
            current = this.binding;
            KotlinIntrinsics.checkNotNull(current);
            return (ConstraintLayout) current.root;
         }
      }

      CharSequence missingName = (CharSequence) rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat (missingName.toString()));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The window is 85% of the screen width and 50% of its height, truncated to whole pixels: a
      // 1080 by 2400 screen gives 918 by 1200.
      int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
      int width = (int) ((double) screenWidth * 0.85D);
      int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
      int height = (int) ((double) screenHeight * 0.5D);
      Dialog dialog = getDialog();
      KotlinIntrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      // setLayout is applied only when the dialog has a window; checkNotNull above throws if
      // onStart runs without a dialog.
      if (window != null) {
         window.setLayout(width, height);
      }

   }
}
