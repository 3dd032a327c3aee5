/*
 * Shows ProcessOrderDialog on a plain AppCompatActivity, idles the looper so the dialog is
 * created, and checks the loading image's animation and the window's size.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProcessOrderDialogTest {

    /** The order dialog spins its image and takes 85% of the screen's width and half its height. */
    @Test
    public void theOrderDialogSpinsAndTakesMostOfTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProcessOrderDialog dialog = new ProcessOrderDialog();
        dialog.show(activity.getSupportFragmentManager(), "order");
        ShadowLooper.idleMainLooper();

        // An animation must be attached to the loading image once the dialog is shown.
        assertNotNull(dialog.binding.loadingImage.getAnimation());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialog.getDialog().getWindow().getAttributes();
        // The int cast drops fractions: a 411 by 731 px screen would give 349 and 365.
        assertEquals((int) (metrics.widthPixels * 0.85), params.width);
        assertEquals((int) (metrics.heightPixels * 0.5), params.height);
    }
}
