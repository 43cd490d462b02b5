/*
 * Shows the deposit completion content and reports funnel events for it. onViewCreated binds the
 * views first, and onActivityCreated then reads the arguments and fills those views with the
 * response. It also renames the funnel page to its completed form and tracks a view action. The
 * button tracks a click action and finishes the host with RESULT_OK. Every event goes through
 * viewModel.trackFunnel on the same mutable funnel request, and tracking is skipped while that
 * request is null.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.databinding.FragmentDepositProcessCompletionBinding;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepositProcessCompletionFragment extends Hilt_DepositProcessCompletionFragment<FragmentDepositProcessCompletionBinding, DepositProcessCompletionViewModel> {

    /**
     * newInstance writes the arguments under these keys and onActivityCreated reads them back.
     */
    public static String responseKey = "bundle_deposit_process_completion";

    public static String funnelKey = "bundle_deposit_funnel";

    public DepositProcessCompletionResponse response;

    public TextView subtitleView;

    public TextView messageView;

    public Button actionButton;

    /**
     * Null means tracking is off, because trackAction returns early.
     */
    public DepositFunnelRequest funnelRequest = null;

    /**
     * Called from onViewCreated, which must run before bindContent so these fields are set.
     */
    private void bindViews(View rootView) {
        subtitleView = rootView.findViewById(R.id.YD);
        messageView = rootView.findViewById(R.id.XD);
        actionButton = rootView.findViewById(R.id.BB);
    }

    @Override
    public Class getViewModelClass() {
        return DepositProcessCompletionViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d8;
    }

    /**
     * Requires a non-null response with non-null messages, bound views, and a host that is a
     * BaseActivity, because of the cast below. The title is upper-cased with the locale from
     * LocaleUtil.
     */
    public final void bindContent() {
        subtitleView.setText(response.getSubTitle());
        ((BaseActivity) getActivity()).setToolbarTitle(response.getTitle().toUpperCase(LocaleUtil.getLocale(getContext())));
        actionButton.setText(response.getButtonText());
        // Each message is followed by "<br>" and the result is parsed as HTML. For example,
        // ["A","B"] becomes "A<br>B<br>", which shows as two lines with a trailing break.
        StringBuilder messageBuilder = new StringBuilder();
        for (String message : response.getMessages()) {
            messageBuilder.append(message).append("<br>");
        }
        messageView.setText(Html.fromHtml(messageBuilder.toString()));
        actionButton.setOnClickListener(v -> onGoToSafetyDepositsClicked(v));
    }

    /**
     * Writes the action into the shared funnelRequest object and then sends that object, so the
     * page set earlier in onActivityCreated goes along with it.
     */
    private void trackAction(String action) {
        if (funnelRequest == null) {
            return;
        }
        funnelRequest.setAction(action);
        viewModel.trackFunnel(funnelRequest);
    }

    /**
     * Tracking happens before finish so the click event is sent while the fragment still has its
     * view model.
     */
    public final void onGoToSafetyDepositsClicked(View view) {
        String action = "GoToMySafetyDepositsPageClicked";
        trackAction(action);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String action = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // response and funnelRequest are read only when the response argument is present.
            // Without it the funnel request stays null, and both later tracking calls return
            // early.
            if (bundle.getParcelable(responseKey) != null) {
                response = bundle.getParcelable(responseKey);
                funnelRequest = bundle.getParcelable(funnelKey);
                bindContent();
            }
        }
        if (funnelRequest != null) {
            // Needs a non-null page. Each known popup page maps to a view action, and all but the
            // approved page are renamed. For example, "SellerEvaluateSafetyDepositPopupPage"
            // becomes "SellerSafetyDepositProcessEvaluationCompletedPopupPage" with action
            // "SellerSafetyDepositProcessEvaluationCompletedPopupPageView".
            if (funnelRequest.getPage().equals("ApprovedSafetyDepositPopupPage"))
                action = "ApprovedSafetyDepositPopupPageView";
            else if (funnelRequest.getPage().equals("BuyerCompleteSafetyDepositPopupPage")) {
                // setPage mutates the request that the button click later reuses, so the click
                // event is also recorded under the renamed page.
                funnelRequest.setPage("BuyerSafetyDepositProcessCompletedPopupPage");
                action = "BuyerSafetyDepositProcessCompletedPopupPageView";
            } else if (funnelRequest.getPage().equals("SellerCompleteSafetyDepositPopupPage")) {
                funnelRequest.setPage("SellerSafetyDepositProcessCompletedPopupPage");
                action = "SellerSafetyDepositProcessCompletedPopupPageView";
            } else if (funnelRequest.getPage().equals("SellerEvaluateSafetyDepositPopupPage")) {
                funnelRequest.setPage("SellerSafetyDepositProcessEvaluationCompletedPopupPage");
                action = "SellerSafetyDepositProcessEvaluationCompletedPopupPageView";
            } else if (funnelRequest.getPage().equals("BuyerEvaluateSafetyDepositPopupPage")) {
                funnelRequest.setPage("BuyerSafetyDepositProcessEvaluationCompletedPopupPage");
                action = "BuyerSafetyDepositProcessEvaluationCompletedPopupPageView";
            }
        }

            // Sends the view event chosen above. It is a no-op when there is no funnel request.
            trackAction(action);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here makes the views available before onActivityCreated calls bindContent.
        bindViews(view);
    }

    /**
     * The arguments bundle keeps both objects across recreation, unlike the public fields, which
     * are re-read in onActivityCreated.
     */
    public static DepositProcessCompletionFragment newInstance(DepositProcessCompletionResponse response, DepositFunnelRequest funnelRequest) {
        DepositProcessCompletionFragment fragment = new DepositProcessCompletionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(responseKey, response);
        bundle.putParcelable(funnelKey, funnelRequest);
        fragment.setArguments(bundle);
        return fragment;
    }
}
