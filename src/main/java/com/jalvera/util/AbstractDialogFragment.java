/*
 * Builds an AlertDialog for a dialog fragment in a fixed order. onCreateDialog makes a builder
 * from the host activity and gets a layout inflater from the builder's context. It passes the
 * saved state, builder, inflater and context to the subclass's configureDialog, then creates the
 * dialog and applies the subclass's isCanceledOnTouchOutside answer. onCreateDialog is final, so
 * subclasses shape the dialog only through these two abstract hooks.
 */
package com.jalvera.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class AbstractDialogFragment extends DialogFragment {

    public abstract void configureDialog(Bundle savedInstanceState, AlertDialog.Builder builder,
            LayoutInflater inflater, Context context);

    public abstract boolean isCanceledOnTouchOutside();

    @Override
    @SuppressLint("NewApi")
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // The builder's context carries the dialog theme, so views inflated with it match the
        // dialog rather than the activity.
        Context context = builder.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        configureDialog(savedInstanceState, builder, inflater, context);

        final AlertDialog alertDialog = builder.create();

        // The builder has no touch-outside setting, so this has to be applied to the created
        // dialog.
        alertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        return alertDialog;
    }

}
