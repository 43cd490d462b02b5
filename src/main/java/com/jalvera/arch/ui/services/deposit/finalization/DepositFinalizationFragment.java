/*
 * Turns the extras of DepositFinalizationActivity into fields and builds one radio button for each
 * seller or buyer action of the evaluation. On click it sends the chosen action id through one of
 * four view model calls, picked by button type and the reject-reason flag. Each call pairs an id
 * setter, a LiveData getter and a trigger on the view model. The fragment observes that LiveData
 * with the view lifecycle and reacts only to success or error.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailButtonType;
import com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionActivity;
import com.jalvera.databinding.FragmentDepositFinalizationBinding;
import com.jalvera.model.deposit.evaluation.entity.DepositAction;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * Shows the evaluation of a deposit with its actions as choices. The button sends the chosen action
 * through the use case that the button type names; on success the completion screen opens and this
 * screen closes with RESULT_OK.
 */
@AndroidEntryPoint
public class DepositFinalizationFragment extends Hilt_DepositFinalizationFragment<FragmentDepositFinalizationBinding, DepositFinalizationViewModel> {

    /**
     * Filled once in onCreate from the arguments; each is null or false when its key is absent.
     */
    public DepositDetailButtonType buttonType;
    public DepositEvaluation evaluation;
    public String depositId;
    public boolean isSeller;
    public boolean isFromRejectReason;
    public DepositFunnelRequest funnelRequest;

    public static DepositFinalizationFragment newInstance(Bundle args) {
        DepositFinalizationFragment fragment = new DepositFinalizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<DepositFinalizationViewModel> getViewModelClass() {
        return DepositFinalizationViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_finalization;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to an empty Bundle, so every field below becomes null or
        // false instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        buttonType = (DepositDetailButtonType) args.getSerializable(DepositFinalizationActivity.KEY_BUTTON_TYPE);
        evaluation = args.getParcelable(DepositFinalizationActivity.KEY_EVALUATION);
        depositId = args.getString(DepositFinalizationActivity.KEY_DEPOSIT_ID);
        isSeller = args.getBoolean(DepositFinalizationActivity.KEY_IS_SELLER);
        isFromRejectReason = args.getBoolean(DepositFinalizationActivity.KEY_IS_FROM_REJECT_REASON);
        funnelRequest = args.getParcelable(DepositFinalizationActivity.KEY_FUNNEL_REQUEST);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        FragmentDepositFinalizationBinding viewBinding = binding.get();
        // Without an evaluation no texts or choices are shown, but the click listener below is
        // still set.
        if (evaluation != null) {
            viewBinding.titleView.setText(evaluation.getTitle());
            viewBinding.infoView.setTitle(evaluation.getSubTitle());
            viewBinding.infoView.setInfo(evaluation.getInfo());
            viewBinding.button.setText(evaluation.getButtonText());
            // The list follows isSellerType, so a seller button type shows seller actions even
            // when isSeller is false.
            List<DepositAction> actions = isSellerType() ? evaluation.getSellerActions() : evaluation.getBuyerActions();
            if (actions != null) {
                for (DepositAction action : actions) {
                    RadioButton radioButton = new RadioButton(requireContext());
                    // A generated id for each button lets the RadioGroup report the checked one,
                    // and the tag keeps the DepositAction so getSelectedActionId can read its id
                    // back.
                    radioButton.setId(View.generateViewId());
                    radioButton.setTag(action);
                    radioButton.setText(action.getLabel());
                    viewBinding.firstRadioGroup.addView(radioButton);
                }
            }
        }
        viewBinding.button.setOnClickListener(v -> onButtonClicked());
    }

    /**
     * Seller buttons, and every screen opened from the seller's reject, show the seller actions.
     */
    private boolean isSellerType() {
        return isSeller
                || buttonType == DepositDetailButtonType.CONFIRM_BY_SELLER
                || buttonType == DepositDetailButtonType.REJECT_BY_SELLER
                || buttonType == DepositDetailButtonType.COMPLETE_BY_SELLER
                || buttonType == DepositDetailButtonType.EVALUATE_BY_SELLER;
    }

    /**
     * Returns the checked action's id as a string, so an action id of 7 gives "7"; returns null
     * when nothing is checked or the checked view has no DepositAction tag.
     */
    private String getSelectedActionId() {
        int checkedId = binding.get().firstRadioGroup.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            return null;
        }
        View checked = binding.get().firstRadioGroup.findViewById(checkedId);
        return checked != null && checked.getTag() instanceof DepositAction
                ? String.valueOf(((DepositAction) checked.getTag()).getId()) : null;
    }

    public final void onButtonClicked() {
        String counterpartyId = getSelectedActionId();
        // The funnel request is sent on every click, before the action and whatever its outcome.
        if (funnelRequest != null) {
            viewModel.sendFunnel(funnelRequest);
        }
        LiveData<DataResource<DepositProcessCompletionResponse>> state;
        // False for the reject and save-reason paths and true for both completion paths; it is
        // passed on to the completion screen.
        boolean confirmed;
        if (buttonType == DepositDetailButtonType.REJECT_BY_SELLER) {
            viewModel.setIdsForRejectSeller(depositId, counterpartyId);
            state = viewModel.getRejectSellerState();
            confirmed = false;
            viewModel.rejectDepositBySeller();
        } else if (buttonType == DepositDetailButtonType.EVALUATE_BY_BUYER && isFromRejectReason) {
            viewModel.setIdsForSaveReason(depositId, counterpartyId);
            state = viewModel.getSaveReasonState();
            confirmed = false;
            viewModel.saveRejectedReasonByBuyer();
        } else if (buttonType == DepositDetailButtonType.COMPLETE_BY_BUYER
                || buttonType == DepositDetailButtonType.EVALUATE_BY_BUYER) {
            viewModel.setIdsForCompleteWithReason(depositId, counterpartyId);
            state = viewModel.getCompleteWithReasonState();
            confirmed = true;
            viewModel.completeProcessWithReasonByBuyer();
        } else {
            viewModel.setIdsForCompleteDeposit(depositId, counterpartyId);
            state = viewModel.getCompleteDepositState();
            confirmed = true;
            viewModel.completeDepositBySeller();
        }
        // Dropping earlier observers keeps repeated clicks from stacking handlers that would each
        // open the completion screen; a value the LiveData already holds is delivered to the new
        // observer at once.
        state.removeObservers(getViewLifecycleOwner());
        state.observe(getViewLifecycleOwner(), resource -> onActionResult(resource, confirmed));
    }

    private void onActionResult(DataResource<DepositProcessCompletionResponse> resource, boolean confirmed) {
        if (resource == null) {
            return;
        }
        // Only SUCCESS and ERROR are handled, so a FETCHING value changes nothing on this screen.
        if (resource.state == DataState.SUCCESS) {
            startActivity(DepositProcessCompletionActivity.newIntent(requireActivity(), resource.data, confirmed, funnelRequest));
            // RESULT_OK is set before finish so the caller of DepositFinalizationActivity receives
            // it; the completion activity is started first so it opens as this one closes.
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        } else if (resource.state == DataState.ERROR) {
            handleError(resource.error);
        }
    }
}
