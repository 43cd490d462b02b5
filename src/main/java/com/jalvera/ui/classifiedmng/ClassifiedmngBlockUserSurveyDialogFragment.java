/*
 * Shows a single-choice dialog of block reasons, taken from a string array resource, and reports
 * the user's action to a Listener. Tapping a reason closes the dialog and calls onUserBlocked with
 * the user id and the tapped index. The negative button closes it and calls onReasonSelected with
 * the list's checked position. Both paths use the listener field when it is set, and otherwise ask
 * FragmentUtilities.findHost for a host that implements Listener.
 */
package com.jalvera.ui.classifiedmng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;

import java.util.Arrays;
import java.util.List;

public class ClassifiedmngBlockUserSurveyDialogFragment extends DialogFragment {
    /**
     * Filled from the "user_Id" argument in onCreateDialog and passed back unchanged in
     * onUserBlocked.
     */
    public long userId;

    /**
     * Optional callback; while it is null, both click handlers fall back to the host lookup
     * instead.
     */
    public Listener listener;

    public interface Listener {

        void onUserBlocked(long userId, int blockReasonIndex);

        void onReasonSelected(int selectedItemPosition);
    }

    public ClassifiedmngBlockUserSurveyDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Bundle args = getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Engelleme Nedeninizi Seçin.");
        builder.setNegativeButton(getActivity().getString(R.string.Gn), new NegativeButtonClickListener());
        List<String> blockReasons = Arrays.asList(getResources().getStringArray(R.array.d));
        // A null arguments bundle throws here. A missing key makes getLong return 0.
        userId = args.getLong("user_Id");
        // A checked index of -1 preselects nothing. choiceListener is set by a field initializer,
        // so it already exists when this runs.
        builder.setSingleChoiceItems(blockReasons.toArray(new CharSequence[blockReasons.size()]), -1, choiceListener);
        return builder.create();
    }

    public class NegativeButtonClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Nothing is checked until an item is tapped, and a tap closes the dialog. The
            // position read here is therefore ListView's no-selection value, -1.
            if (listener == null) {
                FragmentUtilities.findHost(ClassifiedmngBlockUserSurveyDialogFragment.this, Listener.class)
                        .onReasonSelected(((AlertDialog) getDialog()).getListView().getCheckedItemPosition());
            } else
                listener.onReasonSelected(((AlertDialog) getDialog()).getListView().getCheckedItemPosition());
        }
    }

    /**
     * which is the tapped row's index in the reason array, for example 2 for the third reason.
     */
    public DialogInterface.OnClickListener choiceListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (listener == null) {
                FragmentUtilities.findHost(ClassifiedmngBlockUserSurveyDialogFragment.this, Listener.class)
                        .onUserBlocked(userId, which);
            } else
                listener.onUserBlocked(userId, which);
        }
    };
}
