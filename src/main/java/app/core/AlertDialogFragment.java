/*
 * Shows a dialog with a title, an optional message and one or two buttons, sized to 85% of the
 * screen width on a transparent window background. onViewCreated reads title, message and
 * showSecondButton only once, so the caller must set them before the view is created. It then
 * binds the four views from the layout and gives the two buttons DialogButtonListener instances
 * with index 0 and 1. Those listeners act through host.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.globotel123.ui.R;

import app.ui.AppSettingsContext;
import androidx.fragment.app.DialogFragment;
import kotlinsupport.KotlinIntrinsics;

public final class AlertDialogFragment extends DialogFragment {
    /** Read by the settings click listener only to load this class. */
    public static final int DEFAULT_STATE = 0;
    /**
     * Defaults to an empty string, so setText gets a non-null value when the caller sets no title.
     */
    public String title = "";
    /**
     * When null, the description view stays GONE; when set, the description is shown with this
     * text.
     */
    public String message;
    /**
     * Both button listeners act only when this is non-null; with null, neither button closes the
     * dialog.
     */
    public AppSettingsContext host;
    /**
     * Read once in onViewCreated: false hides the second button with GONE, true shows it.
     */
    public boolean showSecondButton;
    /**
     * The four view fields stay null until onViewCreated binds them; each read there goes through
     * throwUninitialized if a field is still null.
     */
    public TextView titleTv;
    public TextView descriptionTv;
    public Button secondBtn;
    public Button firstBtn;

    /**
     * Closes the dialog for the buttons' listener; with allowStateLoss it also closes after the
     * state was saved.
     */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.alert_dialog_fragment, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Width is 85% of the screen, truncated: a 1080-pixel-wide display gives (int) 918.0 = 918
        // pixels.
        int widthInPx = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog shownDialog = getDialog();
        // Unlike onViewCreated, this does not skip the sizing when the fragment has no dialog; it
        // expects one to exist.
        KotlinIntrinsics.checkNotNull(shownDialog);
        Window window = shownDialog.getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT, so only the width is fixed and the height follows the layout.
            window.setLayout(widthInPx, -2);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        Dialog shownDialog = getDialog();
        if (shownDialog != null) {
            Window window = shownDialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        View titleView = view.findViewById(R.id.dialog_title);
        KotlinIntrinsics.checkExpressionNotNull(titleView, "findViewById(...)");
        this.titleTv = (TextView) titleView;
        View descriptionView = view.findViewById(R.id.dialog_description);
        KotlinIntrinsics.checkExpressionNotNull(descriptionView, "findViewById(...)");
        this.descriptionTv = (TextView) descriptionView;
        View firstView = view.findViewById(R.id.first_button);
        KotlinIntrinsics.checkExpressionNotNull(firstView, "findViewById(...)");
        this.firstBtn = (Button) firstView;
        View secondView = view.findViewById(R.id.second_button);
        KotlinIntrinsics.checkExpressionNotNull(secondView, "findViewById(...)");
        this.secondBtn = (Button) secondView;
        TextView description = this.descriptionTv;
        if (description == null) {
            KotlinIntrinsics.throwUninitialized("descriptionTv");
            throw null;
        }
        // The description starts GONE and is turned VISIBLE below only when message is non-null.
        description.setVisibility(8);
        Button second = this.secondBtn;
        if (second == null) {
            KotlinIntrinsics.throwUninitialized("secondBtn");
            throw null;
        }
        second.setVisibility(this.showSecondButton ? 0 : 8);
        TextView titleText = this.titleTv;
        if (titleText == null) {
            KotlinIntrinsics.throwUninitialized("titleTv");
            throw null;
        }
        titleText.setText(this.title);
        String text = this.message;
        if (text != null) {
            TextView descriptionText = this.descriptionTv;
            if (descriptionText == null) {
                KotlinIntrinsics.throwUninitialized("descriptionTv");
                throw null;
            }
            descriptionText.setText(text);
            descriptionText.setVisibility(0);
        }
        Button first = this.firstBtn;
        if (first == null) {
            KotlinIntrinsics.throwUninitialized("firstBtn");
            throw null;
        }
        // Index 0 takes the listener's own confirming branch; the index 1 given to the second
        // button falls into its default branch.
        first.setOnClickListener(new DialogButtonListener(this, 0));
        Button secondButton = this.secondBtn;
        if (secondButton == null) {
            KotlinIntrinsics.throwUninitialized("secondBtn");
            throw null;
        }
        secondButton.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
