/*
 * Shows a single-choice list dialog and reports the chosen index to the host. onCreateDialog reads
 * a string list under "items" and a long under "classifiedID" from the arguments. It then builds
 * an AlertDialog with index 0 preselected and attaches two inner button listeners. Either button
 * dismisses the dialog, looks up the host Listener and passes the ListView's checked position; the
 * positive path also passes classifiedId.
 */
package com.jalvera.ui.myaccount.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;

import java.util.List;

public class MyAccountUnpublishSurveyDialogFragment extends DialogFragment {
    public long classifiedId;

    /**
     * Tapping an item only moves the check mark; the selection is read later from the ListView, so
     * nothing needs to happen here.
     */
    public DialogInterface.OnClickListener emptyChoiceListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            //Do nothing, intentionally blank!
        }
    };

    public interface Listener {
        void onPositiveButtonClick(long classifiedId, int selectedOption);
        void onNegativeButtonClick(int selectedOption);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle b = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getActivity().getString(R.string.Hn));

        builder.setPositiveButton(getActivity().getString(R.string.Hn), new PositiveButtonClickListener());
        builder.setNegativeButton(getActivity().getString(R.string.Gn), new NegativeButtonClickListener());
        List<String> items = (List<String>) b.get("items");
        classifiedId = b.getLong("classifiedID");
        // Index 0 is checked at start, so a user who presses a button without touching the list
        // reports 0; tapping the third item would report 2.
        builder.setSingleChoiceItems(items.toArray(new CharSequence[items.size()]), 0, emptyChoiceListener);

        return builder.create();

    }

    /**
     * Declared as inner, not static, classes so they can read the enclosing fragment's
     * classifiedId and getDialog().
     */
    public class PositiveButtonClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            Listener listener = FragmentUtilities.findHost(MyAccountUnpublishSurveyDialogFragment.this, Listener.class);
            listener.onPositiveButtonClick(classifiedId, ((AlertDialog)getDialog()).getListView()
                    .getCheckedItemPosition());
        }
    }

    public class NegativeButtonClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            Listener listener = FragmentUtilities.findHost(MyAccountUnpublishSurveyDialogFragment.this, Listener.class);
            listener.onNegativeButtonClick(((AlertDialog)getDialog()).getListView()
                    .getCheckedItemPosition());
        }
    }
}
