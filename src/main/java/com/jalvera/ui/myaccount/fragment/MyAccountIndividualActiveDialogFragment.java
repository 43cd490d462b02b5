/*
 * Shows a three-button dialog for one classified whose long id travels through the arguments
 * bundle under the key "classifiedId". newInstance stores the id, and onCreateView reads it into
 * classifiedId and makes this fragment the click handler for all three buttons. onClick closes the
 * dialog and reports the id to the host Listener.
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

public class MyAccountIndividualActiveDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Read back in onCreateView; onClick relies on that, which holds because the buttons only
     * exist once onCreateView has run.
     */
    public long classifiedId;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public interface Listener {
        void onFirstButtonClick4(long classifiedId);
        void onSecondButtonClick3(long classifiedId);
        void onThirdButtonClick(long classifiedId);
    }

    public static MyAccountIndividualActiveDialogFragment newInstance(long classifiedId) {
        MyAccountIndividualActiveDialogFragment f = new MyAccountIndividualActiveDialogFragment();

        Bundle args = new Bundle();
        // The same key must be used when reading in onCreateView; a mismatch would yield the
        // Bundle default of 0.
        args.putLong("classifiedId", classifiedId);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        // With no Listener host found, a click only closes the dialog.
        if (listener != null) {
            // Dispatch is by view id: R.id.uA, R.id.vA and R.id.wA map in that order to the three
            // Listener methods, and any other id does nothing.
            if (v.getId() == R.id.uA) {
                listener.onFirstButtonClick4(classifiedId);
            } else if (v.getId() == R.id.vA) {
                listener.onSecondButtonClick3(classifiedId);
            } else if (v.getId() == R.id.wA) {
                listener.onThirdButtonClick(classifiedId);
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
        View root = inflater.inflate(R.layout.Nf, container);

        classifiedId = getArguments().getLong("classifiedId");
        firstButton = (Button) root.findViewById(R.id.uA);
        secondButton = (Button) root.findViewById(R.id.vA);
        thirdButton = (Button) root.findViewById(R.id.wA);
        firstButton.setText(getActivity().getString(R.string.vp));
        secondButton.setText(getActivity().getString(R.string.tp));
        thirdButton.setText(getActivity().getString(R.string.wp));
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);

        return root;
    }
}
