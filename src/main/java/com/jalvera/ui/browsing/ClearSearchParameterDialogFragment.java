/*
 * Shows an alert whose custom layout holds a message and a checkbox, and reports the pressed
 * button together with the checkbox state to a host Listener. buildDialog inflates the layout,
 * keeps references to the two views, sets the message, title and button texts from string
 * resources, and registers this fragment for the positive and negative buttons. onClick looks up
 * the host on each click and maps the button constant to a Result.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseAlertDialogFragment;

public class ClearSearchParameterDialogFragment extends BaseAlertDialogFragment<ClearSearchParameterDialogFragment>
    implements DialogInterface.OnClickListener {

  public TextView messageView;
  public CheckBox checkBox;

  @Override
  public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater layoutInflater) {
    View dialogLayout = layoutInflater.inflate(R.layout.A7, null, false);
    checkBox = (CheckBox) dialogLayout.findViewById(R.id.fg);
    messageView = (TextView) dialogLayout.findViewById(R.id.Jc);
    messageView.setText(getString(R.string.Rv));
    builder.setView(dialogLayout);
    builder.setTitle(getString(R.string.Uv));
    builder.setPositiveButton(getString(R.string.Qv), this);
    builder.setNegativeButton(getString(R.string.Pv), this);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Listener listener = FragmentUtilities.findHost(this, Listener.class);
    // When no host implements Listener, the click is dropped without reporting anything.
    if (listener == null) {
      return;
    }

    switch (which) {
      case DialogInterface.BUTTON_NEGATIVE:
        // The checkbox state is passed as the third argument, which Listener names
        // isAutoSearchClick.
        listener.onDialogResult(getTag(), Result.NEGATIVE_BUTTON_CLICKED, checkBox.isChecked());
        break;
      case DialogInterface.BUTTON_POSITIVE:
        listener.onDialogResult(getTag(), Result.POSITIVE_BUTTON_CLICKED, checkBox.isChecked());
        break;
      case DialogInterface.BUTTON_NEUTRAL:
        listener.onDialogResult(getTag(), Result.NEUTRAL_BUTTON_CLICKED, checkBox.isChecked());
        break;
    }
  }

  // <editor-fold defaultstate="collapsed" desc="SUBCLASSES">

  public enum Result {

    POSITIVE_BUTTON_CLICKED,
    NEUTRAL_BUTTON_CLICKED,
    NEGATIVE_BUTTON_CLICKED,
    CANCELLED
  }

  /**
   * The host receives the fragment's tag, the Result and the checkbox state.
   */
  public interface Listener {

    void onDialogResult(String tag, Result result, boolean isAutoSearchClick);
  }
  // </editor-fold>
}
