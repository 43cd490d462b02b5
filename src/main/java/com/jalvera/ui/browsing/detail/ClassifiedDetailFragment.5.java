package com.jalvera.ui.browsing.detail;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.ui.view.classified360.model.Classified360MenuItemModel;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.model.base.entity.VehicleExperience;
import com.jalvera.model.classifieds.entity.RealEstateExperience;
import com.jalvera.model.classifieds.request.OtherClassified;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.entity.MoreClassified;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Fragment responsible for displaying a {@link ClassifiedDetailObject ClassifiedDetail}
 */
@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener,
        AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener,
        SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface,
        GenericBottomSheetFragment.EventHandler  {
    public AppCompatImageView experienceButton;
    public String brandNewCarsServiceKey;
    public SimilarClassifiedsResponse similarClassifieds;
    public ListView listView;
    public String categoryAttributeName;
    public String categoryAttributeValue;
    public ComplexListItem.Adapter listAdapter;
    public CardView adCard;
    public FeatureDiscoveryShowCaseManager featureDiscoveryManager;
    public View buttonBar;
    public Button actionButton, secondTabButton;
    public ArrayList items;
    public ClassifiedDetailViewModel viewModel;
    public boolean limitedView;
    public Classified360MenuView menu360View;
    public String carBrandName = "UNKNOWN";
    public String yearLabel = "Y\u0131l";
    public boolean displayInfoBox = false, experienceAdded = false;
    public boolean isProjectClassified;
    public String referrer;
    public Boolean hasPriceEvaluation;

    /**
     * Rebuilds the whole detail list from the view model's current classified detail, in display
     * order. The first call creates the adapter; later calls only swap its items. Every block
     * below is optional and is appended only when its data is present, so the order of the blocks
     * is the order on screen.
     */
    public final void populateDetailList() {
        ClassifiedDetailObject classifiedDetail = this.viewModel.getClassifiedDetail();
        ClassifiedSectionsObject extraSection = null;
        // With no detail, the list is detached but listAdapter is kept. A later call with data
        // then reuses that adapter through updateItems instead of reattaching it.
        if (classifiedDetail == null) {
            listView.setAdapter(null);
            return;
        }
        List detailItems = new ArrayList<>();
        ComplexListItem.Builder itemBuilder = new ComplexListItem.Builder<>();
        if (classifiedDetail.getDepositClassifiedAvailability() != null
                && classifiedDetail.getDepositClassifiedAvailability().shouldShowWarningText()) {
            detailItems.add(buildDepositWarningItem(itemBuilder, classifiedDetail.getDepositClassifiedAvailability().getText()));
        }
        if (isProjectClassified) {
            secondTabButton.setText(getString(com.jalvera.R.string.Xs));
            detailItems.add(buildDeliveryDateItem(itemBuilder, classifiedDetail.getProjectClassifiedInfoResponse().getDeliveryDate()));
            detailItems.add(buildDividerItem(itemBuilder));
        }
        ComplexListItem priceItem = buildPriceItem(itemBuilder);
        if (priceItem != null) {
            detailItems.add(priceItem);
            detailItems.add(buildDividerItem(itemBuilder));
        }
        if (classifiedDetail.getParisDeliveryPreferences() != null) {
            addDeliveryPreferenceItems(detailItems, itemBuilder, classifiedDetail.getParisDeliveryPreferences());
        }
        addPreSectionItems(detailItems, itemBuilder);
        // Resets the experience state and hides the experience button and 360 menu before each
        // rebuild. A rebuild for a detail without experiences then leaves no stale controls.
        // Visibility 8 is GONE and 0 is VISIBLE.
        experienceAdded = false;
        experienceButton.setVisibility(8);
        menu360View.setVisibility(8);
        if (classifiedDetail.getSections() != null) {
            List sections = classifiedDetail.getSections();
            int expertiseItemsAdded = 0;
            int infoHeaderAdded = 0;
            for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                ClassifiedSectionsObject section = (ClassifiedSectionsObject) sections.get(sectionIndex);
                // Keeps the last extra section seen. The experience blocks further down need it
                // and are skipped entirely when it stays null.
                extraSection = isExtraSection(section) ? section : extraSection;
                if (!isExtraSection(section)) {
                    // Runs only on the first non-extra section, so the section headers and
                    // expertise rows appear once, above all regular sections.
                    if (expertiseItemsAdded == 0) {
                        addSectionHeaderItems(detailItems, itemBuilder);
                        if ((isExpertiseCategory() || classifiedDetail.hasFlag("carExpertise")) && PublishingUtils.hasExpertiseInfo(classifiedDetail)
                                && PublishingUtils.isExpertiseEnabled(classifiedDetail)) {
                            detailItems.add(buildHeaderItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.dG)));
                            detailItems.add(buildExpertiseItem(itemBuilder, PublishingUtils.getExpertiseInfo(classifiedDetail)));
                        }
                        if (classifiedDetail.getExpertiseDetailReport() != null) {
                            addExpertiseDetailItems(detailItems, itemBuilder, classifiedDetail);
                        }
                        expertiseItemsAdded = 1;
                    }
                    // Like the flag above, this puts the info header once, before the first
                    // regular section is rendered.
                    if (infoHeaderAdded == 0) {
                        if (isProjectClassified) {
                            addProjectInfoItems(detailItems, itemBuilder);
                        }
                        detailItems.add(buildHeaderItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.c2)));
                        detailItems.add(buildHorizontalMarginItem(itemBuilder));
                        infoHeaderAdded = 1;
                    }
                    // Uses the same condition as the dedicated expertise rows above. When those
                    // rows are in use, the raw expertise section is skipped so its data is not
                    // shown twice. The headers have already been added by this point.
                    if ((isExpertiseCategory() || classifiedDetail.hasFlag("carExpertise")) && PublishingUtils.isExpertiseEnabled(classifiedDetail) && isExpertiseSection(section)) {
                        continue;
                    }
                    // Row ids are sectionIndex * 1024 for a section and sectionIndex * 1024 +
                    // attributeIndex + 1 for its attributes. For example, section 2 gets 2048 and
                    // its first attribute gets 2049. Ids stay distinct only while a section has
                    // fewer than 1024 attributes.
                    detailItems.add(buildSectionItem(itemBuilder, section, sectionIndex * 1024));
                    detailItems.add(buildDividerItem(itemBuilder));
                    // A trailing divider (view type 15) is replaced by a margin
                    if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).viewType == 15) {
                        detailItems.remove(detailItems.size() - 1);
                        detailItems.add(buildHorizontalMarginItem(itemBuilder));
                    }
                    // Sections that hide their attributes show only their own row and skip the
                    // attribute loop below.
                    if (hidesAttributes(section)) {
                        continue;
                    }
                }
                // Only reached for extra sections. The header-and-go row is added only when no
                // regular section came first.
                if (isExtraSection(section) && infoHeaderAdded == 0) {
                    detailItems.add(buildHeaderAndGoItem(itemBuilder, null, -3L, getString(com.jalvera.R.string.V1),
                            String.valueOf(classifiedDetail.getId())));
                    detailItems.add(buildDividerItem(itemBuilder));
                }
                List<ClassifiedSectionsAttributesObject> attributes = section.getAttributes();
                for (int attributeIndex = 0; attributeIndex < attributes.size(); attributeIndex++) {
                    ClassifiedSectionsAttributesObject attribute = attributes.get(attributeIndex);
                    // Labels are compared lower-cased against string resources, so a matching
                    // attribute fills the field no matter its letter case.
                    if (TextUtils.equals(attribute.getLabel().toLowerCase(),
                            getString(com.jalvera.R.string.H2).toLowerCase())) {
                        carBrandName = attribute.getValue();
                    }
                    if (TextUtils.equals(attribute.getLabel().toLowerCase(), yearLabel.toLowerCase())) {
                        yearLabel = attribute.getValue();
                    }
                    // This match is exact and case-sensitive, unlike the lower-cased comparisons
                    // around it.
                    if (TextUtils.equals(attribute.getLabel(), getString(com.jalvera.R.string.F2))) {
                        categoryAttributeName = attribute.getName();
                        categoryAttributeValue = attribute.getValue();
                    }
                    if (TextUtils.equals(attribute.getLabel().toLowerCase(),
                            getString(com.jalvera.R.string.Zs).toLowerCase())) {
                        brandNewCarsServiceKey = attribute.getName();
                    }
                    // Uses the same id scheme as the section row, offset by one so the first
                    // attribute never shares the section's own id.
                    detailItems.add(buildAttributeItem(itemBuilder, section, attribute, sectionIndex * 1024 + attributeIndex + 1));
                    detailItems.add(buildDividerItem(itemBuilder));
                }
                // The attribute loop always ends with a divider, so it is swapped for a margin
                // like the section row above. A section with no attributes leaves the divider
                // added after its section row.
                if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).viewType == 15) {
                    detailItems.remove(detailItems.size() - 1);
                    detailItems.add(buildHorizontalMarginItem(itemBuilder));
                }
            }
        }
        // This condition also gates the convert-shippable button below. Both appear for full
        // views, or for limited views whose visibility is restricted.
        if (!this.limitedView || isVisibilityRestricted(classifiedDetail.getClassifiedDetailVisibility())) {
            if (this.viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().isClassifiedComparable()) {
                detailItems.add(buildCompareItem(itemBuilder));
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
            detailItems.add(buildTitleItem(itemBuilder, getString(com.jalvera.R.string.y2)));
            String warningText = ClassifiedUtilities.getFlagWarningText(getContext(), classifiedDetail.getClassifiedFlags());
            if (warningText != null) {
                detailItems.add(buildTextItem(itemBuilder, warningText, com.jalvera.R.color.a0, 14.0F));
            }
            // The divider under the title is left out when a Paris flag, a Paris warning, the
            // convert button or a project classified will place other content there.
            if (!classifiedDetail.getFlags().contains("paris") && !classifiedDetail.getClassifiedFlags().contains("ParisWarningNotCategory")
                    && !classifiedDetail.getClassifiedFlags().contains("ParisWarningNotPreferred")
                    && !classifiedDetail.getConvertShippableButtonEnabled() && !isProjectClassified) {
                detailItems.add(buildDividerItem(itemBuilder));
            }
        }
        if (isProjectClassified) {
            detailItems.add(buildHorizontalMarginItem(itemBuilder));
            // Project classifieds always get the listing info row, with the fixed design "LEGACY"
            // and no store badge.
            detailItems.add(buildListingInfoItem(itemBuilder, ClassifiedUtilities.getPublishDate(classifiedDetail, false).toString(), ClassifiedUtilities.getClassifiedNumberText(classifiedDetail, isProjectClassified),
                    ClassifiedUtilities.getViewCountText(classifiedDetail), "LEGACY", null, ClassifiedUtilities.getSellerRating(classifiedDetail)));
        }
        if ((!this.limitedView || isVisibilityRestricted(classifiedDetail.getClassifiedDetailVisibility())) && classifiedDetail.getConvertShippableButtonEnabled()) {
            detailItems.add(buildConvertShippableButtonItem(itemBuilder, getString(com.jalvera.R.string.cA)));
        }
        SimilarClassifiedsResponse response = similarClassifieds;
        if (response != null && response.size() != 0) {
            detailItems.add(buildHeaderItem(itemBuilder, null, -2L, "BENZER \u0130LANLAR"));
            detailItems.add(buildSimilarClassifiedsItem(itemBuilder));
        }
        // experienceAdded makes the real-estate and vehicle experience blocks mutually exclusive.
        // Whichever adds items first wins, and real estate is checked first.
        if (classifiedDetail.getClassifiedDetailRealEstateExperience() != null
                && classifiedDetail.getClassifiedDetailRealEstateExperience().getRealEstateExperiences().size() != 0 && !experienceAdded
                && extraSection != null) {
            // Replaces a trailing divider with a margin before the icon header starts, matching
            // the rule used for sections.
            if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).viewType == 15) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
            detailItems.add(buildIconHeaderItem(itemBuilder, null, 8L, getString(com.jalvera.R.string.t2), com.jalvera.R.drawable.H2));
            detailItems.add(buildHorizontalMarginItem(itemBuilder));
            List menuItems = new ArrayList<>();
            for (RealEstateExperience experience : classifiedDetail.getClassifiedDetailRealEstateExperience()
                    .getRealEstateExperiences()) {
                detailItems.add(buildExperienceItem(itemBuilder, extraSection, experience.getText(), experience.getImgPath(), experience.getUrl(),
                        experience.getRealEstateExperienceServiceType(), experience.getWebview(), false,
                        experience.getLoginRequired().booleanValue()));
                detailItems.add(buildDividerItem(itemBuilder));
                experienceAdded = true;
                menuItems.add(new Classified360MenuItemModel(experience.getText(), experience.getImgPath(),
                        experience.getRealEstateExperienceServiceType(), experience.getUrl(), experience.getWebview(),
                        experience.getLoginRequired()));
            }
            // Each experience was followed by a divider. The last one is dropped and replaced by a
            // margin so the block ends with spacing.
            if (experienceAdded) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
            if (PublishingUtils.isExperienceMenuEnabled(classifiedDetail)) {
                experienceButton.setVisibility(0);
                experienceButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), com.jalvera.R.drawable.G2));
                // Captures the fragment for the click lambda. The menu's listener reaches the
                // views through static accessors on the outer instance.
                ClassifiedDetailFragment fragment = this;
                experienceButton.setOnClickListener(view -> fragment.onRealEstateExperienceButtonClick(view));
                // The 360 menu starts hidden even when the button is shown. Dismissing the menu
                // hides it again and brings the button back.
                menu360View.setVisibility(8);
                menu360View.setImgLogoResId(com.jalvera.R.drawable.H2);
                menu360View.setMenuItems(menuItems);
                menu360View.setClassified360MenuListener(new Classified360MenuView.Classified360MenuListener() {
                    @Override
                    public void onItemSelected(Classified360MenuItemModel model) {
                        // Real-estate experiences are opened with the second flag false. Vehicle
                        // experiences pass true here.
                        ClassifiedDetailFragment.openExperience(ClassifiedDetailFragment.this, model.getText(), model.getUrl(), model.getWebview(),
                                model.getServiceType(), true, false, model.isLoginRequired());
                    }

                    @Override
                    public void onDismiss() {
                        ClassifiedDetailFragment.getMenu360View(ClassifiedDetailFragment.this).setVisibility(8);
                        ClassifiedDetailFragment.getExperienceButton(ClassifiedDetailFragment.this).setVisibility(0);
                    }
                });
            }
        }
        if (classifiedDetail.getClassifiedDetailVehicleExperience() != null
                && classifiedDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences().size() != 0 && !experienceAdded
                && extraSection != null) {
            if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).viewType == 15) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
            detailItems.add(buildIconHeaderItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.r2), com.jalvera.R.drawable.e2));
            detailItems.add(buildHorizontalMarginItem(itemBuilder));
            List menuItems = new ArrayList<>();
            for (VehicleExperience experience : classifiedDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences()) {
                // hasPriceEvaluation is only ever set to TRUE here, never back to false. It keeps
                // its previous value when no price-evaluation experience is present.
                if (Objects.equals(experience.getVehicleExperienceServiceType(), "VEHICLE_PRICE_EVALUATION")) {
                    hasPriceEvaluation = Boolean.TRUE;
                }
                detailItems.add(buildExperienceItem(itemBuilder, extraSection, experience.getText(), experience.getImgPath(), experience.getUrl(),
                        experience.getVehicleExperienceServiceType(), Boolean.valueOf(experience.isWebview()), true,
                        experience.isLoginRequired()));
                detailItems.add(buildDividerItem(itemBuilder));
                experienceAdded = true;
                menuItems.add(new Classified360MenuItemModel(experience.getText(), experience.getImgPath(),
                        experience.getVehicleExperienceServiceType(), experience.getUrl(),
                        Boolean.valueOf(experience.isWebview()), Boolean.valueOf(experience.isLoginRequired())));
            }
            if (experienceAdded) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
            if (PublishingUtils.isExperienceMenuEnabled(classifiedDetail)) {
                experienceButton.setVisibility(0);
                experienceButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), com.jalvera.R.drawable.E2));
                ClassifiedDetailFragment fragment = this;
                experienceButton.setOnClickListener(view -> fragment.onVehicleExperienceButtonClick(view));
                menu360View.setImgLogoResId(com.jalvera.R.drawable.F2);
                menu360View.setMenuItems(menuItems);
                menu360View.setClassified360MenuListener(new Classified360MenuView.Classified360MenuListener() {
                    @Override
                    public void onItemSelected(Classified360MenuItemModel model) {
                        // Refreshes both external items in the menu before opening the chosen
                        // experience, and again on dismiss.
                        ClassifiedDetailFragment.getMenu360View(ClassifiedDetailFragment.this)
                                .refreshItem(ClassifiedDetailFragment.getExternal360Id(ClassifiedDetailFragment.this));
                        ClassifiedDetailFragment.getMenu360View(ClassifiedDetailFragment.this)
                                .refreshItem(ClassifiedDetailFragment.getExternalCarExperienceId(ClassifiedDetailFragment.this));
                        ClassifiedDetailFragment.openExperience(ClassifiedDetailFragment.this, model.getText(), model.getUrl(), model.getWebview(),
                                model.getServiceType(), true, true, model.isLoginRequired());
                    }

                    @Override
                    public void onDismiss() {
                        ClassifiedDetailFragment.getMenu360View(ClassifiedDetailFragment.this).setVisibility(8);
                        ClassifiedDetailFragment.getExperienceButton(ClassifiedDetailFragment.this).setVisibility(0);
                        ClassifiedDetailFragment.getMenu360View(ClassifiedDetailFragment.this)
                                .refreshItem(ClassifiedDetailFragment.getExternal360Id(ClassifiedDetailFragment.this));
                        ClassifiedDetailFragment.getMenu360View(ClassifiedDetailFragment.this)
                                .refreshItem(ClassifiedDetailFragment.getExternalCarExperienceId(ClassifiedDetailFragment.this));
                    }
                });
            }
            // The vehicle block ends with an extra divider after its margin. The real-estate block
            // does not.
            detailItems.add(buildDividerItem(itemBuilder));
        }
        String productType = getStoreProductType();
        // The store block is built only for the PREMIUM product type, with case ignored. With
        // several other classifieds, the header, rows and button also need the Monaco publish-code
        // eligibility check.
        if (productType != null && productType.equalsIgnoreCase("PREMIUM")) {
            if (hasMultipleOtherClassifieds()) {
                String headerText = getString(com.jalvera.R.string.e3);
                if (isMonacoPublishCodeEligible()) {
                    detailItems.add(buildHeaderItem(itemBuilder, null, -2L, headerText));
                }
            } else {
                detailItems.add(buildHeaderItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.d3)));
            }
            if (hasMultipleOtherClassifieds()) {
                if (isMonacoPublishCodeEligible()) {
                    detailItems.add(buildHorizontalMarginItem(itemBuilder));
                    ClassifiedDetailViewModel viewModel = this.viewModel;
                    // Guards the whole chain because the Monaco information and its list are
                    // optional. A missing list still adds the other-stores button below.
                    if (viewModel != null && viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().getMonacoInformation() != null
                            && this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds() != null) {
                        for (OtherClassified classified : this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds()) {
                            detailItems.add(buildOtherClassifiedItem(itemBuilder, classified, this.viewModel.getClassifiedDetail().getMonacoInformation().getStoreProductType()));
                            detailItems.add(buildDividerItem(itemBuilder));
                        }
                    }
                    detailItems.add(buildOtherStoresButtonItem(itemBuilder));
                }
            } else {
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
                ClassifiedDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().getMonacoInformation() != null
                        && this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds() != null) {
                    for (OtherClassified classified : this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds()) {
                        detailItems.add(buildOtherClassifiedItem(itemBuilder, classified, this.viewModel.getClassifiedDetail().getMonacoInformation().getStoreProductType()));
                        detailItems.add(buildDividerItem(itemBuilder));
                    }
                }
                detailItems.add(buildOtherStoresButtonItem(itemBuilder));
            }
        }
        // Falls back to an empty string when there is no design. The empty string matches none of
        // the accepted designs, so no info box is added.
        String infoBoxDesign;
        if (this.viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().getMonacoInformation() != null
                && this.viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign() != null) {
            infoBoxDesign = this.viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign();
        } else {
            infoBoxDesign = "";
        }
        // The info box needs displayInfoBox and one of PREMIUM, PRO or PRO_PLUS, with case
        // ignored. It is never shown for project classifieds, which get their own listing info row
        // earlier.
        if (displayInfoBox && infoBoxDesign != null && (infoBoxDesign.equalsIgnoreCase("PREMIUM")
                || infoBoxDesign.equalsIgnoreCase("PRO") || infoBoxDesign.equalsIgnoreCase("PRO_PLUS")) && !isProjectClassified) {
            detailItems.add(buildDividerItem(itemBuilder));
            detailItems.add(buildListingInfoItem(itemBuilder, ClassifiedUtilities.getPublishDate(classifiedDetail, false).toString(), ClassifiedUtilities.getClassifiedNumberText(classifiedDetail, isProjectClassified),
                    ClassifiedUtilities.getViewCountText(classifiedDetail), infoBoxDesign, classifiedDetail.getStoreBadge(), ClassifiedUtilities.getSellerRating(classifiedDetail)));
        }
        Locale locale = LocaleUtil.getLocale(getActivity());
        // The licensee block needs both the certification flag and a title. The document row wins
        // over the default text when a licensee id exists.
        if (classifiedDetail.isCertificationVisible() && classifiedDetail.getLicenseeDetailTitle() != null) {
            String classifiedDetailLicenseeDefaultText = classifiedDetail.getClassifiedDetailLicenseeDefaultText();
            String classifiedDetailLicenseeId = classifiedDetail.getClassifiedDetailLicenseeId();
            String classifiedDetailEidsVerificationText = classifiedDetail.getClassifiedDetailEidsVerificationText();
            String eidsVerifiedLogoUrl = classifiedDetail.getEidsVerifiedLogoUrl();
            // Upper-cases with the activity's locale rather than the default locale, so
            // letter-case rules follow the app's language.
            detailItems.add(buildHeaderItem(itemBuilder, null, -2L, classifiedDetail.getLicenseeDetailTitle().toUpperCase(locale)));
            if (classifiedDetailLicenseeId != null) {
                detailItems.add(buildDocumentItem(itemBuilder, null, -3L,
                        classifiedDetail.getClassifiedDetailLicenseeDocumentText() != null
                        ? classifiedDetail.getClassifiedDetailLicenseeDocumentText() : "", classifiedDetail.getClassifiedDetailLicenseeId()));
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            } else if (classifiedDetailLicenseeDefaultText != null) {
                detailItems.add(buildInfoTextItem(itemBuilder, null, -3L, classifiedDetailLicenseeDefaultText));
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
            // The verified row with a logo needs both text and logo URL. When only the text is
            // present, it falls back to a plain info text row.
            if (classifiedDetailEidsVerificationText != null && eidsVerifiedLogoUrl != null) {
                detailItems.add(buildEidsVerifiedItem(itemBuilder, classifiedDetailEidsVerificationText, eidsVerifiedLogoUrl));
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            } else if (classifiedDetailEidsVerificationText != null) {
                detailItems.add(buildInfoTextItem(itemBuilder, null, -3L, classifiedDetailEidsVerificationText));
                detailItems.add(buildHorizontalMarginItem(itemBuilder));
            }
        }
        // Separators wrap the whole more-classifieds group. Entries with empty text are skipped,
        // so the group can end up holding only the two separators.
        if (classifiedDetail.getMoreClassifieds() != null && !classifiedDetail.getMoreClassifieds().isEmpty()) {
            detailItems.add(buildMoreClassifiedsSeparatorItem(itemBuilder));
            for (MoreClassified classified : classifiedDetail.getMoreClassifieds()) {
                if (!TextUtils.isEmpty(classified.getText())) {
                    detailItems.add(buildMoreClassifiedItem(itemBuilder, classified, -4L, classified.getText()));
                    detailItems.add(buildDividerItem(itemBuilder));
                }
            }
            detailItems.add(buildMoreClassifiedsSeparatorItem(itemBuilder));
        }
        detailItems.add(buildBottomMarginItem(itemBuilder));
        ComplexListItem.Adapter adapter = listAdapter;
        // The adapter is created once. The position of each layout in this array is tied to the
        // items' view types, so entries must not be reordered or removed without updating the item
        // builders.
        if (adapter == null) {
            int[] layouts = {com.jalvera.R.layout.i3, com.jalvera.R.layout.M2, com.jalvera.R.layout.j3,
                    com.jalvera.R.layout.X2, com.jalvera.R.layout.N2, com.jalvera.R.layout.k3,
                    com.jalvera.R.layout.g3, com.jalvera.R.layout.d3, com.jalvera.R.layout.Jd,
                    com.jalvera.R.layout.Yd, com.jalvera.R.layout.S2, com.jalvera.R.layout.O2,
                    com.jalvera.R.layout.W2, com.jalvera.R.layout.h3, com.jalvera.R.layout.P2,
                    com.jalvera.R.layout.T2, com.jalvera.R.layout.c3, com.jalvera.R.layout.e3,
                    com.jalvera.R.layout.w2, com.jalvera.R.layout.K3, com.jalvera.R.layout.sf,
                    com.jalvera.R.layout.Yi, com.jalvera.R.layout.Bd, com.jalvera.R.layout.bc,
                    com.jalvera.R.layout.f3, com.jalvera.R.layout.u3, com.jalvera.R.layout.U2,
                    com.jalvera.R.layout.Y2, com.jalvera.R.layout.K2, com.jalvera.R.layout.b3,
                    com.jalvera.R.layout.a3, com.jalvera.R.layout.d4, com.jalvera.R.layout.B3,
                    com.jalvera.R.layout.V2, com.jalvera.R.layout.Z2, com.jalvera.R.layout.l5,
                    com.jalvera.R.layout.Sd, com.jalvera.R.layout.Ic, com.jalvera.R.layout.L2,
                    com.jalvera.R.layout.r3};
            ComplexListItem.Adapter newAdapter = listAdapter = new ComplexListItem.Adapter<>(getActivity(), detailItems, layouts, true);
            listView.setAdapter(newAdapter);
            // The button bar is made visible only when the adapter is first created. Later
            // rebuilds leave its visibility as it is.
            buttonBar.setVisibility(0);
        } else {
            // Later rebuilds replace the item list in place, so the ListView keeps the same
            // adapter instance.
            adapter.updateItems(detailItems);
        }
    }
}
