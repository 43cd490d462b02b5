/*
 * Asks the user to confirm cancelling a secure trade and to pick a reason from a spinner.
 * createArguments packs the reason list and a sold flag. buildDialog reads them back, shows an
 * extra label only when sold is true, and fills the spinner with one item per reason, each
 * carrying the reason as its tag. On the positive button the host Listener gets the selected
 * reason and a role string. Any other button only dismisses.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.model.securetrade.response.MySecureTradeCancelReasonInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountMngSecureTradeCancelTransactionDialogFragment extends
        BaseAlertDialogFragment<AccountMngSecureTradeCancelTransactionDialogFragment> implements
        DialogInterface.OnClickListener {

    private static final String ARGUMENT_KEY_CANCEL_REASON_LIST = "mySecureTradeCancelReasonInfoList";
    private static final String ARGUMENT_KEY_SOLD = "keySold";

    public Spinner reasonSpinner;
    public List<MySecureTradeCancelReasonInfo> cancelReasons;
    public TextView soldLabel;

    public boolean sold;

    /**
     * The bundle is meant for setArguments; buildDialog reads both keys back from the arguments.
     */
    public static Bundle createArguments(List<MySecureTradeCancelReasonInfo> cancelReasonInfoList, boolean
            sold) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_KEY_CANCEL_REASON_LIST, (Parcelable)
                cancelReasonInfoList);
        arguments.putBoolean(ARGUMENT_KEY_SOLD, sold);
        return arguments;
    }

    public AccountMngSecureTradeCancelTransactionDialogFragment() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dismiss runs before the listener call, so the host acts on a closing dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Listener listener = FragmentUtilities.findHost(AccountMngSecureTradeCancelTransactionDialogFragment.this, Listener.class);
            if (listener != null) {
                dismiss();
                // The selected item is cast to SimpleListItem and its tag to the reason, matching
                // how createAdapter built the items. The role string is "sold" when sold is true
                // and "bought" otherwise.
                listener.onCancelReasonSelected((MySecureTradeCancelReasonInfo) ((SimpleListItem) reasonSpinner
                        .getSelectedItem()).tag, sold ? "sold" : "bought");
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the list in the saved state under the same key as the argument; sold is not
        // written here.
        outState.putParcelable(ARGUMENT_KEY_CANCEL_REASON_LIST, (Parcelable)
                cancelReasons);
    }

    @Override
    public void buildDialog(@Nullable Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater
            layoutInflater) {

        // The fields are refreshed from the arguments each time the dialog is built.
        if (getArguments() != null) {
            cancelReasons = getArguments().getParcelable(ARGUMENT_KEY_CANCEL_REASON_LIST);
            sold = getArguments().getBoolean(ARGUMENT_KEY_SOLD);
        }

        View layout = layoutInflater.inflate(R.layout.l, null, false);

        reasonSpinner = (Spinner) layout.findViewById(R.id.A6);
        soldLabel = (TextView) layout.findViewById(R.id.m);

        // The extra label gets its text only for sellers; for buyers it is set to GONE so it takes
        // no space.
        if (sold) {
            soldLabel.setText(getString(R.string.gi));
        } else {
            soldLabel.setVisibility(View.GONE);
        }

        // createAdapter loops over the list and would throw on null, so a null list leaves the
        // spinner without an adapter.
        if (cancelReasons != null) {
            populateSpinner();
        }

        builder.setView(layout);

        builder.setPositiveButton("Evet", this);
        builder.setNegativeButton("Hayır", this);

        builder.setTitle("Onay");
    }

    public interface Listener {

        void onCancelReasonSelected(MySecureTradeCancelReasonInfo cancelReason, String role);
    }

    public final void populateSpinner() {
        SpinnerAdapter arrayAdapter = createAdapter(reasonSpinner
                .getContext(), cancelReasons);
        reasonSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Items keep the list's order. Each row shows the reason's name and carries the reason itself
     * as its tag. An empty list gives an empty adapter. The same row layout is passed for both
     * layout arrays.
     */
    public static SpinnerAdapter createAdapter(Context context, List<MySecureTradeCancelReasonInfo> cancelReasonInfoList) {
        List<SimpleListItem<MySecureTradeCancelReasonInfo>> listItems = new ArrayList<SimpleListItem<MySecureTradeCancelReasonInfo>>();

        SimpleListItem.Builder<MySecureTradeCancelReasonInfo> builder = new SimpleListItem.Builder<MySecureTradeCancelReasonInfo>();

        // One builder is reused: each pass sets the title and tag and then builds that pass's
        // item.
        for (MySecureTradeCancelReasonInfo cancelReasonInfo : cancelReasonInfoList) {
            builder.setTitle(cancelReasonInfo.getName()).setTag(cancelReasonInfo);
            listItems.add(builder.build());
        }

        SimpleListItem.Adapter<MySecureTradeCancelReasonInfo> adapter = new SimpleListItem.Adapter<MySecureTradeCancelReasonInfo>
                (context, listItems, new int[]{R.layout.i5}, new int[]{R.layout.i5}, false);
        return adapter;
    }
}
