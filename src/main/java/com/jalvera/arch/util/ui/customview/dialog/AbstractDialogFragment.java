/*
 * Builds each subclass dialog as an AlertDialog themed with AlertDialogTheme. onCreateDialog is
 * final: it creates the builder and passes it, with a matching inflater, to configureDialog. It
 * then creates the dialog and applies isCanceledOnTouchOutside. Subclasses only fill in the
 * builder and choose the outside-touch behaviour.
 */
package com.jalvera.arch.util.ui.customview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;

public abstract class AbstractDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity host = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(host, R.style.AlertDialogTheme);
        final Context builderContext = builder.getContext();
        // The inflater comes from the builder's themed context, so views that subclasses inflate
        // pick up the dialog theme.
        final LayoutInflater layoutInflater = (LayoutInflater) builderContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        configureDialog(savedInstanceState, builder, layoutInflater, builderContext);
        // create runs after configureDialog, so everything a subclass sets on the builder ends up
        // in the dialog.
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    public abstract boolean isCanceledOnTouchOutside();

    public abstract void configureDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater layoutInflater, Context builderContext);
}
