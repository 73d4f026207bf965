/*
 * Shows a Yes/No question before leaving. Yes finishes the given activity; No has a null listener,
 * so the dialog just closes and the activity keeps running.
 */
package com.tortevio.anmiwal;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class dialog {
    Activity activity;

    public dialog(Activity activity) {
        this.activity = activity;
    }
    /**
     * Each call builds and shows a new dialog, so two calls stack two dialogs.
     */
    public void start() {
        new AlertDialog.Builder(activity)
                .setMessage("Leave anmiwal?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
}
