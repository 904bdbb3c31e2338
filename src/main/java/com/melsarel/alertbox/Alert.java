/*
 * Shows modal Android dialogs on the Activity held in the static activity field, which must be
 * assigned before either show method runs. Callers reach one lazily created instance through gI();
 * show displays a message with a single dismiss button, and showInputText passes the typed text to
 * a callback when OK is tapped.
 */
package com.melsarel.alertbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public class Alert {
    public static Activity activity;
    private static Alert instance = null;
    public interface AlertViewCallBack
    {
        void onButtonTapple(Object text);
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static Alert gI() {
        if (instance != null) {
            return instance;
        } else {
            instance = new Alert();
            return instance;
        }
    }

    /**
     * message[0] is the body text and message[1] is the button label, so an array shorter than two
     * throws before any dialog appears.
     */
    public void show(String title, String[] message)
    {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        // Because the dialog is not cancelable, back presses and outside taps are ignored, and the
        // neutral button is the only way to close it.
        AlertDialog dialog = new AlertDialog.Builder(Alert.activity)
                .setTitle(title)
                .setMessage(message[0])
                .setCancelable(false)
                .create();
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, message[1], dialogClickListener);
        dialog.show();
    }

    /**
     * The message text is used both as the field's hint and as the dialog's message.
     */
    public void showInputText(String title, String message, String defaultValue, final AlertViewCallBack callBack)
    {
        final EditText editText = new EditText(Alert.activity);
        editText.setHint(message);
        editText.setText(defaultValue);
        AlertDialog dialog = new AlertDialog.Builder(Alert.activity)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setCancelable(false)
                .create();
        // OK is the only button, and the callback receives the field's current text as a String.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onButtonTapple(editText.getText().toString());
            }
        });
        dialog.show();
    }

}
