/*
 * Presents three actions for a classified, with the ClassifiedSummaryObject passed in as a
 * Parcelable argument under the key "classified". The object goes in through newInstance, and
 * onCreateView unpacks it into classifiedSummary while it builds the view and hooks up the
 * buttons. onClick uses it after the dialog is dismissed. Buttons uA and vA pass the summary's id
 * to onFirstButtonClick and onSecondButtonClick, while wA passes the object itself to
 * onThirdButtonClick3.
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

public class MyAccountIndividualWaitingApprovalDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set only in onCreateView from the arguments; the click branches read it, and a summary
     * absent from the arguments would leave it null.
     */
    public ClassifiedSummaryObject classifiedSummary;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public interface Listener {
        void onFirstButtonClick(long classifiedId);
        void onSecondButtonClick(long classifiedId);
        void onThirdButtonClick3(ClassifiedSummaryObject classifiedSummary);
    }

    public static MyAccountIndividualWaitingApprovalDialogFragment newInstance(ClassifiedSummaryObject classifiedSummary) {
        MyAccountIndividualWaitingApprovalDialogFragment f = new MyAccountIndividualWaitingApprovalDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable("classified", classifiedSummary);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onClick(View v) {
        // Dismissal precedes the host lookup, so the dialog closes whether or not a Listener is
        // found.
        dismiss();
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener != null) {
            if (v.getId() == R.id.uA) {
                listener.onFirstButtonClick(classifiedSummary.getId());
            } else if (v.getId() == R.id.vA) {
                listener.onSecondButtonClick(classifiedSummary.getId());
            } else if (v.getId() == R.id.wA) {
                listener.onThirdButtonClick3(classifiedSummary);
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
        // Labels are set in code rather than by the layout, so the same layout serves dialogs with
        // different button texts.
        firstButton.setText(getActivity().getString(R.string.vp));
        secondButton.setText(getActivity().getString(R.string.tp));
        thirdButton.setText(getActivity().getString(R.string.sp));
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);

        return root;
    }
}
