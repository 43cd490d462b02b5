/*
 * Shows one classified listing and lets the user act on it. The listing is either passed in as an
 * argument or fetched by id, and is then bound to several views: an image pager, a seller and
 * communication panel, a summary panel, and a list of attribute rows whose non-main sections can
 * be collapsed. Server replies arrive in nested ApiCallback subclasses, which cast the target back
 * to this fragment and call its private helpers. Calling or messaging a private seller first
 * passes through a risk check. Actions that need a logged-in user first load MyInfo, and that
 * callback's mode number decides what runs next. Click handlers share the pendingRequest field:
 * each one sets it, and the handler executes it at the end.
 */
package com.jalvera.ui.browsing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.ShareCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.ListEntry;
import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.api.entities.CategoryObject;
import com.jalvera.api.entities.browsing.ClassifiedDetailImagesUrlsObject;
import com.jalvera.api.entities.browsing.ClassifiedDetailVideosUrlsObject;
import com.jalvera.api.entities.browsing.ClassifiedSectionsAttributesObject;
import com.jalvera.api.entities.browsing.ClassifiedSectionsObject;
import com.jalvera.api.entities.common.UserInformation;
import com.jalvera.api.entities.core.domain.UserPhone;
import com.jalvera.api.entities.core.domain.message.Topic;
import com.jalvera.api.entities.core.domain.message.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.api.entities.core.domain.myclassified.ClassifiedApprovalInfo;
import com.jalvera.api.entities.core.domain.myinfo.MyFavoriteListDetail;
import com.jalvera.api.entities.myaccount.CheckRiskWithResult;
import com.jalvera.api.entities.myaccount.ClassifiedDetailObject;
import com.jalvera.api.entities.ral.client.model.store.StoreBadge;
import com.jalvera.api.entities.ral.core.service.param.SecureTradeBuyNowParam;
import com.jalvera.api.entities.ral.response.model.SecureTradeTransactionModel;
import com.jalvera.api.resource.TopicResource;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.cache.MyInfoWrapper;
import com.jalvera.ui.accountmng.InstallmentsAndCampaignsDialogFragment;
import com.jalvera.ui.accountmng.favorites.FavoriteListsDialogFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.util.CirclePageIndicator;
import com.jalvera.util.CustomViewPager;
import com.jalvera.util.KeyValuePair;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.util.PermissionUtils;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.util.volley.GAHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApiCallback;
import unnamed.ApiFragment;
import unnamed.ApiResponse;
import unnamed.BadgeHelper;
import unnamed.CategoryPicker;
import unnamed.CommonUtils;
import unnamed.ContactPolicy;
import unnamed.DetailItem;
import unnamed.ListingHelper;
import unnamed.PendingRequest;
import unnamed.ProgressDialogUtils;
import unnamed.ServiceFacade;
import unnamed.ViewHelper;
import unnamed.ViewTracker;

/**
 * Fragment for one listing's detail screen. It acts as the click, list-item, menu, dialog, image
 * and permission listener for its own views and child dialogs, so each listener method below tells
 * its sources apart by view identity, menu id, tag or label.
 */
