/*
 * Shows the mobile-services error dialog for an error code, choosing Google Play services or
 * Huawei Mobile Services from the platform reported by the application's config provider.
 * showErrorDialog puts the error code and request code into the arguments. onCreateDialog builds
 * the dialog from them, using a plain alert as a fallback. onDismiss tells a Listener found among
 * the parent hosts which tagged dialog closed.
 */
package com.jalvera.arch.util.ui.customview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.jalvera.arch.util.fragment.FragmentHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.feature.R;

public class MobileServicesErrorDialogFragment extends DialogFragment {

    public static void showErrorDialog(FragmentHost fragmentHost, String dialogName, int errorCode, int requestCode) {
        final DialogFragment fragment = new MobileServicesErrorDialogFragment();

        final Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        // The request code is stored under "resultCode". onCreateDialog reads that key back and
        // passes it to getErrorDialog as the request code.
        args.putInt("resultCode", requestCode);
        fragment.setArguments(args);

        fragment.show(fragmentHost.getFragmentManager2(), dialogName);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int errorCode = getArguments().getInt("errorCode");
        final int resultCode = getArguments().getInt("resultCode");

        // With no context this check is false, so the Huawei path is taken.
        boolean isGoogleConfig = getContext() != null &&
                Platform.GOOGLE.equals(((ApiApplication) (getContext().getApplicationContext())).getConfigProvider().getPlatform());

        Dialog dialog = isGoogleConfig ?
                GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), resultCode) :
                HuaweiMobileServicesUtil.getErrorDialog(errorCode, getActivity(), resultCode);

        // Fallback when the platform utility returns no dialog. The message comes from
        // GooglePlayServicesUtil.getErrorString for either platform. When that is null, string JJ
        // is formatted with the platform name instead.
        if (dialog == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final String message = GooglePlayServicesUtil.getErrorString(errorCode);

            builder.setTitle(getString(R.string.Z2));
            final String errorMessage = message == null
                    ? (isGoogleConfig
                    ? String.format(getString(com.jalvera.R.string.JJ), "Google Play")
                    : String.format(getString(com.jalvera.R.string.JJ), "Huawei"))
                    : message;
            builder.setMessage(errorMessage);
            // A null click listener still dismisses the dialog, which leads to onDismiss.
            builder.setPositiveButton("Tamam", null);

            dialog = builder.create();
        }

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Passes the tag to a Listener found by findHostInParents. Without one, the dismissal goes
        // unreported.
        final Listener listener = FragmentUtilities.findHostInParents(this, Listener.class, true);
        if (listener != null) {
            listener.onDialogDismissed(getTag());
        }
    }

    public interface Listener {

        void onDialogDismissed(String dialogName);
    }
}
