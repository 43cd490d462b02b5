/*
 * Shows one deposit's detail screen: it reads the deposit id and tracking values from the
 * arguments, asks DepositDetailViewModel to load the detail, and builds one view per returned
 * section into a page container and a button container. Section callbacks fill fields such as
 * classifiedId, price, status and rejectInfoText. Later click handlers and funnel requests read
 * those fields, so they rely on the detail having loaded. A button click maps to a
 * DepositDetailButtonType, stores it in buttonType and starts a view-model call. The matching
 * LiveData observer then opens a finalization or completion screen for a result, and a RESULT_OK
 * from any of those screens finishes the host activity.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationActivity;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksActivity;
import com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionActivity;
import com.jalvera.arch.util.IntentFactory;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentDepositDetailBinding;
import com.jalvera.model.deposit.detail.entity.DepositDetailButton;
import com.jalvera.model.deposit.detail.entity.DepositDetailNotificationSection;
import com.jalvera.model.deposit.detail.entity.DepositDetailSection;
import com.jalvera.model.deposit.detail.response.DepositDetail;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The base class is parameterised with the data-binding class and the view-model type, and
 * getViewModelClass and getLayoutId supply the matching class and layout for them.
 */
@AndroidEntryPoint
public class DepositDetailFragment extends Hilt_DepositDetailFragment<FragmentDepositDetailBinding, DepositDetailViewModel> {

    /**
     * Bundle keys under which newInstance stores the arguments and readArguments reads them back;
     * both sides must use the same key for a value to round-trip.
     */
    private static final String PARAM_DEPOSIT_ID = "bundle_deposit_id";
    private static final String PARAM_TRANSACTION_RESULT = "bundle_deposit_transaction_result";
    private static final String PARAM_TRACK_ID = "bundle_deposit_track_id";
    private static final String PARAM_CLASSIFIED_ID = "bundle_deposit_classified_id";

    /**
     * Public so other classes can refer to the transaction type key; newInstance writes it and
     * readArguments reads it.
     */
    public static String TRANSACTION_TYPE_KEY = "bundle_deposit_transaction_type";
    /**
     * Request codes for the screens opened by the result handlers below; onActivityResult treats
     * all five alike.
     */
    private static final int REJECT_REQUEST_CODE = 100;
    private static final int APPROVED_REQUEST_CODE = 101;
    private static final int SELL_REQUEST_CODE = 102;
    private static final int COMPLETE_BY_BUYER_REQUEST_CODE = 103;
    private static final int EVALUATE_BY_BUYER_REQUEST_CODE = 104;

    private LinearLayout sectionContainer;
    private LinearLayout buttonContainer;
    /**
     * Set true by updateRejectFlag once any BUTTON section holds a REJECT_BY_SELLER button, and
     * never reset afterwards, so later button sections also use the two-button layout.
     */
    private boolean hasRejectButton = false;
    private String depositId;
    private String transactionType;
    /**
     * classifiedId comes from the CLASSIFIED section's id and feeds buildFunnelRequest, while
     * classifiedIdArg comes from the arguments and feeds trackFunnel.
     */
    private String classifiedId;
    private String classifiedIdArg;
    /**
     * Raw section price as text, taken from the DEPOSIT section and passed on to the finalization
     * screens.
     */
    private String price;
    private String transactionResult;
    private String trackId;
    /**
     * Detail status, assigned only after every section of a successful load has been added; the
     * buyer-evaluate paths call equalsIgnoreCase on it.
     */
    private String status;
    /**
     * Funnel page name picked in onActivityCreated from transactionType; trackFunnel sends it with
     * every action.
     */
    private String page;
    /**
     * HTML text from the INFO_HEADER section, shown above the single button; it only appears if
     * that section comes before the BUTTON section in the list.
     */
    private String rejectInfoText;
    private TextView notificationToggle;
    /**
     * Last type handled by handleButtonAction; handleSellerActionResource reads it to choose the
     * funnel page and the screen mode.
     */
    private DepositDetailButtonType buttonType;

    public DepositDetailFragment() {
    }

