package com.jalvera.ui.browsing.detail;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.PhoneUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.extension.JalveraCategoryExtKt;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.base.UiAction;
import com.jalvera.model.account.risk.result.FlagMeta;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.response.CallRatingProperty;
import com.jalvera.model.classifieds.response.Component;
import com.jalvera.model.classifieds.response.ComponentName;
import com.jalvera.model.classifieds.response.PropertyName;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryDialogFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener,
        SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {

    public static ClassifiedDetailObject currentDetail;
    public ListView listView;
    public ComplexListItem.Adapter listAdapter;
    public String callSessionId;
    public String callSessionIdOverride;
    public AppCompatImageView classified360ImageButton;
    public String fromPage;
    public ViewGroup bannerContainer;
    public View dividerView;

    public Button actionButton;

    public UiAction pendingAction;
    public long classifiedId2;
    public UserPhone userPhone;
    public String defaultSessionId;
    public FlagMeta flagMeta;
    public JalveraDialogFragment dialogFragment;
    public boolean flagEnabled;
    public boolean experienceAdded = false;
    public Button secondaryButton;
    public boolean hasVideos;
    public ClassifiedDetailViewModel viewModel;

    public String comingFrom = "";
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public boolean displayInfoBox = false;
    public final ActivityResultLauncher activityResultLauncher;

    /**
     * The classified opens in a new container activity, and comingFrom is passed along as its
     * source.
     */
    public void openInFragmentContainer(long entityId) {
        FragmentContainerActivity.FragmentSpec fragmentSpec = new FragmentContainerActivity.FragmentSpec(
                ClassifiedDetailFragment.class, "fragment",
                ClassifiedDetailFragment.createArgs(entityId, false), R.id.fl);
        Activity activity = getActivity();
        Intent createIntent = FragmentContainerActivity.createIntent(activity,
                getString(R.string.z2), R.layout.f2, true, comingFrom, fragmentSpec);
        startActivity(createIntent);
    }

    public final void showAdultContentDialog(String description) {
        JalveraDialogFragment adultContentDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagAdultContent", JalveraDialogFragment.DialogIcon.POPUP_18, getString(R.string.kz), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                .setTitle(getString(R.string.lz), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setFromHtml(true)
                .setDescription(description)
                .addButton(getString(R.string.mz), JalveraDialogFragment.DialogButtonColor.BLUE)
                .setGoBackOnCancel(true).build();
        adultContentDialog.setDialogListener(this);
        // The tag is shared with the builder, so the dialog's callbacks can be matched by this
        // tag.
        adultContentDialog.show(getFragmentManager2(), "dialogTagAdultContent");
    }

    public final void showRealEstateGuide(boolean isExternal, String realEstateName, boolean isFeasibilityLink, String feasibilityLink, boolean isExpertiseLink) {
        if (isRealEstateDirectoryEnabled()) {
            String classifiedId = String.valueOf(viewModel.getClassifiedDetail().getId());
            RealEstateDirectoryDialogFragment realEstateDirectoryDialogFragment = RealEstateDirectoryDialogFragment.newInstance(classifiedId, realEstateName, isExternal);
            // A new track id is set before the directory events below are sent, so each opening of
            // the guide is tracked on its own.
            viewModel.setTrackId(com.jalvera.api.Utilities.generateUuid());
            // External opens come from the FAB; they carry the "FAB - " label prefix and send the
            // EDR with the first argument true.
            if (isExternal) {
                getSelf().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", "FAB - " + realEstateName);
                viewModel.sendDirectoryEdr(true, viewModel.isPurchaseCategory() ? "WidgetFabIconEstateBuyingGuideViewed" : "WidgetFabIconEstateRentingGuideViewed");
            } else {
                viewModel.sendDirectoryEdr(false, viewModel.isPurchaseCategory() ? "WidgetEstateBuyingGuideViewed" : "WidgetEstateRentingGuideViewed");
                getSelf().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", realEstateName);
            }
            // The listener captures the link flags so that a later directory click opens the same
            // kind of page as the entry point.
            realEstateDirectoryDialogFragment.setDirectoryClickListener(((realEstateDirectory, shouldOpenDetail) -> handleEstateGuideClick(isExternal, isFeasibilityLink, isExpertiseLink, realEstateDirectory, shouldOpenDetail)));
            realEstateDirectoryDialogFragment.show(getChildFragmentManager(), "RealEstateDirectory");
        } else {
            openDetailWebView(isExternal, realEstateName, isFeasibilityLink, feasibilityLink, isExpertiseLink);
        }
    }

    public static final class SendCallClickCallback extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, Boolean> {
        public SendCallClickCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }
    }


    public final void setPendingTag(String fromPage) {
        // fromPage must be stored before the chooser opens, because showShareChooser may read it.
        this.fromPage = fromPage;
        showShareChooser();
    }

    public final ComplexListItem buildSectionItem(ComplexListItem.Builder builder, ClassifiedSectionsObject section, long itemId) {
        return buildSectionListItem(builder, section, itemId, section.getLabel());
    }

    public final ComplexListItem buildAttributeItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr, long itemId) {
        return buildListItem(builder, attr, itemId, attr.getLabel(), isAttributeTrue(attr));
    }

    public final int countVisibleAttributes(ClassifiedSectionsObject section) {
        int count = 0;
        for (ClassifiedSectionsAttributesObject attr : section.getAttributes()) {
            if (isAttributeTrue(attr)) {
                ++count;
            }
        }
        return count;
    }

    public final Boolean getDisabledFlag() {
        return Boolean.FALSE;
    }

    public final ComplexListItem buildStyledListItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr,
                                                long itemId, String label, String value) {
        return buildListItemWithStyle(builder, attr, itemId, label, value, R.style.o);
    }

    public final ComplexListItem buildListItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr,
                                          long itemId, String label, boolean isTrue) {
        ComplexListItem.Builder b = builder;
        // Type 1 marks a true attribute and type 2 a false one, so the adapter can pick a layout;
        // these rows use stable ids.
        b.setType(isTrue ? 1 : 2);
        b.addText(R.id.Xs, label);
        b.setData(attr);
        b.setStableIds(true);
        b.setItemId(itemId);
        return b.build();
    }

    public final String joinAttributeLabels(ClassifiedSectionsObject section) {
        List<ClassifiedSectionsAttributesObject> attributes = section.getAttributes();
        StringBuilder sb = new StringBuilder();

        // Only true attributes are joined, separated by ", ". For example, true labels A and C
        // with false B give "A, C", and an empty string when none are true.
        for (int i = 0; i < attributes.size(); i++) {
            if (isAttributeTrue(attributes.get(i))) {
                // The first label is told apart by the builder still being empty, so a true
                // attribute with an empty label at the front means the next label gets no leading
                // separator.
                if (sb.toString().equals("")) {
                    sb.append(attributes.get(i).getLabel());
                } else {
                    sb.append(", ");
                    sb.append(attributes.get(i).getLabel());
                }
            }
        }
        return sb.toString();
    }

    public final boolean isSecondHand() {
        boolean secondHand = false;
        // The result is true if any section has an attribute whose name and value match these
        // literals, ignoring case. The break only leaves the inner loop, so the remaining sections
        // are still scanned. currentDetail must be non-null.
        for (ClassifiedSectionsObject section : currentDetail.getSections()) {
            for (ClassifiedSectionsAttributesObject attributesObject : section.getAttributes()) {
                if (attributesObject.getName().equalsIgnoreCase("Durumu") && attributesObject.getValue().equalsIgnoreCase("İkinci El")) {
                    secondHand = true;
                    break;
                }
            }
        }
        return secondHand;
    }

    public final boolean isSocialSignInEnabled() {
        // Each step of the feature-flag chain is checked, so the flag reads as false until the
        // flags have loaded.
        return getSelf().getApplicationRepository() != null &&
                getSelf().getApplicationRepository().getFeatureFlags() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData() != null && getSelf().getApplicationRepository().getFeatureFlags().getValue().getData().isSocialSignInNewDesign();
    }

    public final void showContactDialog(ClassifiedDetailObject entity) {
        // A zero id on the passed entity makes the method fall back to classifiedId2 instead of
        // the view model's detail id.
        long classifiedId = entity.getId() != 0 ? viewModel.getClassifiedDetail().getId() : this.classifiedId2;
        // The alternative flow sends the three category levels joined with " | ", for example "a |
        // b | c". Unset levels add empty segments, such as " |  | ".
        if (isAlternativeContactFlow()) {
            String message = getString(R.string.kr, String.valueOf(classifiedId));
            String categoryList = categoryLevel1 + " | " + categoryLevel2 + " | " + categoryLevel3;
            getNavigator().openInfoMessage(getContext(), message, getString(com.jalvera.common.feature.R.string.g3), callSessionId, categoryList);
        } else {
            getNavigator().openMessaging(getContext(),
                    entity.hasParis(), String.valueOf(classifiedId),
                    getAccountManager().getUserId(), 1, callSessionId, null);
        }
    }

    public final void showFavoriteListSheet(ArrayList<Long> listIds) {
        FavoriteListBottomSheetFragment sheetFragment = FavoriteListBottomSheetFragment.Companion.newInstance(viewModel.getClassifiedDetail().getId(), listIds, true, false);
        sheetFragment.setListener(this);
        sheetFragment.show(getChildFragmentManager(), "FavoriteListBottomSheetFragment");
    }

    public final boolean isCategoryMatched() {
        // Only the first breadcrumb entry is compared, and a missing or empty breadcrumb returns
        // false.
        if (viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getCategoryBreadcrumb() != null && viewModel.getClassifiedDetail().getCategoryBreadcrumb().size() > 0) {
            return Objects.equals(viewModel.getClassifiedDetail().getCategoryBreadcrumb().get(0).getId(), "3517");
        } else {
            return false;
        }
    }

    public final void resetDetailLayout() {
        if (dividerView == null) {
            return;
        }
        // The divider goes back to wrap-content height, which undoes the fixed height set in
        // showBottomFragment.
        ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dividerView.setLayoutParams(layoutParams);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
        // Popping the back stack removes the fragment that showBottomFragment shows below the
        // list, and the banner is hidden with it.
        getActivity().getSupportFragmentManager().popBackStack();
        bannerContainer.setVisibility(View.GONE);
        selectTab(secondaryButton, 0);
        // The 360 button is shown again only when the experience was added and the current
        // classified is still active; requestCallPermission hides it.
        if (experienceAdded && PublishingUtils.isActive(currentDetail)) {
            classified360ImageButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showSecurityTips() {
        // Every link up to the tips content is checked for null; if any is missing, the tips sheet
        // is skipped and the phone flow runs directly.
        if (viewModel != null
                && viewModel.getClassifiedDetail() != null
                && viewModel.getClassifiedDetail().getFlagMeta() != null
                && viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips() != null
                && viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getContent() != null) {
            GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(
                    viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getTitle(),
                    viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getContent(), null, getString(R.string.q8),
                    null, "", null, null, null, null, null, false, true);
            fragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
            // The handler is set after show(); the fragment is not yet attached at that point, so
            // it relies on the sheet reading the handler only on later events.
            fragment.setEventHandler(this);
        } else {
            onPhoneNumberClick();
        }
    }

    public final void showRiskWarningDialog(String warningMessage) {
        dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("jalveraDialogRiskWarning",
                JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                getString(R.string.Y3), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitle(getString(R.string.tr), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(warningMessage)
                .build();
        // The dialog reports to the host activity only when that activity implements the listener;
        // otherwise the dialog has no listener.
        if (getActivity() instanceof JalveraDialogFragment.JalveraDialogFragmentListener) {
            dialogFragment.setDialogListener((JalveraDialogFragment.JalveraDialogFragmentListener) getActivity());
        }
        dialogFragment.show(getParentFragmentManager(), "jalveraDialogRiskWarning");
    }

    public final void requestCallPermission() {
        PermissionUtils.requestCallPhonePermission(getActivity(), this);
        // The call tab is selected right after the permission request, before the result arrives.
        selectTab(actionButton, 2);
        if (experienceAdded) {
            classified360ImageButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallDialed(String callNumber) {
        getSelf().trackEventWithIntLabel(GAHelper.Events.ID_TEL_NO_ARA_1, 0, buildBreadcrumbTitle().toString());
        // A dial that starts from an earlier flow carries callSessionIdOverride; otherwise the id
        // created in showPhoneDetails for CallStep1 is reused, so CallStep1 and CallStep2 share
        // one session id.
        String sessionId = callSessionIdOverride != null ? callSessionIdOverride : defaultSessionId;
        sendCallLeadFunnel(true, sessionId, "ClassifiedDetail", "CallStep2", callNumber, hasVideos);
        sendRequest(getDetailModel().classifieds.sendCallClick(viewModel.getClassifiedDetail().getId()), new SendCallClickCallback());
        // The override is cleared after a single dial, so a later dial falls back to
        // defaultSessionId unless an override is set again.
        callSessionIdOverride = null;
    }


    public final ComplexListItem buildListItemWithStyle(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr,
                                                   long itemId, String label, String value, @StyleRes int styleRes) {
        // Styled rows use type 6 and do not declare stable ids, unlike the rows from
        // buildListItem.
        builder.setType(6);
        builder.addText(R.id.Xs, label);
        builder.addText(R.id.U00, value);
        builder.addTextRes(R.id.U00, styleRes);
        builder.setData(attr);
        builder.setStableIds(false);
        builder.setItemId(itemId);
        return builder.build();
    }

    public final Component findComponent(Map<PropertyName, CallRatingProperty> properties, PropertyName propertyName,
                                         ComponentName componentName) {
        if (properties != null) {
            CallRatingProperty property = properties.get(propertyName);
            if (property != null && property.getComponents() != null) {
                for (Component component : property.getComponents()) {
                    // Component names are compared by reference, and the first match in list order
                    // is returned. The result is null when the map, the property or its component
                    // list is missing, or when nothing matches.
                    if (componentName == component.getName()) {
                        return component;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onLinkClicked(String label, String url) {
        // Only the url is checked before it is opened in an external viewer
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
        // Any pending action is cleared whether or not a link was opened.
        pendingAction = null;
    }

    @Override
    public void onReload() {
        requestMyInfo2();
    }

    public final void showBottomFragment(Fragment fragment) {
        Context context = getContext();
        if (context != null) {
            if (dividerView != null) {
                ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
                if (layoutParams != null) {
                    // The dimension is already in pixels from getDimension, and it is cast to int
                    // and passed through dpToPx as a dp value. For example, 8 passes through as 8
                    // "dp".
                    layoutParams.height = ResourceUtilities.dpToPx(context, (int) getResources().getDimension(R.dimen.m));
                    dividerView.setLayoutParams(layoutParams);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        // commitAllowingStateLoss lets the replace run even after the state is saved, so the
        // change can be lost on restore without throwing.
        getChildFragmentManager().beginTransaction().replace(R.id.sa, fragment).commitAllowingStateLoss();
        bannerContainer.setVisibility(View.VISIBLE);
        // The list is scrolled to row 2 in landscape and to row 3 otherwise, so the area with the
        // shown fragment comes into view.
        if (isLandscape()) {
            listView.setSelection(2);
        } else {
            listView.setSelection(3);
        }
    }


    public final void showPhoneDetails(boolean showPhone, boolean showUnavailablePhone) {
        ClassifiedDetailObject mClassified = viewModel.getClassifiedDetail();
        // Without a usable user phone only a toast is shown; no session id is created and no
        // funnel event is sent.
        if (!PhoneUtils.hasPhoneNumber(userPhone)) {
            AlertUtil.showToastWithDuration(getActivity(), getString(R.string.W1), 1);
        } else {
            // CallStep1 is sent, with a new defaultSessionId, only when no override session is
            // pending; with an override the funnel step and the stored id are left as they were.
            if (callSessionIdOverride == null) {
                defaultSessionId = com.jalvera.api.Utilities.generateUuid();
                sendCallLeadFunnel(false, defaultSessionId, "ClassifiedDetail", "CallStep1", null, hasVideos);
            }
            String genericPhone, sellerPhone;
            String ge_extra_data = "";
            genericPhone = ClassifiedUtilities.getGenericPhone(mClassified, mClassified.getSeller().isCorporate()).toString();
            sellerPhone = ClassifiedUtilities.getSellerPhone(mClassified, hasVideos);

            // For project classifieds the project phones replace the generic and seller phones,
            // but only where they are non-null, so a missing project phone keeps the regular one.
            if (hasVideos) {
                String storeGenericPhone = ClassifiedUtilities.getProjectGenericPhone(mClassified);
                String storeSellerPhone = ClassifiedUtilities.getProjectSellerPhone(mClassified);
                if (storeGenericPhone != null) {
                    genericPhone = storeGenericPhone;
                }
                if (storeSellerPhone != null) {
                    sellerPhone = storeSellerPhone;
                }
                ge_extra_data = "PROJECT";
            } else if (displayInfoBox && viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getMonacoInformation() != null && viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign() != null) {
                ge_extra_data = viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign();
            }
            // A new callSessionId is created each time the phone sheet opens, after the funnel
            // check above, and the Paris events and later messaging use this id.
            callSessionId = com.jalvera.api.Utilities.generateUuid();
            boolean isParis = mClassified.getFlags().contains("paris");

            if (isParis) {
                viewModel.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.CallClicked, callSessionId);
                viewModel.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.SafeMoneyShowed, callSessionId);
            }

            // flagMeta is stored on the fragment as well as passed to the sheet, and it is null
            // when the detail or its flag meta is missing.
            flagMeta = viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getFlagMeta() != null ? viewModel.getClassifiedDetail().getFlagMeta() : null;

            String categoryId = "";
            // The category id is the first breadcrumb entry, or "" when the breadcrumb is empty.
            if (!ValidationUtilities.isEmpty(mClassified.getCategoryBreadcrumb())) {
                categoryId = mClassified.getCategoryBreadcrumb().get(0).getId();
            }

            ImmutableList<BreadcrumbItem> breadcrumb = mClassified.getCategoryBreadCrumbList();
            // reCAPTCHA stays off when there is no breadcrumb list.
            boolean showRecaptcha = false;
            if (breadcrumb != null) {
                showRecaptcha = JalveraCategoryExtKt.shouldShowRecaptcha(breadcrumb);
            }

            PhoneDetailsFragment phoneDetailsFragment = PhoneDetailsFragment.newInstance(genericPhone, showPhone, userPhone,
                    ClassifiedUtilities.getPhoneList(mClassified), sellerPhone, showUnavailablePhone, ge_extra_data, ClassifiedUtilities.getCallInfo(mClassified), isParis,
                    mClassified.getConvertShippableButtonEnabled(), ClassifiedUtilities.getFlagLabels(getContext(), mClassified.getClassifiedFlags()), flagMeta
                    , mClassified.getCategoryBreadCrumbList() != null ? JalveraCategoryExtKt.isShoppingCategory(mClassified.getCategoryBreadCrumbList()) : false,
                    categoryId, isVehiclePremiumGalleryBadgeEnabled(), mClassified.isCellPhoneVisible(),
                    mClassified.isWorkPhoneVisible(), showRecaptcha, getDetailModel().isLoggedIn(), getDisabledFlag(), String.valueOf(mClassified.getId()),
                    mClassified.getSeller().getId(), mClassified.getSellerRating());

            phoneDetailsFragment.show(getChildFragmentManager(), "PhoneDetailsFragment");
        }
    }


    public final boolean isValuationScaleEnabled() {
        return currentDetail != null && currentDetail.getClassifiedDetailFlagObjectMap() != null && currentDetail.getClassifiedDetailFlagObjectMap().isClassifiedDetailValuationScaleEnabled();
    }

    public final boolean isVehicleCreditOffersEnabled() {
        return getSelf().getApplicationRepository() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData().isVehicleCreditOffersNewDesign4Apps();
    }

    public final DepositClassifiedSummary buildDepositSummary() {
        final ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        String thumbnail = "";

        if (classifiedDetail != null && classifiedDetail.getImagesVideos3d() != null) {
            // When several media items are marked main, the last one's thumbnail wins; with none,
            // the thumbnail stays "".
            for (ClassifiedDetailMedia media : classifiedDetail.getImagesVideos3d()) {
                if (media.getMain()) {
                    thumbnail = media.getThumbnail();
                }
            }
        }


        // classifiedDetail is dereferenced here without the null check used above, so a null
        // detail fails at this point.
        return new DepositClassifiedSummary(classifiedDetail.getTitle(),
                getDetailModel()
                        .formatPrice(classifiedDetail.getPrice(), CurrencyType.resolve(classifiedDetail.getCurrency())), thumbnail,
                Boolean.TRUE, viewModel.getClassifiedDetail().getId());
    }

}
