package com.jalvera.ui.browsing.detail;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cocosw.bottomsheet.BottomSheet;
import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.classifieds.response.PropertyName;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.favorites.response.TriggerPoint;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements
        View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener, ClearSearchParameterDialogFragment.Listener,
        PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {

    public AppCompatImageView classified360ImageButton;
    public String sellerFirstName;
    public TextView approvalDateText;
    public TextView imageCounterText;
    public TextView titleView;
    public TextView titleView2;
    public LinearLayout approvalLayout;
    public LinearLayout detailsLayout;
    public AppCompatImageView approvalIcon;
    public TextView viewCountText;
    public TextView approvalActionText;
    public LinearLayout actionContainer;
    public TextView kmTextView;
    public BottomSheet.Builder bottomSheetBuilder;
    public ImageView photoView;
    public SharedPreferences preferences;
    public View contentContainer;
    public TooltipView tooltipView;
    public ListView listView;
    public ImageView arrowIcon;
    public String cargoName;
    public CustomViewPager imagePager;
    public String cargoInfo;
    public ImageView imageView;
    public MenuItem selectedMenuItem;
    public JalveraDialogFragment dialogFragment;
    public Button firstTabButton;
    public Button secondTabButton;
    public Button thirdTabButton;
    public UserPhone userPhone;
    public long classifiedId;
    public ArrayList suggestedCategoryIds;
    public String suggestedId;
    public String searchedText;
    public CardView cardContainer;
    public ClassifiedDetailViewModel viewModel;
    public boolean adultContent;
    public UserPreferences userPreferences;
    public boolean isPreview;
    public ImageView closeIcon;
    public ClassifiedApprovalInfo approvalInfo;
    public boolean comingFromMng;
    public String referenceId;
    public boolean overrideFavorite;
    public boolean pendingFavoriteChange;
    public boolean preferLargeImages;
    public ViewGroup bottomContainer;
    public String sellerSessionId;
    public Classified360MenuView menu360View;
    public String profileName;
    public String comingFrom = "";
    public String categoryLevel = "";
    public QAResult qaResult = null;
    public String carBrandName = "UNKNOWN";
    public boolean isTopMarginPending = true;
    public int currentImageIndex = 0;
    public int selectedTab = 0;
    public boolean displayInfoBox = false;
    public Boolean sellerProfileFlag;
    public boolean latestVersionInUse;
    public boolean latestVersionInUseMode;
    public ActivityResultLauncher favoriteLauncher;
    public boolean firstLoad;

    public static final class AdultWarningTextCallback
            extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, String> {

        public AdultWarningTextCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSuccess2(ClassifiedDetailFragment target, Request originatingRequest, String response) {
            ClassifiedDetailFragment.showAdultWarningText(target, response);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {

            userPhone = arguments.getParcelable("userPhone");
            classifiedId = arguments.getLong("classifiedIdToBeLoaded");

            // If the arguments carry no "comingFrom" entry, getString returns null and replaces
            // the "" default. The comparisons below still work because they call equalsIgnoreCase
            // on the literal, not on this field.
            comingFrom = arguments.getString("comingFrom");
            suggestedCategoryIds = arguments.getStringArrayList("suggestedCategoryIds");
            suggestedId = arguments.getString("suggestedId");
            searchedText = arguments.getString("searchedText");
            adultContent = arguments.getBoolean("adultContent");
            isPreview = arguments.getBoolean("preview");
            approvalInfo = arguments.getParcelable("classifiedApprovalInfo");
            comingFromMng = arguments.getBoolean("comingFromMng");
            preferLargeImages = getResources().getBoolean(R.bool.a);
            displayInfoBox = arguments.getBoolean("hasDisplayInfoBoxFlag");
            latestVersionInUse = arguments.getBoolean("latestVersionInUse");
            latestVersionInUseMode = arguments.getBoolean("isLatestVersionInUseMode");
            qaResult = arguments.getParcelable("BUNDLE_QA_RESULT");

        }

        // Saved state only refills fields the arguments did not set. The car brand and cargo
        // values are restored only when a classified id came in the arguments; otherwise they keep
        // their defaults ("UNKNOWN" for the brand, null for cargo).
        if (savedInstanceState != null) {
            if (classifiedId != 0) {
                carBrandName = savedInstanceState.getString("carBrandName");
                cargoName = savedInstanceState.getString("cargoName");
                cargoInfo = savedInstanceState.getString("cargoInfo");
            }

            overrideFavorite = savedInstanceState.getBoolean("overrideFavorite");
            pendingFavoriteChange = savedInstanceState.getBoolean("pendingFavoriteChange");
            currentImageIndex = savedInstanceState.getInt("image_position");
            selectedTab = savedInstanceState.getInt("BUNDLE_SELECTED_TAB");
        }

        preferences = getActivity().getSharedPreferences("com.jalvera.ui.sharedPreferences", Context.MODE_PRIVATE);
        userPreferences = new UserPreferences(getActivity());

        setHasOptionsMenu(true);

        bottomSheetBuilder = new BottomSheet.Builder(getActivity(), R.style.n);
        bottomSheetBuilder.title(R.string.L1);
        bottomSheetBuilder.listener(this);

        // This runs in onCreate, before onViewCreated creates the view model. The branches here
        // must therefore not read viewModel.
        if ("PriceHistory".equalsIgnoreCase(comingFrom)) {
            requestMyInfo();
        } else if ("ClassifiedFavoritePreference".equalsIgnoreCase(comingFrom)) {
            if (arguments != null) {
                String processType = arguments.getString("processType");
                String favoriteListName = arguments.getString("favoriteListName");
                // favoriteLauncher is only declared in this class and nothing shown assigns it, so
                // the navigator may receive null here.
                getNavigator().openFavoriteListSelection(getContext(), favoriteLauncher, String.valueOf(classifiedId), favoriteListName,
                        TriggerPoint.FAVORITE_AUCTION_EMAIL.name(), processType);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        super.onCreateOptionsMenu(menu, menuInflater);
        if (getActivity() == null) {
            return;
        }

        menuInflater.inflate(R.menu.e, menu);
        MenuItem shareMenuItem = menu.findItem(R.id.VO);
        MenuItem favoriteMenuItem = menu.findItem(R.id.W0);
        MenuItem mRemoveFavoriteMenuItem2 = menu.findItem(R.id.AK);

        // viewModel is assigned only in onViewCreated. This callback therefore relies on the
        // options menu being built after the view exists; a menu built earlier would hit a null
        // viewModel here.
        ClassifiedDetailObject cdo = viewModel.getClassifiedDetail();

        // Share and both favorite items need a loaded classified with a URL. Without one, all
        // three are hidden.
        if (cdo != null && cdo.getUrl() != null) {
            shareMenuItem.setOnMenuItemClickListener(this::onShareMenuItemClick);
            final boolean isFavorite = isClassifiedFavorite();
            // The add and remove items are mutually exclusive: exactly one is visible, chosen by
            // the current favorite state. Both are disabled while a favorite change is pending, so
            // a second request cannot start before the first one settles.
            favoriteMenuItem.setVisible(!isFavorite);
            favoriteMenuItem.setEnabled(!pendingFavoriteChange);
            favoriteMenuItem.setOnMenuItemClickListener(this);
            mRemoveFavoriteMenuItem2.setVisible(isFavorite);
            mRemoveFavoriteMenuItem2.setEnabled(!pendingFavoriteChange);
            mRemoveFavoriteMenuItem2.setOnMenuItemClickListener(this);
        } else {
            shareMenuItem.setVisible(false);
            favoriteMenuItem.setVisible(false);
            mRemoveFavoriteMenuItem2.setVisible(false);
        }

        // Preview mode, or a detail whose visibility makes isParisPurchaseVisible true, hides
        // share and favorite items even when the check above showed them. This step must stay
        // after that check.
        if (isPreview || (cdo != null && isParisPurchaseVisible(cdo.getClassifiedDetailVisibility()))) {
            shareMenuItem.setVisible(false);
            favoriteMenuItem.setVisible(false);
            mRemoveFavoriteMenuItem2.setVisible(false);
        }

        // On the TOGG platform only sharing is hidden. The favorite items keep whatever state the
        // checks above gave them.
        if (Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            shareMenuItem.setVisible(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentContainer = inflater.inflate(R.layout.A3, container, false);

        tooltipView = contentContainer.findViewById(R.id.KO);
        bottomContainer = contentContainer.findViewById(R.id.tL);

        // This field holds the inner content view (R.id.Jo), not the inflated root that
        // onCreateView returns. The image pager and image view are looked up under it, while the
        // other views are looked up from the root.
        this.contentContainer = contentContainer.findViewById(R.id.Jo);


        photoView = contentContainer.findViewById(R.id.em);
        kmTextView = contentContainer.findViewById(R.id.ce);
        photoView = contentContainer.findViewById(R.id.em);


        listView = contentContainer.findViewById(R.id.wf);
        listView.setOnItemClickListener(this);


        arrowIcon = contentContainer.findViewById(R.id.g4);
        cardContainer = contentContainer.findViewById(R.id.A7);
        arrowIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.F4));
        imageCounterText = contentContainer.findViewById(R.id.CU);
        arrowIcon.setOnClickListener(this);
        approvalDateText = contentContainer.findViewById(R.id.Na);
        titleView = contentContainer.findViewById(R.id.ia);
        approvalLayout = contentContainer.findViewById(R.id.ta);
        detailsLayout = contentContainer.findViewById(R.id.wa);
        approvalIcon = contentContainer.findViewById(R.id.qq);
        actionContainer = contentContainer.findViewById(R.id.Y1);
        viewCountText = contentContainer.findViewById(R.id.s20);
        approvalActionText = contentContainer.findViewById(R.id.r20);
        closeIcon = contentContainer.findViewById(R.id.Uo);
        imageCounterText = contentContainer.findViewById(R.id.CU);
        titleView2 = contentContainer.findViewById(R.id.P3);

        imagePager = this.contentContainer.findViewById(R.id.Ko);
        imageView = this.contentContainer.findViewById(R.id.XA);
        // 1.3333334 is 4/3, so the pager keeps a 4:3 shape; a height of 300 px gives a width of
        // about 400 px.
        imagePager.setModifyAspectRatioToFitHeight(1.3333334F);

        menu360View = contentContainer.findViewById(R.id.rj);
        classified360ImageButton = contentContainer.findViewById(R.id.qj);

        bindButtons(contentContainer);
        bindViews(contentContainer);
        return contentContainer;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // The item comes from the adapter, not from the AdapterView argument. Only section rows,
        // meaning ComplexListItem entries wrapping a ClassifiedSectionsObject, respond to a tap.
        Object item = listView.getAdapter().getItem(position);
        if (item instanceof ComplexListItem) {
            ComplexListItem selectedItem = (ComplexListItem) item;


            if (selectedItem.getData() instanceof ClassifiedSectionsObject) {
                ClassifiedSectionsObject data = (ClassifiedSectionsObject) selectedItem.getData();
                highlightSection(data);
                // The list is rebuilt after the highlight so the change is drawn. The scroll is
                // posted so it runs after the rebuilt list has been laid out; scrolling at once
                // would use the old layout.
                buildDetailList();
                listView.post(() -> scrollToSection(data, position));
            }
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ClassifiedDetailObject result = viewModel.getClassifiedDetail();

        selectedMenuItem = menuItem;

        // Adding a favorite needs a logged-in user, meaning getMyInfo() is non-null; otherwise the
        // login screen opens with request code 124. The add request is sent only when no change is
        // pending, a detail is loaded and the classified is not already a favorite. The integer
        // given to MyInfoCallback is 5 for adding and 2 for removing.
        if (menuItem.getItemId() == R.id.W0) {
            if (getDetailModel().getMyInfo() != null) {
                if (!pendingFavoriteChange) {
                    if (result != null) {
                        if (!isClassifiedFavorite()) {
                            executeRequest(getDetailModel().createMyInfoRequest(true),
                                    new MyInfoCallback(5)
                            );
                        }
                    }
                }
            } else {
                String snowplowLoginViewScreenName = com.jalvera.api.Utilities.generateUuid();
                RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(
                        RegisterFunnelEdr.RegisterPage.FavoriteClassified);
                logLoginClick(snowplowLoginViewScreenName, "FavoriteClassified", "LoginClick");
                getNavigator().startLoginForResult(this, 124, R.string.so, registerFunnelEdr, isSocialSignInEnabled(), snowplowLoginViewScreenName);
            }

        } else if (menuItem.getItemId() == R.id.AK) {
            if (!pendingFavoriteChange) {
                if (result != null) {
                    if (isClassifiedFavorite()) {
                        executeRequest(getDetailModel().createMyInfoRequest(false),
                                new MyInfoCallback(2)
                        );
                    }
                }
            }
        } else {
            // Any other menu item goes to the category breadcrumb. The cast assumes the search
            // activity is a BrowsingCategorySearchActivityAlt.
            BrowsingCategorySearchActivityAlt searchActivity = (BrowsingCategorySearchActivityAlt) getBaseActivity().getSearchActivity();
            if (searchActivity != null && searchActivity.getFilterList() != null) {
                // With more than three filters, and unless the user has turned the prompt off (the
                // preference defaults to showing it), a clear-search-parameters dialog is
                // requested instead of navigating straight away.
                if (searchActivity.getFilterList().size() > 3 && preferences.getBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", true)) {
                    dispatchRequest(getDetailModel().searchModel.createClearSearchParameterRequest());
                    return false;
                }
            }
            navigateCategoryBreadcrumb();
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().onChildPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The options menu is rebuilt on every resume, so favorite and share items match the
        // current detail and pending state.
        invalidateOptionsMenuCompat();

        // firstLoad is cleared after handling, so handleFirstLoadResume runs at most once per time
        // the flag is set.
        if (firstLoad) {
            handleFirstLoadResume();
            firstLoad = false;
        }

        if (getDisabledFlag()) {
            if (getDetailModel().isRefreshNeeded()) {
                // refreshPriceHistory has an empty body, so this branch currently has no effect.
                refreshPriceHistory();
            }
        }

        getBaseActivity().trackScreen("ilan_detay");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("userPhone", userPhone);
        outState.putBoolean("overrideFavorite", overrideFavorite);
        outState.putBoolean("pendingFavoriteChange", pendingFavoriteChange);
        outState.putString("carBrandName", carBrandName);
        outState.putString("cargoName", cargoName);
        outState.putString("cargoInfo", cargoInfo);
        // These keys must match the ones read in onCreate and onViewCreated ("image_position",
        // "BUNDLE_SELECTED_TAB" and the rest). Renaming one side loses that value on restore.
        outState.putInt("image_position", currentImageIndex);
        outState.putInt("BUNDLE_SELECTED_TAB", selectedTab);


        // The dialog is dismissed while state is being saved, so it is not restored together with
        // the fragment.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);

        // The view model is scoped to this fragment and observes its lifecycle. It is created
        // again on each onViewCreated call, and the observers must be attached before the detail
        // below is read.
        viewModel = new ViewModelProvider(this).get(ClassifiedDetailViewModel.class);
        getLifecycle().addObserver(viewModel);

        setupViewModelObservers();

        if (getBaseActivity() != null) {
            getBaseActivity().getAppStateViewModel().getState().observe(getViewLifecycleOwner(), this::onFeatureFlagLoaded);
        }

        long classifiedDetailObjectId = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            classifiedDetailObjectId = bundle.getLong("BUNDLE_CLASSIFIED_DETAIL_OBJECT_ID", 0L);
        }

        // A non-zero holder id means a detail object was handed over through a holder. It is
        // restored into the view model before the null check below, so no reload is needed; 0
        // means there is no holder entry.
        if (classifiedDetailObjectId != 0) {
            restoreClassifiedFromHolder(classifiedDetailObjectId);
        }

        ClassifiedDetailObject result = viewModel.getClassifiedDetail();

        // If no detail is cached, it is reloaded. Otherwise the screen is rendered from the cached
        // object.
        if (result == null) {
            reloadClassifiedDetail();
        } else {
            result = viewModel.getClassifiedDetail();

            // For an auto category, this host activity is finished and the detail is reopened
            // through the navigator. The method returns early so no views are populated on the
            // finishing screen.
            if (isAutoCategory()) {
                getBaseActivity().finish();
                getNavigator().openClassifiedDetail(getContext(), result.getId(), result.getStore() != null, comingFrom, qaResult);
                return;
            }

            addHeaderViews(viewModel.getClassifiedDetail());

            // The image position is re-read from saved state so populateDetail opens the gallery
            // on the image the user last viewed.
            if (savedInstanceState != null) {
                currentImageIndex = savedInstanceState.getInt("image_position");
            }
            populateDetail();

            // Adult content is hidden until the user has made an adult decision, but only when the
            // classified matches the category filter. The warning text then comes from
            // AdultWarningTextCallback, which offers a retry if the request fails.
            if (adultContent && !userPreferences.isAdultDecision() && isInCategoryFilter()) {
                setSectionVisible(false);
                executeRequest(getDetailModel().searchModel.createAdultWarningTextRequest(), new AdultWarningTextCallback());
            }
        }
    }

    public final ComplexListItem createDefaultComplexListItem(ComplexListItem.Builder builder, String text) {
        // -1 and -1.0F are passed as the remaining arguments of createComplexListItem, with the
        // same values for every default item.
        return createComplexListItem(builder, text, -1, -1.0F);
    }

    public final void refreshPriceHistory() {}

    public final boolean isVehicleExpertiseNewDesign() {
        // This returns true only when the view model, the LiveData value and its data are all
        // non-null and the flag is set. Any missing link gives false.
        return getBaseActivity().getFeatureFlagViewModel() != null && getBaseActivity().getFeatureFlagViewModel().getFeatureFlags().getValue() != null
                && ((Resource) getBaseActivity().getFeatureFlagViewModel().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getBaseActivity().getFeatureFlagViewModel().getFeatureFlags().getValue()).getData()).isVehicleExpertisNewDesign();
    }

    public final void selectTab(Button button, int selectedTab) {
        // Reset all tab buttons, then highlight the selected one
        Drawable defaultBackground = ContextCompat.getDrawable(getSafeContext(), R.drawable.q0);
        secondTabButton.setBackground(defaultBackground);
        firstTabButton.setBackground(defaultBackground);
        thirdTabButton.setBackground(defaultBackground);
        button.setBackground(ContextCompat.getDrawable(getSafeContext(), R.drawable.s0));
        this.selectedTab = selectedTab;
    }

    public final void showInfoBottomSheet(String title, String message, String buttonText, boolean success) {
        // The success flag only chooses between the two icons. The group name is used as the
        // fragment tag.
        GenericBottomSheetFragment.newInstance(title, message, buttonText, null, null, null, null, null, null, null,
                success ? R.drawable.Z4 : R.drawable.C5, true)
                .show(getChildFragmentManager(), PropertyName.RATING_RESULT_INFO_GROUP.name());
    }

    @Override
    public void onDialogResult(String tag, Object result) {
        ClassifiedDetailObject object = viewModel.getClassifiedDetail();
        // Only results from the seller-options dialog are handled. object is dereferenced without
        // a null check, so a detail must be loaded when this result arrives.
        if (result != null && tag.equals("BrowsingCategorySearchActivityAltUserOptionsDialog")) {
            UserInformation seller = object.getSeller();
            KeyValuePair pair = (KeyValuePair) result;
            if (TextUtils.equals(pair.getKey(), "ADD_SELLER_TO_FAVORITES")) {
                // If the seller is already a favorite, a toast is shown and no request is sent.
                if (isFavoriteSeller()) {
                    Toast.makeText(getActivity(), getString(R.string.K4), Toast.LENGTH_SHORT).show();
                    return;
                }
                logSellerProfileAction(createSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                        SellerProfileRequest.SellerProfileCurrentAction.AddMyFavouriteSellerSelected));
                addSellerToFavorites(seller);
            } else if (TextUtils.equals(pair.getKey(), "REMOVE_SELLER_FROM_FAVORITES")) {
                if (seller != null) {
                    logSellerProfileAction(createSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                            SellerProfileRequest.SellerProfileCurrentAction.Viewed));
                    executeRequest(getDetailModel().accountModel.createRemoveFavoriteSellerRequest(seller.getId()), new RemoveFavoriteSellerCallBack(null));
                }
            } else if (TextUtils.equals(pair.getKey(), "SHOW_MEMBER_ALL_CLASSIFIEDS")) {
                SellerProfileRequest.SellerProfileCurrentAction action = viewModel.getClassifiedDetail().getFlags().contains("store")
                        ? SellerProfileRequest.SellerProfileCurrentAction.ConsultantAllClassifiedsSelected
                        : SellerProfileRequest.SellerProfileCurrentAction.AllClassifiedsSelected;
                if (seller != null) {
                    logSellerProfileAction(createSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu, action));
                    dispatchRequest(getDetailModel().searchModel.createSellerClassifiedsRequest(seller, object.hasGetFlag() || object.hasSellerProfile(), false));
                }
            } else if (TextUtils.equals(pair.getKey(), "SHOW_STORE_ALL_CLASSIFIEDS")) {
                if (object.getStore() != null) {
                    logSellerProfileAction(createSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                            SellerProfileRequest.SellerProfileCurrentAction.StoreAllClassifiedsSelected));
                    // The store listing uses the id of the first breadcrumb entry, so the
                    // breadcrumb must not be empty.
                    String categoryId = ((BreadcrumbItem) object.getCategoryBreadcrumb().get(0)).getId();
                    dispatchRequest(getDetailModel().searchModel.createStoreClassifiedsRequest(seller, object.getStore(), categoryId));
                }
            } else if (TextUtils.equals(pair.getKey(), "SHOW_SELLER_PROFILE") && seller != null
                    && (object.getSeller() != null || object.getStore() != null)
                    && (object.hasGetFlag() || object.hasSellerProfile())) {
                profileName = object.getSeller().getProfileName();
                sellerProfileFlag = Boolean.FALSE;
                logSellerProfileNavigation(createSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                        SellerProfileRequest.SellerProfileCurrentAction.SellerProfileSelected));
                // A first name is kept only for a non-corporate seller with a non-empty first
                // name. Otherwise sellerFirstName keeps any earlier value.
                if (!object.getSeller().isCorporate() && object.getSeller() != null
                        && object.getSeller().getFirstname() != null && !object.getSeller().getFirstname().isEmpty()) {
                    sellerFirstName = object.getSeller().getFirstname();
                }
                getNavigator().openSellerProfile(getContext(), sellerSessionId, profileName, object.getSeller().getId(), object.getId(), sellerFirstName, isFavoriteSeller(),
                        object.getSeller().getIdEncryptedForRal());
            }
        }
    }
}
