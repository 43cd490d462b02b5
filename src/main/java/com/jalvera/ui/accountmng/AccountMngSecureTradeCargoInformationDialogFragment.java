/*
 * Shows the cargo details of a secure trade. buildDialog reads the cargo info and the shipping
 * company name from the arguments, binds three text views and fills them through fillViews. A tap
 * on the company name opens the tracking link in the in-app browser. No dialog buttons are added,
 * and the dialog click handler does nothing.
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
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.model.securetrade.response.MySecureTradeCargoInfoTransformed;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

public class AccountMngSecureTradeCargoInformationDialogFragment extends
        BaseAlertDialogFragment<AccountMngSecureTradeCargoInformationDialogFragment> implements
        DialogInterface.OnClickListener, View.OnClickListener {

    private static final String ARGUMENT_KEY_CARGO_INFO = "mySecureTradeCargoInfo";
    private static final String ARGUMENT_KEY_SHIPPING_COMPANY_NAME = "shippingCompanyName";

    public TextView shippingCompanyView;
    public TextView trackingNumberView;
    public TextView sendDateView;

    public MySecureTradeCargoInfoTransformed cargoInfo;
    public String shippingCompanyName;

    public AccountMngSecureTradeCargoInformationDialogFragment() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    @Override
    public void buildDialog(@Nullable Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater
            layoutInflater) {
        // The arguments are read again on each build, so a rebuilt dialog shows the same data.
        if (getArguments() != null) {
            cargoInfo = getArguments().getParcelable(ARGUMENT_KEY_CARGO_INFO);
            shippingCompanyName = getArguments().getString(ARGUMENT_KEY_SHIPPING_COMPANY_NAME);
        }

        View layout = layoutInflater.inflate(R.layout.m, null, false);

        shippingCompanyView = (TextView) layout.findViewById(R.id.ZO);
        sendDateView = (TextView) layout.findViewById(R.id.bP);
        trackingNumberView = (TextView) layout.findViewById(R.id.XO);
        // Only the company name view is clickable; onClick opens the tracking page from it.
        shippingCompanyView.setOnClickListener(this);

        fillViews();

        builder.setView(layout);

        builder.setTitle("Kargo Bilgisi");
    }

    /**
     * cargoInfo must be non-null here, or this throws. The tracking number is shown whenever it
     * exists, with or without a tracking link.
     */
    public final void fillViews() {
        if (cargoInfo.getCargoTrackingNumber() != null) {
            trackingNumberView.setText(cargoInfo.getCargoTrackingNumber());
        }
        // The send date goes through the model's formatDate before display. When it is missing,
        // the view keeps its layout text.
        if (cargoInfo.getCargoSendDate() != null) {
            sendDateView.setText(getModel().formatDate(cargoInfo.getCargoSendDate()));
        }
        // A null name leaves the company view with its layout text, but tapping it still opens
        // tracking.
        if (shippingCompanyName != null) {
            shippingCompanyView.setText(shippingCompanyName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ZO) {
            // The tracking link may be null, and it is passed through
            // unchecked.
            executeAction(new ShowInInappBrowser("showShippingTracking", InAppBrowserActivity.class, cargoInfo
                    .getCargoTrackingLink()));
        }
    }
}
