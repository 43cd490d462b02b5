/*
 * Shows a three-button dialog for one classified and passes its long id to the host. newInstance
 * puts the id in the arguments bundle, and onCreateView reads it into classifiedId, labels the
 * buttons and registers this fragment as their click handler. onClick dismisses the dialog before
 * forwarding the id to the host's Listener.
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

public class MyAccountIndividualPassiveDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Holds the id only after onCreateView has read the arguments; every click path reads this
     * field rather than the bundle.
     */
    public long classifiedId;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public interface Listener {
        void onFirstButtonClick3(long classifiedId);
        void onSecondButtonClick4(long classifiedId);
        void onSecondButtonClick3(long classifiedId);
    }

    public static MyAccountIndividualPassiveDialogFragment newInstance(long classifiedId) {
        MyAccountIndividualPassiveDialogFragment f = new MyAccountIndividualPassiveDialogFragment();

        Bundle args = new Bundle();
        args.putLong("classifiedId", classifiedId);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onClick(View v) {
        // Closing happens first and unconditionally, so even a click with no Listener host
        // dismisses the dialog.
        dismiss();
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener != null) {
            // R.id.uA calls onFirstButtonClick3, R.id.vA calls onSecondButtonClick4 and R.id.wA
            // calls onSecondButtonClick3; unmatched ids are ignored.
            if (v.getId() == R.id.uA) {
                listener.onFirstButtonClick3(classifiedId);
            } else if (v.getId() == R.id.vA) {
                listener.onSecondButtonClick4(classifiedId);
            } else if (v.getId() == R.id.wA) {
                listener.onSecondButtonClick3(classifiedId);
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
        // Layout R.layout.Lf must contain views with ids uA, vA and wA, since each findViewById
        // result is cast and used without a null check.
        View root = inflater.inflate(R.layout.Lf, container);

        classifiedId = getArguments().getLong("classifiedId");
        firstButton = (Button) root.findViewById(R.id.uA);
        secondButton = (Button) root.findViewById(R.id.vA);
        thirdButton = (Button) root.findViewById(R.id.wA);
        firstButton.setText(getActivity().getString(R.string.vp));
        secondButton.setText(getActivity().getString(R.string.up));
        thirdButton.setText(getActivity().getString(R.string.tp));
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);

        return root;
    }
}
