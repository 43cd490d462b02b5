package com.jalvera.ui.classifiedmng;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationActivity;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.request.ClassifiedShareEdrRequest;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearch;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearchPaging;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.entity.CategoryBreadcrumb;
import com.jalvera.model.ssnverification.info.response.LoadSsnVerificationInfo;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener, ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener, UpdateStockQuantityDialogFragment.Listener, ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {

	public JalveraDialogFragment monthlyLimitDialog;
	public JalveraDialogFragment infoLimitDialog;
	public JalveraDialogFragment publishDialog;
	public View bannerView;
	public ImageView copyIcon;
	public TextView descriptionText;
	public LinearLayout detailsContainer;
	public View contentView;
	public TextView bannerText;
	public TextView approvalTimeView;
	public CardView approvalCard;
	public TextView approvalDateView;
	public ViewGroup upToDateContainer;
	public CardView buttonCard;
	public TextView bulkTitleView;
	public TextView bulkSubtitleView;
	public MyClassified classified;
	public String classifiedId;
	public boolean isSelectedFlag;
	public boolean isEnabledFlag = false;
	public boolean isNotificationListOnOpenState;
	public boolean hasGiftUptoDateDoping;
	public int selectedCount;
	public boolean dopingAutoStart = true;
	public List dopings;
	public String easyClassifiedTrackerId;
	public ClassifiedNote classifiedNote;
	public String dopingFunnelTrackId;

	public final void loadNotifications(int page) {
		sendRequest(getModel().account.notifications.getNotifications(classified.getId(), "classified", null, 10, 0, page), new GetNotificationsCallBack(null));
	}

	public final void loadClassifiedDetail() {
		sendRequest(getModel().search.getMyClassifiedDetail(classified.getId()), new GetClassifiedDetailCallback());
	}

	public final void shareVia(String result) {
		launchPaymentFlow(result);
	}

	public String getCurrency() {
		return easyClassifiedTrackerId;
	}

	public final void handleControlResult(XClassifiedControlResult result, boolean isMyClassifiedSelection, boolean showPostDoping) {
		// True when there is no old-classified block or its list of ids is empty; an empty list
		// counts the same as a missing block.
		final boolean isUptodateNotEnabled = (result.getOldClassified() == null || result.getOldClassified().getUptodateNotEnabledOldClassifiedIds().size() == 0);
		// The branches are checked in priority order and only the first match runs. SSN
		// verification comes first, so it blocks every edit and activation path below it.
		if (result.getSsnVerification() != null && result.getSsnVerification().getRequiresAction()) {
			// Request code 7001 marks SSN verification started from the activation control;
			// handleSsnOrUsageResult uses 7002 so results can be told apart.
			sendRequest(getModel().publishing.loadSsnVerificationInfo(), new LoadSsnVerificationCallback(7001));
		} else if (result.getCoUpdateValidation() != null && result.getCoUpdateValidation().isRequiresAction()) {
			openRequestDialog();
		} else if (isMyClassifiedSelection && result.getOldClassified() != null && result.getOldClassified().getRequiresAction() && classified.getLive() == 0 && classified.getOperationParameters().getEnableUpToDate()) {
			ArrayList<Integer> productIds = new ArrayList<>();
			productIds.add(119);
			sendDopingFunnelTrace("MyAccount", "ShowOnePlusYearOlderClassifiedUptoDateDopingPopup", true, productIds, classified.getId());
			showOldClassifiedWarning(isUptodateNotEnabled);
		} else if (isMyClassifiedSelection) {
			isSelectedFlag = true;
			// showMonthlyLimitDialog returns true when it shows the dialog; the edit screen then
			// opens only after the user confirms in onMessageDialogResult, using isSelectedFlag.
			if (!showMonthlyLimitDialog(result)) {
				openEditClassified(null);
			}
		} else if (result.getOutOfRangeFields() != null && result.getOutOfRangeFields().isRequiresAction()) {
			openEditClassified(null);
		} else if (result.getVehicleConditionCheckResult() != null && result.getVehicleConditionCheckResult().isRequiresAction()) {
			openEditClassified(null);
		} else if (result.getNewVehicleWarningPrice() != null && result.getNewVehicleWarningPrice().isRequiresAction()) {
			openEditClassified(null);
		} else if (result.getKimdenAttributeViolationResult() != null && result.getKimdenAttributeViolationResult().isRequiresAction()) {
			BaseUiUtilities.showInfoDialogWithButton(this, "kimdenAttributeViolationFalse", null, result.getKimdenAttributeViolationResult().getKimdenAttributeWarningMessage());
		} else if (result.getConvertParisClassified() != null && result.getConvertParisClassified().getRequiresAction()) {
			switch (result.getConvertParisClassified().getClassifiedActivateActionType()) {
				case PARIS_SHIPPING_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_shipping_activate_message), true, true);
					break;
				case PARIS_CORPORATE_JUST_GET_PACKAGE_SHIPPING_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_corporate_package_shipping_activate_message), true, true);
					break;
				case PARIS_FACE_TO_FACE_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_face_to_face_activate_message), false, true);
					break;
				case PARIS_CORPORATE_FACE_TO_FACE_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_corporate_face_to_face_activate_message), false, false);
					break;
				// Any other activate action type shows nothing.
				default:
					//do nothing
					break;
			}

		} else {
			// Cleared so a later monthly limit confirm takes the activation path instead of
			// opening the edit screen.
			isSelectedFlag = false;
			if (!showMonthlyLimitDialog(result)) {
				// A free up-to-date first loads user preferences; otherwise the classified is
				// activated directly.
				if (isFreeUpToDate()) {
					sendRequest(getModel().account.myAccount.getUserPreferences(), new UserPreferencesCallBack(null));
				} else {
					makeActiveClassified(isUptodateNotEnabled, showPostDoping);
				}
			}
		}
	}

	public final void sendPublishRedirectEdr(String trackId, String classifiedId) {
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
		request.setPage(PublishAdEdr.PublishingPages.PostClassified.name());
		request.setAction(PublishAdEdr.PublishingActions.AutoRedirect.name());
		request.setOlderMobilePhone(getSelf().getApiApplication().getCurrentUser().getMobilePhone());
		request.setMobilePhone(getSelf().getApiApplication().getCurrentUser().getMobilePhone());
		request.setRoutetype(PublishAdEdr.RouterType.PostClassifiedMobileAuthUpdate.name());
		request.setRouteType(PublishAdEdr.RouterType.PostClassifiedMobileAuthUpdate.name());
		request.setTrackId(trackId);
		// Concatenating with an empty string turns a null id into the text "null" instead of
		// throwing.
		request.setClassifiedId("" + classifiedId);
		sendRequest(getModel().publishing.sendPublishAdEdr(PublishAdEdr.EdrType.trigger.name(), request), null);
	}

	public final void finishWithResult() {
		// Page index 3 is passed to the account screen together with the tracker id and the
		// classified id.
		getAppNavigatorProvider().openMyAccount(this, 3, getCurrency(), String.valueOf(classified.getId()));
		finish();
	}

	@Override
	public void onConfirmed(String webViewUrl) {
		requestThirdPartyAgreementStatus(webViewUrl);
	}

	public final void handleSsnOrUsageResult(XClassifiedControlResult result) {
		if (result.getSsnVerification() != null && result.getSsnVerification().getRequiresAction()) {
			sendRequest(getModel().publishing.loadSsnVerificationInfo(), new LoadSsnVerificationCallback(7002));
		} else if (result.getClassifiedUsageLimit() != null && result.getClassifiedUsageLimit().getMontlyUsageWarnText() != null) {
			showInfoLimitDialog(result);
		} else {
			openEditClassified(null);
		}

	}

	public final void loadMyClassifiedsSearch() {
		sendRequest(getModel().search.getMyClassifieds(classified.getId()), new GetMyClassifiedsSearchCallback());
	}

	public final void loadOldClassifiedControl() {
		sendRequest(getModel().publishing.oldClassifiedControl(String.valueOf(classified.getId()), classified.isSecureTrade()), new OldClassifiedControlCallBack());
	}

	public final void submitClassifiedUpdate() {
		// Gift up-to-date applies only to a live classified (1) with a gift doping and at least
		// one selected item. The same condition appears in updateUpToDateVisibility and must be
		// kept in step with it.
		if (!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0
				&& (classified.getOperationParameters().getEnableUpToDate() || classified.getOperationParameters().getHasUpToDateDiscounts())) {
			// The message shows one less than selectedCount, e.g. 3 selected gives "2".
			String message = String.format(getString(com.jalvera.R.string.gift_up_to_date_confirm_message), String.valueOf(selectedCount - 1));
			// The confirm result comes back under the tag "confirmChargeUpToDateCallBack", which
			// the dialog switch here does not handle.
			MessageDialogFragment.showDialog(this, "confirmChargeUpToDateCallBack", 0, getString(com.jalvera.R.string.gift_up_to_date_confirm_title), message, "UYGULA", null, "İPTAL");
		} else if (isIndividualUser() && isFreeUpToDate() && classified.getLive() == 0) {
			startRequest(
					getModel().publishing.freeUpToDate(
							classified.getId(), classified.isSecureTrade(),
							"" + ((CategoryBreadcrumb) classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1)).getId(), dopingFunnelTrackId));
		} else if (classified.getOperationParameters().getForceUpToDate() && classified.getLive() == 0 && !classified.getOperationParameters().getEnableUpToDate()) {
			loadOldClassifiedControl();
		} else {
			startRequest(getModel().publishing.upToDate(
					classified.getId(),
					classified.isSecureTrade(),
					dopingAutoStart,
					"" + ((CategoryBreadcrumb) classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1)).getId(),
					dopingFunnelTrackId,
					classified.getPrice(), easyClassifiedTrackerId));
		}
	}

	public final boolean isPromotionEnabled() {
		return classified != null && classified.getOperationParameters() != null
				&& classified.getOperationParameters().getEnablePromotion();
	}

	@Override
	public boolean isIndividualUser() {
		// Returns true when the flags lack "individual", and also when any part of the model,
		// session or user is missing.
		return getModel() == null || getModel().getSession() == null || getModel().getUser() == null || !getModel().getUser().getFlags().contains("individual");
	}

	public final boolean isFreeUpToDate() {
		return classified.getOperationParameters().getFreeUpToDate();
	}

	public final void shareClassifiedEdr(String sharingPlace) {
		ClassifiedShareEdrRequest edrRequest = new ClassifiedShareEdrRequest();
		edrRequest.setShareChannelType(sharingPlace);
		edrRequest.setClassifiedId(classified.getId());
		edrRequest.setSharingUserId(Long.valueOf(getModel().getUserId()));
		sendRequest(getModel().publishing.shareClassifiedEdr(edrRequest), null);
	}

	@Override
	public void onNoteSaved(String note, long callingId) {
		// The note text is stored in classifiedId.
		classifiedId = note;
		if (classifiedNote != null) {
			// An unchanged note is neither saved nor logged; a new note is always saved.
			if (!note.equals(classifiedNote.getNote())) {
				addClassifiedNote(note, callingId);
				sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail, MyClassifiedManagementEdr.MyClassifiedManagementAction.EditedNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.EditNotePopup);
			}
		} else {
			addClassifiedNote(note, callingId);
			sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail, MyClassifiedManagementEdr.MyClassifiedManagementAction.AddedNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.AddNotePopup);
		}

	}

	public final void setDopings(List dopings) {
		this.dopings = dopings;
		refreshBulkPromotionView();
	}

	public final void handleRequestType(boolean skipChecks, String Type, Boolean isMyClassifiedSelection, boolean showPostDoping) {
		// Matching ignores case. Any other type, including null, does nothing.
		if ("REQUEST_BY_CLASSIFIED_ID".equalsIgnoreCase(Type)) {
			loadActivateControl(skipChecks, isMyClassifiedSelection, showPostDoping);
		} else if ("REQUEST_BY_CATEGORY_ID".equalsIgnoreCase(Type)) {
			loadCategoryControl(isMyClassifiedSelection, showPostDoping);
		}
	}


	public final void refreshBulkPromotionView() {
		// An empty or null list shows the empty-state texts and sends no analytics.
		if (ValidationUtilities.isEmpty(dopings)) {
			bulkTitleView.setText(com.jalvera.R.string.bulk_promotion_empty_title);
			bulkSubtitleView.setText(com.jalvera.R.string.bulk_promotion_empty_subtitle);
			copyIcon.setImageResource(com.jalvera.R.drawable.bulk_promotion_empty_icon);
		} else {
			bulkTitleView.setText(com.jalvera.R.string.bulk_promotion_title);
			bulkSubtitleView.setText(com.jalvera.R.string.bulk_promotion_subtitle);
			copyIcon.setImageResource(com.jalvera.R.drawable.bulk_promotion_icon);
			sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UseBulkPromotionView.name());
			final ArrayList<Integer> productId = new ArrayList<>();
			if (dopings != null) {
				for (MyDoping doping : (List<MyDoping>) dopings) {
					// Product ids are narrowed from long to int for the funnel request.
					productId.add(com.jalvera.api.Utilities.longToInt(doping.getProductId().longValue()));
				}
			}
			// The bulk promotion is shown 2000 ms later on the thread that created the Handler. It
			// runs even if the screen has closed by then.
			new Handler().postDelayed(() -> showBulkPromotion(productId), 2000);
		}
	}

	public final void loadCategoryControl(Boolean isMyClassifiedSelection, boolean showPostDoping) {
		// Runs only when there is at least one breadcrumb, the user counts as individual and the
		// classified is not live; otherwise the call does nothing.
		if (classified != null && classified.getCategoryBreadcrumbs() != null && !classified.getCategoryBreadcrumbs().isEmpty() && isIndividualUser() && classified.getLive() == 0) {
			long categoryId = ((CategoryBreadcrumb) classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1)).getId();
			sendRequest(getModel().publishing.classifiedControlByCategory(String.valueOf(categoryId), classified.isSecureTrade()), new XClassifiedControlCallBack(false, isMyClassifiedSelection, showPostDoping));
		}
	}

	@Override
	public void onStockAndPriceUpdated(String quantity, String price, String priceCurrency) {
		sendRequest(getModel().account.myAccount.updateClassifiedQuantity(String.valueOf(classified.getId()), quantity, price, priceCurrency), new UpdateClassifiedQuantityCallBack(true));
	}

	public final void loadActivateControl(boolean skipChecks, Boolean isMyClassifiedSelection, boolean showPostDoping) {
		sendRequest(getModel().publishing.classifiedControl(String.valueOf(classified.getId()), classified.isSecureTrade(), "activate"), new XClassifiedControlCallBack(skipChecks, isMyClassifiedSelection, showPostDoping));
	}

	public final void updateUpToDateVisibility() {
		updateContainerVisibility();
		// Shown either when up-to-date is enabled or when the gift condition used in
		// submitClassifiedUpdate holds.
		if (classified.getOperationParameters().getEnableUpToDate() ||
				(!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0
						&& (classified.getOperationParameters().getEnableUpToDate() || classified.getOperationParameters().getHasUpToDateDiscounts()))) {
			upToDateContainer.setVisibility(View.VISIBLE);

			// The button card is never made visible on the TOGG platform.
			if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
				buttonCard.setVisibility(View.VISIBLE);
			}

			if (!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0
					&& (classified.getOperationParameters().getEnableUpToDate() || classified.getOperationParameters().getHasUpToDateDiscounts())) {
				descriptionText.setText("Hediye Güncelim");
			} else if (isIndividualUser() && isFreeUpToDate()) {
				descriptionText.setText(getString(com.jalvera.R.string.free_up_to_date_label));
			}
		} else {
			upToDateContainer.setVisibility(View.GONE);
		}
	}

	public final void showApprovalInfo() {

		if (isWaitingApproval(classified) && classified.getClassifiedApprovalInfo() != null) {
			approvalDateView.setText(getString(com.jalvera.R.string.classified_modified_date_format, DateUtils.formatDate(classified.getModifiedDateTime(), "dd MMMM yyyy', 'HH:mm")));
			final String changedDate = classified.getClassifiedApprovalInfo().getApprovalTimeText() + ": ";
			String approvalTimeDifference = classified.getClassifiedApprovalInfo().getApprovalTime();
			Spannable spannableString = new SpannableString(changedDate + approvalTimeDifference);
			// The bold span covers only the approval time, from the end of the "label: " prefix to
			// the end of the whole text. For example, a 4-character label makes the prefix 6
			// characters, so the bold starts at index 6.
			spannableString.setSpan(
					new StyleSpan(Typeface.BOLD),
					changedDate.length(),
					(approvalTimeDifference + changedDate).length(),
					0);
			approvalTimeView.setText(spannableString);
		} else {
			approvalCard.setVisibility(View.GONE);
		}
	}

	public final void triggerDopingFunnel(String page, String action, boolean suggested) {
		// Every trigger starts a new track id and stores it, so later traces belong to this
		// funnel.
		String trackId = dopingFunnelTrackId = com.jalvera.api.Utilities.generateUuid();
		DopingFunnelTriggerRequest request = new DopingFunnelTriggerRequest();
		request.setPage(page);
		request.setAction(action);
		request.setUniqTrackId(trackId);
		MyClassified classified = this.classified;
		if (classified != null) {
			request.setClassifiedId(com.jalvera.api.Utilities.longToInt(classified.getId()));
		}
		ArrayList<Integer> productIds = new ArrayList<>();
		List dopings = this.dopings;
		// Without dopings neither product id list is set on the request.
		if (dopings != null) {
			for (MyDoping doping : (List<MyDoping>) dopings) {
				productIds.add(com.jalvera.api.Utilities.longToInt(doping.getProductId().longValue()));
			}
			if (suggested) {
				request.setSuggestedProductIds(productIds);
			} else {
				request.setProductIds(productIds);
			}
		}
		sendRequest(getModel().publishing.triggerDopingFunnel(request), null);
	}

	public final void sendDopingFunnelTrace(String page, String action, boolean suggested, ArrayList prodictIds, Long classifiedId) {
		DopingFunnelTraceRequest request = new DopingFunnelTraceRequest();
		// "UseBulkPromotionView" always starts a new track id; other actions reuse the current one
		// when it exists.
		if (action.equalsIgnoreCase("UseBulkPromotionView") || dopingFunnelTrackId == null) {
			dopingFunnelTrackId = com.jalvera.api.Utilities.generateUuid();
		}
		request.setUniqTrackId(dopingFunnelTrackId);
		request.setPage(page);
		request.setAction(action);
		if (classifiedId != null) {
			request.setClassifiedId(com.jalvera.api.Utilities.longToInt(classifiedId));
		}
		if (suggested) {
			request.setSuggestedProductIds(prodictIds);
		} else {
			request.setProductIds(prodictIds);
		}
		sendRequest(getModel().publishing.traceDopingFunnel(request), null);
	}

	public final void bindTouchListener(final View view) {
		view.setOnTouchListener((v, event) -> ClassifiedMngMyClassifiedDetailActivity.onImageTouchHighlight(v, event));
	}

	@Override
	public void onMessageDialogResult(String result, ArrayList data, String tag) {
		switch (tag) {
			case "InfoLimitDialog":
				if (TextUtils.equals(result, getString(com.jalvera.common.feature.R.string.info_limit_confirm_button))) {
					openEditClassified(null);
					// A cancel or other button leaves this case through the dismiss below; the
					// confirm button breaks out before the dismiss, so the dialog is left open
					// when the edit screen is launched.
					break;
				}
				infoLimitDialog.dismiss();
				break;
			case "monthlyLimitDialog":
				if (TextUtils.equals(result, getString(com.jalvera.R.string.monthly_limit_confirm_button))) {
					if (isSelectedFlag) {
						openEditClassified(null);
					} else if (isFreeUpToDate()) {
						sendRequest(getModel().account.myAccount.getUserPreferences(), new UserPreferencesCallBack(null));
					} else {
						makeActiveClassified(true, true);
					}
				}
				// Dismissed whatever button was pressed, including after confirm, unlike the info
				// limit dialog above.
				monthlyLimitDialog.dismiss();
				break;
			case "publishTag":
				if (TextUtils.equals(result, getString(com.jalvera.R.string.publish_confirm_button))) {
					// With no logged-in user the screen hands off to the account screen and
					// returns at once, so the publish dialog is not dismissed here.
					if (!ValidationUtilities.isNotNull(getModel().getUser())) {
						finishWithResult();
						return;
					}
					// A classified that is not live (0) goes through the server activation control
					// first; a live one is activated directly.
					if (classified.getLive() == 0) {
						handleRequestType(false, "REQUEST_BY_CLASSIFIED_ID", Boolean.TRUE, true);
					} else {
						makeActiveClassified(true, true);
					}
				}
				publishDialog.dismiss();
				break;
			default:
				break;
		}
	}

	public static final class GetClassifiedDetailCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ClassifiedDetailObject> {

		public GetClassifiedDetailCallback() {
			super(FailBehavior.CALL_ON_FAILED, true);
		}

		@Override
		public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity requester, Request request, ClassifiedDetailObject content) {
			ClassifiedMngMyClassifiedDetailActivity.setClassifiedDetail(requester, content);
			ClassifiedMngMyClassifiedDetailActivity.handleClassifiedDetail(requester, content);
			ClassifiedMngMyClassifiedDetailActivity.onClassifiedDetailLoaded(requester);
		}
	}

	public static final class GetMyClassifiedsSearchCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MyClassifiedSearch> {

		public GetMyClassifiedsSearchCallback() {
			super(FailBehavior.CALL_ON_FAILED, true);
		}

		@Override
		public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity requester, Request request, MyClassifiedSearch content) {
			// The paging block is required and a missing one throws; an empty or null list leaves
			// the classified unchanged.
			MyClassifiedSearchPaging paging = Objects.requireNonNull(content.getPaging());
			List<MyClassified> classifieds = paging.getObjects();
			if (classifieds != null && !classifieds.isEmpty()) {
				ClassifiedMngMyClassifiedDetailActivity.setClassified(requester, classifieds.get(0));
			}
		}
	}

	public static final class LoadSsnVerificationCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, LoadSsnVerificationInfo> {

		public final int requestCode;

		public LoadSsnVerificationCallback(int requestCode) {
			super();
			this.requestCode = requestCode;
		}

		@Override
		public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity requester, Request request, LoadSsnVerificationInfo content) {

			Intent intent = SsnVerificationActivity.createIntent(requester,
					Objects.requireNonNull(content.getMobilePhoneNumber()),
					Objects.requireNonNull(content.getFlowDescription().getOperator()),
					BaseActivity.getDeviceIdentifier(),
					true);
			// The result is routed by requestCode, either 7001 or 7002.
			requester.startActivityForResult(new Intent(intent), requestCode);
		}
	}

	public static class UpdateClassifiedQuantityCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {
		public boolean modifiedPrice;

		public UpdateClassifiedQuantityCallBack(boolean modifiedPrice) {
			this.modifiedPrice = modifiedPrice;
		}

		@Override
		public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity requester, Request request, Boolean content) {
			// The constructor flag only chooses the message text; onStockAndPriceUpdated always
			// passes true, so the stock and price text is shown.
			Toast.makeText(requester, modifiedPrice ? "Stok ve satış fiyatı bilgisi güncellenmiştir." : "Stok bilgisi güncellenmiştir.", Toast.LENGTH_SHORT).show();
			reloadDetailsAfterUpdate(requester);
		}
	}
}
