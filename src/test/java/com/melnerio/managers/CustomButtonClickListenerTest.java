/*
 * Checks that a CustomButtonClickListener built with the value 2 calls its action with the button
 * while the dialog is still showing, then dismisses the dialog. The action is a Kotlin function,
 * so the lambda returns Unit. It records what it received and the dialog's state at that moment
 * for the assertions.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melnerio.model.CustomButton;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomButtonClickListenerTest {

    @Test
    public void aMessageButtonRunsItsActionWhileOpenThenClosesTheDialog() {
        // AppCompat dialogs need an AppCompat theme.
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light)).create();
        dialog.show();
        CustomButton button = new CustomButton();
        AtomicReference<Object> clicked = new AtomicReference<>();
        AtomicReference<Boolean> openDuringAction = new AtomicReference<>();
        new CustomButtonClickListener(b -> {
            clicked.set(b);
            openDuringAction.set(dialog.isShowing());
            return Unit.INSTANCE;
        }, button, dialog, 2).onClick((View) null);

        assertSame(button, clicked.get());
        assertTrue(openDuringAction.get());
        assertFalse(dialog.isShowing());
    }
}
