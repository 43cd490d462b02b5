package com.jalvera.ui.browsing.detail;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.ListEntry;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.risk.result.FlagMeta;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse;
import com.jalvera.model.poibrowsing.response.SecureTradeTransactionModel;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.classifiedmng.Utilities;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        ImageDetailFragment.Listener,
        MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener,
        PermissionUtils.PermissionGrantedListener,
        JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener,
        PhoneDetailsFragment.PhoneBottomSheetListener,
        SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface,
        PriceHistoryFragment.PriceInterface,
        GenericBottomSheetFragment.EventHandler {

    public boolean experienceAdded = false;

    public ClassifiedDetailViewModel viewModel;
    public TextView titleView2;
    public TextView titleView3;
    public Button actionButton;
    public TextView descriptionView;

    public long classifiedId2;
    public String callSessionIdOverride;
    public final Set featureFlags = new HashSet<>();
    public String categoryLevel2 = "";
    public ViewGroup sellerContainer;

    public String yearLabel = "Y\u0131l";
    public SimilarClassifiedsResponse similarClassifieds;
    public UserPhone userPhone;
    public boolean flagEnabled;

    public enum RiskFunction {
        CALL,
        MESSAGE
    }

    public static final class GetShortUrlCallback extends BaseCallback<ClassifiedDetailFragment, ShortUrlResponse> {
        public GetShortUrlCallback() {
            // On failure this shows retry and still calls the failed handler.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final ShortUrlResponse result) {
            ClassifiedDetailFragment.setShortUrl(fragment, result.getShortUrl());
        }
    }

    public static final class GetClassifiedDetailCallback extends BaseCallback<ClassifiedDetailFragment, ClassifiedDetailObject> {
        public GetClassifiedDetailCallback() {}

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final ClassifiedDetailObject result) {
            // The order matters here. The detail is stored first so that the text, apply and
            // refresh steps read the new object.
            ClassifiedDetailFragment.setCurrentDetail(result);
            ClassifiedDetailFragment.updateDetailTexts(fragment);
            ClassifiedDetailFragment.applyClassifiedDetail(fragment, result);
            ClassifiedDetailFragment.refreshDetails(fragment);
            // Similar listings are only requested for an active classified, and only once per
            // fragment, guarded by the similar-requested check.
            if (PublishingUtils.isActive(result) && !ClassifiedDetailFragment.isSimilarRequested(fragment)) {
                fragment.sendRequest(ClassifiedDetailFragment.getModel(fragment).apiServices.getSimilarClassifieds(String.valueOf(ClassifiedDetailFragment.getClassifiedIdValue(fragment))), new GetSimilarClassifiedsCallback());
            }
        }
    }

    public static class GetTopicResultCallback extends BaseCallback<ClassifiedDetailFragment, TopicResult> {
        public GetTopicResultCallback() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, TopicResult result) {
            // The source name joins the three category levels with " | ", for example "A | B | C".
            String sourceName = ClassifiedDetailFragment.getCategoryLevel1(fragment) + " | " + ClassifiedDetailFragment.getCategoryLevel2(fragment) + " | " +
                    ClassifiedDetailFragment.getCategoryLevel3(fragment);
            FlagMeta flagMeta = null;
            // Only the first topic element is read. Its flag meta is passed on when present and
            // stays null otherwise. The list is assumed to have at least one entry, since get(0)
            // is called without a size check.
            if (result.getTopicElements().get(0) != null
                    && ((Topic) result.getTopicElements().get(0)).getFlagMeta() != null)
            {
                flagMeta = ((Topic) result.getTopicElements().get(0)).getFlagMeta();
            }
            // The topic is passed even if it is null; only the flag meta is guarded above.
            UiAction action = ClassifiedDetailFragment.getModel(fragment).actionResolver.resolveTopicAction((Topic) result.getTopicElements().get(0), flagMeta, null, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail.ordinal(), true, sourceName);
            fragment.executeAction(action);
        }
    }

    public static final class GetFavoritesListsCallback extends BaseCallback<ClassifiedDetailFragment, ListEntry<MyFavoriteListDetail>> {
        public GetFavoritesListsCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final ListEntry result) {
            // The result is copied into a new list before it is stored.
            ClassifiedDetailFragment.setFavoriteLists(fragment, new ArrayList<>(result));
        }
    }

    public static final class GetSimilarClassifiedsCallback extends BaseCallback<ClassifiedDetailFragment, SimilarClassifiedsResponse> {
        public GetSimilarClassifiedsCallback() {}

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, Request request, SimilarClassifiedsResponse result) {
            ClassifiedDetailFragment.setSimilarClassifieds(fragment, result);
            ClassifiedDetailFragment.applySimilarResponse(fragment, result);
        }
    }

    public final class SecureTradeBuyNowCallback extends BaseCallback<ClassifiedDetailFragment, SecureTradeTransactionModel> {
        public SecureTradeBuyNowCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onFailed(final ClassifiedDetailFragment fragment, final Request request, final Exception error) {
            super.onFailed(fragment, request, error);
            // The notified flag is cleared on both failure and success, so a later buy-now attempt
            // is not blocked.
            ClassifiedDetailFragment.setNotified(fragment, false);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final SecureTradeTransactionModel result) {
            // The flag is reset before the action is built, in case building or running the action
            // throws.
            ClassifiedDetailFragment.setNotified(fragment, false);
            // The secure trade action combines the current detail, the transaction result and the
            // seller and product names.
            final UiAction action = ClassifiedDetailFragment.getModel(fragment).apiServices.buildSecureTradeAction(
                    ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail(), result,
                    ClassifiedDetailFragment.getSellerName(fragment), ClassifiedDetailFragment.getProductName(fragment));
            fragment.executeAction(action);
        }
    }

    public static final class CheckSecureMoneyCallback extends BaseCallback<ClassifiedDetailFragment, SecureMoneyWithMessagesResponse> {
        public CheckSecureMoneyCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        /**
         * Failure is deliberately a no-op even though the fail behavior asks for this call; the
         * screen keeps its state without the secure money info.
         */
        @Override
        public void onFailed(final ClassifiedDetailFragment fragment, final Request request, final Exception error) {
            // Failures are ignored here.
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final SecureMoneyWithMessagesResponse result) {
            // The request id from the response is stored before the response is applied, so apply
            // can read it.
            ClassifiedDetailFragment.setSelectedCategoryId(fragment, result.getRequestId());
            ClassifiedDetailFragment.applySecureMoneyResponse(fragment, result);
        }
    }

    public static final class AdultWarningTextCallback extends BaseCallback<ClassifiedDetailFragment, String> {
        public AdultWarningTextCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final String result) {
            ClassifiedDetailFragment.setAdultWarningText(fragment, result);
        }
    }

    public final void openRealEstateIndex(boolean isFromFab) {
        getAnalyticsHelper().trackEvent(GAHelper.Events.REAL_ESTATE_INDEX_CLICKED_ON_CLASSIFIED_DETAILS);
        // This assumes the detail and its real estate index info are already loaded; neither is
        // null-checked here.
        ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        String residenceType = classifiedDetail.getRealEstateIndexInfo().getResidenceType();
        String rentSaleChoiceType = classifiedDetail.getRealEstateIndexInfo().getRentSaleChoiceType();
        ArrayList buildIdParams = AddressUtils.buildIdParams(classifiedDetail.getRealEstateIndexInfo().getRealEstateLocations());
        ArrayList collectNamesOfLevels = AddressUtils.collectNamesOfLevels(classifiedDetail.getRealEstateIndexInfo().getRealEstateLocations());
        Map stringParameters = AddressUtils.toMap(buildIdParams);
        // The funnel page records whether the index was opened from the floating button or from
        // the detail body.
        RegisterFunnelEdr eDR = RegisterFunnelEdr.createRegisterFunnelEdr(isFromFab ?
                RegisterFunnelEdr.RegisterPage.RealEstateIndexFAB
                : RegisterFunnelEdr.RegisterPage.RealEstateIndexClassifiedDetail);
        this.startActivity(RealEstateActivity.newIntent(getActivity(), residenceType, rentSaleChoiceType, collectNamesOfLevels,
                stringParameters, RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL.ordinal(), eDR));
    }

    public static class SellerProfileTriggerRequestCallBack extends BaseCallback<ClassifiedDetailFragment, JsonElement> {
        public SellerProfileTriggerRequestCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, JsonElement result) {
            super.onSucceeded(fragment, request, result);
            // The seller profile opens only when the seller profile flag is set; otherwise the
            // trigger request just completes.
            if (ClassifiedDetailFragment.getSellerProfileFlag(fragment)) {
                fragment.getNavigator().openSellerProfile(fragment.requireContext(), ClassifiedDetailFragment.getUniqTrackId(fragment),
                        ClassifiedDetailFragment.getSellerNote(fragment), ClassifiedDetailFragment.getCurrentDetail().getSeller().getId(),
                        ClassifiedDetailFragment.getCurrentDetail().getId(), ClassifiedDetailFragment.getReferenceId(fragment),
                        ClassifiedDetailFragment.isSellerFavorite(fragment), ClassifiedDetailFragment.getCurrentDetail().getSeller().getIdEncryptedForRal());
            }
        }
    }

    public static class SellerProfileTraceRequestCallBack extends BaseCallback<ClassifiedDetailFragment, JsonElement> {
        public SellerProfileTraceRequestCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, JsonElement result) {
            super.onSucceeded(fragment, request, result);
        }
    }

    public static class AddAsFavoriteSellerCallBack extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public AddAsFavoriteSellerCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean result) {
            super.onSucceeded(fragment, request, result);
            // The toast names the seller by pretty username when it is non-null and non-empty, and
            // falls back to the reference id otherwise.
            if (ClassifiedDetailFragment.getCurrentDetail() != null && ClassifiedDetailFragment.getCurrentDetail().getSeller() != null &&
                    ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername() != null &&
                    !ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername().isEmpty())
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.R0), ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername()), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.R0), ClassifiedDetailFragment.getReferenceId(fragment)), Toast.LENGTH_SHORT).show();
        }
    }

    public static class RemoveFavoriteSellerCallBack extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public RemoveFavoriteSellerCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean result) {
            super.onSucceeded(fragment, request, result);
            // The same fallback applies as when adding: the pretty username if present, else the
            // reference id.
            if (ClassifiedDetailFragment.getCurrentDetail() != null && ClassifiedDetailFragment.getCurrentDetail().getSeller() != null &&
                    ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername() != null &&
                    !ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername().isEmpty())
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.Oy), ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername()), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.Oy), ClassifiedDetailFragment.getReferenceId(fragment)), Toast.LENGTH_SHORT).show();
        }
    }

    public static class FavoriteSellerCheckCallback extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public FavoriteSellerCheckCallback() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean result) {
            List storeObjects = new ArrayList<>();

            // The profile entry is offered when any of the three availability checks passes.
            if (Utilities.hasDetailGetFlag(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail()) ||
                    ClassifiedUtilities.isSellerProfileAvailable(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail()) ||
                    ClassifiedUtilities.isStoreProfileAvailable(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail()))
                storeObjects.add(new KeyValuePair("SHOW_SELLER_PROFILE", fragment.getString(R.string.A6)));

            // The favorite toggle entry always follows the profile entry. It shows remove when the
            // seller is already a favorite and add otherwise.
            if (result)
                storeObjects.add(new KeyValuePair("REMOVE_SELLER_FROM_FAVORITES", fragment.getString(R.string.B6)));
            else
                storeObjects.add(new KeyValuePair("ADD_SELLER_TO_FAVORITES", fragment.getString(R.string.z6)));

            ClassifiedDetailFragment.applyStoreObjects(fragment, ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail().getStore(), storeObjects);
        }
    }

    public static final class GetCidCallback extends BaseCallback<ClassifiedDetailFragment, String> {
        public GetCidCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final String result) {
            // Opens the car comparison page for the received comparison id.
            String url = "https://www.classifieds.example/oto360/arac-karsilastirma?fromApp&cid=" + result
                    + "&showBreadCrumb=false&fromClassifiedDetail";
            // The received comparison id is kept as the source tag before navigation.
            ClassifiedDetailFragment.setSourceTag(fragment, result);
            fragment.getNavigator().openComparison(fragment.getContext(), url, fragment.getString(R.string.A8));
        }
    }

    public static final class UserPhoneCallback extends BaseCallback<ClassifiedDetailFragment, UserPhone> {
        public boolean showNumber;
        public boolean showContactMessage;

        public UserPhoneCallback(boolean showNumber, boolean showContactMessage) {
            this.showNumber = showNumber;
            this.showContactMessage = showContactMessage;
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, UserPhone result) {
            // The phone is stored first because the visibility update reads it.
            ClassifiedDetailFragment.setUserPhone(fragment, result);
            ClassifiedDetailFragment.updatePhoneVisibility(fragment, this.showNumber, this.showContactMessage);
        }
    }

    public static class MyInfoCallback extends BaseCallback<ClassifiedDetailFragment, MyInfoWrapper> {
        public final int mode;

        public MyInfoCallback(int mode) {
            super(FailBehavior.SHOW_RETRY_AND_OMIT_ERROR, false);
            this.mode = mode;
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment,
                                   final Request request, final MyInfoWrapper result) {
            super.onSucceeded(fragment, request, result);
            // A resolved action takes priority. When one is returned it runs and the mode switch
            // is skipped entirely.
            final UiAction action = ClassifiedDetailFragment.getModel(fragment).actionResolver.resolveAction(fragment.getActivity(), result);
            if (action != null) {
                fragment.executeAction(action);
                return;
            }

            // Each mode selects which part of the screen is updated after account info arrives.
            // Modes 1 and 2 mark the detail as loaded before showing their UI and refreshing the
            // action buttons; modes 3 to 6 do not set that flag. Any other value throws, so a new
            // mode must be added here before it is passed in.
            switch (this.mode) {
                case 1:
                    ClassifiedDetailFragment.setDetailLoaded(fragment, true);
                    ClassifiedDetailFragment.showCallUi(fragment);
                    ClassifiedDetailFragment.updateActionButtons(fragment);
                    break;
                case 2:
                    ClassifiedDetailFragment.setDetailLoaded(fragment, true);
                    ClassifiedDetailFragment.showContactUi(fragment);
                    ClassifiedDetailFragment.updateActionButtons(fragment);
                    break;
                case 3:
                    ClassifiedDetailFragment.showPhoneUi(fragment);
                    break;
                case 4:
                    ClassifiedDetailFragment.showFallbackUi(fragment);
                    break;
                case 5:
                    ClassifiedDetailFragment.refreshAfterLoad(fragment);
                    break;
                case 6:
                    ClassifiedDetailFragment.applyDetailUi(fragment);
                    break;
                default:
                    throw new RuntimeException("Unexpected mode: " + this.mode);
            }
        }
    }

    public static final class SendCallClickCallback extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public SendCallClickCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }
    }

    public static final class FavoriteChangeCallback extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public boolean favorite;

        public FavoriteChangeCallback(boolean isFavorite) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.favorite = isFavorite;
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean responseObject) {
            // On success the favorite UI takes the state this callback was created with, not the
            // response value.
            ClassifiedDetailFragment.updateFavoriteUi(fragment, this.favorite);
        }

        @Override
        public void onFailed(ClassifiedDetailFragment fragment, Request request, Exception ex) {
            // On failure the share UI is refreshed, so the screen is redrawn from its current
            // state.
            ClassifiedDetailFragment.refreshShareUi(fragment);
        }
    }

    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public final long mediaClassifiedId;
        public final List mediaList;
        public final boolean zoomEnabled;

        public ImagePagerAdapter(FragmentManager fm, List mediaList, boolean zoomEnabled, long classifiedId) {
            super(fm);
            this.mediaList = mediaList;
            this.mediaClassifiedId = classifiedId;
            this.zoomEnabled = zoomEnabled;
        }

        // With more than one image the list is repeated so paging can wrap around.
        @Override
        public int getCount() {
            // With two or more images the count is four times the list size, so paging can pass
            // the last image and come back to the first. For example, 3 images give 12 pages. With
            // zero or one image the count equals the list size, so a single image does not repeat
            // and an empty list gives no pages.
            return this.mediaList.size() > 1 ? this.mediaList.size() * 4 : this.mediaList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The position wraps onto the real list with a modulo, so page 7 of a 3-image list
            // shows image 1. The three false flags and the zoom setting are passed the same way
            // for every page.
            return ImageDetailFragment.newInstanceWithClassifiedId((ClassifiedDetailMedia) this.mediaList.get(position % this.mediaList.size()), false, false, false, this.zoomEnabled, this.mediaClassifiedId);
        }

        public int countMedia() {
            return this.mediaList.size();
        }
    }
}
