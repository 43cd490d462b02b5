/*
 * Lets the user pick a reason for reporting a classified and submits it. Reasons load through
 * ClassifiedReportViewModel and become one radio button each. button3 sends the checked reason
 * with the classified id from the arguments. A successful complaint sets RESULT_OK on the host
 * activity and finishes it, and an error goes to handleError.
 */
package com.jalvera.arch.ui.classified.report;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.BR;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.ClassifiedReportReasonsBinding;
import com.jalvera.model.report.store.classified.entity.ClassifiedReportReason;
import com.jalvera.model.report.store.classified.response.ClassifiedReportReasonsResponse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClassifiedReportFragment extends Hilt_ClassifiedReportFragment {

    private static final String ARG_CLASSIFIED_ID = "arg_classified_id";

    public ClassifiedReportViewModel viewModel;

    public ClassifiedReportReasonsBinding binding;

    public static ClassifiedReportFragment newInstance(@Nullable String classifiedId) {
        Bundle args = new Bundle();
        args.putString(ARG_CLASSIFIED_ID, classifiedId);
        ClassifiedReportFragment fragment = new ClassifiedReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its loaded values survive a configuration
        // change while the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(ClassifiedReportViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ClassifiedReportReasonsBinding.inflate(inflater, container, false);
        // Lets LiveData used inside the layout bindings update the view during the view's
        // lifetime.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button3.setOnClickListener(v -> submitSelectedReason());
        viewModel.getReportReasons().observe(getViewLifecycleOwner(), this::onReportReasonsChanged);
        viewModel.getComplaintResult().observe(getViewLifecycleOwner(), this::onComplaintResultChanged);
        // Loads only when there is no value yet, so a recreated view reuses reasons already
        // fetched or being fetched instead of requesting them again.
        if (viewModel.getReportReasons().getValue() == null) {
            viewModel.loadReportReasons();
        }
    }

    /**
     * One radio button per reason, its tag the reason's id.
     */
    public void onReportReasonsChanged(@Nullable Resource<ClassifiedReportReasonsResponse> resource) {
        binding.setVariable(BR.resource, resource);
        // Clears first because every emission, including fetching and error states with no data,
        // rebuilds the group from scratch.
        binding.radioGroup2.removeAllViews();
        if (resource == null || resource.getData() == null || resource.getData().getClassifiedReportReason() == null) {
            return;
        }
        for (ClassifiedReportReason reason : resource.getData().getClassifiedReportReason()) {
            RadioButton button = new RadioButton(requireContext());
            // A RadioGroup tracks its checked button by view id, so each button needs its own id
            // for getCheckedRadioButtonId to find it.
            button.setId(View.generateViewId());
            button.setText(reason.getReportReason());
            button.setTag(reason.getReportReasonId());
            binding.radioGroup2.addView(button);
        }
    }

    public final void submitSelectedReason() {
        // With nothing checked the group returns -1, findViewById gives null, and no complaint is
        // sent.
        View selected = binding.radioGroup2.findViewById(binding.radioGroup2.getCheckedRadioButtonId());
        if (selected != null) {
            viewModel.submitComplaint(requireArguments().getString(ARG_CLASSIFIED_ID), (String) selected.getTag(), null);
        }
    }

    public void onComplaintResultChanged(@Nullable Resource<Boolean> resource) {
        if (resource == null) {
            return;
        }
        // Any SUCCESS closes the screen with RESULT_OK whatever its Boolean value; fetching states
        // change nothing.
        if (resource.getState() == DataState.SUCCESS) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        } else if (resource.getState() == DataState.ERROR) {
            handleError(resource.getError());
        }
    }
}
