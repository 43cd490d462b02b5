/*
 * Shows a paged list of the signed-in account's classifieds, either the live ones or the not-live
 * ones, as chosen by the fragment argument. On a fresh start it requests the account info; after
 * that arrives, store administrators also get the store's users so the list can be narrowed to one
 * user. The user's pending sort, text filter and user choice are held in the selected* fields.
 * reloadResults compares them with the current* fields of the last issued request and rebuilds the
 * list only when they differ or nothing has been requested yet. Rows are drawn by
 * classifiedRenderer. Results returned by the detail screen either mark a classified as read
 * locally or flag a change that the next reloadResults turns into a delayed first-page reload.
 */
package com.jalvera.ui.accountmng.myclassifieds;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.MenuItemCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.ui.pro.myaccount.MyClassifiedFilterOperationsListener;
import com.jalvera.arch.ui.pro.myaccount.MyClassifiedsFilterBottomSheetFragment;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.UiUtilities;
import com.jalvera.common.bridge.App;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.store.entity.StoreStatusType;
import com.jalvera.model.account.store.response.RalStoreUserListRalDto;
import com.jalvera.model.publishing.entity.ClassifiedStatus;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedPromotion;
import com.jalvera.ui.classifiedmng.ClassifiedMngFilterAlertDialogFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the row click listener, the filter dialog listener and the paged list's filter
 * response listener, so onItemClick, onFilterChanged and onFilterResponse are called by those
 * components rather than by this class.
 */
