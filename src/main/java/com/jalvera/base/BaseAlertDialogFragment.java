/*
 * Lets a dialog fragment describe its content by filling an AlertDialog.Builder. onCreateDialog
 * creates the builder with a fixed theme, takes an inflater from the builder's context, passes
 * both to the subclass's buildDialog and returns the built dialog.
 */
package com.jalvera.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;

public abstract class BaseAlertDialogFragment<SelfReferal extends BaseDialogFragment<SelfReferal>> extends BaseDialogFragment<SelfReferal> {
  public abstract void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater);

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);
    // The inflater comes from the builder's themed context rather than from the activity, so
    // custom views pick up the dialog theme.
    LayoutInflater inflater = (LayoutInflater) builder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    buildDialog(savedInstanceState, builder, inflater);
    return builder.create();
  }
}
