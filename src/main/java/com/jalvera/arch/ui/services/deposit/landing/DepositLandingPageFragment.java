/*
 * Drives the deposit landing page. onCreate creates a fragment-scoped view model and hands it the
 * classified summary; onViewCreated observes its two LiveData and starts the information load. The
 * action button leads to a basket save; without a login it opens login first, and onActivityResult
 * retries the save. A successful save opens the amount screen for a result, and an OK from that
 * screen closes the host activity with the same result. The binding also receives this fragment as
 * its LandingPageView.
 */
package com.jalvera.arch.ui.services.deposit.landing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountContactActivity;
import com.jalvera.databinding.FragmentDepositLandingPageBinding;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.deposit.base.entity.DepositLandingPageInformation;
import com.jalvera.model.deposit.base.response.DepositResponse;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shows the deposit landing information for one classified. The action button saves the classified
 * to the deposit basket (after login when needed) and opens the amount screen.
 */
@AndroidEntryPoint
public class DepositLandingPageFragment extends Hilt_DepositLandingPageFragment implements LandingPageView {
    public static final String ARG_CLASSIFIED_SUMMARY = "ARG_CLASSIFIED_SUMMARY";
    public static final String ARG_REGISTER_FUNNEL_EDR = "ARG_REGISTER_FUNNEL_EDR";
    public static final String ARG_TRACK_ID = "ARG_TRACK_ID";
    /**
     * The request codes tell onActivityResult whether login or the amount screen returned.
     */
    private static final int LOGIN_REQUEST_CODE = 1009;
    private static final int AMOUNT_REQUEST_CODE = 3;

    @Inject
    public FeatureFlagUseCase featureFlagUseCase;
    public DepositLandingPageViewModel viewModel;
    public FragmentDepositLandingPageBinding binding;

    public static DepositLandingPageFragment newInstance(DepositClassifiedSummary summary, RegisterFunnelEdr edr, String trackId) {
        DepositLandingPageFragment fragment = new DepositLandingPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CLASSIFIED_SUMMARY, summary);
        args.putParcelable(ARG_REGISTER_FUNNEL_EDR, edr);
        args.putString(ARG_TRACK_ID, trackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment so it survives
        // configuration changes; the summary is set before any load, since both loads build the
        // classified id from it.
        viewModel = new ViewModelProvider(this).get(DepositLandingPageViewModel.class);
        if (getArguments() != null) {
            viewModel.setClassifiedSummary(getArguments().getParcelable(ARG_CLASSIFIED_SUMMARY));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositLandingPageBinding.inflate(inflater, container, false);
        // Gives the layout access to this fragment through the LandingPageView methods below.
        binding.setLandingPageView(this);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_landing_page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.actionButton.setOnClickListener(v -> onActionClicked());
        // The observers use the view lifecycle, so they stop with the view and are added again,
        // with a new information load, each time the view is recreated.
        viewModel.getDepositLiveData().observe(getViewLifecycleOwner(), this::handleDepositResponse);
        viewModel.getSaveBasketLiveData().observe(getViewLifecycleOwner(), this::handleBasketResult);
        viewModel.loadDepositInformation();
    }

    public final void onActionClicked() {
        if (viewModel.isLoggedIn()) {
            viewModel.saveBasket();
        } else {
            // The funnel EDR is null when the fragment has no arguments; a new UUID is generated
            // on every login attempt.
            RegisterFunnelEdr edr = getArguments() == null ? null : getArguments().getParcelable(ARG_REGISTER_FUNNEL_EDR);
            getNavigator().startLoginForResult(this, LOGIN_REQUEST_CODE, edr,
                    MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), Utilities.generateUuid());
        }
    }

    /**
     * Binds the first entry whose step is 1; the screen keeps its texts when none has it.
     */
    public final void handleDepositResponse(DataResource<DepositResponse> resource) {
        if (resource == null) {
            return;
        }
        // Loading is on only while FETCHING, so success and error both clear it before they are
        // handled.
        binding.setLoading(resource.state == DataState.FETCHING);
        if (resource.state == DataState.ERROR) {
            handleError(resource.error);
            return;
        }
        // Anything other than a SUCCESS with a non-null list leaves the screen unchanged.
        if (resource.state != DataState.SUCCESS || resource.data == null
                || resource.data.getDepositLandingPageInformations() == null) {
            return;
        }
        for (DepositLandingPageInformation info : resource.data.getDepositLandingPageInformations()) {
            if (info.getStep() == 1) {
                binding.setLandingPageInformation(info);
                binding.titleView.setText(info.getLandingPageMainTitle());
                binding.subtitleView.setText(info.getLandingPageSubTitle());
                // The details text is replaced only when present and is read as HTML markup; a
                // null keeps the earlier text.
                if (info.getLandingPageText() != null) {
                    binding.detailsView.setText(Html.fromHtml(info.getLandingPageText()));
                }
                binding.actionButton.setText(info.getLandingPageButtonText());
                // When isShowButton is false the button is set to GONE, so it also takes no space
                // in the layout.
                binding.actionButton.setVisibility(info.isShowButton() ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    public final void handleBasketResult(DataResource<DepositInfo> resource) {
        if (resource == null) {
            return;
        }
        binding.setLoading(resource.state == DataState.FETCHING);
        if (resource.state == DataState.SUCCESS) {
            // The amount screen gets the saved basket info, the view model's summary and the track
            // id; requireArguments throws when the fragment has no arguments.
            startActivityForResult(DepositAmountContactActivity.newIntent(getActivity(),
                    resource.data, viewModel.getClassifiedSummary(), requireArguments().getString(ARG_TRACK_ID)), AMOUNT_REQUEST_CODE);
        } else if (resource.state == DataState.ERROR) {
            handleError(resource.error);
        }
    }

    /**
     * A finished login saves the basket; a finished amount screen closes the landing page with OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Even after an OK from login, the basket is saved only if the session now reports a
        // login.
        if (requestCode == LOGIN_REQUEST_CODE && viewModel.isLoggedIn()) {
            viewModel.saveBasket();
        } else if (requestCode == AMOUNT_REQUEST_CODE) {
            // The amount screen's result Intent is passed on unchanged, so whatever it returned
            // reaches the caller of DepositLandingPageActivity.
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        }
    }

    @Override
    public void onActionButtonClicked() {
        onActionClicked();
    }

    @Override
    public void onDetailsClicked() {
    }

    @Override
    public void hideProgress() {
        binding.setLoading(false);
    }

    /**
     * Only clears the loading flag; error messages come from handleError in the response handlers.
     */
    @Override
    public void showError() {
        binding.setLoading(false);
    }

    @Override
    public void showProgress() {
        binding.setLoading(true);
    }
}
