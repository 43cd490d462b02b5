/*
 * Shows two buttons, individual and corporate, and either click asks the PublishingManager to
 * reload the wizard. The fragment gets the manager through onStepManagerSet and reports resume and
 * state saving to it. It closes the activity when a dialog result with id handleIfCorporateUser
 * arrives.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CategoryTypeSelectionFragment extends Hilt_CategoryTypeSelectionFragment<CategoryTypeSelectionFragment> implements PublishingManager.FragmentCallback, View.OnClickListener {
    public PublishingManager publishingManager;

    @Override
    public void onResult(String resultId, MessageDialogFragment.Result result) {
        // Only the handleIfCorporateUser result finishes the activity; every other result id is
        // ignored, and a null resultId would throw here.
        if (resultId.equals("handleIfCorporateUser")) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons make the same reload call, and neither records which button was pressed.
        if (v.getId() == R.id.GG) {
            this.publishingManager.reload();
        } else if (v.getId() == R.id.FG) {
            this.publishingManager.reload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the activity's static photo-mode flag and then asks the activity to rebuild its
        // options menu under the new value.
        PublishClassifiedActivity.isPhotoMode = false;
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lh, container, false);
        Button individual = (Button) rootView.findViewById(R.id.GG);
        Button corporate = (Button) rootView.findViewById(R.id.FG);
        individual.setOnClickListener(this);
        corporate.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        // Reporting is skipped until onStepManagerSet has supplied the manager.
        if (this.publishingManager != null) {
            this.publishingManager.onFragmentResumed(this);
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (this.publishingManager != null) {
            this.publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStepManagerSet(PublishingManager stepManager) {
        this.publishingManager = stepManager;
    }
}
