/*
 * Deposit last-visit screen. When its view is created, it asks the view model to load deposit
 * information and last-visited classifieds, subscribes to the deposit, basket and availability
 * streams, and shows the how-it-works fragment. A details request runs an availability check. A
 * positive answer saves a basket when logged in, or starts login for code 1009 otherwise. A
 * negative answer shows the tooltip text in a warning dialog. A saved basket opens the amount and
 * contact screen for code 3, whose OK result opens the transaction list. The deposit response sets
 * the title from the landing information with step 1.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountContactActivity;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksFragment;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.databinding.FragmentDepositLastVisitBinding;
import com.jalvera.model.deposit.base.entity.DepositLandingPageInformation;
import com.jalvera.model.deposit.base.response.DepositAvailability;
import com.jalvera.model.deposit.base.response.DepositResponse;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepositLastVisitFragment extends Hilt_DepositLastVisitFragment implements LastVisitedRecyclerViewAdapter.OnLastVisitRecyclerViewItemClickListener {
    /**
     * Serves as both the builder tag and the fragment-manager tag of the warning dialog.
     */
    public String logTag = "DepositLastVisitFragment";
    public RecyclerView lastVisitRecyclerView;
    /**
     * The last successful deposit response, which stays null until the first success.
     */
    public DepositResponse depositResponse;
    @Inject
    public FeatureFlagUseCase featureFlagUseCase;
    public DepositInformationViewModel viewModel;
    public FragmentDepositLastVisitBinding binding;
    public LinearLayout emptyContainer;
    public LinearLayout landingContainer;
    public FrameLayout howWorksContainer;


    public static DepositLastVisitFragment newInstance() {
        DepositLastVisitFragment fragment = new DepositLastVisitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment through its default
        // factory. The view model survives configuration changes but not the fragment's removal.
        viewModel = new ViewModelProvider(this).get(DepositInformationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositLastVisitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyContainer = view.findViewById(R.id.vl);
        landingContainer = view.findViewById(R.id.Te);
        howWorksContainer = view.findViewById(R.id.ZA);
        lastVisitRecyclerView = view.findViewById(R.id.Re);
        lastVisitRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // setDepositId already starts a load with the empty id. The next line requests it again,
        // and both results land in the same stream.
        viewModel.setDepositId("");
        viewModel.loadDepositInformation();
        // Setting true starts the last-visited load with the flag enabled.
        viewModel.setLastVisitedEnabled(true);
        // observeLastVisited subscribes to the basket-save stream, not the last-visited list.
        observeLastVisited();
        observeDepositResponse();
        showHowDepositWorks();
        observeAvailability();
    }


    @Override
    public void onItemClick(String id) {
        // Long.parseLong throws NumberFormatException when the item id is not a decimal number.
        getNavigator().openClassifiedDetail(requireContext(), Long.parseLong(id));
    }

    private void observeDepositResponse() {
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed. The callback casts the raw resource to the deposit type.
        viewModel.getDepositLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver(getLifecycle(), this, resource -> {
            handleDepositResponse((Resource<DepositResponse>) resource);
        }));
    }

    private void observeAvailability() {
        viewModel.getAvailabilityLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver(getLifecycle(), this, resource -> {
            handleAvailabilityResult((Resource<DepositAvailability>) resource);
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.c8;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Toast.makeText(getActivity(), "test", Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getScreenName() {
        return "Oto360 > Alırken > Kaporam Güvende";
    }

    /**
     * Builds a warning dialog whose description is treated as HTML and shows it on the activity's
     * fragment manager under logTag.
     */
    private void showWarningDialog(String warningMessage) {
        new JalveraDialogFragment.JalveraDialogFragmentBuilder(logTag,
                JalveraDialogFragment.DialogIcon.WARNING,
                getString(R.string.Qv),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setDescription(warningMessage)
                .setFromHtml(true)
                .setTitle(getString(R.string.ou), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setGoBackOnCancel(false)
                .build()
                .show(getActivity().getSupportFragmentManager(), logTag);
    }


    @Override
    public void onItemDetailsRequested(String classifiedId, String classifiedImageUrl, String classifiedTitle, String classifiedPrice) {
        viewModel.checkAvailability(classifiedId, classifiedImageUrl, classifiedTitle, classifiedPrice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 1009 is the login started in handleAvailabilityResult, and 1010 is the login started
            // below, which the activity forwards back here.
            if (requestCode == 1009 || requestCode == 2 || requestCode == 1010) {
                if (sessionManager.isLoggedIn()) {
                    // Retries the availability check with the values cached by the last
                    // checkAvailability call. If no check ran yet, nulls are sent.
                    onItemDetailsRequested(viewModel.getClassifiedId(), viewModel.getClassifiedImagePath(), viewModel.getClassifiedTitle(), viewModel.getClassifiedPrice());
                } else {
                    trackEvent(GAHelper.Events.SERVICES_DEPOSIT);
                    // This login is started on the activity with code 1010, so its result reaches
                    // the activity first, and the activity passes it here.
                    getNavigator().startLogin(requireActivity(), null, 5, 1010, "", null);
                }
            } else if (requestCode == 3) {
                // 3 is the request code used when handleBasketResult opens the amount and contact
                // screen.
                startActivity(MyDepositTransactionActivity.createIntent(getContext()));
            }
        }
    }

    public final void handleAvailabilityResult(Resource<DepositAvailability> results) {

        // Fetching and error states are ignored here. Only a success with data continues.
        if (results != null && results.getState() == DataState.SUCCESS) {

            if (((DepositAvailability) results.getData()).getCanSend()) {

                if (sessionManager.isLoggedIn()) {
                    // The basket is keyed by the classified id cached by the last availability
                    // check.
                    viewModel.setBasketId(viewModel.getClassifiedId());
                    // The summary must exist before the save result arrives, because
                    // handleBasketResult passes it to the next screen.
                    viewModel.buildClassifiedSummary();
                    viewModel.saveBasket();
                } else {
                    String uuid = Utilities.generateUuid();
                    // A new uuid is made for each login attempt. An OK result comes back as 1009
                    // and re-runs the check.
                    getNavigator().startLoginForResult(this, 1009, null, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), uuid);
                }

            } else {
                //Show validation error
                showWarningDialog(((DepositAvailability) results.getData()).getTooltipText());
            }
        }
    }

    public final DepositLandingPageInformation showLandingPageInformation(DepositResponse model) {
        DepositLandingPageInformation selectedInformation = null;
        // Binds the first entry whose step is 1 and renders its text as HTML. It returns null when
        // no entry has step 1.
        for (DepositLandingPageInformation info : model.getDepositLandingPageInformations()) {
            if (1 == info.getStep()) {
                binding.setLandingPageInformation(info);
                binding.titleView.setText(Html.fromHtml(info.getLandingPageText()));
                selectedInformation = info;
                break;
            }
        }
        return selectedInformation;
    }


    public final void handleBasketResult(Resource<DepositInfo> results) {
        if (results != null && results.getState() == DataState.SUCCESS) {

            // Request code 3 makes an OK result here open the transaction list in
            // onActivityResult.
            startActivityForResult(DepositAmountContactActivity.newIntent(getActivity(),
                    results.getData(), viewModel.getClassifiedSummary(), null), 3);
        }
    }


    public final void handleDepositResponse(Resource<DepositResponse> results) {
        if (results != null && results.getState() == DataState.SUCCESS) {
            // Kept for later reads after the title is shown.
            depositResponse = results.getData();
            showTitle(depositResponse);
        }
    }

    public final void observeLastVisited() {
        viewModel.getSaveBasketLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver(getLifecycle(), this, resource -> {
            handleBasketResult((Resource<DepositInfo>) resource);
        }));
    }

    public final void showTitle(DepositResponse model) {
        DepositLandingPageInformation information = showLandingPageInformation(model);
        // The activity title comes from the main title of the step-1 landing information.
        getActivity().setTitle(information.getLandingPageMainTitle());
    }

    public final void showHowDepositWorks() {
        //how deposit works
        Bundle bundle = new Bundle();
        // The bundle tells HowDepositWorksFragment which landing variant to show, and the value is
        // used as it stands.
        bundle.putString("bundle_deposit_landing_type", "DEPOSIT_LANDING_HOW");
        Fragment fragment = new HowDepositWorksFragment();
        fragment.setArguments(bundle);
        // add places another fragment in the container on each call instead of replacing one
        // already there.
        getFragmentManager().beginTransaction().add(R.id.ZA, fragment).commit();
        // Only the how-it-works container stays visible, and the landing and empty containers are
        // hidden.
        landingContainer.setVisibility(View.GONE);
        howWorksContainer.setVisibility(View.VISIBLE);

        emptyContainer.setVisibility(View.GONE);
    }
}
