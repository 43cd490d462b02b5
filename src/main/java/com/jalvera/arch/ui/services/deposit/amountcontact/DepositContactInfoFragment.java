/*
 * Shows the contact-information step of a deposit flow. It reads a DepositInfo response, a
 * classified summary and a track id from its arguments, binds each response section to its views,
 * and lets the user either dial the contact or open a message thread. onViewCreated drives the
 * setup in order: it finds the views, wires the submit button, reads the arguments and binds the
 * sections. Submitting with the checkbox ticked pushes DepositAmountFragment on top; otherwise an
 * error dialog shows the section's message. Message requests go through
 * DepositContactInfoViewModel, whose result LiveData is observed to open the message detail
 * screen, and user actions are reported as funnel events when a track id exists.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.arch.ui.services.deposit.landing.LandingPageView;
import com.jalvera.arch.util.IntentFactory;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.databinding.FragmentDepositContactInfoBinding;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.deposit.depositbasket.entity.DepositAmountSection;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

@AndroidEntryPoint
public class DepositContactInfoFragment extends Hilt_DepositContactInfoFragment<FragmentDepositContactInfoBinding, DepositContactInfoViewModel> implements LandingPageView {

    /**
     * Message shown when submitting without the checkbox ticked; only a BUTTON section sets it, so
     * it stays null if the response has none.
     */
    public String errorMessage;
    public String trackId;
    /**
     * Phone number taken from the CONTACT section and dialed later by onDialClick.
     */
    public String depositPhoneNo;
    public CheckBox checkbox;
    public DepositClassifiedSummary depositClassifiedSummary;
    /**
     * Filled by readArguments; populateSections and onSubmitClick dereference it, so it must be
     * present before onViewCreated finishes.
     */
    public DepositInfo response;
    public LinearLayout linearPhone;
    public TextView tvMessageButton;
    public LinearLayout linearLayout;
    public Button nextBtn;
    public TextView tvTitle;
    public ImageView imgThumb;
    public TextView tvArchTitle;
    public TextView tvArchPriceTag;
    public TextView tvContactNameText;
    public TextView tvContactPhoneTitle;
    public TextView tvContactPhone;
    public TextView tvConfirmInfoText;
    public TextView tvDealText;
    public TextView tvDepositInfoTitle;

    /**
     * Packs the three values under the same keys readArguments reads back, so a key renamed here
     * must be renamed there too.
     */
    public static DepositContactInfoFragment newInstance(DepositInfo response, DepositClassifiedSummary depositClassifiedSummary, String trakId) {
        DepositContactInfoFragment depositContactInfoFragment = new DepositContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_deposit_amount_response", response);
        bundle.putParcelable("bundle_classified_summary", depositClassifiedSummary);
        bundle.putString("bundle_classified_track_id", trakId);
        depositContactInfoFragment.setArguments(bundle);
        return depositContactInfoFragment;
    }

    /**
     * Finds every view the sections write to; it must run before populateSections, which sets text
     * and listeners on these fields.
     */
    private void bindViews(View view) {
        linearLayout = view.findViewById(R.id.Ta);
        tvMessageButton = view.findViewById(R.id.Sa);
        linearPhone = view.findViewById(R.id.oe);
        nextBtn = view.findViewById(R.id.ne);

        tvTitle = view.findViewById(R.id.me);
        imgThumb = view.findViewById(R.id.qe);
        tvArchTitle = view.findViewById(R.id.ue);
        tvArchPriceTag = view.findViewById(R.id.re);

        tvDepositInfoTitle = view.findViewById(R.id.hb);
        tvContactNameText = view.findViewById(R.id.Wa);
        tvContactPhoneTitle = view.findViewById(R.id.Ua);
        tvContactPhone = view.findViewById(R.id.Va);

        tvConfirmInfoText = view.findViewById(R.id.kY);
        tvDealText = view.findViewById(R.id.mY);
        checkbox = view.findViewById(R.id.g9);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            depositClassifiedSummary = bundle.getParcelable("bundle_classified_summary");
            response = bundle.getParcelable("bundle_deposit_amount_response");
            trackId = bundle.getString("bundle_classified_track_id");
        }
    }

    /**
     * Sets the toolbar title to the page title, upper-cased with the locale from LocaleUtil rather
     * than the default one, then binds the sections in list order. If two sections share a type,
     * the later one's values overwrite the earlier ones. The cast requires the host activity to
     * extend BaseActivity.
     */
    private void populateSections() {
        ((BaseActivity) getActivity()).setToolbarTitle(response.getPageTitle().toUpperCase(LocaleUtil.getLocale(getContext())));
        for (int i = 0; i < response.getSections().size(); i++) {
            bindSection(response.getSections().get(i));
        }
    }

    /**
     * Chooses the target views by section type; a null section, a null type or an unmatched type
     * leaves the screen unchanged.
     */
    public final void bindSection(final DepositAmountSection dAmountSection) {
        if (dAmountSection != null && dAmountSection.getSectionType() != null) {
            switch (dAmountSection.getSectionType()) {
                case "CLASSIFIED":
                    tvTitle.setText(dAmountSection.getTitle());
                    // Only the heading comes from the section; the image, title and price come
                    // from the classified summary argument.
                    loadImage(depositClassifiedSummary.getClassifiedImagePath(), imgThumb);
                    tvArchTitle.setText(depositClassifiedSummary.getClassifiedTitle());
                    tvArchPriceTag.setText(depositClassifiedSummary.getClassifiedPrice());
                    break;
                case "CONTACT":
                    tvContactNameText.setText(dAmountSection.getContactName());
                    tvDepositInfoTitle.setText(dAmountSection.getTitle());
                    tvContactPhoneTitle.setText(dAmountSection.getContactPhoneLabel());
                    tvContactPhone.setText(dAmountSection.getContactPhone());
                    // Kept so that onDialClick can dial it after binding has finished.
                    depositPhoneNo = dAmountSection.getContactPhone();
                    // A message label switches the contact row from dialing to messaging
                    if (!ValidationUtilities.isEmpty(dAmountSection.getContactMessageLabel())) {
                        tvMessageButton.setVisibility(View.VISIBLE);
                        tvMessageButton.setText(dAmountSection.getContactMessageLabel());
                        linearLayout.setVisibility(View.GONE);
                        tvMessageButton.setOnClickListener(this::onSendMessageClick);
                    } else {
                        tvMessageButton.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        // Without a message label, tapping the contact row dials depositPhoneNo.
                        linearLayout.setOnClickListener(this::onDialClick);
                    }
                    break;
                case "BUTTON":
                    // Only the first entry of the button list is read, and only for the submit
                    // button's text.
                    nextBtn.setText(dAmountSection.getDepositAmountButton().get(0).getButtonTitle());
                    errorMessage = dAmountSection.getMessageError();
                    // Makes the confirmation text clickable in color T1. Any tapped link opens the
                    // section's HTML text in the in-app browser, whatever link type and URL the
                    // callback receives.
                    SpannableUtils.setClickableText(dAmountSection.getConfirmInfoText(), tvConfirmInfoText,
                            (p1, p2) -> {
                                openHtmlText(dAmountSection, p1, p2);
                                return null;
                            }
                            , false, R.color.T1);
                    break;
                case "DEAL":
                    // Html.fromHtml turns the deal markup into styled text instead of showing the
                    // raw tags.
                    tvDealText.setText(Html.fromHtml(dAmountSection.getDeal()));
                    break;
            }
        }
    }

    public final void loadImage(String imageUrl, ImageView imageView) {
        ImageLoader.load(imageView, new DefaultThumbRequest.Builder(imageUrl).build());
    }

    public final void onDialClick(View v) {
        startActivity(IntentFactory.createDialIntent(depositPhoneNo));
    }

    public final void onSendMessageClick(View v) {
        sendMessage();
    }

    public final void sendMessage() {
        // Sets shouldCreateTopic to true and threadId to null for this classified, with the
        // classified topic type and topic view. The params must be stored before loadTopic, which
        // reads them.
        viewModel.setTopicParams(true, null, depositClassifiedSummary.getClassifiedId(), TopicType.CLASSIFIED, TopicViewType.TOPIC);
        viewModel.loadTopic();
    }

    @Override
    public int getLayoutId() {
        return R.layout.Y7;
    }

    @Override
    public Class<DepositContactInfoViewModel> getViewModelClass() {
        return DepositContactInfoViewModel.class;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void showError() {
        // On error, the phone row becomes a link that opens the classified through the navigator.
        linearPhone.setOnClickListener(this::onClassifiedClick);
    }

    public final void onClassifiedClick(View v) {
        getNavigator().openClassified(requireContext(), depositClassifiedSummary.getClassifiedId());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onActionButtonClicked() {
        // Routes the landing-page action button through the same checkbox check as the submit
        // button; the view argument is not read.
        onSubmitClick(null);
    }

    @Override
    public void onDetailsClicked() {
    }

    @Override
    public void hideProgress() {

    }

    public final void setupSubmitClick() {
        nextBtn.setOnClickListener(this::onSubmitClick);
    }

    public final Unit openHtmlText(DepositAmountSection dAmountSection, String textType, String textUrl) {
        startActivity(InAppBrowserActivity.createHtmlIntent(getContext(), dAmountSection.getHtmlText(), true));
        return null;
    }

    /**
     * With the checkbox ticked, logs AcceptedClicked and adds DepositAmountFragment into container
     * t0 over this fragment with a back-stack entry, so pressing back returns here. With it
     * unticked, shows errorMessage under the gj title.
     */
    public final void onSubmitClick(View v) {
        if (checkbox.isChecked()) {
            sendFunnelEvent("AcceptedClicked");
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.t0, DepositAmountFragment.newInstance(depositClassifiedSummary.getClassifiedId(), response.getBasketItemId(), response.getPageTitle(), trackId), "DepositAmountFragment")
                    .addToBackStack("DepositAmountFragment")
                    .commit();
        } else {
            AlertUtil.createMessageDialog(getContext(), getString(R.string.gj), errorMessage).show();
        }
    }

    public final void observeResources() {
        // Observes the view model's result for the view's lifecycle, passing the fragment itself
        // and openMessageDetail as the callback.
        viewModel.getResult().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::openMessageDetail));
    }

    public final void openMessageDetail(Resource<TopicResult> resource) {
        // Acts only on a successful resource that has data. It opens the first topic, using its
        // related id and its first message's thread id; any further topics or messages are
        // ignored.
        if (resource.getData() != null && resource.getState() == DataState.SUCCESS) {
            startActivity(ClassifiedMngMessageDetailActivity.createTopicIntent(getActivity(), resource.getData().getTopics().get(0), null, null, resource.getData().getTopics().get(0).getMessages().get(0).getThreadId(), resource.getData().getTopics().get(0).getRelatedId(), true, null));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribes to results, then requires the host to be DepositAmountContactActivity and
        // registers onCancelClick as its back listener. Because onActivityCreated runs after
        // onViewCreated, trackId is already read when the page-view event goes out.
        observeResources();
        ((DepositAmountContactActivity) getActivity()).setOnBackPressedListener(this::onCancelClick);
        sendFunnelEvent("SafetyDepositRequestPageView");
    }

    public final void onCancelClick(View view) {
        // Only reports the cancel as a funnel event.
        sendFunnelEvent("CancelClick");
    }

    /**
     * Sends nothing when trackId is null, for example when newInstance was given a null id.
     * Otherwise it builds a SafetyDepositRequestPage request carrying the action, the track id and
     * the classified id.
     */
    public final void sendFunnelEvent(String action) {
        if (trackId != null) {
            DepositFunnelRequest depositFunnelRequest = new DepositFunnelRequest();
            depositFunnelRequest.setPage("SafetyDepositRequestPage");
            depositFunnelRequest.setAction(action);
            depositFunnelRequest.setUniqTrackId(trackId);
            depositFunnelRequest.setClassifiedId(depositClassifiedSummary.getClassifiedId());
            viewModel.sendFunnel(depositFunnelRequest);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 103 is handled, and it finishes the host activity
        // with RESULT_OK, closing the whole flow.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views come first so that section binding has targets, and arguments come before
        // populateSections because it reads response.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupSubmitClick();
        readArguments();
        populateSections();
    }

    public String getBreadcrumb() {
        return "Oto360 > Al\u0131rken > Kaporam G\u00fcvende > Kapora Tutar\u0131";
    }
}
