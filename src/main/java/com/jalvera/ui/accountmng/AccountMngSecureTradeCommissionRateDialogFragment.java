/*
 * Shows an information dialog built around SecureTradeInstallmentsDetail, with a confirm button
 * and a back-out button. createArguments packs the details and a caller-chosen tag, and
 * buildDialog reads them back. The positive button returns the tag through the host Listener's
 * onConfirmed, so one host can tell several such dialogs apart. Tapping the rate text runs the
 * installments detail action from the model, and the negative button only dismisses.
 */
package com.jalvera.ui.accountmng;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.model.securetrade.response.SecureTradeInstallmentsDetail;

public class AccountMngSecureTradeCommissionRateDialogFragment extends
        BaseAlertDialogFragment<AccountMngSecureTradeCommissionRateDialogFragment> implements
        DialogInterface.OnClickListener, View.OnClickListener {

    private static final String ARGUMENT_KEY_INSTALLMENTS_DETAIL = "secureTradeInstallmentsDetail";
    private static final String ARGUMENT_KEY_TAG = "tag";

    public TextView rateView;

    public SecureTradeInstallmentsDetail installmentsDetail;
    public String tag;

    /**
     * The bundle is meant for setArguments; the tag comes back unchanged in onConfirmed.
     */
    public static Bundle createArguments(SecureTradeInstallmentsDetail installmentsDetail, String tag) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_KEY_INSTALLMENTS_DETAIL, installmentsDetail);
        arguments.putString(ARGUMENT_KEY_TAG, tag);
        return arguments;
    }

    public AccountMngSecureTradeCommissionRateDialogFragment() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Listener listener = FragmentUtilities.findHost(AccountMngSecureTradeCommissionRateDialogFragment.this, Listener.class);
            if (listener != null) {
                // dismiss runs before onConfirmed, so the host continues after the dialog is
                // closing. Without a host listener nothing is confirmed.
                dismiss();
                listener.onConfirmed(tag);
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values go into the saved state under the same keys as the arguments.
        outState.putParcelable(ARGUMENT_KEY_INSTALLMENTS_DETAIL, installmentsDetail);
        outState.putString(ARGUMENT_KEY_TAG, tag);
    }

    @Override
    public void buildDialog(@Nullable Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater
            layoutInflater) {
        // The fields are refreshed from the arguments on each build.
        if (getArguments() != null) {
            installmentsDetail = getArguments().getParcelable(ARGUMENT_KEY_INSTALLMENTS_DETAIL);
            tag = getArguments().getString(ARGUMENT_KEY_TAG);
        }

        View layout = layoutInflater.inflate(R.layout.B, null, false);

        rateView = (TextView) layout.findViewById(R.id.Fr);
        // The rate text is the only view wired to onClick.
        rateView.setOnClickListener(this);

        builder.setView(layout);

        builder.setPositiveButton("Yayınla", this);
        builder.setNegativeButton("Vazgeç", this);

        builder.setTitle("Bilgilendirme");
    }

    public interface Listener {

        void onConfirmed(String tag);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Fr) {
            executeAction(getModel().secureTrade.getInstallmentsDetailAction());
        }
    }
}