public class ClassifiedDetailFragment extends BaseFragment<ClassifiedDetailFragment>
        implements MenuItem.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemClickListener,
        FavoriteListsDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, ImageDetailFragment.Listener,
        PermissionUtils.PermissionListener, JalveraDialogFragment.DialogListener {

    // Ids of the sections that are currently expanded
    private final Set<String> expandedSectionIds = new HashSet<String>();

    /**
     * Title used for the app-indexing view action; set in indexView and read again in onStop to
     * end that same action.
     */
    private String indexTitle;

    /**
     * App-scheme URI built from the listing URL for the indexing action.
     */
    private Uri indexAppUri;

    /**
     * Web URL of the listing, passed with indexAppUri to the indexing action.
     */
    private Uri indexWebUri;

    /**
     * Rebuilt on every setupImageSlider call over the current imageUrls list.
     */
    private ImagePagerAdapter imagePagerAdapter;

    /**
     * True once at least one image has a non-empty x16 URL; it is passed to the full-screen slider
     * so that screen knows whether an HD list is worth using.
     */
    private boolean hdAvailable = false;

    /**
     * Stays "UNKNOWN" until populateDetails finds an attribute labelled "Marka". It is passed to
     * the technical-features screen and kept across recreation through the saved state.
     */
    private String carBrandName = "UNKNOWN";

    /**
     * Name of the "Kargo" attribute, captured in populateDetails and handed to the secure-trade
     * flow together with cargoInfo.
     */
    private String cargoName;

    private String cargoInfo;

    /**
     * Created on the first populateDetails call; later calls only swap its items, so the ListView
     * keeps the same adapter.
     */
    private DetailItem.Adapter<Entity> detailAdapter;

    /**
     * Read from a boolean resource; when true the pager shows the large image variant instead of
     * the normal one.
     */
    private boolean useLargeImages;

    /**
     * Stays true until the first non-zero slider margin is applied; while true, a zero margin
     * leaves the frame's layout untouched.
     */
    private boolean initialSliderPosition = true;

    /**
     * Same object as getModel(), captured in onCreate so the static ClassifiedDetailCallback can
     * read the current user id.
     */
    private ServiceFacade services;

    private MenuItem menuItemAddToFavorites;

    private MenuItem menuItemRemoveFromFavorites;

    /**
     * Last menu item clicked; openCategorySearch uses its item id as an index into the breadcrumb.
     */
    private MenuItem selectedMenuItem;

    private ListView lvDetails;

    /**
     * Frame holding the image pager. In portrait it sits behind the list and is shown, hidden and
     * shifted by the list's scroll listener.
     */
    private View vFrame;

    private CustomViewPager cvpImages;

    private TextView tvTitle;

    private ImageView ivEmpty;

    private CirclePageIndicator cpiImageIndicator;

    private View vExplanation;

    private Button btnTechnicalFeatures;

    private View reportButton;

    private Button btnLocation;

    private Button btnBuyNow;

    private Button btnUserPhone;

    private LinearLayout llUserFullName;

    private View vStoreScoreLayout;

    private TextView tvDailyOpportunity;

    private ImageView ivFreeShipping;

    private TextView tvStoreYear;

    /**
     * Despite the tv prefix this is an ImageView; it shows a transaction-count badge drawable, or
     * stays hidden when the badge resource is 0.
     */
    private ImageView tvTransactionCount;

    private Button btnUserMessage;

    private TextView tvStoreTitle;

    private TextView tvBreadCrumb;

    private TextView tvCategoryLocation;

    private LinearLayout llAvailableCreditCards;

    private LinearLayout llCategoryBreadCrumbWrapper;

    private ImageView ivVideo;

    private TextView tvLastUpdatedTime;

    private TextView tvClassifiedApprovalTime;

    /**
     * Label text with a trailing ": " appended, so the bold span can start right after it.
     */
    private String approvalDateLabel;

    private String approvalDate;

    private String approvalTimeLabel;

    private String approvalTime;

    private LinearLayout llApproval;

    /**
     * Set by the favorite-list dialog callbacks before the login check; addToFavoritesList reads
     * it only after MyInfoCallback confirms login.
     */
    private String favoriteListId;

    private String favoriteClassifiedId;

    /**
     * Name of the chosen or new favorite list; also used in the success toast of
     * onFavoriteToggled.
     */
    private String favoriteListName;

    /**
     * Private preferences holding the last risk-warning timestamp and the flag that suppresses the
     * clear-search dialog.
     */
    private SharedPreferences preferences;

    /**
     * Pager URLs. An image gets an entry only when its normal URL is non-blank, while
     * largeImageUrls and hdImageUrls get exactly one entry per image.
     */
    private ArrayList<String> imageUrls;

    /**
     * Per-image large URL, falling back to the normal URL; sent to the full-screen slider.
     */
    private ArrayList<String> largeImageUrls;

    /**
     * Per-image x16 URL when present, otherwise large, otherwise normal.
     */
    private ArrayList<String> hdImageUrls;

    /**
     * Last risk warning shown; dismissed in onSaveInstanceState.
     */
    private JalveraDialogFragment riskWarningDialog;

    /**
     * Filled with breadcrumb labels by getBreadCrumbText and shown when the breadcrumb row is
     * tapped; created in onCreate, before any binding uses it.
     */
    private CategoryPicker.Builder categoryPickerBuilder;

    /**
     * Navigation request chosen by a click or helper; the branch that set it executes it and then
     * usually clears it.
     */
    private PendingRequest pendingRequest;

    private GoogleApiClient appIndexClient;

    /**
     * Computed in updateSellerInfo: the listing must allow phone contact (direct or virtual
     * number) and ContactPolicy must allow contact at all.
     */
    private boolean callButtonEnabled;

    private boolean sendMessageEnabled;

    /**
     * Null until the listing is loaded or taken from the arguments; most handlers dereference it
     * without a check, so they must only run after binding.
     */
    private ClassifiedDetailObject classifiedDetail;

    /**
     * Phone cached after the first successful lookup, so later call taps skip the network request;
     * saved in the instance state.
     */
    private UserPhone userPhone;

    /**
     * 0 when the fragment was built with createArgumentsForDetail, because that bundle has no id
     * and getLong then returns 0. onCreateView uses this to choose between loading and binding
     * directly.
     */
    private long classifiedId;

    /**
     * When true, the report footer and all share and favorite menu items are left out.
     */
    private boolean preview;

    private ClassifiedApprovalInfo classifiedApprovalInfo;

    /**
     * Flipped on each successful favorite add or remove, so isFavorite can report the new state
     * without reloading the listing.
     */
    private boolean overrideFavorite;

    /**
     * True while a favorite add or remove is in flight; the menu items are disabled meanwhile and
     * the click guards refuse a second request.
     */
    private boolean pendingFavoriteChange;

    /**
     * Arguments for loading a listing by id; the detail object is fetched later in onCreateView.
     */
    public static Bundle createArguments(long classifiedId, boolean preview) {
        Bundle arguments = new Bundle();
        arguments.putLong("classifiedIdToBeLoaded", classifiedId);
        arguments.putBoolean("preview", preview);
        return arguments;
    }

    /**
     * Same as createArguments, plus approval info that makes onCreateView show the approval date
     * and time row.
     */
    public static Bundle createArgumentsWithApproval(long classifiedId, boolean preview, ClassifiedApprovalInfo classifiedApprovalInfo) {
        Bundle arguments = new Bundle();
        arguments.putLong("classifiedIdToBeLoaded", classifiedId);
        arguments.putBoolean("preview", preview);
        arguments.putParcelable("classifiedApprovalInfo", classifiedApprovalInfo);
        return arguments;
    }

    /**
     * Arguments carrying a ready detail object and no id, so classifiedId stays 0 and the object
     * is bound without a request.
     */
    public static Bundle createArgumentsForDetail(ClassifiedDetailObject classifiedDetail, boolean preview) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("classifiedDetailObject", classifiedDetail);
        arguments.putBoolean("preview", preview);
        return arguments;
    }

    /**
     * Returns the server's favorite flag inverted when overrideFavorite is set. For example, if
     * the server said false and one add succeeded, override is true and the result is true; a
     * later remove flips it back to false.
     */
    private boolean isFavorite() {
        if (classifiedDetail != null) {
            boolean result = classifiedDetail.isFavorite();
            if (overrideFavorite) {
                result = !result;
            }
            return result;
        }
        return false;
    }

    private boolean isLandscape() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Rebuilds every detail row from classifiedDetail. The order is: price (id -1), date (id -3),
     * and then each section. The first non-main section is preceded by one shared "ÖZELLİKLER"
     * header (id -2). Section rows use id 1024*s and attribute rows use s*1024+a+1; for example,
     * section 2, attribute 0 gives 2049. A collapsed section adds only its header row.
     */
    private void populateDetails() {
        if (classifiedDetail == null) {
            // With no listing, the list is emptied instead of keeping rows from an earlier
            // listing.
            lvDetails.setAdapter(null);
        } else {
            List<DetailItem<Entity>> details = new ArrayList<DetailItem<Entity>>();
            DetailItem.Builder<Entity> builder = new DetailItem.Builder<Entity>();

            String classifiedDate = getModel().formatDate(classifiedDetail.getClassifiedDate());

            details.add(createPriceItem(builder));
            details.add(createBlackValueItem(builder, null, -3, "İlan Tarihi", classifiedDate));

            // Ensures the features header is added once, before the first non-main section only.
            boolean specTitleRow = false;
            if (classifiedDetail.getSections() != null) {
                List<ClassifiedSectionsObject> detailSections = classifiedDetail.getSections();
                for (int s = 0; s < detailSections.size(); s++) {
                    ClassifiedSectionsObject section = detailSections.get(s);

                    // Only non-main sections get a header row, and only they can be collapsed; the
                    // main section's attributes are always listed.
                    if (!isMainSection(section)) {
                        if (!specTitleRow) {
                            specTitleRow = true;
                            details.add(createHeaderItem(builder, null, -2, "ÖZELLİKLER"));
                        }

                        details.add(createSectionOrHeaderItem(builder, section, 1024 * s));

                        // Collapsed sections skip their attribute rows and the capture of Marka
                        // and Kargo values below.
                        if (isSectionCollapsed(section)) {
                            continue;
                        }
                    }

                    // The listing-number row goes right after the date, as long as the main
                    // section comes before any non-main section.
                    if (isMainSection(section) && !specTitleRow) {
                        details.add(createNoBlackValueItem(builder, null, -3, "İlan No", String.valueOf
                                (classifiedDetail.getId())));
                    }

                    // Marka and Kargo are captured while rows are built, so carBrandName and the
                    // cargo fields only fill after populateDetails runs on a section that holds
                    // them.
                    List<ClassifiedSectionsAttributesObject> attributes = section.getAttributes();
                    for (int a = 0; a < attributes.size(); a++) {
                        ClassifiedSectionsAttributesObject attribute = attributes.get(a);
                        if (attribute.getLabel().equals("Marka")) {
                            carBrandName = attribute.getValue();
                        }
                        if (attribute.getLabel().equals("Kargo")) {
                            cargoName = attribute.getName();
                            cargoInfo = attribute.getValue();
                        }

                        details.add(createRowItem(builder, section, attribute, (s * 1024) + a + 1));
                    }
                }
            }

            if (detailAdapter == null) {
                // The order lines up with the type numbers the create helpers set: 0 value, 1
                // checked, 2 unchecked, 3 fixed header, 4 collapsed, 5 expanded, 6 listing-number
                // row.
                int[] layouts = {
                        R.layout.browsing_classified_detail_list_text_item,
                        R.layout.browsing_classified_detail_list_checked_item,
                        R.layout.browsing_classified_detail_list_unchecked_item,
                        R.layout.browsing_classified_detail_list_fixed_section,
                        R.layout.browsing_classified_detail_list_collapsed_section,
                        R.layout.browsing_classified_detail_list_uncollapsed_section,
                        R.layout.browsing_classified_detail_list_text_classifiedno_item
                };
                detailAdapter = new DetailItem.Adapter<Entity>(getActivity(), details, layouts, true);
                lvDetails.setAdapter(detailAdapter);
            } else {
                detailAdapter.setItems(details);
            }
        }
    }

    private void loadClassifiedDetail() {
        // The reply reaches ClassifiedDetailCallback, which decides whether to bind the listing or
        // show the passive warning.
        sendRequest(getModel().browsing.getClassifiedDetail(classifiedId), new ClassifiedDetailCallback());
    }

    /**
     * Shows the location button only for non-secure-trade listings flagged "hasMap" (secure-trade
     * listings get it hidden in updateSellerInfo). It also sets the location text and shows the
     * video icon only when the first video has a non-empty DEFAULT_MP4 URL.
     */
    private void updateLocationAndVideo() {
        ClassifiedDetailObject classifiedDetail = this.classifiedDetail;
        String location = classifiedDetail == null ? null : classifiedDetail.getLocation();
        if (!BadgeHelper.isSecureTrade(this.classifiedDetail)) {
            if (this.classifiedDetail.getFlags().contains("hasMap")) {
                btnLocation.setVisibility(View.VISIBLE);
                ViewHelper.setButtonText(getActivity(), btnLocation, "Konumu", "");
            } else {
                btnLocation.setVisibility(View.GONE);
            }
        }
        tvCategoryLocation.setText(location);

        if (classifiedDetail.getVideos() != null
                && !classifiedDetail.getVideos().isEmpty()
                && !TextUtils.isEmpty(((ClassifiedDetailVideosUrlsObject) classifiedDetail.getVideos().get(0)).getDEFAULT_MP4())) {
            if (classifiedDetail.getVideos().isEmpty()) {
                ivVideo.setVisibility(View.GONE);
            } else {
                ivVideo.setVisibility(View.VISIBLE);
            }
        } else {
            ivVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the three URL lists from the listing images and resets hdAvailable. The pager gets
     * the large URL when useLargeImages is on and large is non-blank, else the normal one. For
     * example, normal "a" and large "b" give imageUrls "b" (or "a" when useLargeImages is off),
     * largeImageUrls "b", and hdImageUrls "b" when there is no x16 URL.
     */
    private void setupImageSlider() {
        imageUrls = new ArrayList<String>();
        largeImageUrls = new ArrayList<String>();
        hdImageUrls = new ArrayList<String>();

        hdAvailable = false;

        if (classifiedDetail != null) {
            for (ClassifiedDetailImagesUrlsObject detailImage : classifiedDetail.getImages()) {
                String imageUrlLarge = detailImage.getNormal();
                String imageUrlHigh = detailImage.getLarge();
                String imageHDLarge = detailImage.getX16();

                boolean highBlank = CommonUtils.isBlank(imageUrlHigh);

                if (!CommonUtils.isBlank(imageUrlLarge)) {
                    // Use large if possible
                    imageUrls.add(useLargeImages && !highBlank ? imageUrlHigh : imageUrlLarge);
                }

                if (!highBlank) {
                    largeImageUrls.add(imageUrlHigh);
                } else {
                    largeImageUrls.add(imageUrlLarge);
                }

                if (!TextUtils.isEmpty(imageHDLarge)) {
                    hdAvailable = true;
                    hdImageUrls.add(imageHDLarge);
                } else if (highBlank) {
                    hdImageUrls.add(imageUrlLarge);
                } else {
                    hdImageUrls.add(imageUrlHigh);
                }
            }
        }

        imagePagerAdapter = new ImagePagerAdapter(getChildFragmentManager(), imageUrls);
        // With no usable image URL the placeholder image is shown over the empty pager.
        if (imageUrls.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
        }
        cvpImages.setAdapter(this.imagePagerAdapter);
        // The indicator is bound after the adapter is set so it can count the new pages.
        cpiImageIndicator.setViewPager(this.cvpImages);
    }

    /**
     * Fills the seller panel. With no listing, the contact views are made invisible. Secure-trade
     * listings show the credit-card row and buy button, hide location, and may add
     * daily-opportunity, free-shipping, score and transaction badges. Other listings hide all of
     * those and show location. After that it sets store tenure, breadcrumb text and the enabled
     * state of the phone and message buttons.
     */
    private void updateSellerInfo() {
        if (classifiedDetail == null) {
            btnUserPhone.setVisibility(View.INVISIBLE);
            btnUserMessage.setVisibility(View.INVISIBLE);
            llUserFullName.setVisibility(View.INVISIBLE);
            llAvailableCreditCards.setVisibility(View.INVISIBLE);
        } else {
            if (BadgeHelper.isSecureTrade(classifiedDetail)) {
                llAvailableCreditCards.setVisibility(View.VISIBLE);
                btnLocation.setVisibility(View.GONE);
                btnBuyNow.setVisibility(View.VISIBLE);

                if (BadgeHelper.isDailyOpportunity(classifiedDetail)) {
                    tvDailyOpportunity.setVisibility(View.VISIBLE);
                }
                if (BadgeHelper.hasFreeShipping(classifiedDetail)) {
                    ivFreeShipping.setVisibility(View.VISIBLE);
                }

                double score;
                if (classifiedDetail.getSeller() != null) {
                    score = classifiedDetail.getSeller().getScore();
                    // A score of exactly 0 is treated as no score; otherwise it is truncated, so
                    // 97.8 shows as the title followed by "    %97".
                    if (score != 0) {
                        int intScore = (int) score;
                        String textScore = "    %" + String.valueOf(intScore);
                        tvStoreTitle.setText(getSellerTitle() + " " + textScore);
                    } else {
                        tvStoreTitle.setText(getSellerTitle());
                    }
                }

                // Without seller data the badge resource is 0, which keeps the badge hidden.
                int transactionres = classifiedDetail.getSeller() == null ? 0
                        : BadgeHelper.getTransactionBadge(classifiedDetail.getSeller().getTransactionCount());
                if (transactionres != 0) {
                    tvTransactionCount.setImageResource(transactionres);
                    tvTransactionCount.setVisibility(View.VISIBLE);
                }
            } else {
                llAvailableCreditCards.setVisibility(View.GONE);
                tvDailyOpportunity.setVisibility(View.GONE);
                ivFreeShipping.setVisibility(View.GONE);
                btnLocation.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.GONE);
                tvStoreTitle.setText(getSellerTitle());
                tvTransactionCount.setVisibility(View.GONE);
            }

            StoreBadge storeBadge = classifiedDetail.getStoreBadge();

            if (storeBadge != null) {
                Integer storeTenure = storeBadge.getTenure();

                if (storeTenure != null) {
                    // Single-digit tenures get a leading space: 5 gives " 5.\nYIL" while 12 gives
                    // "12.\nYIL".
                    if (storeTenure < 10) {
                        tvStoreYear.setText(" " + storeTenure + ".\nYIL");
                    } else {
                        tvStoreYear.setText(storeTenure + ".\nYIL");
                    }

                    vStoreScoreLayout.setVisibility(View.VISIBLE);
                }
            }

            // Listings whose hasGetFlag is set get no phone button at all, and their seller row
            // opens the profile instead (see onClick).
            btnUserPhone.setVisibility(classifiedDetail.hasGetFlag() ? View.GONE : View.VISIBLE);
            btnUserMessage.setVisibility(View.VISIBLE);
            llUserFullName.setVisibility(View.VISIBLE);

            // getBreadCrumbText also fills the category picker and sends the screen-view hit, so
            // this line is what gives the breadcrumb row its choices.
            tvBreadCrumb.setText(getBreadCrumbText());

            callButtonEnabled = (classifiedDetail.isPhoneAllowed() || classifiedDetail.hasVirtualPhone()) &&
                    ContactPolicy.isContactAllowed(classifiedDetail);
            sendMessageEnabled = classifiedDetail.isMessageAllowed() && ContactPolicy.isContactAllowed(classifiedDetail);

            btnUserPhone.setEnabled(callButtonEnabled);
            btnUserMessage.setEnabled(sendMessageEnabled);
        }
    }

    /**
     * Store listings show the store title; others show the seller name from ListingHelper.
     */
    private String getSellerTitle() {
        CharSequence sellerTitle = ListingHelper.hasStore(classifiedDetail)
                ? classifiedDetail.getStore().getTitle()
                : ListingHelper.getSellerName(classifiedDetail);
        return sellerTitle.toString();
    }

    /**
     * Offers follow-seller and show-all-listings choices. The keys and the dialog tag here must
     * match the checks in onChoiceSelected.
     */
    private void showSellerOptions() {
        ImmutableList.Builder choices = new ImmutableList.Builder();
        choices.add(new KeyValuePair[]{new KeyValuePair("addAsFavoriteSeller", "İlan Sahibini Takip Et"),
                new KeyValuePair("showMemberAllClassifieds", "Tüm İlanları")});

        ProgressDialogUtils.showChoiceDialog(this, "BrowsingCategorySearchActivityAltUserOptionsDialog", "İşlemler",
                choices.build());
    }

    /**
     * Starts a category search on the breadcrumb prefix ending at the picked level. The picked
     * menu item's id is used as a breadcrumb index, matching the indexes passed to addCategory.
     * For example, breadcrumb A, B, C and id 1 give the list A, B. Any exception, such as an
     * out-of-range index, is printed and the search is skipped.
     */
    private void openCategorySearch() {
        if (selectedMenuItem != null) {
            try {
                ImmutableList<BreadcrumbItem> breadcrumb = classifiedDetail.getCategoryBreadcrumb();
                BreadcrumbItem selectedCategory = breadcrumb.get(selectedMenuItem.getItemId());
                ArrayList<CategoryObject> categories = new ArrayList<CategoryObject>();

                for (BreadcrumbItem category : breadcrumb) {
                    categories.add(new CategoryObject(category.getId(),
                            category.getLabel(),
                            null,
                            null,
                            null,
                            true,
                            true,
                            null,
                            null));
                    // Stops after adding the selected category, so deeper levels are left out of
                    // the search.
                    if (TextUtils.equals(category.getId(), selectedCategory.getId())) {
                        break;
                    }
                }
                executeAction(getModel().browsing.searchCategory(categories));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts the attributes whose value is the string "true"; used for the "(checked/total)"
     * summary of a section.
     */
    private static int countCheckedAttributes(ClassifiedSectionsObject object) {
        int count = 0;
        List<ClassifiedSectionsAttributesObject> attributes = object.getAttributes();
        for (ClassifiedSectionsAttributesObject attribute : attributes) {
            if (isAttributeTrue(attribute)) {
                count++;
            }
        }
        return count;
    }

    private static boolean isAttributeTrue(ClassifiedSectionsAttributesObject attribute) {
        // Only the exact lowercase "true" counts; null or "True" is false.
        return "true".equals(attribute.getValue());
    }

    /**
     * Builds the price row. When the second breadcrumb entry has id "4272" and the price is below
     * 0.00001, the formatted price is replaced by a resource string. Secure-trade listings use the
     * green style, others the blue one.
     */
    private DetailItem<Entity> createPriceItem(DetailItem.Builder<Entity> builder) {
        String label = getString(R.string.browsing_fragment_info_detail_price_text);
        String value = getModel().formatPrice(Double.valueOf(classifiedDetail.getPrice()),
                CurrencyType.resolve(classifiedDetail.getCurrency()));
        // The size check comes first so get(1) is never called on a breadcrumb with fewer than two
        // entries.
        boolean isTookOf = classifiedDetail.getCategoryBreadcrumb().size() > 1;
        isTookOf = isTookOf && classifiedDetail.getCategoryBreadcrumb().get(1).getId().equals("4272");
        isTookOf = isTookOf && classifiedDetail.getPrice() < 0.00001;

        if (isTookOf) //Alınıyor.
            value = getResources().getString(R.string.browsing_volunteer_take_of);

        int valueStyleResId = BadgeHelper.isSecureTrade(classifiedDetail)
                ? R.style.BrowsingClassifiedPriceGreenStyle
                : R.style.BrowsingClassifiedPriceBlueStyle;
        return createValueItem(builder, null, -1, label, value, valueStyleResId);
    }

    private static DetailItem<Entity> createAttributeItem(DetailItem.Builder<Entity> builder,
                                                          ClassifiedSectionsAttributesObject attribute,
                                                          long id) {
        String label = attribute.getLabel();
        boolean value = isAttributeTrue(attribute);
        return createCheckableItem(builder, attribute, id, label, value);
    }

    /**
     * Builds a main-section value row. Null becomes "", and "-1" and "-2" become fixed labels. Any
     * value that parses with the pattern below is reformatted through the model's formatDate; a
     * parse failure is ignored and the raw text is shown.
     */
    private static DetailItem<Entity> createDateAttributeItem(DetailItem.Builder<Entity> builder,
                                                              ClassifiedSectionsAttributesObject attribute,
                                                              long id, ServiceFacade
                                                                      services) {
        String label = attribute.getLabel();
        String value = attribute.getValue();
        if (value == null) {
            value = "";
        }

        if (value.equals("-1")) {
            value = "Belirtilmemiş";
        } else if (value.equals("-2")) {
            value = "Diğer";
        }

        Date date = null;
        // The 'Z' is quoted, so it is matched as a literal letter and no zone is read from the
        // text; parsing uses the formatter's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            date = format.parse(value);
        } catch (Exception e) {
        }
        if (date != null) {
            value = services.formatDate(date);
        }

        return createBlackValueItem(builder, attribute, id, label, value);
    }

    private static DetailItem<Entity> createBlackValueItem(DetailItem.Builder<Entity> builder,
                                                           ClassifiedSectionsAttributesObject attribute,
                                                           long id, String
                                                                   label, String value) {
        return createValueItem(builder, attribute, id, label, value, R.style.BrowsingClassifiedPriceBlackStyle);
    }

    /**
     * Unlike createBlackValueItem, this uses type 6, which selects the separate listing-number
     * layout.
     */
    private static DetailItem<Entity> createNoBlackValueItem(DetailItem.Builder<Entity> builder,
                                                             ClassifiedSectionsAttributesObject attribute,
                                                             long id, String
                                                                     label, String value) {
        return createStyledValueItem(builder, attribute, id, label, value,
                R.style.BrowsingClassifiedNoBlackStyle);
    }

    /**
     * Type 0 value row. The shared builder is refilled on each call; data may be null, as for the
     * price and date rows.
     */
    private static DetailItem<Entity> createValueItem(DetailItem.Builder<Entity> builder,
                                                      ClassifiedSectionsAttributesObject
                                                              attribute,
                                                      long id, String label, String value,
                                                      int valueStyleResId) {
        int type = 0;
        builder.setType(type);
        builder.setText(R.id.label, label);
        builder.setText(R.id.value, value);
        builder.setTextStyle(R.id.value, valueStyleResId);
        builder.setData(attribute);
        builder.setClickable(false);
        builder.setId(id);
        return builder.build();
    }

    private static DetailItem<Entity> createStyledValueItem(DetailItem.Builder<Entity> builder,
                                                            ClassifiedSectionsAttributesObject
                                                                    attribute, long id, String label, String value, int valueStyleResId) {
        int type = 6;
        builder.setType(type);
        builder.setText(R.id.label, label);
        builder.setText(R.id.value, value);
        builder.setTextStyle(R.id.value, valueStyleResId);
        builder.setData(attribute);
        builder.setClickable(false);
        builder.setId(id);
        return builder.build();
    }

    /**
     * Checked attributes use type 1 and unchecked ones type 2, so each gets its own layout; the
     * row is clickable, but onItemClick only reacts when the data is a section.
     */
    private static DetailItem<Entity> createCheckableItem(DetailItem.Builder<Entity> builder,
                                                          ClassifiedSectionsAttributesObject
                                                                  attribute,
                                                          long id, String label, boolean value) {
        int type = value ? 1 : 2;
        builder.setType(type);
        builder.setText(R.id.label, label);

        builder.setData(attribute);
        builder.setClickable(true);
        builder.setId(id);
        return builder.build();
    }

    /**
     * Section header with a summary: for 3 true attributes out of 10 the value is "(3/10)"; with
     * none true it is "(Belirtilmemiş)".
     */
    private DetailItem<Entity> createSectionItem(DetailItem.Builder<Entity> builder,
                                                 ClassifiedSectionsObject section, long id) {
        String label = section.getLabel();
        int checked = countCheckedAttributes(section);
        String value = (checked > 0) ? "(" + checked + "/" + section.getAttributes().size() + ")" : "(Belirtilmemiş)";
        boolean collapsed = isSectionCollapsed(section);
        return createCollapsibleItem(builder, section, id, label, value, collapsed);
    }

    /**
     * Non-clickable type 3 header; it carries the section as data, or null for the shared features
     * header.
     */
    private static DetailItem<Entity> createHeaderItem(DetailItem.Builder<Entity> builder,
                                                       ClassifiedSectionsObject section, long id,
                                                       String label) {
        int type = 3;
        builder.setType(type);
        builder.setText(R.id.label, label);
        builder.setData(section);
        builder.setClickable(false);
        builder.setId(id);
        return builder.build();
    }

    /**
     * Clickable header, type 4 when collapsed and 5 when expanded, so the two states use different
     * layouts.
     */
    private static DetailItem<Entity> createCollapsibleItem(DetailItem.Builder<Entity> builder,
                                                            ClassifiedSectionsObject section,
                                                            long id,
                                                            String label, String value, boolean
                                                                    collapsed) {
        int type = collapsed ? 4 : 5;
        builder.setType(type);
        builder.setText(R.id.label, label);
        builder.setText(R.id.value, value);
        builder.setData(section);
        builder.setClickable(true);
        builder.setId(id);
        return builder.build();
    }

    /**
     * A section is main only when its id is exactly "main"; null is not main.
     */
    private static boolean isMainSection(ClassifiedSectionsObject section) {
        return (section == null) ? false : "main".equals(section.getId());
    }

    private static boolean isNonMainSection(ClassifiedSectionsObject section) {
        return section != null && !isMainSection(section);
    }

    /**
     * Non-main sections get a collapsible header with a checked count; any other section gets a
     * plain header showing its label.
     */
    private DetailItem<Entity> createSectionOrHeaderItem(DetailItem.Builder<Entity> builder,
                                                         ClassifiedSectionsObject section, long
                                                                 id) {
        return isNonMainSection(section) ? createSectionItem(builder, section, id) :
                createSimpleSectionItem(builder, section, id);
    }

    private DetailItem<Entity> createSimpleSectionItem(DetailItem.Builder<Entity> builder,
                                                       ClassifiedSectionsObject section, long
                                                               id) {
        return createHeaderItem(builder, section, id, section.getLabel());
    }

    /**
     * Main-section attributes become value rows with date formatting; attributes of other sections
     * become checked or unchecked rows.
     */
    private DetailItem<Entity> createRowItem(DetailItem.Builder<Entity> builder, ClassifiedSectionsObject section, ClassifiedSectionsAttributesObject row, long id) {
        if (!isMainSection(section)) {
            return createAttributeItem(builder, row, id);
        } else {
            return createDateAttributeItem(builder, row, id, getModel());
        }
    }

    /**
     * Moves the image frame down by half of margin to give a parallax effect. onScroll passes the
     * first child's top, which is 0 or less, so a top of -200 gives a top margin of -100. A 0
     * before any earlier move is ignored, so the layout keeps its original params until real
     * scrolling starts.
     */
    private void setImageSliderMargin(int margin) {
        boolean absolute = margin == 0 && initialSliderPosition;

        if (!absolute) {
            initialSliderPosition = false;
            ViewGroup.LayoutParams params = vFrame.getLayoutParams();
            FrameLayout.LayoutParams frameLayoutParams;
            if (params instanceof FrameLayout.LayoutParams) {
                frameLayoutParams = (FrameLayout.LayoutParams) params;
            } else {
                // Used when the frame's current params are not FrameLayout params, pinned to the
                // top so the margin works from there.
                frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                frameLayoutParams.gravity = Gravity.TOP;
            }
            frameLayoutParams.setMargins(0, margin / 2, 0, 0);
            vFrame.setLayoutParams(frameLayoutParams);
        }
    }

    /**
     * Non-main sections start collapsed, because the expanded set starts empty and only
     * toggleSection adds ids.
     */
    private boolean isSectionCollapsed(ClassifiedSectionsObject section) {
        return section != null && isNonMainSection(section) && !expandedSectionIds.contains(section
                .getId());
    }

    /**
     * Tracks expanded sections by id, so the state carries over when populateDetails rebuilds the
     * rows; main and null sections are ignored.
     */
    private void setSectionCollapsed(ClassifiedSectionsObject section, boolean collapsed) {
        if (section != null && isNonMainSection(section)) {
            if (collapsed) {
                expandedSectionIds.remove(section.getId());
            } else {
                expandedSectionIds.add(section.getId());
            }
        }
    }

    /**
     * Reads the current state and stores its inverse; the caller must call populateDetails
     * afterwards to show the change.
     */
    private void toggleSection(ClassifiedSectionsObject section) {
        if (section != null && isNonMainSection(section)) {
            boolean collapsed = !isSectionCollapsed(section);
            setSectionCollapsed(section, collapsed);
        }
    }

    /**
     * The contact action waiting on the risk check, carried through RiskCheckCallback to the
     * warning dialog or straight to the action.
     */
    enum RiskFunction {
        CALL, MESSAGE
    }

    /**
     * Shows a non-cancelable warning with the server text and tips link. Its action button label
     * depends on the pending function, and onButtonClicked later compares the tapped label with
     * these same strings to decide whether to call or message.
     */
    private void showRiskWarning(CheckRiskWithResult
                                         mar, final RiskFunction riskFunction) {
        String positiveButtonText;

        switch (riskFunction) {
            case CALL:
                positiveButtonText = getString(R.string.show_communication_info);
                break;
            case MESSAGE:
                positiveButtonText = getString(R.string.ask_question);
                break;
            default:
                positiveButtonText = getString(R.string.show_communication_info);
        }

        riskWarningDialog =
                new JalveraDialogFragment.Builder("jalveraDialogRiskWarning", JalveraDialogFragment.DialogIcon.SECURE,
                        "Kapat", JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                        .setTitle(getString(R.string.communication_info), JalveraDialogFragment.DialogTitleColor.BLACK)
                        .setMessage(mar.getText())
                        .addButton(positiveButtonText, JalveraDialogFragment.DialogButtonColor.BLUE)
                        .setCancelable(false)
                        .addLink(getString(R.string.secure_trade_tips_link), mar.getLink())
                        .build();

        riskWarningDialog.setListener(this);
        riskWarningDialog.show(getDialogFragmentManager(), "riskWarningDialog");
    }

    /**
     * Pager adapter that makes one ImageDetailFragment per URL. It keeps the list it is given
     * rather than a copy.
     */
    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        private final List<String> urls;

        public ImagePagerAdapter(FragmentManager supportFragmentManager, List<String> urls) {
            super(supportFragmentManager);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Fragment getItem(int item) {
            String url = urls.get(item);
            return ImageDetailFragment.newInstance(url,
                    false);
        }
    }

    /**
     * Handles the listing fetch. Active listings are bound. For any other status, an anonymous
     * viewer gets the passive warning, which closes the screen. A logged-in viewer whose id equals
     * the seller id sees the listing bound. Other logged-in viewers get the warning, and if the
     * seller id is null nothing happens.
     */
    static final class ClassifiedDetailCallback extends ApiCallback {
        protected void onClassifiedLoaded(ClassifiedDetailFragment self,
                                          ApiResponse<ClassifiedDetailObject> response, ClassifiedDetailObject result) {
            self.classifiedDetail = result;
            // The status check ignores case; a null status would throw here.
            if (result.getStatus().equalsIgnoreCase("active")) {
                self.bindClassifiedDetail();
            } else {
                if (self.services.getCurrentUserId() == null) {
                    self.showPassiveWarning();
                } else if (result.getSeller().getId() != null) {
                    if (self.services.getCurrentUserId().equals(result.getSeller().getId())) {
                        self.bindClassifiedDetail();
                    } else {
                        self.showPassiveWarning();
                    }
                }
            }
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            // Every callback in this class routes the generic onSuccess to a typed handler this
            // same way, casting target to the fragment.
            onClassifiedLoaded((ClassifiedDetailFragment) target, response, (ClassifiedDetailObject) result);
        }
    }

    private void indexView() {
        if (classifiedDetail != null) {
            try {
                indexTitle = classifiedDetail.getTitle();
                indexAppUri = Uri.parse("android-app://com.jalvera/http/" +
                        classifiedDetail.getUrl().replace("http://", ""));

                indexWebUri = Uri.parse(classifiedDetail.getUrl());

                Action viewAction = Action.newAction("http://schema.org/ViewAction",
                        indexTitle,
                        indexWebUri, indexAppUri);
                AppIndex.AppIndexApi.start(appIndexClient, viewAction);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Corporate and store listings count as dealer listings; their call and message actions skip
     * the risk check.
     */
    private boolean isDealerListing() {
        return ListingHelper.isCorporate(classifiedDetail) || ListingHelper.hasStore
                (classifiedDetail);
    }

    /**
     * Shows the seller's phone. On the viewer's own listing it shows a toast. The VIRTUAL_NUMBER
     * preferences set the message flag passed to the phone screen. With no cached phone it fetches
     * one by seller token, and PhoneCallback then opens the screen; otherwise the screen request
     * is built here and executed at once.
     */
    private void callSeller() {
        boolean wantsMessage = false;

        if (!getModel().isCurrentUser(classifiedDetail.getSeller())) {
            getBaseActivity().sendEvent(GAHelper.Events.ID_TEL_NO_GOSTER_1);
            boolean storebranchPhone = ListingHelper.hasStore(classifiedDetail);
            String phoneOwner = classifiedDetail.getContactPreference();
            if (phoneOwner.equals("VIRTUAL_NUMBER") || phoneOwner.equals("VIRTUAL_NUMBER_AND_MESSAGE")) {
                wantsMessage = true;
            }
            if (userPhone == null) {
                // Cleared so the execute block below does nothing while the phone request is still
                // in flight.
                pendingRequest = null;
                sendRequest(getModel().api.users.getPhone(classifiedDetail.getSeller().getToken()),
                        new PhoneCallback(storebranchPhone, wantsMessage));
            } else {
                pendingRequest = getModel().browsing.showPhone(ListingHelper.getSellerName(classifiedDetail),
                        userPhone, storebranchPhone, wantsMessage);
            }
        } else {
            pendingRequest = null;
            Toast.makeText(getActivity(), "Kendinizi arayamazsınız", Toast.LENGTH_SHORT).show();
        }

        // Executed and cleared right away, so a later onClick does not run it again.
        if (pendingRequest != null) {
            execute(pendingRequest);
            pendingRequest = null;
        }
    }

    /**
     * Sending a message needs a logged-in user, so MyInfo is loaded first; mode 3 then opens the
     * message topic.
     */
    private void messageSeller() {
        getBaseActivity().sendEvent(GAHelper.Events.ID_MESAJ_GONDER_2);
        sendRequest(getModel().createMyInfoRequest(false),
                new MyInfoCallback(3));
    }

    static final class PhoneCallback extends ApiCallback {
        private boolean storePhone;

        private boolean virtualNumber;

        PhoneCallback(boolean storePhone, boolean virtualNumber) {
            this.storePhone = storePhone;
            this.virtualNumber = virtualNumber;
        }

        /**
         * Caches the phone before opening the phone screen, so the next callSeller goes straight
         * to showPhone.
         */
        protected void onPhoneLoaded(ClassifiedDetailFragment self,
                                     ApiResponse<UserPhone> response, UserPhone result) {
            self.userPhone = result;
            self.execute(self.getServices().browsing.showPhone(ListingHelper.getSellerName
                    (self.classifiedDetail), result, storePhone, virtualNumber));
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onPhoneLoaded((ClassifiedDetailFragment) target, response, (UserPhone) result);
        }
    }

    /**
     * Opens the first topic in the result; an empty topic list would throw here.
     */
    static class TopicCallback extends ApiCallback {
        private TopicCallback() {
        }

        protected void onTopicLoaded(ClassifiedDetailFragment self,
                                     ApiResponse<TopicResource.TopicResult> response,
                                     TopicResource.TopicResult result) {
            self.execute(self.getServices().navigation.showTopic((Topic) result.getTopics().get(0), null));
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onTopicLoaded((ClassifiedDetailFragment) target, response, (TopicResource.TopicResult) result);
        }
    }

    /**
     * Requests the topics tied to this listing id; TopicCallback opens the first one.
     */
    private void openMessageTopic() {
        sendRequest(getModel().resources.topicResource.getPseudoTopics(true, null, Long.valueOf(classifiedDetail.getId()),
                TopicType.CLASSIFIED, TopicViewType.TOPIC),
                new TopicCallback());
    }

    /**
     * Loads the user's favorite lists and copies the ListEntry into an ArrayList, which is the
     * type showFavoriteLists hands to the dialog.
     */
    static final class FavoriteListsCallback extends ApiCallback {

        FavoriteListsCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        protected void onFavoriteListsLoaded(ClassifiedDetailFragment self,
                                             ApiResponse<ListEntry<MyFavoriteListDetail>> response,
                                             ListEntry<MyFavoriteListDetail> result) {
            ArrayList<MyFavoriteListDetail> favoriteLists = new ArrayList<MyFavoriteListDetail>();
            for (MyFavoriteListDetail entry : result) {
                favoriteLists.add(entry);
            }
            self.showFavoriteLists(favoriteLists);
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onFavoriteListsLoaded((ClassifiedDetailFragment) target, response, (ListEntry) result);
        }
    }

    /**
     * Handles following the seller: it runs the base success handling, then shows the
     * added-to-favorites toast.
     */
    static class AddFavoriteCallback extends ApiCallback {
        private AddFavoriteCallback() {
        }

        protected void onFavoriteAdded(ClassifiedDetailFragment self,
                                       ApiResponse<Boolean> response, Boolean result) {
            super.onSuccess(self, response, result);
            Toast.makeText(self.getActivity(),
                    self.getString(R.string.myaccount_activity_member_profile_added_to_favorites), Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onFavoriteAdded((ClassifiedDetailFragment) target, response, (Boolean) result);
        }
    }

    /**
     * Shared by add, create-list and remove requests. Success flips the local favorite state
     * through onFavoriteToggled; failure only clears the pending flag and refreshes the menu,
     * leaving the state unchanged.
     */
    static final class FavoriteUpdateCallback extends ApiCallback {

        FavoriteUpdateCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        protected void onFavoriteUpdated(ClassifiedDetailFragment parent,
                                         ApiResponse<Boolean> response, Boolean result) {
            parent.onFavoriteToggled();
        }

        protected void onFavoriteUpdateFailed(ClassifiedDetailFragment parent,
                                              ApiResponse<Boolean> response, Exception cause) {
            parent.onFavoriteRequestDone();
        }

        @Override
        protected void onFailure(ApiFragment target, ApiResponse response, Exception cause) {
            onFavoriteUpdateFailed((ClassifiedDetailFragment) target, response, cause);
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onFavoriteUpdated((ClassifiedDetailFragment) target, response, (Boolean) result);
        }
    }

    /**
     * Adds the listing to the list chosen in the dialog, using ids stored by
     * onFavoriteListSelected.
     */
    private void addToFavoritesList() {
        request(
                getModel().account.addToFavoriteList(favoriteListId, favoriteClassifiedId),
                new FavoriteUpdateCallback());
    }

    /**
     * Sends a remove-favorite request for this listing; on success onFavoriteToggled flips the
     * state back to not favorite.
     */
    private void refreshFavoriteStatus() {
        sendRequest(getModel().account.removeFavorite(Long.toString(classifiedDetail.getId())),
                new FavoriteUpdateCallback());
    }

    private void loadFavoriteLists() {
        sendRequest(getModel().account.getFavoriteLists(), new FavoriteListsCallback());
    }

    /**
     * Carries the pending contact function so the risk reply can resume the same action.
     */
    static class RiskCheckCallback extends ApiCallback {
        private ClassifiedDetailFragment.RiskFunction riskFunction;

        RiskCheckCallback(ClassifiedDetailFragment.RiskFunction riskFunction) {
            this.riskFunction = riskFunction;
        }

        protected void onRiskChecked(ClassifiedDetailFragment self,
                                     ApiResponse<CheckRiskWithResult> response,
                                     CheckRiskWithResult result) {
            self.handleRiskResult(result, riskFunction);
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onRiskChecked((ClassifiedDetailFragment) target, response, (CheckRiskWithResult) result);
        }
    }

    /**
     * Shows the warning only when the server flags a risk and either no warning is stored or more
     * than the cookie validation period, compared in milliseconds, has passed. For example, with a
     * one-hour period and a warning 30 minutes ago, the action runs directly. One timestamp is
     * shared by every listing and by both actions, and it is stored before the dialog opens.
     */
    private void handleRiskResult(CheckRiskWithResult result, RiskFunction riskFunction) {
        long lastWarning = preferences.getLong("keyLastWarningTimestamp", 0);
        long now = System.currentTimeMillis();
        boolean showWarning = result.isResult() && (lastWarning == 0 || now - lastWarning > result.getCookieValidationPeriod());

        if (showWarning) {
            preferences.edit().putLong("keyLastWarningTimestamp", now).apply();
            showRiskWarning(result, riskFunction);
        } else {
            performRiskAction(riskFunction);
        }
    }

    /**
     * Runs the contact action directly, without the warning dialog.
     */
    private void performRiskAction(RiskFunction riskFunction) {
        switch (riskFunction) {
            case CALL:
                callSeller();
                break;
            case MESSAGE:
                messageSeller();
                break;
            default:
                break;
        }
    }

    /**
     * The risk check is keyed by the listing's category id, not by the listing id.
     */
    private void checkRisk(RiskFunction riskFunction) {
        sendRequest(getModel().account.checkRisk(Long.toString(classifiedDetail.getCategoryId())),
                new ClassifiedDetailFragment.RiskCheckCallback(riskFunction));
    }

    /**
     * After MyInfo loads, a non-null login request from requireLogin is executed instead of the
     * action. Otherwise the mode picks the action: 1 add to list, 2 remove, 3 message, 4 buy now,
     * 5 pick list, 6 create list. Modes 1 and 2 set pendingFavoriteChange and refresh the menu so
     * the items grey out.
     */
    static class MyInfoCallback extends ApiCallback {
        final int mode;

        MyInfoCallback(int mode) {
            super(FailBehavior.SHOW_RETRY_AND_OMIT_ERROR, false);
            this.mode = mode;
        }

        protected void onMyInfoLoaded(ClassifiedDetailFragment self,
                                      ApiResponse<MyInfoWrapper> response,
                                      MyInfoWrapper result) {
            super.onSuccess(self, response, result);
            FragmentActivity activity = self.getActivity();
            PendingRequest request = self.getServices().navigation.requireLogin(activity,
                    result);
            if (request != null) {
                self.execute(request);
            } else {
                switch (mode) {
                    case 1:
                        self.pendingFavoriteChange = true;
                        self.addToFavoritesList();
                        self.invalidateMenu();
                        break;
                    case 2:
                        self.pendingFavoriteChange = true;
                        self.refreshFavoriteStatus();
                        self.invalidateMenu();
                        break;
                    case 3:
                        self.openMessageTopic();
                        break;
                    case 4:
                        self.startBuyNow();
                        break;
                    case 5:
                        self.loadFavoriteLists();
                        break;
                    case 6:
                        self.addToFavoriteListByName();
                        break;
                    default:
                        // Any mode outside 1 to 6 throws, so a new MyInfoCallback use needs a
                        // matching case here.
                        throw new RuntimeException("Unexpected mode: " + mode);
                }
            }
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onMyInfoLoaded((ClassifiedDetailFragment) target, response, (MyInfoWrapper) result);
        }
    }

    /**
     * Creates a new favorite list with the entered name and adds this listing to it in one
     * request.
     */
    private void addToFavoriteListByName() {
        request(
                getModel().account.createFavoriteList(favoriteListName, favoriteClassifiedId),
                new FavoriteUpdateCallback());
    }

    /**
     * Once the buy-now transaction is created, opens the secure-trade screen with the listing, the
     * transaction and the cargo values captured by populateDetails.
     */
    static final class SecureTradeCallback extends ApiCallback {
        protected void onSecureTradeStarted(ClassifiedDetailFragment self,
                                            ApiResponse<SecureTradeTransactionModel> response,
                                            SecureTradeTransactionModel result) {
            self.execute(self.getServices().browsing.startSecureTrade(self.classifiedDetail,
                    result, self.cargoName, self.cargoInfo));
        }

        @Override
        protected void onSuccess(ApiFragment target, ApiResponse response, Object result) {
            onSecureTradeStarted((ClassifiedDetailFragment) target, response, (SecureTradeTransactionModel) result);
        }
    }

    /**
     * Corporate users get an info dialog instead of buying. Otherwise it needs the model, a
     * session and user info, and does nothing if any of them is missing; it builds the buy-now
     * parameter from the user id and listing id.
     */
    public void startBuyNow() {
        if (isCorporateUser()) {
            MessageDialogFragment.show(this, "corporateCanNotBuy",
                    0,
                    R.string.publishing_info_message_hint_title,
                    R.string.corporate_cannot_buy_content,
                    R.string.myaccount_activity_register_username_hint_ok_button, 0, 0);
        } else {
            if (getModel() != null && getModel().getSession() != null && getModel().getUserInformation() != null) {
                Long userId = Long.valueOf(getModel().getUserInformation().getId());
                SecureTradeBuyNowParam param = new SecureTradeBuyNowParam(userId,
                        classifiedDetail.getId(), 1);
                sendRequest(getModel().secureTrade.buyNow(param),
                        new SecureTradeCallback());
            }
        }
    }

    /**
     * Looks up the communication pane views. It runs while setupHeaders builds the headers, so
     * these fields exist before updateSellerInfo uses them; the fragment handles their clicks.
     */
    void setupCommunicationButtons(View vUserCommunicationTools) {
        btnUserPhone = (Button) vUserCommunicationTools.findViewById(R.id
                .browsing_fragment_user_interation_call_button);
        llUserFullName = (LinearLayout) vUserCommunicationTools.findViewById(R.id.browsing_fragment_user_interation_user_fullname_button);
        btnUserMessage = (Button) vUserCommunicationTools.findViewById(R.id
                .browsing_fragment_user_interation_ask_question_button);

        vStoreScoreLayout = vUserCommunicationTools.findViewById(R.id.storeBadgeLayout);
        tvStoreYear = (TextView) vUserCommunicationTools.findViewById(R.id
                .storeYear);
        tvTransactionCount = (ImageView) vUserCommunicationTools.findViewById(R.id
                .transactionCount);
        tvStoreTitle = (TextView) vUserCommunicationTools.findViewById(R.id
                .storeName);

        btnUserPhone.setOnClickListener(this);
        llUserFullName.setOnClickListener(this);
        btnUserMessage.setOnClickListener(this);
    }

    void setupReportButton(View vReportLayout) {
        reportButton = vReportLayout.findViewById(R.id.reportCompliantButton);
        reportButton.setOnClickListener(this);
    }

    /**
     * Looks up the summary pane views; the credit-card row and breadcrumb wrapper send their
     * clicks to onClick.
     */
    void setupSummaryViews(View vSummaryPanel) {
        tvBreadCrumb = (TextView) vSummaryPanel.findViewById(R.id
                .categoryBreadCrumb);
        llAvailableCreditCards = (LinearLayout) vSummaryPanel.findViewById(R.id.installmentAndCampaigns);

        llAvailableCreditCards.setOnClickListener(this);

        tvCategoryLocation = (TextView) vSummaryPanel.findViewById(R.id
                .categoryLocation);
        llCategoryBreadCrumbWrapper = (LinearLayout) vSummaryPanel.findViewById
                (R.id.categoryBreadCrumbWrapper);
        llCategoryBreadCrumbWrapper.setOnClickListener(this);
    }

    /**
     * Adds the list headers and footer. In landscape, the list holds the communication and summary
     * panes, plus the report footer unless in preview. In portrait, a 4:3 parallax header comes
     * first, whose touch events are passed to the image frame, and a scroll listener moves the
     * frame.
     */
    private void setupHeaders(View view) {
        LayoutInflater inflater = LayoutInflater.from(getViewContext());
        View communicationPane;
        View summaryPane;
        View reportPane;
        if (isLandscape()) {
            communicationPane = createCommunicationPane(inflater, lvDetails);
            lvDetails.addHeaderView(communicationPane, null, false);

            summaryPane = createSummaryPane(inflater, lvDetails);
            lvDetails.addHeaderView(summaryPane, null, false);

            if (!preview) {
                reportPane = createReportPane(inflater, lvDetails);
                lvDetails.addFooterView(reportPane, null, false);
            }
        } else {
            ParallaxViewDelegate iv = new ParallaxViewDelegate(getViewContext());
            iv.setTouchEventsDelegate(vFrame);
            iv.setModifyAspectRatioToFitHeight(4.0f / 3.0f);
            iv.setListView(lvDetails);
            iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

            lvDetails.addHeaderView(iv, null, false);
            // Hides the frame once the first list item scrolls away or its top moves below 0.
            // Otherwise it shows the frame shifted by half the top offset. Runtime errors during
            // the update are printed and ignored.
            lvDetails.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                    ListView lv = (ListView) absListView;
                    if (lv.getChildCount() >= 1) {
                        try {
                            if (i > 0) {
                                vFrame.setVisibility(View.GONE);
                            } else {
                                View firstChild = lv.getChildAt(0);
                                int top = firstChild.getTop();
                                if (top > 0) {
                                    vFrame.setVisibility(View.GONE);
                                } else {
                                    vFrame.setVisibility(View.VISIBLE);
                                    setImageSliderMargin(top);
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            communicationPane = createCommunicationPane(inflater, lvDetails);
            lvDetails.addHeaderView(communicationPane, null, false);

            summaryPane = createSummaryPane(inflater, lvDetails);
            lvDetails.addHeaderView(summaryPane, null, false);

            if (!preview) {
                reportPane = createReportPane(inflater, lvDetails);
                lvDetails.addFooterView(reportPane, null, false);
            }
        }
    }

    /**
     * Inflating with attachToRoot false leaves attaching to the caller, which adds the pane as a
     * list header.
     */
    View createCommunicationPane(LayoutInflater inflater, ViewGroup
            rootView) {
        View view = inflater.inflate(
                R.layout.browsing_fragment_communication_pane, rootView, false);
        setupCommunicationButtons(view);
        return view;
    }

    View createSummaryPane(LayoutInflater inflater, ViewGroup rootView) {
        View view = inflater.inflate(
                R.layout.browsing_fragment_summary_pane, rootView, false);
        setupSummaryViews(view);
        return view;
    }

    View createReportPane(LayoutInflater inflater, ViewGroup rootView) {
        View view = inflater.inflate(
                R.layout.browsing_fragment_report_classified_pane, rootView, false);
        setupReportButton(view);
        return view;
    }

    /**
     * Runs after a successful add or remove: it flips the override, clears the pending flag and
     * refreshes the menu. The toast follows the new state, naming favoriteListName when the
     * listing is now a favorite.
     */
    public void onFavoriteToggled() {
        overrideFavorite = !overrideFavorite;
        pendingFavoriteChange = false;
        invalidateMenu();
        CharSequence message;
        if (isFavorite()) {
            message = getString(R.string.success_message_add_favorite_to_list, favoriteListName);
        } else {
            message = getString(R.string.success_message_remove_from_favorites);
        }
        Toast.makeText(getActivity().getApplicationContext(), message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure path: only re-enables the menu items, leaving the favorite state as it was.
     */
    public void onFavoriteRequestDone() {
        pendingFavoriteChange = false;
        invalidateMenu();
    }

    /**
     * The dialog is shown through the child fragment manager and reports back through
     * onFavoriteListSelected or onFavoriteListCreated.
     */
    private void showFavoriteLists(@Nullable ArrayList<MyFavoriteListDetail> values) {
        FragmentManager fm = getChildFragmentManager();
        FavoriteListsDialogFragment.newInstance(classifiedDetail.getId(), values, true).show(fm,
                "FavoritesDialogFragment");
    }

    /**
     * Joins breadcrumb labels with " › ", so labels A, B, C give "A › B › C". The same loop sets
     * analytics custom dimensions 1 to n, registers each label in the category picker at index 0
     * to n-1, and sends a screen view. It returns "" when there is no listing or breadcrumb.
     */
    private CharSequence getBreadCrumbText() {
        if (classifiedDetail != null) {
            HitBuilders.ScreenViewBuilder tracker = new HitBuilders.ScreenViewBuilder();
            ImmutableList<BreadcrumbItem> breadcrumb = classifiedDetail.getCategoryBreadcrumb();
            if (breadcrumb != null) {
                int cc = breadcrumb.size();
                if (cc > 0) {
                    StringBuilder result = new StringBuilder();
                    if (cc > 1) {
                        for (int i = 0; i < cc - 1; i++) {
                            BreadcrumbItem item = breadcrumb.get(i);

                            result.append(item.getLabel());
                            result.append(" ›").append(" ");

                            tracker.setCustomDimension(i + 1, item.getLabel());
                            categoryPickerBuilder.addCategory(i, item.getLabel());
                        }
                    }
                    categoryPickerBuilder.addCategory(cc - 1, breadcrumb.get(cc - 1).getLabel());

                    tracker.setCustomDimension(cc, breadcrumb.get(cc - 1).getLabel());
                    result.append(breadcrumb.get(cc - 1).getLabel());
                    getBaseActivity().sendScreenView(getBaseActivity(), tracker);
                    return result.toString();
                }
            }
        }
        return "";
    }

    private void invalidateMenu() {
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Tells the user the listing is not active and closes the whole host activity.
     */
    void showPassiveWarning() {
        Toast.makeText(getActivity(),
                getResources().getString(R.string.classified_status_passive_warning), Toast.LENGTH_SHORT).show();
        getBaseActivity().finish();
    }

    /**
     * Routes clicks by view identity. Most branches set or clear pendingRequest and fall through
     * to the shared execute at the end. Location returns early, because the permission callbacks
     * continue that flow. Phone and message may start network requests instead of a direct
     * request.
     */
    @Override
    public void onClick(View v) {
        if (v == vExplanation) {
            getBaseActivity().sendEvent(GAHelper.Events.ID_ACIKLAMA);
            pendingRequest = getModel().browsing.showDescription(classifiedDetail);
        } else if (v == llAvailableCreditCards) {
            // The installments dialog opens only when CommonUtils allows a list of that many bank
            // installments.
            if (CommonUtils.canShowList(getActivity(), classifiedDetail.getBankInstallments().size())) {
                InstallmentsAndCampaignsDialogFragment.newInstance(classifiedDetail.getAvailableCreditCards(),
                        classifiedDetail.getBankInstallments())
                        .show(getChildFragmentManager(), "availableCreditCards");
            }
            pendingRequest = null;
        } else if (v == btnLocation) {
            PermissionUtils.requestLocationPermission(getActivity(), this);
            return;
        } else if (v == llUserFullName) {
            // Sellers with hasGetFlag open their profile; other sellers open the follow and
            // all-listings choices.
            UserInformation user = classifiedDetail.getSeller();
            if (user != null && classifiedDetail.hasGetFlag()) {
                pendingRequest = getModel().account.showUserProfile(user.getId(),
                        true);
            } else if (user != null) {
                pendingRequest = null;
                showSellerOptions();
            } else {
                pendingRequest = null;
            }
        } else if (v == btnUserPhone) {
            pendingRequest = null;
            // Dealer listings call at once; private listings pass through the risk check first.
            if (isDealerListing()) {
                callSeller();
            } else {
                checkRisk(RiskFunction.CALL);
            }
        } else if (v == btnUserMessage) {
            // Messaging is refused on the viewer's own listing, and between a corporate viewer and
            // a corporate listing.
            if (getModel().isCurrentUser(classifiedDetail.getSeller())) {
                pendingRequest = null;
                Toast.makeText(getActivity(), "Kendinize mesaj atamazsınız.", Toast.LENGTH_SHORT).show();
            } else if (isCorporateUser() && ListingHelper.isCorporate(classifiedDetail)) {
                pendingRequest = null;
                Toast.makeText(getActivity(), getString(R.string.corporate_user_get_classified_message_text), Toast.LENGTH_SHORT).show();
            } else {
                pendingRequest = null;
                if (isDealerListing()) {
                    messageSeller();
                } else {
                    checkRisk(RiskFunction.MESSAGE);
                }
            }
        } else if (v == reportButton) {
            getBaseActivity().sendEvent(GAHelper.Events.ID_SIKAYET_4);
            pendingRequest = getModel().browsing.reportClassified(classifiedDetail.getId());
        } else if (v == btnTechnicalFeatures) {
            pendingRequest = getModel().browsing.showTechnicalFeatures(classifiedDetail.getId(),
                    classifiedDetail.getEurotax(), carBrandName);
        } else if (v == btnBuyNow) {
            trackEvent("ClassifiedDetailFragment", "buyNow_button_click", "ClassifiedDetailFragment.buyNow");
            // Buying needs a logged-in user; MyInfoCallback mode 4 then calls startBuyNow.
            sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback(4));
            pendingRequest = null;
        } else if (v == llCategoryBreadCrumbWrapper) {
            categoryPickerBuilder.show();
            pendingRequest = null;
        } else if (v == ivVideo) {
            // The first video's URL must be non-empty and match the web-URL pattern before the
            // player opens; otherwise a toast explains it can't be played.
            String url = ((ClassifiedDetailVideosUrlsObject) classifiedDetail.getVideos().get(0)).getDEFAULT_MP4();
            if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
                getActivity().startActivity(VideoPlayerActivity.newIntent
                        (getActivity(), url));
            } else {
                Toast.makeText(getActivity(), getString(R.string.video_cannot_be_played_message), Toast.LENGTH_SHORT).show();
            }
            pendingRequest = null;
        } else {
            pendingRequest = null;
        }

        // Runs the request chosen above; branches that handled the click themselves left it null.
        if (pendingRequest != null) {
            execute(pendingRequest);
        }
    }

    /**
     * Sends an analytics event; the parameters are shifted, so eventCategory becomes the action
     * and eventAction the label. Any failure, such as a missing tracker, is swallowed.
     */
    private void trackEvent(String fragmentName, String eventCategory, String eventAction) {
        try {
            HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                    .setCategory(fragmentName)
                    .setAction(eventCategory)
                    .setLabel(eventAction);
            getBaseActivity().getTracker().send(event.build());
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the fields are set even if the base class
        // reads them there.
        Bundle args = getArguments();

        appIndexClient = new GoogleApiClient.Builder(getActivity()).addApi(AppIndex.API).build();

        classifiedDetail = args.getParcelable("classifiedDetailObject");

        // A phone can arrive with the arguments; when present it saves the first lookup in
        // callSeller.
        userPhone = args.getParcelable("userPhone");
        classifiedId = args.getLong("classifiedIdToBeLoaded");

        preview = args.getBoolean("preview");
        classifiedApprovalInfo = args.getParcelable("classifiedApprovalInfo");

        useLargeImages = getResources().getBoolean(R.bool.useLargeImagesOnClassifiedDetail);

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The saved detail and captured values are restored only for id-loaded listings,
            // matching onSaveInstanceState, which saves the detail only in that case.
            if (classifiedId != 0) {
                classifiedDetail = savedInstanceState.getParcelable("classifiedDetailObject");
                carBrandName = savedInstanceState.getString("carBrandName");
                cargoName = savedInstanceState.getString("cargoName");
                cargoInfo = savedInstanceState.getString("cargoInfo");
            }
            overrideFavorite = savedInstanceState.getBoolean("overrideFavorite");
            pendingFavoriteChange = savedInstanceState.getBoolean("pendingFavoriteChange");
            userPhone = savedInstanceState.getParcelable("userPhone");
        }

        // Mode 0 is private mode; the same file is read by handleRiskResult and the clear-search
        // check.
        preferences = getActivity().getSharedPreferences("com.jalvera.ui.sharedPreferences", 0);
        services = getModel();

        setHasOptionsMenu(true);

        // Built here, before onCreateView binds the listing, because binding fills it through
        // getBreadCrumbText.
        categoryPickerBuilder = new CategoryPicker.Builder(getActivity());
        categoryPickerBuilder.setTitle("Arama yapılacak kategoriyi seçin");
        categoryPickerBuilder.setListener(ClassifiedDetailFragment.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The image slider returns the last shown position as result code
        if (resultCode > -1 && imageUrls != null && resultCode < imageUrls.size()) {
            cvpImages.setCurrentItem(resultCode, true);
        }
    }

    /**
     * Connects the indexing client before indexView uses it; before the listing loads, indexView
     * does nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (appIndexClient != null) {
            appIndexClient.connect();
        }
        indexView();
    }

    /**
     * Ends the view action with the stored title and URIs; if indexing never started, the
     * exception is printed. The client is then disconnected before the base stop.
     */
    @Override
    public void onStop() {
        try {
            Action viewAction = Action.newAction("http://schema.org/ViewAction",
                    indexTitle,
                    indexWebUri, indexAppUri);
            AppIndex.AppIndexApi.end(appIndexClient, viewAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appIndexClient != null) {
            appIndexClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        // A listing passed in the arguments can be rebuilt from them, so only id-loaded listings
        // are written to the state.
        if (classifiedId != 0) {
            savedInstanceState.putParcelable("classifiedDetailObject", classifiedDetail);
        }
        savedInstanceState.putParcelable("userPhone", userPhone);

        savedInstanceState.putBoolean("overrideFavorite", overrideFavorite);
        savedInstanceState.putBoolean("pendingFavoriteChange", pendingFavoriteChange);

        savedInstanceState.putBoolean("callButtonEnabled", callButtonEnabled);

        savedInstanceState.putBoolean("sendMessageEnabled", sendMessageEnabled);

        savedInstanceState.putString("carBrandName", carBrandName);
        savedInstanceState.putString("cargoName", cargoName);
        savedInstanceState.putString("cargoInfo", cargoInfo);

        // Any open risk warning is dismissed, so it doesn't stay on screen while the state is
        // saved; the user has to tap call or message again.
        if (riskWarningDialog != null)
            riskWarningDialog.dismiss();
    }

    /**
     * Looks up the root views, then builds the list headers, which fills the seller and summary
     * fields, then sets up the pager and approval row. Only then does it load or bind, because
     * binding needs all of these views.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        View fragmentRootView = inflater.inflate(R.layout.browsing_fragment_classified_detail, container, false);

        vFrame = fragmentRootView.findViewById(R.id.imageSliderFrame);

        tvDailyOpportunity = (TextView) fragmentRootView.findViewById(R.id
                .dailyOpportunity);
        ivFreeShipping = (ImageView) fragmentRootView.findViewById(R.id
                .freeShipping);

        View rootLayout = fragmentRootView;
        lvDetails = (ListView) rootLayout.findViewById(R.id.detailsListView);
        vExplanation = rootLayout.findViewById(R.id
                .browsing_activity_classified_detail_to_explaination_button);
        btnLocation = (Button) rootLayout.findViewById(R.id
                .browsing_activity_classified_detail_to_location_button);
        btnBuyNow = (Button) rootLayout.findViewById(R.id
                .classified_detail_button_buy_now);
        btnTechnicalFeatures = (Button) rootLayout
                .findViewById(R.id.fragment_browsing_classified_detail_button_technical_features);

        vExplanation.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        btnBuyNow.setOnClickListener(this);
        btnTechnicalFeatures.setOnClickListener(this);
        tvTitle = (TextView) rootLayout.findViewById
                (R.id.browsing_activity_classified_detail_classified_title_textView);

        setupHeaders(rootLayout);

        lvDetails.setOnItemClickListener(this);

        cvpImages = (CustomViewPager) vFrame.findViewById(R.id
                .imageSliderViewPager);
        ivEmpty = (ImageView) vFrame.findViewById(R
                .id.noImageView);
        // Gives the pager the same 4:3 ratio as the portrait parallax header, so the two stay
        // aligned.
        cvpImages.setModifyAspectRatioToFitHeight(4.0f / 3.0f);
        cpiImageIndicator =
                (CirclePageIndicator) vFrame.findViewById(R.id
                        .imageSliderIndicator);

        ivVideo = (ImageView) rootLayout
                .findViewById(R.id.image_view_video_player);
        ivVideo.setOnClickListener(this);
        // Hidden until updateLocationAndVideo or updateSellerInfo decides to show it.
        btnLocation.setVisibility(View.GONE);
        tvLastUpdatedTime = (TextView) rootLayout.findViewById(R.id.classifiedUpdateDate);

        tvClassifiedApprovalTime = (TextView) rootLayout.findViewById(R.id.classifiedApprovalTime);

        llApproval = (LinearLayout) rootLayout.findViewById(R.id.classifiedDetailApprovalLinearLayout);
        // With approval info, both rows are filled with the value part in bold. For example, a
        // label of "X: " (length 3) and a value of length 5 put bold on characters 3 to 8.
        if (classifiedApprovalInfo != null) {
            llApproval.setVisibility(View.VISIBLE);
            approvalDateLabel = classifiedApprovalInfo.getDateLabel() + ": ";
            approvalDate = getModel().formatDateTime(classifiedApprovalInfo.getDate());
            approvalTimeLabel = classifiedApprovalInfo.getApprovalTimeText() + ": ";
            approvalTime = classifiedApprovalInfo.getApprovalTime();

            Spannable lastUpdateTimeSpan = new SpannableString(approvalDateLabel + approvalDate);
            lastUpdateTimeSpan.setSpan(new StyleSpan(Typeface.BOLD),
                    approvalDateLabel.length(), (approvalDateLabel + approvalDate).length(), 0);
            tvLastUpdatedTime.setText(lastUpdateTimeSpan);

            Spannable aprTimeSpan = new SpannableString(approvalTimeLabel + approvalTime);
            aprTimeSpan.setSpan(new StyleSpan(Typeface.BOLD),
                    approvalTimeLabel.length(), (approvalTime + approvalTimeLabel).length(), 0);
            tvClassifiedApprovalTime.setText(aprTimeSpan);
        } else {
            if (llApproval != null) {
                llApproval.setVisibility(View.GONE);
            }
        }

        // There are three start paths. With an id and no saved state, the listing is fetched. With
        // an id and saved state, it is restored and bound. Without an id, the argument object is
        // bound directly.
        if (classifiedId != 0) {
            if (savedInstanceState == null) {
                loadClassifiedDetail();
            } else {
                classifiedDetail = savedInstanceState.getParcelable("classifiedDetailObject");
                bindClassifiedDetail();
            }
        } else {
            bindClassifiedDetail();
        }

        return fragmentRootView;
    }

    /**
     * Shows the technical-features button only when eurotax data is present; nothing here hides it
     * again.
     */
    private void showTechnicalFeatures() {
        if (classifiedDetail != null && classifiedDetail.getEurotax() != null) {
            btnTechnicalFeatures.setVisibility(View.VISIBLE);
            ViewHelper.setButtonText(getActivity(), btnTechnicalFeatures,
                    getString(R.string.fragment_browsing_classified_detail_button_technical_features), "");
        }
    }

    /**
     * Binds every part of the screen in order. The seller info step sets the breadcrumb and fills
     * the category picker. The details step fills the row list and captures the Marka and Kargo
     * values. The menu is rebuilt last, so share and favorite items show up for the listing.
     */
    private void bindClassifiedDetail() {
        if (classifiedDetail != null) {
            indexView();
            ViewTracker.trackView(getActivity(), "" + classifiedDetail.getId());
            setupImageSlider();
            updateSellerInfo();
            showTitle(classifiedDetail);
            showTechnicalFeatures();
            applyClassifiedDetail(classifiedDetail);
            updateLocationAndVideo();
            invalidateMenu();
        }
    }

    private void applyClassifiedDetail(ClassifiedDetailObject classifiedDetail) {
        this.classifiedDetail = classifiedDetail;
        populateDetails();
    }

    private void showTitle(ClassifiedDetailObject classifiedDetail) {
        tvTitle.setText(classifiedDetail.getTitle());
    }

    /**
     * Handles the add-to-favorites and remove-from-favorites items, each behind a login check.
     * Both are ignored while a change is pending or when the state already matches. Any other item
     * is taken as a breadcrumb category choice. Returns false so the menu system keeps its default
     * handling.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        selectedMenuItem = menuItem;
        if (menuItem.getItemId() == R.id.add_to_favorites) {
            getBaseActivity().sendEvent(GAHelper.Events.ID_FAV_EKLE_3);
            if (!pendingFavoriteChange && classifiedDetail != null && !isFavorite()) {
                sendRequest(getModel().createMyInfoRequest(false),
                        new MyInfoCallback(5));
            }
        } else if (menuItem.getItemId() == R.id.remove_from_favorites) {
            if (!pendingFavoriteChange && classifiedDetail != null && isFavorite()) {
                sendRequest(getModel().createMyInfoRequest(false),
                        new MyInfoCallback(2));
            }
        } else {
            BrowsingCategorySearchActivityAlt activity = ((BrowsingCategorySearchActivityAlt) getBaseActivity().getPreviousActivity());
            // With more than 3 search parameters in the previous search activity, and the
            // preference still allowing it, the clear-search dialog is shown before searching;
            // otherwise the search starts directly.
            if (activity == null || activity.getSearchParameters() == null || activity.getSearchParameters().size() <= 3
                    || !preferences.getBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", true)) {
                openCategorySearch();
            } else {
                executeAction(getModel().browsing.showClearSearchParameterDialog());
            }
        }
        return false;
    }

    /**
     * Shows share and favorite items only when a listing with a URL is bound. The add and remove
     * items are visible according to isFavorite, and both are disabled while a change is pending.
     * Preview hides all three items regardless of the rest.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            inflater.inflate(R.menu.browsing_classified_details, menu);
            MenuItem currentItem = menu.findItem(R.id.share);
            menuItemAddToFavorites = menu.findItem(R.id.add_to_favorites);
            menuItemRemoveFromFavorites = menu.findItem(R.id.remove_from_favorites);

            if (classifiedDetail != null && classifiedDetail.getUrl() != null) {
                ShareCompat.IntentBuilder shareIntentBuilder = ShareCompat.IntentBuilder.from(activity)
                        .setType("text/plain")
                        .setSubject(classifiedDetail.getTitle())
                        .setText(getModel().getShareText(classifiedDetail).toString());
                currentItem.setIntent(shareIntentBuilder.createChooserIntent());
                currentItem.setVisible(true);
                currentItem.setOnMenuItemClickListener(
                        new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                getBaseActivity().sendEvent(GAHelper.Events.ID_PAYLAS_5);
                                return false;
                            }
                        });

                boolean isFavoriteValue = isFavorite();
                menuItemAddToFavorites.setVisible(!isFavoriteValue);
                menuItemAddToFavorites.setEnabled(!pendingFavoriteChange);
                menuItemAddToFavorites.setOnMenuItemClickListener(this);
                menuItemRemoveFromFavorites.setVisible(isFavoriteValue);
                menuItemRemoveFromFavorites.setEnabled(!pendingFavoriteChange);
                menuItemRemoveFromFavorites.setOnMenuItemClickListener(this);
            } else {
                currentItem.setVisible(false);
                menuItemAddToFavorites.setVisible(false);
                menuItemRemoveFromFavorites.setVisible(false);
            }

            if (preview) {
                currentItem.setVisible(false);
                menuItemAddToFavorites.setVisible(false);
                menuItemRemoveFromFavorites.setVisible(false);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The list adapter includes the header views, so the position is resolved through it;
        // header positions do not hold a DetailItem and are ignored.
        Object o = lvDetails.getAdapter().getItem(position);
        if (o instanceof DetailItem) {
            DetailItem detail = (DetailItem) o;
            if (detail.data instanceof ClassifiedSectionsObject) {
                final ClassifiedSectionsObject section = (ClassifiedSectionsObject) detail.data;
                toggleSection(section);
                populateDetails();

                // Posted so the scroll runs after the rebuilt rows are laid out. A collapsed
                // section scrolls to its header; an expanded one scrolls toward its last attribute
                // while keeping the header in view. For example, position 5 with 4 attributes
                // calls smoothScrollToPosition(9, 5).
                lvDetails.post(new Runnable() {

                    @Override
                    public void run() {
                        if (isSectionCollapsed(section)) {
                            lvDetails.smoothScrollToPosition(position);
                        } else {
                            lvDetails.smoothScrollToPosition(position +
                                    section.getAttributes().size(), position);
                        }
                    }

                });
            }
        }
    }

    /**
     * Stores the chosen list and listing before the login check; MyInfoCallback mode 1 then adds
     * the listing to that list.
     */
    @Override
    public void onFavoriteListSelected(long listId, long classifiedId, @NonNull String folderName) {
        favoriteListId = String.valueOf(listId);
        favoriteClassifiedId = String.valueOf(classifiedId);
        favoriteListName = folderName;
        sendRequest(getModel().createMyInfoRequest(false),
                new MyInfoCallback(1));
    }

    /**
     * Stores the new list name and listing; mode 6 then creates the list with the listing in it.
     */
    @Override
    public void onFavoriteListCreated(@NonNull String folderName, long classifiedId) {
        favoriteListName = folderName;
        favoriteClassifiedId = String.valueOf(classifiedId);
        sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback(6));
    }

    @Override
    public void onClearSearchParameterResult(String s, ClearSearchParameterDialogFragment.Result result, boolean checkboxState) {
        if (result == ClearSearchParameterDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            // A ticked checkbox turns the clear-search dialog off for later searches through the
            // shared preferences flag.
            if (checkboxState) {
                try {
                    preferences.edit().putBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", false).apply();
                } catch (Exception e) {
                }
            }
            openCategorySearch();
        }
    }

    @Override
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(tag, result);
        // The dialog is told apart by tag: one opens the listing's web URL with fixed tracking
        // parameters, the other continues the category search.
        if (tag.equals("threeDSecureRequired")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                trackEvent("ClassifiedDetailFragment", "threeDSecureRequired_dialog", "ClassifiedDetailFragment.3D_Required_Dialog_Continued");
                executeAction(getModel().web.openUrl(classifiedDetail.getUrl() + "?action=useJalveraWeb&utm_source=android_app&utm_medium=pop_up&utm_campaign=app_get"));
            }
        } else if (tag.equals("clearSearchParameterDialog")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                openCategorySearch();
            }
        }
    }

    @Override
    public void onChoiceSelected(String action, Object extra) {
        // Handles the seller-options dialog, matched by tag. Follow sends addFavoriteSeller.
        // Show-all opens the store's listings when there is a store, otherwise the user's listings
        // with the first flag following hasGetFlag.
        if (extra != null && action.equals("BrowsingCategorySearchActivityAltUserOptionsDialog")) {
            UserInformation user = classifiedDetail.getSeller();
            if (((KeyValuePair) extra).key.equals("addAsFavoriteSeller")) {
                if (user != null) {
                    sendRequest(getModel().account.addFavoriteSeller(user.getId()),
                            new ClassifiedDetailFragment.AddFavoriteCallback());
                }
            } else if (((KeyValuePair) extra).key.equals("showMemberAllClassifieds")) {
                if (user != null) {
                    if (classifiedDetail.getStore() != null) {
                        executeAction(getModel().browsing.showStoreClassifieds(user,
                                classifiedDetail.getStore().getId()));
                    } else {
                        if (classifiedDetail.hasGetFlag()) {
                            executeAction(getModel().browsing.showUserClassifieds(user, true, true));
                        } else {
                            executeAction(getModel().browsing.showUserClassifieds(user, false, true));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onImageClicked(String token, String imageId, boolean hd) {
        // imageId is matched against the pager URLs. Its position must also fit largeImageUrls
        // before the full-screen slider opens. The slider's result code comes back to
        // onActivityResult as the last shown position.
        if (imageUrls != null && !hd && largeImageUrls != null) {
            getBaseActivity().sendEvent(GAHelper.Events.ID_MEGA_FOTO);

            int pos = imageUrls.indexOf(imageId);
            if (pos > -1 && largeImageUrls.size() > pos) {
                Intent intent = new Intent(getActivity(), ImageSliderActivity.class);
                intent.putExtra("extra_position", pos);
                intent.putStringArrayListExtra("extra_list", largeImageUrls);
                intent.putStringArrayListExtra("extra_hd_list", hdImageUrls);
                intent.putExtra("extra_hd_available", hdAvailable);
                startActivityForResult(intent, 123);
            }
        }
    }

    /**
     * A denied permission still opens the location screen, only with the flag set to false.
     */
    public void onPermissionDenied(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            case LOCATION:
                requestLocation(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            case LOCATION:
                requestLocation(true);
                break;
            default:
                break;
        }
    }

    /**
     * Coordinates within 0.001 of zero on both axes count as no location, so nothing opens;
     * otherwise the location screen gets the permission result.
     */
    private void requestLocation(boolean permissionGranted) {
        getBaseActivity().sendEvent(GAHelper.Events.ID_KONUM);
        if (Math.abs(classifiedDetail.getLatitude()) < 0.001f && Math.abs(classifiedDetail.getLongitude()) < 0.001f) {
            pendingRequest = null;
        } else {
            pendingRequest = getModel().browsing.showLocation(classifiedDetail, permissionGranted);
        }

        if (pendingRequest != null) {
            execute(pendingRequest);
        }
    }

    /**
     * Matches the tapped label against the same strings showRiskWarning used, then calls or
     * messages without another risk check; any other label, such as the close button, does
     * nothing.
     */
    @Override
    public void onButtonClicked(String dialogId, ArrayList<String> labels, String selectedLabel) {
        if (TextUtils.equals(selectedLabel, getString(R.string.show_communication_info))) {
            callSeller();
        } else if (TextUtils.equals(selectedLabel, getString(R.string.ask_question))) {
            messageSeller();
        }
    }
}
