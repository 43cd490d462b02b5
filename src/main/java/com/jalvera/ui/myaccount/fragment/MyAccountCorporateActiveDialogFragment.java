/*
 * Shows a two-button dialog for one classified, identified by a long id passed in through the
 * arguments bundle. newInstance stores the id, and onCreateView reads it back into classifiedId
 * and wires both buttons to this fragment. onClick dismisses the dialog and forwards the id to the
 * host that implements Listener, choosing the callback by the clicked view's id.
 */
package com.jalvera.ui.myaccount.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;

public class MyAccountCorporateActiveDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Filled from the arguments in onCreateView, so it only holds the id once the view exists;
     * clicks cannot arrive earlier because the buttons are created there too.
     */
    public long classifiedId;
    public Button firstButton;
    public Button secondButton;

    public interface Listener {
        void onFirstButtonClick5(long classifiedId);
        void onSecondButtonClick5(long classifiedId);
    }

    public static MyAccountCorporateActiveDialogFragment newInstance(long classifiedId) {
        MyAccountCorporateActiveDialogFragment f = new MyAccountCorporateActiveDialogFragment();

        Bundle args = new Bundle();
        args.putLong("classifiedId", classifiedId);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before looking up the host, so the dialog closes even when no Listener host is
        // found and the click is otherwise dropped.
        dismiss();
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener != null) {
            if (v.getId() == R.id.uA) {
                listener.onFirstButtonClick5(classifiedId);
            } else if (v.getId() == R.id.vA) {
                listener.onSecondButtonClick5(classifiedId);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(getActivity().getString(R.string.xp));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.Mf, container);

        classifiedId = getArguments().getLong("classifiedId");
        firstButton = (Button) root.findViewById(R.id.uA);
        secondButton = (Button) root.findViewById(R.id.vA);
        firstButton.setText(getActivity().getString(R.string.vp));
        secondButton.setText(getActivity().getString(R.string.wp));
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);

        return root;
    }
}
