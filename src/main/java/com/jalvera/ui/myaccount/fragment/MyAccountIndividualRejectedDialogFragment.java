/*
 * Shows a three-button dialog for a ClassifiedSummaryObject carried as a Parcelable in the
 * arguments under "classified". newInstance stores it, and onCreateView restores it into
 * classifiedSummary and attaches this fragment as the buttons' click handler. onClick dismisses
 * the dialog, then reports to the host Listener. The first two buttons send only the summary's id,
 * while the third sends the whole summary object.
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
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;

public class MyAccountIndividualRejectedDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Restored in onCreateView; onClick dereferences it for the first two buttons, so it must be
     * set before a click, which the creation order guarantees.
     */
    public ClassifiedSummaryObject classifiedSummary;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public interface Listener {
        void onFirstButtonClick2(long classifiedId);
        void onSecondButtonClick2(long classifiedId);
        void onThirdButtonClick2(ClassifiedSummaryObject classifiedSummary);
    }

    public static MyAccountIndividualRejectedDialogFragment newInstance(ClassifiedSummaryObject classifiedSummary) {
        MyAccountIndividualRejectedDialogFragment f = new MyAccountIndividualRejectedDialogFragment();

        Bundle args = new Bundle();
        // Stored as a Parcelable so the summary is kept with the fragment's arguments bundle; the
        // key must match the one read in onCreateView.
        args.putParcelable("classified", classifiedSummary);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener != null) {
            if (v.getId() == R.id.uA) {
                listener.onFirstButtonClick2(classifiedSummary.getId());
            } else if (v.getId() == R.id.vA) {
                listener.onSecondButtonClick2(classifiedSummary.getId());
            } else if (v.getId() == R.id.wA) {
                // Only this branch hands over the full summary instead of its id.
                listener.onThirdButtonClick2(classifiedSummary);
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

        classifiedSummary = getArguments().getParcelable("classified");
        firstButton = (Button) root.findViewById(R.id.uA);
        secondButton = (Button) root.findViewById(R.id.vA);
        thirdButton = (Button) root.findViewById(R.id.wA);
        firstButton.setText(getActivity().getString(R.string.vp));
        secondButton.setText(getActivity().getString(R.string.tp));
        thirdButton.setText(getActivity().getString(R.string.sp));
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);

        return root;
    }
}
