/*
 * Shows a full-screen, titleless dialog with a transparent background around a progress layout,
 * and tells the host when the user cancels it. showProgressDialog only creates the fragment and
 * shows it under a tag. onCreateDialog builds the window, and onCancel looks up a CancelListener
 * through FragmentUtilities.findHost, reporting the same tag, or nothing when no listener is
 * found.
 */
package com.jalvera.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;

import unnamed.DialogHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

public final class ProgressDialogFragment extends DialogFragment {

    public static <A extends DialogHost & CancelListener> void showProgressDialog(@NonNull final DialogHost hostActivity, @NonNull final String tag) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(hostActivity.getHostFragmentManager(), tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismissing the dialog from code does not call onCancel, so the listener hears only user
        // cancels.
        CancelListener listener = FragmentUtilities.findHost(this, CancelListener.class);
        if (listener == null) {
            return;
        }

        listener.onProgressDialogCancelled(getTag());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        // requestFeature has to run before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.progres_dialog_fragment);
        // The transparent background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not cancel, so pressing back is how a user cancels and reaches onCancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public interface CancelListener {
        /**
         * Called when this ProgressDialogFragment is canceled.
         *
         * @param tag the tag of the dialog
         */
        void onProgressDialogCancelled(@NonNull String tag);
    }
}
