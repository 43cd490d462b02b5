/*
 * Shows the platform error dialog for a mobile services error code, choosing the Google Play or
 * the Huawei variant, and tells a listening parent when it is dismissed. showErrorDialog stores
 * errorCode and resultCode in the arguments, and onCreateDialog reads them back. onDismiss looks
 * up an ErrorDialogListener along the fragment parent chain and passes it the tag.
 */
package com.jalvera.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.jalvera.R;

import unnamed.DialogHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

public class MobileServicesErrorDialogFragment extends DialogFragment {

    /**
     * Kept public and empty because the fragment manager recreates the fragment through it; all
     * inputs travel in the arguments.
     */
    public MobileServicesErrorDialogFragment() {

    }

    public static void showErrorDialog(DialogHost host, String tag, int errorCode, int resultCode) {

        MobileServicesErrorDialogFragment fragment = new MobileServicesErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putInt("resultCode", resultCode);
        fragment.setArguments(args);
        fragment.show(host.getHostFragmentManager(), tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        int errorCode = getArguments().getInt("errorCode");
        int resultCode = getArguments().getInt("resultCode");

        Dialog dialog = null;
        int status =  GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(getContext());
        // Any status other than SERVICE_INVALID, including success or other errors, uses the
        // Google dialog; only SERVICE_INVALID switches to the Huawei one.
        if(ConnectionResult.SERVICE_INVALID !=  status){
            dialog = GooglePlayServicesUtil.getErrorDialog( errorCode, getActivity(), resultCode);

        } else {
            dialog = HuaweiMobileServicesUtil.getErrorDialog( errorCode, getActivity(), resultCode);

        }
        // When the chosen utility returns no dialog, a plain AlertDialog is built instead, so this
        // method never returns null.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = GooglePlayServicesUtil.getErrorString( errorCode);
            builder.setTitle(getString(R.string.base_info));
            if (message == null) {
                // Availability is checked again to name the service in the generic text, using the
                // same SERVICE_INVALID rule as above.
                int st =  GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
                if(ConnectionResult.SERVICE_INVALID != st){
                    message = String.format(getString(R.string.unknown_services_error), "Google Play");
                }else {
                    message = String.format(getString(R.string.unknown_services_error), "Huawei");
                }
            }
            builder.setMessage(message);
            // A null click listener lets the button simply dismiss the dialog, which still leads
            // to onDismiss.
            builder.setPositiveButton("Tamam",null);
            dialog = builder.create();
        }
        return dialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
        // The lookup climbs through all parent fragments here, unlike findHost in the other fragments; it
        // is told on every dismiss, including cancel.
        ErrorDialogListener listener = FragmentUtilities.findHostInParents(this, ErrorDialogListener.class, true);
        if (listener != null)
            listener.onErrorDialogDismissed(getTag());
    }

    public interface ErrorDialogListener {
        void onErrorDialogDismissed(String tag);
    }
}