@AndroidEntryPoint
public class AccountMngMyClassifiedsFragment extends Hilt_AccountMngMyClassifiedsFragment<AccountMngMyClassifiedsFragment> implements AdapterView.OnItemClickListener,
        ClassifiedMngFilterAlertDialogFragment.Listener,
        PagedListFragment.OnFilterResponseListener {

    /**
     * Argument key read in onCreate; the resulting live flag picks the screen title and is sent as
     * 1 or 0 in buildListRequest.
     */
    public static final String EXTRA_LIVE = "EXTRA_LIVE";
    /**
     * Names passed to showSelectionDialog; onItemSelected2 switches on them to tell which dialog
     * answered, so each must stay unique.
     */
    private static final String MY_CLASSIFIED_SORTING_LIST = "myClassifiedSortingList";
    private static final String STORE_USERS_LIST = "storeUsersList";
    private static final String extraStoreName = "extra_store_name";
    /**
     * Keys used by onSaveInstanceState and read back in onCreateView; each key must match between
     * the two or the value comes back as null or false.
     */
    private static final String saveStateCurrentFilteredText = "currentFilteredText";
    private static final String saveStateCurrentSortingType = "currentSortingType";
    private static final String saveStateCurrentUserId = "currentUserId";
    private static final String saveStateTypedFilteredText = "typedFilteredText";
    private static final String saveStateSelectedSortingType = "selectedSortingType";
    private static final String saveStateSelectedUserId = "selectedUserId";
    private static final String saveStateDataChangeExpected = "dataChangeExpected";
    private static final String saveStateMyInfo = "myInfoWrapper";
    private static final String saveStateReadClassifieds = "readClassifiedIds";
    private static final String saveStateStoreUsers = "storeUsers";
    /**
     * Tag of the child results fragment looked up in onCreateView; getListView is called on it
     * right away, so the fragment must exist under this tag by then.
     */
    private static final String RESULTS_LIST_TAG = "results_list";
    public String storeName;
    /**
     * The current* fields describe the request the list is actually showing; reloadResults copies
     * the selected* values into them whenever it rebuilds the request.
     */
    public String currentFilteredText;
    public String currentSortingType;
    public Long currentUserId;
    /**
     * The selected* fields hold what the user has chosen but not yet necessarily requested;
     * reloadResults normalises them before comparing.
     */
    public String typedFilteredText;
    public String selectedSortingType;
    public Long selectedUserId;
    /**
     * Position inside storeUsers picked in the filter sheet; applyStoreUserFilter reads the user
     * at this index and updateFilterBadge counts it as a filter only when it is above 1.
     */
    public int selectedUserIndex;
    /**
     * Set when the detail screen reports a change; reloadResults consumes it once by scheduling a
     * first-page reload.
     */
    public boolean dataChangeExpected;
    /**
     * Stays false until the first request is built, which forces the first reloadResults to set up
     * the list even when nothing has been selected.
     */
    public boolean dataRequested;
    /**
     * Classified ids, stored as strings, whose unread notifications have been seen; the renderer
     * hides the unread marker for them and the list survives recreation through the saved state.
     */
    public List readClassifiedIds = new ArrayList();
    public boolean live;
    public PagedListFragment resultsList;
    public MyInfoWrapper myInfo;
    /**
     * Null until loaded; once loaded it holds only owner and user entries, and updateStoreUserMenu
     * reorders it so the signed-in user comes first.
     */
    public List storeUsers;
    public MyClassifiedFilterOperationsListener filterListener;
    public TextView storeUserNameView;
    public MyClassifiedsFilterBottomSheetFragment filterSheet;
    public Menu optionsMenu;
    public MenuItem storeUsersMenuItem;
    public OnClassifiedCountsHandler countsHandler;
    /**
     * Binds one MyClassified to a reused row. Because rows are recycled, most blocks set their
     * views back to visible or gone on each bind instead of only showing them.
     */
    public final ItemRenderer classifiedRenderer = new LayoutResourceItemRenderer<MyClassified>(MyClassified.class, R.layout.gd) {
        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, MyClassified myClassified, boolean isDataModified) {
            // The thumbnail request is built from the classified's image URL and loaded straight
            // into the row's image view.
            DefaultThumbRequest imageRequest = new DefaultThumbRequest.Builder(myClassified.getImageUrl()).build();
            ImageLoader.load((ImageView) holder.findView(R.id.Hp), imageRequest);

            ((TextView) holder.findView(R.id.YT)).setText(getString(R.string.hk, String.valueOf(myClassified.getId())));

            // The model formats the numeric price together with its currency into the text shown
            // by default.
            String totalPrice = getModel().formatPrice(myClassified.getPrice(), myClassified.getCurrency());
            final TextView priceTextView = (TextView) holder.findView(R.id.aU);
            priceTextView.setText(totalPrice);

            // The formatted price is replaced by this string when the third breadcrumb has id
            // 252839 and the price is below 0.00001. For example, breadcrumbs of three entries
            // ending in 252839 with a price of 0.0 show this string. The size check guards the
            // read at index 2, and the small threshold treats a floating-point zero as zero.
            String FREE_PRICE_TEXT =  getResources().getString(R.string.O2);
            if (myClassified.getCategoryBreadcrumbs() != null && myClassified.getCategoryBreadcrumbs().size() > 2 &&
                    myClassified.getCategoryBreadcrumbs().get(2).getId() == 252839 &&
                    myClassified.getPrice() < 0.00001) {
                priceTextView.setText(FREE_PRICE_TEXT);
            }

            // Hides the price for the matching categories. Each index is checked against the list
            // size before it is read.
            if(myClassified.getCategoryBreadcrumbs() != null &&
                    ((myClassified.getCategoryBreadcrumbs().size() > 1 && myClassified.getCategoryBreadcrumbs().get(1).getId() == 4272) ||
                    (myClassified.getCategoryBreadcrumbs().size() > 0 && myClassified.getCategoryBreadcrumbs().get(0).getId() == 9))){
                priceTextView.setVisibility(View.GONE);
            } else {
                // Set back to visible because a recycled row may have hidden the price for an
                // earlier classified.
                priceTextView.setVisibility(View.VISIBLE);
            }

            ((TextView) holder.findView(R.id.cU)).setText(myClassified.getTitle());

            View latestVersionContainer = holder.findView(R.id.Kt);
            TextView approvalStatusTextView = (TextView) holder.findView(R.id.FX);
            TextView approvalDateTextView = (TextView) holder.findView(R.id.GX);
            TextView approvalTimeTextView = (TextView) holder.findView(R.id.EX);
            // Hidden first; only the live, latest-version-in-use branch below shows it again.
            latestVersionContainer.setVisibility(View.GONE);

            View draftRejectedContainer = holder.findView(R.id.Ct);
            TextView draftRejectedStatusTextView = (TextView) holder.findView(R.id.DX);
            TextView draftRejectedTitleTextView = (TextView) holder.findView(R.id.CX);
            // Hidden first; shown again only for live classifieds that are draft-rejected and have
            // non-empty latest-version text.
            draftRejectedContainer.setVisibility(View.GONE);

            // The expiration date-time is formatted here; when formatting yields empty text, a
            // dash is put into the string instead.
            String publishDate = DateUtils.formatDate(myClassified.getExpirationDateTime(), "dd MMM yyyy', 'HH:mm");
            ((TextView) holder.findView(R.id.XT)).setText(
                    getString(R.string.fk, (TextUtils.isEmpty(publishDate) ? "-" : publishDate)));

            TextView approvalDate = (TextView) holder.findView(R.id.dU);
            LinearLayout statusLayout = (LinearLayout) holder.findView(R.id.pv);
            LinearLayout approvalInfoLayout = (LinearLayout) holder.findView(R.id.Qa);

            // Classifieds waiting for approval that carry approval info show the approval block in
            // place of the status and counters; all other rows take the else branch.
            if (isWaitingApproval(myClassified) && myClassified.getClassifiedApprovalInfo() != null) {
                // Only day precision is shown here, while the live latest-version block below also
                // shows hours and minutes.
                String date = DateUtils.formatDate(myClassified.getClassifiedApprovalInfo().getDate(), "dd MMM yyyy");
                approvalDate.setText(getString(R.string.Nk, date));
                approvalDate.setVisibility(View.VISIBLE);

                // check for waiting approval
                if (myClassified.getStatus() == ClassifiedStatus.WAITING_APPROVAL) {
                    TextView approval = (TextView) holder.findView(R.id.bU);
                    UiUtilities.setDrawableStart(approval, R.drawable.O2, 0, R.dimen.w);
                    approval.setText(getString(R.string.c7));
                    approval.setVisibility(View.VISIBLE);

                    TextView approvalTime = (TextView) holder.findView(R.id.VT);
                    // Joins the approval time label and value into HTML with the value in bold,
                    // for example label "T" and value "V" become "T: <b>V</b>".
                    approvalTime.setText(Html.fromHtml(myClassified.getClassifiedApprovalInfo().getApprovalTimeText() + ": <b>" + myClassified.getClassifiedApprovalInfo().getApprovalTime() + "</b>"));
                    approvalTime.setVisibility(View.VISIBLE);
                }

                approvalInfoLayout.setVisibility(View.VISIBLE);
                // The status layout is hidden so that only one of the two layouts is visible on a
                // row.
                statusLayout.setVisibility(View.GONE);
            } else {
                approvalDate.setVisibility(View.GONE);
                approvalInfoLayout.setVisibility(View.GONE);

                TextView viewCount = (TextView) holder.findView(R.id.LV);
                UiUtilities.setTextWithDrawable(viewCount, R.drawable.A5, 0);
                // The view, favourite and message counters are each filled from a format string
                // with an icon set before the text.
                viewCount.setText(getString(R.string.Pk, myClassified.getViewCount()));

                TextView favoriteCount = (TextView) holder.findView(R.id.uU);
                UiUtilities.setTextWithDrawable(favoriteCount, R.drawable.J2, 0);
                favoriteCount.setText(getString(R.string.rk, myClassified.getFavoriteCount()));

                TextView messageCount = (TextView) holder.findView(R.id.SU);
                UiUtilities.setTextWithDrawable(messageCount, R.drawable.t3, 0);
                messageCount.setText(getString(R.string.zk, myClassified.getMessageCount()));

                // setting text and icon
                TextView statusTextView = (TextView) holder.findView(R.id.FU);
                // The status is chosen in this order: the live flag first, then a missing status,
                // then the status's own title and icon.
                ClassifiedStatus status = myClassified.getStatus();
                ClassifiedApprovalInfo classifiedApprovalInfo = myClassified.getClassifiedApprovalInfo();
                if (isLiveFlag(myClassified.getLive())) {
                    // The draft-rejected note needs both the flag and non-empty text; when either
                    // is missing, the container stays hidden from the reset above.
                    if (myClassified.isDraftRejected() && !TextUtils.isEmpty(myClassified.getLatestVersionInUsedText())) {
                        draftRejectedContainer.setVisibility(View.VISIBLE);
                        draftRejectedStatusTextView.setText(myClassified.getLatestVersionInUsedText());
                    }
                    // When the date is null, an empty string goes into the format, so only the
                    // label is shown; otherwise the date and time are bolded inside the HTML.
                    if (ClassifiedStatus.LATEST_VERSION_IN_USE == status && classifiedApprovalInfo != null) {
                        approvalStatusTextView.setText(myClassified.getLatestVersionInUsedText());
                        String latestVersionDate = "";
                        if (classifiedApprovalInfo.getDate() != null) {
                            latestVersionDate = "<b>" + DateUtils.formatDate(classifiedApprovalInfo.getDate(), "dd MMM yyyy' 'HH:mm") + "</b>";
                        }
                        approvalDateTextView.setText(HtmlCompat.fromHtml(getString(R.string.Nk, latestVersionDate), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        approvalTimeTextView.setText(HtmlCompat.fromHtml(classifiedApprovalInfo.getApprovalTimeText() + ": <b>" + classifiedApprovalInfo.getApprovalTime() + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                        latestVersionContainer.setVisibility(View.VISIBLE);
                    }
                    // Live rows get this text and icon whatever their status value, after any
                    // latest-version or draft blocks are filled.
                    statusTextView.setText(getString(R.string.ik));
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.x4, 0, 0, 0);
                } else if (status == null) {
                    // A classified with no status gets this fallback text and the same icon as
                    // live rows.
                    statusTextView.setText(getString(R.string.mk));
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.x4, 0, 0, 0);
                } else {
                    // If one of the status resources is missing, the calls after the failing one
                    // are skipped, so the row keeps whatever text, colour or icon it already had
                    // for the parts not reached.
                    try {
                        statusTextView.setText(getString(status.getTitleRes()));
                        statusTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.o0));
                        statusTextView.setCompoundDrawablesWithIntrinsicBounds(status.getImageRes(), 0, 0, 0);
                    } catch (Resources.NotFoundException e) {
                        // missing status resources are ignored
                    }
                }
                statusLayout.setVisibility(View.VISIBLE);
            }

            LinearLayout notesLayout = (LinearLayout) holder.findView(R.id.Xu);
            List<ClassifiedNote> notes = myClassified.getNotes();
            // Only the first note is shown; an empty or null list hides the notes block.
            if (!ValidationUtilities.isEmptyList(notes)) {
                ((TextView) holder.findView(R.id.ZT)).setText(notes.get(0).getNote());
                notesLayout.setVisibility(View.VISIBLE);
            } else {
                notesLayout.setVisibility(View.GONE);
            }
            ImageView infoIcon = (ImageView) holder.findView(R.id.Qp);

            // The marker shows when the classified has unread notifications and its id, turned
            // into a string to match the stored entries, is not in readClassifiedIds.
            if (!ValidationUtilities.isEmptyList(myClassified.getUnreadNotifications()) && !readClassifiedIds.contains(String.valueOf(myClassified.getId()))) {
                infoIcon.setImageResource(R.drawable.j0);
                infoIcon.setVisibility(View.VISIBLE);
            } else {
                infoIcon.setVisibility(View.GONE);
            }

            // promotions
            LinearLayout promotionsLayout = (LinearLayout) holder.findView(R.id.Ku);
            List<MyClassifiedPromotion> promotions = myClassified.getPromotions();
            if (!ValidationUtilities.isEmptyList(promotions)) {

                LinearLayout promotionsContainer = (LinearLayout) holder.findView(R.id.Iu);

                // Cleared before adding because a recycled row may still hold the promotion views
                // of an earlier classified.
                if (promotionsContainer.getChildCount() > 0) {
                    promotionsContainer.removeAllViews();
                }


                LayoutInflater promotionInflater = LayoutInflater.from(getContext());
                for (MyClassifiedPromotion myClassifiedPromotion : promotions) {

                    // Inflated without a parent, so each promotion item is a new view added to the
                    // container below.
                    View promotionItemView = promotionInflater.inflate(R.layout.jc, null);

                    ((TextView) promotionItemView.findViewById(R.id.nU)).setText(myClassifiedPromotion.getName());

                    String expiryDate = DateUtils.formatDate(myClassifiedPromotion.getExpiryDateTime(), "dd.MM.yyyy");

                    TextView promotionDate = (TextView) promotionItemView.findViewById(R.id.mU);

                    // color the expiration label
                    String prizeExpirationString = getString(R.string.ok);
                    // The label is the prefix string, a space and the formatted expiry date, with
                    // a colour span applied over the start of the prefix.
                    String prizeExpirationLabel = prizeExpirationString + " " + expiryDate;
                    Spannable WordToSpan = new SpannableString(prizeExpirationLabel);
                    WordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.D0)), 0, prizeExpirationString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    promotionDate.setText(WordToSpan);

                    promotionsContainer.addView(promotionItemView);

                }

                // The promotions block is shown only when the list is non-empty; an empty or null
                // list hides it.
                promotionsLayout.setVisibility(View.VISIBLE);
            } else {
                promotionsLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Only the value 1 counts as live; 0 or any other number is treated as not live.
     */
    public static boolean isLiveFlag(int live) {
        return live == 1;
    }

    /**
     * Returns null when the item or its action view is missing. Otherwise it wires a click on the
     * custom action view to perform the item's action, because a custom action view does not route
     * its clicks to the menu item by itself. Each call sets the listener again.
     */
    private View findMenuActionView(Menu menu, int menuId) {
        final MenuItem item = menu.findItem(menuId);
        if (item == null) {
            return null;
        }

        View actionView = item.getActionView();
        if (actionView == null) {
            return null;
        }

        actionView.setOnClickListener(v -> performMenuItemAction(menu, item, v));

        return actionView;
    }

    /**
     * performIdentifierAction with no flags makes the menu dispatch the item as if it were
     * selected, which reaches onOptionsItemSelected.
     */
    public static void performMenuItemAction(Menu menu, MenuItem item, View v) {
        menu.performIdentifierAction(item.getItemId(), 0);
    }

    /**
     * Starts the post-ad flow from the Login publishing page with an empty second argument to
     * createPostAdAction.
     */
    private void openPublishAdPage(View v) {
        String mngAdOrStoreHome = "";
        executeAction(getModel().publishing.createPostAdAction(
                PublishAdEdr.PublishingPages.Login, mngAdOrStoreHome));
    }

    private void showRateUsDialog(ApiApplication app) {
        RateUsDialogUtil.showRateDialog(getActivity(), app.getConfigProvider());
    }

    /**
     * live is unboxed when it is put into the bundle, so a null value throws a
     * NullPointerException; the store name may be null.
     */
    public static AccountMngMyClassifiedsFragment newInstance(Boolean live, String extraStoreName) {
        AccountMngMyClassifiedsFragment fragment = new AccountMngMyClassifiedsFragment();

        Bundle args = new Bundle();
        args.putBoolean(EXTRA_LIVE, live);
        args.putString(AccountMngMyClassifiedsFragment.extraStoreName, extraStoreName);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Does nothing when the fragment has no activity or the application is not an ApiApplication.
     * The no-argument Handler posts to the calling thread's looper, which is the main thread when
     * this runs from onActivityResult.
     */
    private void scheduleRateUsPrompt() {
        if (getActivity() == null ||
                !(getActivity().getApplication() instanceof ApiApplication)) {
            return;
        }
        ApiApplication app = (ApiApplication) getActivity().getApplication();

        if (app == null) {
            return;
        }

        /* wait 1.5s before showing the rate us prompt */
        new Handler().postDelayed(() ->
                showRateUsDialog(app), 1500L);
    }

    /**
     * A selected user id of 0 or one equal to the signed-in user's id is turned into null, which
     * sends no user filter. For example, with user id "42", a selected 42 becomes null, and a
     * selected 0 from showFilterSheet or a failed parse also becomes null.
     */
    private void reloadResults() {
        if (selectedUserId != null && (Objects.equal(selectedUserId, 0L)
                || Objects.equal(Long.toString(selectedUserId.longValue()), getModel().getUserId()))) {
            selectedUserId = null;
        }

        // An empty sort falls back to the notification-first order, and empty filter text becomes
        // null, so "" and null compare as the same "no filter".
        if (ValidationUtilities.isEmptyText(selectedSortingType)) {
            selectedSortingType = "unreadNotificationAndDateDesc";
        }

        if (ValidationUtilities.isEmptyText(typedFilteredText)) {
            typedFilteredText = null;
        }

        // The request is rebuilt only on the first call or when user, sort or filter differ from
        // the last request. Picking the same sort again therefore does not reload.
        if (!dataRequested || !Objects.equal(currentUserId, selectedUserId)
                || !Objects.equal(currentSortingType, selectedSortingType)
                || !Objects.equal(currentFilteredText, typedFilteredText)) {

            currentUserId = selectedUserId;
            currentSortingType = selectedSortingType;
            currentFilteredText = typedFilteredText;

            // The current* fields are updated first so that they describe the request now given to
            // the list manager together with classifiedRenderer.
            resultsList.setupListManager(null,
                    buildListRequest(currentSortingType, currentFilteredText, currentUserId),
                    null, this, null, null, null, true,
                    classifiedRenderer);

            dataRequested = true;
        }

        // Runs even when no new request was built, so a change reported by the detail screen still
        // reloads the first page once, 1000 ms later.
        if (dataChangeExpected) {
            dataChangeExpected = false;
            getListView().postDelayed(this::reloadListAfterChange, 1000L);
        }
    }

    public final void reloadListAfterChange() {
        resultsList.reloadFirstPage();
    }

    /**
     * Applies only to non-PRO apps and needs the menu item set in onPrepareOptionsMenu, its action
     * view and a non-null myInfo. For example, users [A(5), B(9)] with own id 9 and no selection
     * become [B, A], and B's name is shown.
     */
    private void updateStoreUserMenu() {
        if (!getConfigProvider().getApp().equals(App.PRO)) {
            if (storeUsersMenuItem == null) {
                return;
            }

            if (!ValidationUtilities.isEmptyList(storeUsers)) {

                View view = MenuItemCompat.getActionView(storeUsersMenuItem);
                if (view == null) {
                    return;
                }

                // The signed-in user is moved to the front, so when no selected user is found,
                // index 0 falls back to that user whenever they are in the list.
                storeUsers = moveUserToTop(storeUsers, myInfo.meta.getUser().getId());
                RalStoreUserListRalDto selectedStoreUser = findStoreUserById(storeUsers, selectedUserId);

                if (selectedStoreUser == null) {
                    selectedStoreUser = (RalStoreUserListRalDto) storeUsers.get(0);
                }

                // Kept in a field so that updateStoreUserName can change the label later without
                // looking it up again.
                storeUserNameView = (TextView) view.findViewById(R.id.DV);
                String storeUserName = formatStoreUserName(selectedStoreUser);
                storeUserNameView.setText(storeUserName);

                // Each dialog entry is keyed by the user id as a string; onItemSelected2 parses
                // the key back into selectedUserId.
                List<KeyValuePair> storeUserNames = new ArrayList<>();
                for (RalStoreUserListRalDto storeUser : (List<RalStoreUserListRalDto>) storeUsers) {
                    storeUserNames.add(new KeyValuePair(String.valueOf(storeUser.getUserId()), storeUser.getFullName()));
                }

                view.setOnClickListener(v -> showStoreUsersDialog(storeUserNames, v));

                // The item is made visible only with this capability; without it, the visibility
                // is left as it was.
                if (storeUsersMenuItem != null && UserCapabilityUtil.hasCapability(myInfo, "PERMISSION_VIEW_OTHER_USERS_CLASSIFIEDS")) {
                    storeUsersMenuItem.setVisible(true);
                }
            } else {
                storeUsersMenuItem.setVisible(false);
            }
        }
    }

    /**
     * Sets the label to the user matching selectedUserId; with no match the label is unchanged. It
     * needs storeUserNameView to be set by updateStoreUserMenu first.
     */
    public final void updateStoreUserName() {
        if (ValidationUtilities.isEmptyList(storeUsers)) {
            return;
        }
        for (RalStoreUserListRalDto storeUser : (List<RalStoreUserListRalDto>) storeUsers) {
            if (Objects.equal(selectedUserId, storeUser.getUserId())) {
                String storeUserName = formatStoreUserName(storeUser);
                storeUserNameView.setText(storeUserName);
            }
        }
    }

    /**
     * Counts active filters: non-empty text adds one, and a selected user whose index is above 1
     * adds one. For example, text "abc" with index 3 shows "2", and no filter hides the badge.
     */
    public final void updateFilterBadge(View actionView) {
        TextView badgeView = (TextView) actionView.findViewById(R.id.WT);
        if (badgeView == null) {
            return;
        }

        int total = 0;
        if (!ValidationUtilities.isEmptyText(typedFilteredText)) {
            total++;
        }

        if (selectedUserId != null && selectedUserIndex > 1) {
            total++;
        }

        if (total != 0) {
            badgeView.setText(String.valueOf(total));
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns when no menu has been created yet; the menu reference is set in onCreateOptionsMenu.
     */
    public final void refreshFilterBadge() {
        if (optionsMenu == null) {
            return;
        }

        // This is the item whose selection opens the filter sheet in onOptionsItemSelected.
        View actionView = findMenuActionView(optionsMenu, R.id.C);
        if (actionView != null) {
            updateFilterBadge(actionView);
        }
    }

    /**
     * No sheet opens until store users are loaded and non-empty. A null user becomes 0, which
     * reloadResults later maps back to null. The sheet is kept in a field so that
     * applyStoreUserFilter and dismissFilterSheet can close it, and its listener is set before it
     * is shown.
     */
    public final void showFilterSheet() {
        if (CollectionUtils.isEmpty(storeUsers)) {
            return;
        }

        if (selectedUserId == null) {
            selectedUserId = 0L;
        }
        // The display name comes from the model's user information and is empty when any part of
        // that chain is missing.
        String storeUserName = getModel() != null &&
                getModel().getUserInformation() != null
                && getModel().getUserInformation().getFullName() != null ? getModel().getUserInformation().getFullName() : "";
        filterSheet = MyClassifiedsFilterBottomSheetFragment.newInstance(storeUsers,
                selectedUserIndex, typedFilteredText, "", storeName,
                storeUserName);
        filterSheet.setListener(filterListener);
        filterSheet.show(getFragmentManager(), "MyClassifiedFilterBottomSheetFragment");
    }

    /**
     * storeUsers must be loaded and selectedIndex must be in range, or the get call throws. The
     * sheet is dismissed before the badge is refreshed and the list is reloaded with the new user
     * and text.
     */
    public void applyStoreUserFilter(int selectedIndex, String filterText) {
        this.selectedUserIndex = selectedIndex;
        this.typedFilteredText = filterText;
        if (filterSheet != null) {
            filterSheet.dismiss();
        }

        this.selectedUserId = ((RalStoreUserListRalDto) storeUsers.get(selectedUserIndex)).getUserId();

        refreshFilterBadge();
        reloadResults();
    }

    /**
     * Needs myInfo, because hasStoreAdminPermission reads its capabilities. An already loaded
     * list, for example one restored from saved state, is reused; otherwise a request is sent and
     * GetStoreUsersCallBack updates the menu.
     */
    private void loadStoreUsers() {
        if (isBackAllowed() && hasStoreAdminPermission()) {
            if (storeUsers != null) {
                updateStoreUserMenu();
            } else {
                sendRequest(getModel().resources.myResource.getStoreUsers(), new GetStoreUsersCallBack());
            }
        }
    }

    /**
     * Builds a short label from at most three letters of the first name plus the last name's
     * initial and a dot. For example, "Anna" and "Berg" give "Ann B.", "Al" and "Berg" give "Al
     * B.", and an empty last name gives no initial.
     */
    public static String formatStoreUserName(RalStoreUserListRalDto storeUser) {
        if (storeUser == null) {
            return "";
        }

        StringBuilder formatter = new StringBuilder();

        String firstname = storeUser.getFirstname().trim();
        if (!ValidationUtilities.isEmptyText(firstname)) {
            if (firstname.length() > 3) {
                formatter.append(firstname.substring(0, 3));
            } else {
                formatter.append(firstname);
            }
        }

        String lastname = storeUser.getLastname().trim();
        if (!ValidationUtilities.isEmptyText(lastname)) {
            formatter.append(" ").append(lastname.substring(0, 1)).append(".");
        }

        return formatter.toString();
    }

    /**
     * The live flag is sent as 1 or 0; the second argument is 0 in every call here.
     */
    private LinkedServiceRequest buildListRequest(String sortingType, String filter,
                                                  Long userId) {
        return getModel().resources.myResource.searchClassifieds(live ? 1 : 0,
                0, sortingType, filter, userId);
    }

    private ListView getListView() {
        return resultsList.getListView();
    }

    /**
     * Without arguments, live stays false and storeName stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for the fragment's onCreateOptionsMenu, onPrepareOptionsMenu and
        // onOptionsItemSelected to be called.
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            live = bundle.getBoolean(EXTRA_LIVE);
            storeName = bundle.getString(extraStoreName);
        }

        refreshFilterBadge();
    }

    /**
     * Keeps the menu so the badge can be refreshed later. PRO inflates one menu, shows the filter
     * item and refreshes its badge now that the menu exists; other apps inflate a menu whose
     * search and store-user items are wired in onPrepareOptionsMenu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        optionsMenu = menu;
        if (getConfigProvider().getApp().equals(App.PRO)) {
            inflater.inflate(R.menu.x, optionsMenu);
            optionsMenu.findItem(R.id.C).setVisible(true);
            refreshFilterBadge();
        } else {
            inflater.inflate(R.menu.w, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * On recreation, the state is restored and a restored myInfo continues straight to
     * loadStoreUsers. On a fresh start, the my-info request begins the chain that ends in the
     * store users menu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h, container, false);

        if (savedInstanceState != null) {
            // Replaces the initial empty list with the saved ids, so ids marked read before
            // recreation keep their markers hidden.
            readClassifiedIds = savedInstanceState.getStringArrayList(saveStateReadClassifieds);
            dataChangeExpected = savedInstanceState.getBoolean(saveStateDataChangeExpected);
            currentFilteredText = savedInstanceState.getString(saveStateCurrentFilteredText);
            currentSortingType = savedInstanceState.getString(saveStateCurrentSortingType);
            currentUserId = (Long) savedInstanceState.getSerializable(saveStateCurrentUserId);
            typedFilteredText = savedInstanceState.getString(saveStateTypedFilteredText);
            selectedSortingType = savedInstanceState.getString(saveStateSelectedSortingType);
            selectedUserId = (Long) savedInstanceState.getSerializable(saveStateSelectedUserId);
            myInfo = savedInstanceState.getParcelable(saveStateMyInfo);
            storeUsers = savedInstanceState.getParcelableArrayList(saveStateStoreUsers);

            if (myInfo != null) {
                loadStoreUsers();
            }
        } else {
            sendRequest(getModel().createMyInfoRequest(false), new GetMyInfoCallBack());
        }

        // The title follows the live flag read from the arguments in onCreate.
        if (live) {
            getActivity().setTitle("YAYINDA OLAN İLANLAR");
        } else {
            getActivity().setTitle("YAYINDA OLMAYAN İLANLAR");
        }

        resultsList = (PagedListFragment) getChildFragmentManager().findFragmentByTag(RESULTS_LIST_TAG);

        ListView listView = getListView();

        listView.setOnItemClickListener(this);
        // Dividers are removed and the background colour is set on the child list's view.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.O));

        FloatingActionButton btnPublish = view.findViewById(R.id.J5);
        FrameLayout fabLayout = view.findViewById(R.id.K5);

        // Only PRO shows the publish button, which opens the post-ad flow.
        if (getConfigProvider().getApp().equals(App.PRO)) {
            fabLayout.setVisibility(View.VISIBLE);
            btnPublish.setOnClickListener(v -> openPublishAdPage(v));
        } else {
            fabLayout.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * When the classified was already marked read, its unread notifications are cleared before it
     * is passed on, so the detail screen gets it without them. The host activity must be
     * AccountMngMyClassifiedsActivity, because it is cast to read the track id.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Entity entity = (Entity) resultsList.getListView().getItemAtPosition(position);
        if (entity == null) {
            return;
        }

        if (readClassifiedIds.contains("" + ((MyClassified) entity).getId())) {
            ((MyClassified) entity).setUnreadNotifications(null);
        }

        Intent intent = new Intent(getActivity(), ClassifiedMngMyClassifiedDetailActivity.class);
        intent.putExtra("EXTRA_MY_CLASSIFIED_ITEM", entity);
        intent.putExtra("postClassifiedFunnelTrackId", ((AccountMngMyClassifiedsActivity) getActivity()).getTrackId());
        intent.putExtra("FROM_MY_CLASSIFIEDS", true);

        // The request code is matched in onActivityResult, so both places must use 12.
        int REQUEST_CODE = 12;
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sort dialog lists five sort keys; the picked key comes back through onItemSelected2
        // under the sorting list name.
        if (item.getItemId() == R.id.R) {
            BaseUiUtilities.showSelectionDialog(this, MY_CLASSIFIED_SORTING_LIST,
                    "Sırala", ImmutableList.of(
                            new KeyValuePair("unreadNotificationAndDateDesc", "Bildirime göre"),
                            new KeyValuePair("dateDescending", "Tarihe Göre (Önce en yeni)"),
                            new KeyValuePair("dateAscending", "Tarihe Göre (Önce en eski)"),
                            new KeyValuePair("priceDescending", "Fiyata göre (Önce en yüksek)"),
                            new KeyValuePair("priceAscending", "Fiyata göre (Önce en düşük)")
                    ));
        } else if (item.getItemId() == R.id.C) {
            // Returns true so the selection counts as handled and is not passed on to super.
            showFilterSheet();
            return true;
        } else if (item.getItemId() == R.id.eQ) {
            // Opens the photo upload screen through the intent built by
            // PhotoUploadNavigateActivity.
            Intent i = PhotoUploadNavigateActivity.createIntent(getActivity());
            getActivity().startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * PRO returns early; other apps wire the search view and the store users item. This runs each
     * time the menu is prepared, so updateStoreUserMenu runs again too.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (getConfigProvider().getApp().equals(App.PRO)) {
            return;
        }

        MenuItem searchItem = menu.findItem(R.id.M);
        storeUsersMenuItem = menu.findItem(R.id.G);

        updateStoreUserMenu();

        final SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint(getString(R.string.Wi));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Applies the submitted text as the filter; returning false lets SearchView carry
                // out its default submit handling.
                onFilterChanged(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the text resets the filter to "", which reloadResults treats as no
                // filter; typed text is not applied until it is submitted.
                if (ValidationUtilities.isEmptyText(query)) {
                    onFilterChanged("");
                }
                return false;
            }
        });
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Other items are hidden while search is expanded; on collapse the menu is
                // invalidated so it is rebuilt with them visible again.
                UiUtilities.setOtherItemsVisible(menu, item, false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
                return true;
            }
        });
    }

    /**
     * Runs on each resume; a new request is built only when the selection changed, but a pending
     * data change still triggers its delayed reload here.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloadResults();
    }

    /**
     * Both lists are cast to ArrayList, which matches the lists this class creates and those
     * restored from the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(saveStateCurrentFilteredText, currentFilteredText);
        outState.putString(saveStateCurrentSortingType, currentSortingType);
        outState.putSerializable(saveStateCurrentUserId, currentUserId);
        outState.putString(saveStateTypedFilteredText, typedFilteredText);
        outState.putString(saveStateSelectedSortingType, selectedSortingType);
        outState.putSerializable(saveStateSelectedUserId, selectedUserId);
        outState.putBoolean(saveStateDataChangeExpected, dataChangeExpected);
        outState.putParcelable(saveStateMyInfo, myInfo);
        outState.putParcelableArrayList(saveStateStoreUsers, (ArrayList) storeUsers);
        outState.putStringArrayList(saveStateReadClassifieds, (ArrayList) readClassifiedIds);
    }

    /**
     * A null selection is ignored. A store user key that cannot be parsed becomes 0, which
     * reloadResults treats as no user filter.
     */
    @Override
    public void onItemSelected2(String listName, Object selectedItem) {
        KeyValuePair keyValuePairItem = (KeyValuePair) selectedItem;
        if (keyValuePairItem == null) {
            return;
        }

        switch (listName) {
            case STORE_USERS_LIST:
                selectedUserId = ConversionUtilities.parseLongOrDefault(keyValuePairItem.getKey(), 0L);
                updateStoreUserName();
                reloadResults();
                break;

            case MY_CLASSIFIED_SORTING_LIST:
                selectedSortingType = keyValuePairItem.getKey();
                reloadResults();
                break;
        }
    }

    /**
     * True only for classifieds that are not live and whose status is WAITING_APPROVAL.
     */
    private boolean isWaitingApproval(MyClassified myClassified) {
        return myClassified.getLive() != 1 && myClassified.getStatus() == ClassifiedStatus.WAITING_APPROVAL;
    }

    /**
     * The dialog offers the user names built in updateStoreUserMenu; the picked entry comes back
     * through onItemSelected2 under STORE_USERS_LIST.
     */
    public final void showStoreUsersDialog(List<KeyValuePair> storeUserNames, View view) {
        BaseUiUtilities.showSelectionDialog(this, STORE_USERS_LIST,
                getString(R.string.Ac), ImmutableList.copyOf(storeUserNames));
    }

    /**
     * Scans the capabilities one by one; myInfo and its capabilities must be non-null.
     */
    public boolean hasStoreAdminPermission() {
        for (String capability : myInfo.capabilities) {
            if (TextUtils.equals(capability, "PERMISSION_STORE_ADMINISTRATOR")) {
                return true;
            }
        }
        return false;
    }

    // checks the given list, but searches the current store users
    public final RalStoreUserListRalDto findStoreUserById(List<RalStoreUserListRalDto> users, Long id) {
        if (!ValidationUtilities.isEmptyList(users) && id != null) {
            for (RalStoreUserListRalDto storeUser : (List<RalStoreUserListRalDto>) storeUsers) {
                if (id.equals(storeUser.getUserId())) {
                    return storeUser;
                }
            }
        }
        return null;
    }

    /**
     * Keeps owner and user entries in their original order and drops every other status; each
     * element must be a RalStoreUserListRalDto.
     */
    public List filterStoreUsersByStatus(List storeUsers) {
        List filteredStoreUsers = new ArrayList();
        for (Object storeUser : storeUsers) {
            RalStoreUserListRalDto storeUserItem = (RalStoreUserListRalDto) storeUser;
            StoreStatusType status = storeUserItem.getStatus();
            if (status == StoreStatusType.STORE_OWNER
                    || status == StoreStatusType.STORE_USER) {
                filteredStoreUsers.add(storeUserItem);
            }
        }
        return filteredStoreUsers;
    }

    // puts the user with the given id before all other users
    public static List moveUserToTop(List list, Long userId) {
        List storeUsersList = new ArrayList<>();
        List otherUsersList = new ArrayList<>();

        for (RalStoreUserListRalDto storeUser : (List<RalStoreUserListRalDto>) list) {
            if (userId.longValue() == storeUser.getUserId().longValue()) {
                storeUsersList.add(storeUser);
            } else {
                otherUsersList.add(storeUser);
            }
        }

        storeUsersList.addAll(otherUsersList);
        return storeUsersList;
    }

    /**
     * On success, stores myInfo before calling loadStoreUsers, which depends on it, then reports
     * the active or the passive count to the counts handler according to the live flag.
     */
    public static final class GetMyInfoCallBack extends BaseCallback<AccountMngMyClassifiedsFragment, MyInfoWrapper> {

        public GetMyInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, false);
        }

        @Override
        public void onSucceeded(AccountMngMyClassifiedsFragment parent, Request request, MyInfoWrapper myInfo) {
            super.onSucceeded(parent, request, myInfo);

            parent.myInfo = myInfo;

            parent.loadStoreUsers();

            if (parent.getCountsHandler() != null) {
                if (parent.live) {
                    parent.getCountsHandler().onCountsUpdated(myInfo.activeClassifiedCount, true);
                } else {
                    parent.getCountsHandler().onCountsUpdated(myInfo.passiveClassifiedCount, false);
                }
            }
        }
    }

    /**
     * Keeps only owner and user entries before updating the menu, so storeUsers never holds other
     * statuses once loaded here.
     */
    public static final class GetStoreUsersCallBack extends BaseCallback<AccountMngMyClassifiedsFragment, ListEntry<RalStoreUserListRalDto>> {

        public GetStoreUsersCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, false);
        }

        @Override
        public void onSucceeded(AccountMngMyClassifiedsFragment parent, Request request, ListEntry<RalStoreUserListRalDto> storeUsers) {
            parent.storeUsers = parent.filterStoreUsersByStatus(storeUsers);

            parent.updateStoreUserMenu();
        }
    }

    /**
     * Called by the filter dialog and the search view; reloadResults decides whether the new text
     * needs a new request.
     */
    @Override
    public void onFilterChanged(String filterText) {
        typedFilteredText = filterText;
        reloadResults();
    }

    /**
     * Forwards the count reported by the list together with the live flag; nothing happens without
     * a handler.
     */
    @Override
    public void onFilterResponse(List items, int count) {
        if (countsHandler != null) {
            countsHandler.onCountsUpdated(count, live);
        }
    }

    public void setFilterListener(MyClassifiedFilterOperationsListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setCurrentFilteredText(String currentFilteredText) {
        this.currentFilteredText = currentFilteredText;
    }

    /**
     * Closes the sheet opened by showFilterSheet, if one was created.
     */
    public void dismissFilterSheet() {
        if (filterSheet != null) {
            filterSheet.dismiss();
        }
    }

    /**
     * Handles only request code 12 with RESULT_OK. A notificationRead result records the id and
     * redraws visible rows so the renderer hides the marker. A soldInternally result or missing
     * data flags a data change that reloadResults picks up in onResume, which follows this
     * callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (data.getBooleanExtra("notificationRead", false)) {
                            readClassifiedIds.add(data.getStringExtra("classifiedId"));
                            if (resultsList.getListView() != null) {
                                resultsList.getListView().invalidateViews();
                            }
                        } else if (data.getBooleanExtra("soldInternally", false)) {
                            dataChangeExpected = true;
                            scheduleRateUsPrompt();
                        }
                    } else {
                        dataChangeExpected = true;
                    }
                }
        }
    }

    /**
     * Receives the count of classifieds and whether they are the live ones, from both the my-info
     * callback and the list's filter responses.
     */
    public interface OnClassifiedCountsHandler {
        void onCountsUpdated(int newCount, boolean isLive);
    }

    public void setCountsHandler(OnClassifiedCountsHandler countsHandler) {
        this.countsHandler = countsHandler;
    }

    public OnClassifiedCountsHandler getCountsHandler() {
        return countsHandler;
    }
}
