/*
 * Dialog that lets the user pick a cancel reason from a spinner and passes the chosen reason's id
 * to a host that implements Listener. The reason list comes from the arguments written by
 * createArguments and is written back under the same key in onSaveInstanceState. buildDialog reads
 * the list, inflates the layout, fills the spinner and routes both buttons to onClick. The
 * positive button reads the spinner selection and calls the host, and the negative button only
 * dismisses.
 */
package com.jalvera.ui.accountmng;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.model.securetrade.response.MySecureTradeCancelReasonInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountMngSecureTradePauseTransactionDialogFragment extends
    BaseAlertDialogFragment<AccountMngSecureTradePauseTransactionDialogFragment> implements
    DialogInterface.OnClickListener {
  public List<MySecureTradeCancelReasonInfo> cancelReasonInfoList;
  public Spinner spinner;

  public static Bundle createArguments(List<MySecureTradeCancelReasonInfo> elements) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("mySecureTradeCancelReasonInfoList", (Parcelable) elements);
    return bundle;
  }

  /**
   * Wraps each reason in a SimpleListItem titled with its name and tagged with the reason object
   * itself, so onClick can recover the reason from the selected item; an empty list gives an empty
   * spinner.
   */
  private static SpinnerAdapter createAdapter(Context context,
      List<MySecureTradeCancelReasonInfo> cancelReasons) {
    List<SimpleListItem> items = new ArrayList<>();
    SimpleListItem.Builder<MySecureTradeCancelReasonInfo> builder = new SimpleListItem.Builder<>();
    for (MySecureTradeCancelReasonInfo cancelReason : cancelReasons) {
      builder.setTitle(cancelReason.getName()).setTag(cancelReason);
      items.add(builder.build());
    }

    int[] resIds = {R.layout.i5};
    int[] dropdownResIds = {R.layout.z};
    return new SimpleListItem.Adapter<>(context, items, resIds,
        dropdownResIds, false);
  }

  private void setupSpinner() {
    SpinnerAdapter spinnerAdapter = createAdapter(spinner.getContext(), cancelReasonInfoList);
    spinner.setAdapter(spinnerAdapter);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      Listener listener = FragmentUtilities.findHost(AccountMngSecureTradePauseTransactionDialogFragment.this,
          Listener.class);
      // With no host listener the method returns before dismiss, so the dialog stays open and
      // nothing is reported.
      if (listener == null) {
        return;
      }

      dismiss();

      // The selected item's tag is the reason object set in createAdapter, which is why the cast
      // to MySecureTradeCancelReasonInfo holds.
      SimpleListItem item = (SimpleListItem) spinner.getSelectedItem();
      int reasonId = ((MySecureTradeCancelReasonInfo) item.tag).getId();
      listener.onCancelReasonSelected(reasonId);
    } else {
      dismiss();
    }

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("mySecureTradeCancelReasonInfoList",
        (Parcelable) cancelReasonInfoList);
  }

  @Override
  public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
    if (getArguments() != null) {
      cancelReasonInfoList = (List) getArguments()
          .getParcelable("mySecureTradeCancelReasonInfoList");
    }

    View root = inflater.inflate(R.layout.t, null, false);

    spinner = (Spinner) root.findViewById(R.id.A6);
    // When no list came from the arguments, the spinner is left without an adapter.
    if (cancelReasonInfoList != null) {
      setupSpinner();
    }
    builder.setView(root);

    // Both buttons use this fragment as their listener; onClick tells them apart by the which
    // argument.
    builder.setPositiveButton("Duraklat", this);
    builder.setNegativeButton("Vazge\u00e7", this);
    builder.setTitle("\u0130\u015flemi Duraklat");
  }

  public interface Listener {

    void onCancelReasonSelected(int reasonId);
  }
}
