/*
 * Shows a Google Play services error as a dialog fragment and reports when it is dismissed.
 * showErrorDialog stores both codes in the argument bundle, which the fragment framework keeps
 * across re-creation. onCreateDialog reads the codes back and falls back to a plain alert when the
 * library offers no dialog. onDismiss passes the fragment tag to any DismissListener found, so one
 * listener can tell several dialogs apart.
 */
package com.jalvera.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.jalvera.R;

import unnamed.CallbackLocator;
import unnamed.FragmentHost;

public class GooglePlayServicesErrorDialogFragment extends DialogFragment {

    public static void showErrorDialog(FragmentHost fragmentHost, String tag, int errorCode, int resultCode) {
        final GooglePlayServicesErrorDialogFragment dialog = new GooglePlayServicesErrorDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errorCode);
        bundle.putInt("resultCode", resultCode);
        dialog.setArguments(bundle);

        dialog.show(fragmentHost.getHostFragmentManager(), tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both values come from the bundle built by showErrorDialog, so the fragment must be
        // created through that method.
        int errorCode = getArguments().getInt("errorCode");
        int resultCode = getArguments().getInt("resultCode");

        // resultCode goes to the library as the request code of any resolution activity it
        // launches.
        Dialog googleError = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), resultCode);
        if (googleError == null) {
            // İkinci olasılık olmaması için kendi hata diyaloğumuzu gösterelim.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String googleErrorMessage = GooglePlayServicesUtil.getErrorString(errorCode);
            builder.setTitle(getString(R.string.error));
            builder.setMessage(googleErrorMessage == null ?
                    "Bilinmeyen Google Play Services hatası: " + errorCode :
                    googleErrorMessage);
            // A null listener still lets the button close the dialog.
            builder.setPositiveButton("Tamam", null);
            googleError = builder.create();
        }

        return googleError;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        DismissListener dismissListener = CallbackLocator.findCallback(this, DismissListener.class, true);
        if (dismissListener != null)
            dismissListener.onDismissed(getTag());
    }

    public interface DismissListener {
        void onDismissed(String dialogTag);
    }
}