    /**
     * Flips the content view between VISIBLE and GONE and records the new state in the shared
     * flag; starting from false, the first click shows it and the second hides it.
     */
    private static void toggleVisibility(AtomicBoolean isVisible, View toggle, View view) {
        if (!isVisible.get()) {
            toggle.setVisibility(View.VISIBLE);
            isVisible.set(true);

        } else {
            toggle.setVisibility(View.GONE);
            isVisible.set(false);
        }
    }

    /**
     * Puts all five values into the arguments bundle; readArguments calls getArguments() with no
     * null check, so it relies on this bundle being set.
     */
    public static DepositDetailFragment newInstance(String depositId, String transactionResult, String trackId, String classifiedId, String transactionType) {
        DepositDetailFragment fragment = new DepositDetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_DEPOSIT_ID, depositId);
        args.putString(PARAM_TRANSACTION_RESULT, transactionResult);
        args.putString(PARAM_TRACK_ID, trackId);
        args.putString(TRANSACTION_TYPE_KEY, transactionType);
        args.putString(PARAM_CLASSIFIED_ID, classifiedId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<DepositDetailViewModel> getViewModelClass() {
        return DepositDetailViewModel.class;
    }


    /**
     * readArguments runs first because setDepositId, showToast and trackFunnel all use the fields
     * it fills.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        readArguments();
        viewModel.setDepositId(depositId);
        viewModel.loadDetail();
        viewModel.withProgressLayout(binding.get().containerLayout);

        observeDetailResult();
        showToast();
        // The reject observer is bound to REJECT_BY_SELLER, the only type ever passed to
        // handleRejectedResource.
        observeRejectResult(DepositDetailButtonType.REJECT_BY_SELLER);
        observeApprovedResult();
        observeBuyerCompleteResult();
        observeSellerActionResult();
        observeBuyerEvaluateResult();

        // page must be set before trackFunnel runs, since trackFunnel sends this.page. Any type
        // other than SENT, null included, counts as coming. Example: SENT gives page
        // MySendingSafetyDepositsDetailPage and action MySendingSafetyDepositsDetailPageView.
        page = "SENT".equals(transactionType) ?
                "MySendingSafetyDepositsDetailPage" :
                "MyComingSafetyDepositsDetailPage";

        trackFunnel("SENT".equals(transactionType) ?
                "MySendingSafetyDepositsDetailPageView" :
                "MyComingSafetyDepositsDetailPageView");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results or other request codes leave the activity open; each of the five flows
        // closes the detail screen when its screen returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REJECT_REQUEST_CODE:
                case APPROVED_REQUEST_CODE:
                case SELL_REQUEST_CODE:
                case COMPLETE_BY_BUYER_REQUEST_CODE:
                case EVALUATE_BY_BUYER_REQUEST_CODE:
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Both containers are found here and used by addSection and addNotifications, so sections
        // can only be added once the view exists.
        sectionContainer = v.findViewById(R.id.page_container);
        buttonContainer = v.findViewById(R.id.buttons_container);
    }

    /**
     * Both candidate layouts are inflated up front, each button is bound into one of them, and
     * only the one matching hasRejectButton is added at the end. Each pass clears the container,
     * so earlier button views are dropped. With the reject flag, buttons fill the reject and
     * confirm slots of one layout; without it, each button rebinds the single button, so the last
     * one's title and click remain. Example: [CONFIRM_BY_SELLER, REJECT_BY_SELLER] fills both
     * slots of the pair layout.
     */
    private void addButtonSection(LayoutInflater inflater, DepositDetailSection section, LinearLayout buttonContainer) {

        View rejectButtonsLayout = inflater.inflate(R.layout.item_deposit_detail_reject_buttons, null, false);
        View confirmButtonsLayout = inflater.inflate(R.layout.item_deposit_detail_single_button, null, false);

        // Runs before the loop so the loop and addButtonView both see this section's final flag.
        updateRejectFlag(section);

        for (DepositDetailButton button : section.getButtons()) {

            if (hasRejectButton) {
                buttonContainer.removeAllViews();

                Button rejectButton = rejectButtonsLayout.findViewById(R.id.reject_button);
                Button confirmButton = rejectButtonsLayout.findViewById(R.id.confirm_button);
                TextView infoTextView = rejectButtonsLayout.findViewById(R.id.confirm_info);

                bindConfirmInfo(section, infoTextView);
                bindActionButton(button, rejectButton, confirmButton);

            } else {
                buttonContainer.removeAllViews();
                Button singleButton = confirmButtonsLayout.findViewById(R.id.single_button);
                TextView infoTextView = confirmButtonsLayout.findViewById(R.id.info);

                bindRejectInfo(rejectInfoText, infoTextView);

                singleButton.setText(button.getButtonTitle());
                // The click resolves the button's type through findButtonType, so any constant
                // name of DepositDetailButtonType works here.
                singleButton.setOnClickListener(v -> onButtonClick(button, v));
            }
        }

        addButtonView(buttonContainer, rejectButtonsLayout, confirmButtonsLayout);
    }

    /**
     * Stops at the first REJECT_BY_SELLER, case ignored; before that, each non-reject button
     * writes false. An empty list leaves the flag as it was, and once it is true the early return
     * keeps it true.
     */
    private void updateRejectFlag(DepositDetailSection section) {

        if (hasRejectButton) return;

        for (DepositDetailButton button : section.getButtons()) {
            if ("REJECT_BY_SELLER".equalsIgnoreCase(button.getType())) {
                hasRejectButton = true;
                break;
            } else {
                hasRejectButton = false;
            }
        }
    }


    /**
     * Hides the text when the section's confirm info is null or empty; otherwise it renders the
     * info as HTML.
     */
    private void bindConfirmInfo(DepositDetailSection section, TextView confirmInfo) {
        if (TextUtils.isEmpty(section.getConfirmInfoText())) {
            confirmInfo.setVisibility(View.GONE);
        } else {
            confirmInfo.setText(Html.fromHtml(section.getConfirmInfoText()));
            confirmInfo.setVisibility(View.VISIBLE);
        }
    }

    private void bindRejectInfo(String infoHeaderButton, TextView rejectInfo) {
        if (TextUtils.isEmpty(infoHeaderButton)) {
            rejectInfo.setVisibility(View.GONE);
        } else {
            rejectInfo.setText(Html.fromHtml(infoHeaderButton));
            rejectInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a REJECT_BY_SELLER button to the reject slot and any other type to the confirm slot.
     * The confirm slot always triggers CONFIRM_BY_SELLER, whatever the button's own type.
     */
    private void bindActionButton(DepositDetailButton button, Button rejectButton, Button confirmButton) {

        if ("REJECT_BY_SELLER".equalsIgnoreCase((button.getType()))) {
            rejectButton.setText(button.getButtonTitle());
            rejectButton.setOnClickListener(this::onRejectClicked);
        } else {
            confirmButton.setText(button.getButtonTitle());
            confirmButton.setOnClickListener(this::onConfirmClicked);
        }
    }

    private void addButtonView(LinearLayout buttonContainer, View rejectButtonsLayout, View confirmButtonsLayout) {
        if (hasRejectButton) {
            buttonContainer.addView(rejectButtonsLayout);
        } else {
            buttonContainer.addView(confirmButtonsLayout);
        }
    }

    /**
     * Matches enum constant names without regard to case. Returns null for an unknown or null
     * type, and onButtonClick then ignores the click.
     */
    private DepositDetailButtonType findButtonType(String buttonType) {
        DepositDetailButtonType types[] = DepositDetailButtonType.values();
        for (DepositDetailButtonType type : types) {
            if (type.name().equalsIgnoreCase(buttonType)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Each value is null when the caller passed null; showToast skips a null transactionResult and
     * trackFunnel skips a null trackId.
     */
    protected void readArguments() {
        Bundle arguments = getArguments();

        transactionResult = arguments.getString(PARAM_TRANSACTION_RESULT);
        trackId = arguments.getString(PARAM_TRACK_ID);
        depositId = arguments.getString(PARAM_DEPOSIT_ID);
        transactionType = arguments.getString(TRANSACTION_TYPE_KEY);
        classifiedIdArg = arguments.getString(PARAM_CLASSIFIED_ID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_detail;
    }

    /**
     * Dispatches on the section type string, and unknown types are skipped. A null type throws
     * NullPointerException in the String switch. Several cases also store values (classifiedId,
     * price, rejectInfoText) that later handlers read.
     */
    private void addSection(DepositDetailSection section, String myDepositAction) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (section.getSectionType()) {
            case "BUTTON":
                addButtonSection(inflater, section, buttonContainer);
                break;
            case "CLASSIFIED":
                View classifiedLayout = inflater.inflate(R.layout.item_deposit_detail_classified, null, false);

                LinearLayout llClassified = classifiedLayout.findViewById(R.id.classified_info_container);
                ImageView imageViewClassified = classifiedLayout.findViewById(R.id.ImageViewClassified);
                loadThumbnail(section.getImageUrl(), imageViewClassified);

                TextView tvClassifiedDesc = classifiedLayout.findViewById(R.id.TextViewClassifiedDesc);
                TextView tvClassifiedTitle = classifiedLayout.findViewById(R.id.TextViewClassifiedTitle);
                TextView tvClassifiedPrice = classifiedLayout.findViewById(R.id.TextViewClassifiedPrice);

                tvClassifiedDesc.setText(section.getDescription());
                tvClassifiedTitle.setText(section.getTitle());
                // The price is formatted through FormatUtils and shown with a TL suffix.
                tvClassifiedPrice.setText(FormatUtils.formatPrice(section.getPrice().doubleValue()) + " TL");
                tvClassifiedTitle.setVisibility(View.VISIBLE);

                // Kept as text because buildFunnelRequest parses it back with Long.valueOf.
                classifiedId = String.valueOf(section.getId());

                llClassified.setOnClickListener(v -> onClassifiedClick(section, v));
                sectionContainer.addView(classifiedLayout);
                break;
            case "DEPOSIT":
                View depositLayout = inflater.inflate(R.layout.item_deposit_detail_deposit, null, false);
                TextView priceTextView = depositLayout.findViewById(R.id.value);
                TextView titleTextView = depositLayout.findViewById(R.id.title);
                TextView depositStateTextView = depositLayout.findViewById(R.id.deposit_state);
                TextView infoTextView = depositLayout.findViewById(R.id.deposit_info);
                TextView contactTextView = depositLayout.findViewById(R.id.contact_name);
                TextView phoneTextView = depositLayout.findViewById(R.id.deposit_phone);
                TextView phoneLabelTextView = depositLayout.findViewById(R.id.phone_label);
                TextView contactLabelTextView = depositLayout.findViewById(R.id.contact_label);
                ImageView contactPhone = depositLayout.findViewById(R.id.contact_phone);

                contactPhone.setBackground(VectorDrawableCompat.create(getResources(), R.drawable.ic_phone, null));

                infoTextView.setOnClickListener(v -> onHowItWorksClick(myDepositAction, v));
                phoneTextView.setOnClickListener(v -> onPhoneClick(section, v));

                // The phone row is made visible only when the section has a phone.
                if (section.getContactPhone() != null) {
                    phoneTextView.setVisibility(View.VISIBLE);
                    phoneLabelTextView.setVisibility(View.VISIBLE);
                    contactPhone.setVisibility(View.VISIBLE);
                    phoneTextView.setText(section.getContactPhone());
                }

                if (section.getContactName() != null) {
                    // For a RECEIVED deposit the contact is labelled as buyer, and for any other
                    // action as seller.
                    if("RECEIVED".equals(myDepositAction)){
                        contactLabelTextView.setText(getResources().getString(R.string.buyer_label));
                    } else {
                        contactLabelTextView.setText(getResources().getString(R.string.seller_label));
                    }
                    contactTextView.setVisibility(View.VISIBLE);
                    contactLabelTextView.setVisibility(View.VISIBLE);
                    contactTextView.setText(section.getContactName());
                }

                depositStateTextView.setText(section.getStateText());
                // Color.parseColor throws IllegalArgumentException if the state colour is not a
                // colour string it recognises.
                depositStateTextView.setTextColor(Color.parseColor(section.getStateColor()));
                titleTextView.setText(section.getTitle());
                priceTextView.setText(FormatUtils.formatPrice(section.getPrice().doubleValue()) + " TL");
                // The finalization intents receive the string form of the raw price, not the
                // formatted text.
                price = String.valueOf(section.getPrice());

                sectionContainer.addView(depositLayout);
                break;

            case "COMMENT":
                View commentLayout = inflater.inflate(R.layout.item_deposit_detail_comment, null, false);
                TextView buyerCommentTextView = commentLayout.findViewById(R.id.buyerComment);
                TextView cancellationInfoTextView = commentLayout.findViewById(R.id.cancelationInfo);

                buyerCommentTextView.setText(section.getCommentText());
                cancellationInfoTextView.setText(section.getTitle());
                sectionContainer.addView(commentLayout);
                break;

            case "NOTIFICATION":
                // Notifications load separately: the result arrives through observeNotifications
                // and addNotifications appends it below the sections already added. A second
                // NOTIFICATION section would start another load and register another observer.
                viewModel.setDepositId(depositId);
                viewModel.loadNotifications();
                observeNotifications();
                break;

            case "WHY_DEPOSIT_SENDER_IS_SERIOUS_BUYER":
                View whyLayout = inflater.inflate(R.layout.item_deposit_detail_why, null, false);
                TextView whyTextView = whyLayout.findViewById(R.id.why);
                whyTextView.setText(section.getWhyItWorksInformationTitle());
                whyTextView.setOnClickListener(v -> onWhyClick(section, v));
                sectionContainer.addView(whyLayout);
                break;

            case "INFO_HEADER":
                // Only stores the text; bindRejectInfo shows it when a later BUTTON section takes
                // the single-button path.
                rejectInfoText = section.getRejectInfoHeaderButton();
                break;
        }
    }

    /**
     * The listener captures the flag, so its state persists across clicks.
     */
    private void setupNotificationToggle(View content, AtomicBoolean isVisible) {

        notificationToggle.setOnClickListener(v -> toggleVisibility(isVisible, content, v));
    }

    /**
     * Each element is cast to DepositDetailNotificationSection as it is read, so any other element
     * type throws ClassCastException.
     */
    private void addNotifications(List items) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View notificationsLayout = inflater.inflate(R.layout.item_deposit_detail_notifications, null, false);
        LinearLayout notificationsList = notificationsLayout.findViewById(R.id.notifications_list);
        TextView titleTextView = notificationsLayout.findViewById(R.id.title_text_view);
        UiUtilities.setDrawableStart(titleTextView, R.drawable.ic_notification, 0, R.dimen.notification_icon_size);
        notificationToggle = notificationsLayout.findViewById(R.id.show_action);
        notificationToggle.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                VectorDrawableCompat.create(getResources(), R.drawable.ic_expand, null),
                null);
        notificationsList.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            DepositDetailNotificationSection section = (DepositDetailNotificationSection) items.get(i);

            boolean isWaiting = false;
            View itemLayout = inflater.inflate(R.layout.item_deposit_notification, null, false);
            TextView typeTextView = itemLayout.findViewById(R.id.notification_type_text_view);
            TextView entryDateTextView = itemLayout.findViewById(R.id.notification_entry_date_text_view);

            // WAITING items, case ignored, are shown in bold.
            if ("WAITING".equalsIgnoreCase(section.getStatus())) {
                isWaiting = true;
                Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                typeTextView.setTypeface(typeface);
                entryDateTextView.setTypeface(typeface);
            }

            // Runs for every item, so the title icon reflects only the last item: the active icon
            // if that item is WAITING. Example: [WAITING, READ] ends with the plain icon. With no
            // items, the icon set by setDrawableStart stays.
            setStateIcon(isWaiting, titleTextView);

            typeTextView.setText(section.getTypeText());
            entryDateTextView.setText(DateUtils.formatIsoToDateTime(section.getEntryDateTime()));
            notificationsList.addView(itemLayout);
        }

        // Each call creates a fresh false flag, so the first tap on the toggle sets the list
        // VISIBLE.
        setupNotificationToggle(notificationsList, new AtomicBoolean(false));

        titleTextView.setText("Bildirimler");
        sectionContainer.addView(notificationsLayout);
    }

    private void setStateIcon(boolean isWaiting, TextView titleTextView) {

        if (isWaiting) {
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_active, 0, 0, 0);

        } else {
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification, 0, 0, 0);
        }
    }

    /**
     * Shows the transaction result passed in the arguments; null or empty text shows nothing.
     */
    private void showToast() {
        if (!TextUtils.isEmpty(transactionResult)) {
            Toast.makeText(getActivity(), transactionResult, Toast.LENGTH_SHORT).show();
        }
    }

    private void onWhyClick(DepositDetailSection section, View view) {
        startActivity(HowDepositWorksActivity.newIntentWithTitle(getActivity(),
                null,
                "DEPOSIT_LANDING_WHY",
                section.getWhyItWorksInformationTitle()));
    }

    private void onPhoneClick(DepositDetailSection section, View view) {
        startActivity(IntentFactory.createDialIntent(section.getContactPhone()));
    }

    /**
     * Logs a click event labelled by deposit direction, then opens the how-it-works screen.
     */
    private void onHowItWorksClick(String myDepositAction, View v) {
        if ("RECEIVED".equals(myDepositAction)) {
            trackClick("Gelen Kaporalar | Nasıl Çalışır");
        } else {
            trackClick("Gönderdiğim Kaporalar | Nasıl Çalışır");
        }
        startActivity(HowDepositWorksActivity.newIntent(getActivity(), null));
    }

    /**
     * Observation is tied to the view lifecycle owner, and handleDetailResource receives each
     * resource.
     */
    private void observeDetailResult() {
        viewModel.getDetailLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, this::handleDetailResource));
    }

    /**
     * Only SUCCESS builds views. Sections are added in list order, which matters because
     * INFO_HEADER must come before BUTTON. status is set after the loop, so it is still unset
     * while the sections are built.
     */
    private void handleDetailResource(Resource<DepositDetail> resource) {
        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {
            for (int i = 0; i < resource.getData().getSections().size(); i++) {
                addSection(resource.getData().getSections().get(i), resource.getData().getMyDepositAction());
            }
            status = resource.getData().getStatus();
        }
    }


    private void observeBuyerEvaluateResult() {
        viewModel.getEvaluateOptionsLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, this::handleEvaluateByBuyerResource));
    }

    /**
     * Opens the finalization screen for a buyer evaluation, with isFromRejectReason true when the
     * loaded status is REJECTED, case ignored. status must already be set, which holds once the
     * detail has loaded.
     */
    private void handleEvaluateByBuyerResource(Resource<DepositEvaluation> resource) {
        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {

            boolean isFromRejectReason = status.equalsIgnoreCase("REJECTED");

            Intent intent = DepositFinalizationActivity.newIntentForSellerOrReject(
                    getActivity(),
                    DepositDetailButtonType.EVALUATE_BY_BUYER,
                    resource.getData(),
                    depositId,
                    price,
                    status,
                    false,
                    isFromRejectReason,
                    buildFunnelRequest("BuyerEvaluateSafetyDepositPopupPage"));

            startActivityForResult(intent, EVALUATE_BY_BUYER_REQUEST_CODE);
        }
    }

    private void observeBuyerCompleteResult() {
        viewModel.getBuyerCompleteLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, this::handleCompleteByBuyerResource));
    }

    /**
     * Opens the finalization screen for the buyer-completion flow with the evaluation data
     * returned by completeByBuyer.
     */
    private void handleCompleteByBuyerResource(Resource<DepositEvaluation> resource) {
        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {
            DepositDetailButtonType type = DepositDetailButtonType.COMPLETE_BY_BUYER;
            DepositFunnelRequest funnelRequest = buildFunnelRequest("BuyerCompleteSafetyDepositPopupPage");
            startActivityForResult(DepositFinalizationActivity.newIntentWithRequest(
                    getActivity(),
                    type, resource.getData(),
                    depositId, price,
                    status,
                    funnelRequest),
                    COMPLETE_BY_BUYER_REQUEST_CODE);
        }
    }


    private void observeSellerActionResult() {

        viewModel.getSellerCompleteLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, this::handleSellerActionResource));
    }

    /**
     * Reached after startSellerReview for both COMPLETE_BY_SELLER and EVALUATE_BY_SELLER. The
     * stored buttonType picks the funnel page and is handed to the next screen, so it must be set
     * before the result arrives.
     */
    private void handleSellerActionResource(Resource<DepositEvaluation> resource) {
        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {

            DepositFunnelRequest funnelRequest;

            if (DepositDetailButtonType.EVALUATE_BY_SELLER.equals(buttonType)) {
                funnelRequest = buildFunnelRequest("SellerEvaluateSafetyDepositPopupPage");
            } else {
                funnelRequest = buildFunnelRequest("SellerCompleteSafetyDepositPopupPage");
            }

            startActivityForResult(DepositFinalizationActivity.newIntentWithRequest(
                    getActivity(),
                    buttonType, resource.getData(),
                    depositId, price,
                    this.status,
                    funnelRequest),
                    SELL_REQUEST_CODE);
        }
    }

    private void observeApprovedResult() {
        viewModel.getConfirmLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, this::handleApprovedResource));
    }

    /**
     * A successful seller confirmation opens the process-completion screen under
     * APPROVED_REQUEST_CODE.
     */
    private void handleApprovedResource(Resource<DepositProcessCompletionResponse> resource) {
        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {
            DepositFunnelRequest funnelRequest = buildFunnelRequest("ApprovedSafetyDepositPopupPage");
            startActivityForResult(DepositProcessCompletionActivity.newIntent(
                    getActivity(),
                    resource.getData(),
                    true,
                    funnelRequest),
                    APPROVED_REQUEST_CODE);
        }
    }


    private void observeRejectResult(DepositDetailButtonType type) {
        viewModel.getRejectLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, resource -> handleRejectedResource(type, resource)));
    }


    /**
     * Opens the finalization screen in its seller-or-reject form with both boolean flags true;
     * type is the value captured when the observer was registered.
     */
    private void handleRejectedResource(DepositDetailButtonType type, Resource<DepositEvaluation> resource) {

        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {
            DepositFunnelRequest funnelRequest = buildFunnelRequest("RejectedSafetyDepositPopupPage");
            startActivityForResult(DepositFinalizationActivity.newIntentForSellerOrReject(
                    getActivity(),
                    type,
                    resource.getData(),
                    depositId,
                    price,
                    status,
                    true,
                    true,
                    funnelRequest),
                    REJECT_REQUEST_CODE);
        }
    }

    private void observeNotifications() {

        viewModel.getNotificationLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(),
                        this, this::handleNotificationsResource));
    }

    /**
     * The resource holds a raw List, which addNotifications reads as notification sections.
     */
    private void handleNotificationsResource(Resource<List> resource) {

        if (resource == null) return;

        if (resource.getState() == DataState.SUCCESS) {
            addNotifications(resource.getData());
        }

    }

    private void onButtonClick(DepositDetailButton button, View v) {

        DepositDetailButtonType type = findButtonType(button.getType());
        if (type == null) return;

        handleButtonAction(type);
    }

    private void onRejectClicked(View v) {
        DepositDetailButtonType type = DepositDetailButtonType.REJECT_BY_SELLER;
        handleButtonAction(type);
    }

    private void onConfirmClicked(View v) {
        DepositDetailButtonType type = DepositDetailButtonType.CONFIRM_BY_SELLER;
        handleButtonAction(type);
    }

    /**
     * Needs classifiedId, set by a CLASSIFIED section, and depositId to be numeric text, since
     * Long.valueOf throws NumberFormatException on null or non-numeric input. Example:
     * classifiedId "123" becomes 123L.
     */
    private DepositFunnelRequest buildFunnelRequest(String page) {
        DepositFunnelRequest request = new DepositFunnelRequest();
        request.setPage(page);
        request.setClassifiedId(Long.valueOf(classifiedId));
        request.setDepositId(Long.valueOf(depositId));
        request.setUniqTrackId(trackId);

        return request;
    }

    private void onClassifiedClick(DepositDetailSection section, View view) {
        getNavigator().openClassifiedDetail(requireContext(), section.getId().intValue());
    }

    /**
     * Stores the type first so handleSellerActionResource can read it. It then logs the click and
     * funnel action and starts the view-model call whose LiveData result opens the next screen.
     * Each flow sets its own transaction id string before its call.
     */
    private void handleButtonAction(DepositDetailButtonType buttonType) {

        this.buttonType = buttonType;

        switch (buttonType) {

            case REJECT_BY_SELLER:
                trackClick("Kapora Reddet");
                trackFunnel("RejectClicked");
                viewModel.resetTransactionIds(classifiedId, "SELLER_REJECT");
                viewModel.rejectDeposit();
                break;

            case CONFIRM_BY_SELLER:
                trackClick("Kapora Onayla");
                trackFunnel("ApproveClicked");
                viewModel.confirmBySeller();
                break;

            case COMPLETE_BY_SELLER:
                trackFunnel("FinalizeSafetyDepositClicked");
                trackClick("Gelen Kaporalar | İadeli Kapora Sürecini Sonlandır | Step 1");
                startSellerReview();
                break;

            case COMPLETE_BY_BUYER:
                trackFunnel("RecallMySafetyDepositClicked");
                trackClick("Gönderdiğim Kaporalar | Kaporamı Bana İade Et | Step 1");
                viewModel.setTransactionIds(classifiedId, "BUYER_REVIEW");
                viewModel.completeByBuyer();
                break;

            case EVALUATE_BY_BUYER:
                trackFunnel("EvaluateSafetyDepositProcessClicked");
                // The buyer-evaluate path depends on status: REJECTED selects BUYER_REJECTED and
                // any other status selects BUYER_REVIEW. Both then load evaluation options for
                // handleEvaluateByBuyerResource.
                if (status.equalsIgnoreCase("REJECTED")) {
                    trackClick("Gönderdiğim Kaporalar | İadeli Kapora Sürecini Değerlendir | Step 1");
                    viewModel.updateTransactionIds(classifiedId, "BUYER_REJECTED");
                    viewModel.loadEvaluateOptions();
                } else {
                    viewModel.updateTransactionIds(classifiedId, "BUYER_REVIEW");
                    viewModel.loadEvaluateOptions();
                }
                break;

            // Seller evaluation shares the seller-review request with COMPLETE_BY_SELLER; only
            // buttonType tells them apart later.
            case EVALUATE_BY_SELLER:
                trackFunnel("EvaluateSafetyDepositProcessClicked");
                startSellerReview();
                break;
            default:
                break;
        }
    }

    /**
     * Sets SELLER_REVIEW together with the deposit id before completeBySeller, whose result
     * reaches handleSellerActionResource.
     */
    private void startSellerReview() {
        viewModel.setDepositIdAndToken(depositId, "SELLER_REVIEW");
        viewModel.completeBySeller();
    }

    private void loadThumbnail(String url, ImageView imageView) {
        ImageLoader.load(imageView, new DefaultThumbRequest.Builder(url).build());
    }

    /**
     * Does nothing when no track id was passed. The parameter is the action name while this.page
     * is the page, so page must already be set. classifiedIdArg and depositId are parsed with
     * Long.valueOf, which throws NumberFormatException on null or non-numeric text.
     */
    private void trackFunnel(String page) {
        if (trackId == null) return;

        DepositFunnelRequest funnelRequest = new DepositFunnelRequest();
        funnelRequest.setUniqTrackId(trackId);
        funnelRequest.setDepositId(Long.valueOf(depositId));
        funnelRequest.setPage(this.page);
        funnelRequest.setAction(page); //Action parameter
        funnelRequest.setClassifiedId(Long.valueOf(classifiedIdArg));
        viewModel.sendFunnel(funnelRequest);
    }

    /**
     * Skips logging when the fragment is detached; the host activity is cast to BaseActivity,
     * which throws ClassCastException for any other host.
     */
    private void trackClick(String action) {

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).trackEvent("İadeli Kapora", "Click", action);
        }
    }
}
