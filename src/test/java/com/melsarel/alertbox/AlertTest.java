/*
 * Robolectric tests that drive Alert through real AlertDialogs on a built Activity. Each test sets
 * the static Alert.activity, opens a dialog through Alert.gI(), fetches it with
 * ShadowDialog.getLatestDialog and checks its contents, then taps a button and asserts the dialog
 * closed.
 */
package com.melsarel.alertbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {
    /**
     * Clicking posts the dismissal to the main looper, so idling it runs that work before
     * isShowing and any callback result are checked.
     */
    private void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showDisplaysMessageWithClosingButton() {
        Alert.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The array supplies the message, then the button label: Body becomes the message and
        // Close the neutral button.
        Alert.gI().show("Title", new String[] {"Body", "Close"});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Body", shadowOf(dialog).getMessage().toString());
        // Not cancelable means the back key cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        tap(dialog, DialogInterface.BUTTON_NEUTRAL);
    }

    @Test
    public void showInputTextHandsTypedTextToCallBack() {
        Alert.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback store the result, since captured locals
        // must be effectively final.
        final Object[] received = new Object[1];
        Alert.gI().showInputText("Title", "Name", "Bob", new Alert.AlertViewCallBack() {
            public void onButtonTapple(Object text) {
                received[0] = text;
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view is the EditText itself, filled with the hint and initial text.
        EditText editText = (EditText) shadowOf(dialog).getView();
        assertEquals("Name", editText.getHint().toString());
        assertEquals("Bob", editText.getText().toString());
        editText.setText("Alice");
        // The callback should receive the edited text, Alice, rather than the initial Bob.
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Alice", received[0]);
    }
}
