/*
 * Shows a full-screen, untitled progress dialog with a transparent background and reports
 * cancellation to a hosting Listener. showProgress creates the fragment without arguments and
 * shows it under dialogName, which comes back to onCancel as the dialog id.
 */
package com.jalvera.arch.util.ui.customview.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

public final class ProgressDialogFragment extends DialogFragment {

    public interface Listener {

        void onProgressCancelled(String dialogId);
    }

    /**
     * @param hostingFragment Hosting Fragment
     * @param dialogName      Dialog identifier
     */
    public static void showProgress(FragmentHost hostingFragment, String dialogName) {

        final ProgressDialogFragment dialogFragment = new ProgressDialogFragment();

        dialogFragment.show(hostingFragment.getFragmentManager2(), dialogName);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Without a Listener host the cancel is not reported.
        final Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }

        listener.onProgressCancelled(getTag());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final Dialog dialog = new Dialog(activity);

        // remove the dialog's title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // remove notification bar
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Content is set only after requestFeature, because window features must be requested
        // before content is added.
        dialog.setContentView(R.layout.ng);
        // transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Outside touches do not cancel, but the fragment stays cancelable, so the back key still
        // cancels and reaches onCancel.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
