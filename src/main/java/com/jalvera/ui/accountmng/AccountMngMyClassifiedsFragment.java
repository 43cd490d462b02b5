/*
 * Shows the signed-in user's classifieds, either the live ones or the not-live ones depending on
 * the EXTRA_LIVE argument, in a paged child list. The list can be sorted, filtered by text and,
 * for store administrators, narrowed to one store user chosen from a spinner. On a fresh start it
 * requests the user's info; MyInfoCallback stores it and calls loadStoreUsersIfPermitted, which
 * fetches the store users through StoreUsersCallback and then fills the spinner. Sorting,
 * filtering, spinner selection and onResume all go through refreshList, which only sends a new
 * list request when the selected user, sort or filter differs from what was last requested.
 * Tapping a row opens the detail screen for a result, and that result either marks the row's
 * notification read or schedules a delayed reload.
 */
package com.jalvera.ui.accountmng;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.ListEntry;
import com.jalvera.api.entities.core.domain.ClassifiedStatus;
import com.jalvera.api.entities.core.domain.myclassified.MyClassified;
import com.jalvera.api.entities.core.domain.store.RalStoreUserListRalDto;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.cache.MyInfoWrapper;
import com.jalvera.ui.classifiedmng.ClassifiedMngFilterAlertDialogFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.util.KeyValuePair;
import com.jalvera.arch.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResponse;
import unnamed.BaseEntityAdapter;
import unnamed.CallbackFragment;
import unnamed.ClassifiedStatusResources;
import unnamed.EmptyChecks;
import unnamed.EntityItemAdapter;
import unnamed.FragmentCallback;
import unnamed.ItemContext;
import unnamed.ItemHolder;
import unnamed.ListRequest;
import unnamed.ProgressDialogUtils;
import unnamed.StoreUserSpinnerItem;

/**
 * Acts as the click listener for the filter and sort buttons, the item-click listener for the
 * result list and the selection listener for the store-user spinner. It also receives the sort and
 * filter choices from the dialogs through onSortingChanged and onFilterTextChanged.
 */
public class AccountMngMyClassifiedsFragment extends BaseFragment<AccountMngMyClassifiedsFragment> implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ClassifiedMngFilterAlertDialogFragment.FilterListener {

    /**
     * Argument key written by newInstance and read into live in onCreateView.
     */
    private static final String EXTRA_LIVE = "EXTRA_LIVE";
    /**
     * Looked up by the tag "results_list" in onCreateView; its list view is used right away there,
     * so the child fragment must already exist at that point.
     */
    protected PagedListFragment listFragment;
    Button detailButton;
    Button sortButton;
    private boolean waitingApproval;

    /**
     * Overwritten by bindItem for each waiting-approval row and read only within that same call.
     */
    private String approvalDateLabel, approvalDateText, approvalTimeLabel, approvalTime;
    private boolean live;

    /**
     * Stays false until the first load, so the first refreshList always sends a request, even when
     * every current and selected value is still null.
     */
    private boolean listRequested;

    /**
     * Ids, as strings, of classifieds whose notifications the detail screen reported as read.
     * bindItem shows bell_off for these rows and onItemClick clears their unread notifications.
     */
    private List<String> readClassifiedIds = new ArrayList<String>();

    /**
     * Set when the detail screen returns OK with no data. refreshList clears it and schedules a
     * reload.
     */
    private boolean dataChangeExpected;

    Long currentUserId;

    private String currentFilteredText;
    private String currentSortingType;

    private String typedFilteredText;
    private String selectedSortingType;

    /**
     * A null value means the user's own classifieds; refreshList turns 0 or the signed-in user's
     * id into null.
     */
    Long selectedUserId;

    private Spinner storeUserSpinner;

    /**
     * Null until loaded, then limited to owner and user statuses by filterStoreUsers; it is kept
     * in the saved state so it need not be fetched again.
     */
    private List<RalStoreUserListRalDto> storeUsers;
    private MyInfoWrapper myInfoWrapper;

    /**
     * Binds each MyClassified to a row. Rows for classifieds waiting approval show the approval
     * date and time instead of the status frame.
     */
    final BaseEntityAdapter<? extends Entity> classifiedAdapter = new EntityItemAdapter<MyClassified>(
            MyClassified.class, R.layout.classifiedmng_activity_classified_list_item) {

        @Override
        protected void bindItem(ItemContext itemContext, ItemHolder holder, int index, final MyClassified item,
                                boolean overlapping) {

            LinearLayout approvalTextBox = (LinearLayout) holder
                    .findViewById(R.id.classifiedApprovalTextLinearLayout);
            LinearLayout approvalDateBox = (LinearLayout) holder
                    .findViewById(R.id.classifiedApprovalDateLinearLayout);
            LinearLayout approvalBox = (LinearLayout) holder
                    .findViewById(R.id.classifiedManagementApprovalLinearLayout);
            View borderTop = holder.findViewById(R.id.classifiedMngListItemBorderTop);
            View borderBottom = holder.findViewById(R.id.classifiedMngListItemBorderBottom);
            FrameLayout approvalFrameLayout = (FrameLayout) holder
                    .findViewById(R.id.classifiedApprovalStatusFrameLayout);

            TextView updateDate = (TextView) holder.findViewById(R.id.approvalClassifiedUpdateDate);
            TextView approvalTimeTextView = (TextView) holder.findViewById(R.id.approvalClassifiedApprovalTime);

            ImageView classifiedImageView = (ImageView) holder.findViewById(R.id.classifiedImageView);
            TextView classifiedIdTextView = (TextView) holder.findViewById(R.id.classifiedIdTextview);
            TextView classifiedTitleTextView = (TextView) holder.findViewById(R.id.listItemTitleTextview);
            TextView endDateTextView = (TextView) holder.findViewById(R.id.endDateTextView);
            TextView priceTextView = (TextView) holder.findViewById(R.id.priceTextView);

            ImageView notificationImageView = (ImageView) holder.findViewById(R.id.notificationImageView);
            LinearLayout notesLinearLayout = (LinearLayout) holder.findViewById(R.id.classifiedNoteLinearLayout);
            TextView notesTextView = (TextView) holder.findViewById(R.id.classifiedNoteTextView);
            ImageView statusImageView = (ImageView) holder.findViewById(R.id.statusImageView);
            TextView statusTextView = (TextView) holder.findViewById(R.id.statusTextView);


            // Only not-live classifieds whose status is WAITING_APPROVAL and that carry approval
            // info take this branch.
            if (checkWaitingApproval(item) && item.getClassifiedApprovalInfo()!=null) {
                approvalBox.setBackgroundResource(R.color.ClassifiedMngApprovalContainerColor);
                approvalDateBox.setVisibility(View.VISIBLE);
                approvalTextBox.setVisibility(View.VISIBLE);
                approvalFrameLayout.setVisibility(View.GONE);

                approvalDateLabel = item.getClassifiedApprovalInfo().getDateLabel() + ": ";
                approvalDateText = getModel().formatDate(item.getClassifiedApprovalInfo().getDate());

                approvalTimeLabel = item.getClassifiedApprovalInfo().getApprovalTimeText() + ": ";
                approvalTime = item.getClassifiedApprovalInfo().getApprovalTime();

                // Only the value is bold: for a label "Date" the prefix "Date: " is 6 characters
                // long, so the span covers index 6 to the end.
                SpannableString spanString = new SpannableString(approvalDateLabel + approvalDateText);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), approvalDateLabel.length(), spanString.length(), 0);
                updateDate.setText(spanString);

                SpannableString spanString2 = new SpannableString(approvalTimeLabel + approvalTime);
                spanString2.setSpan(new StyleSpan(Typeface.BOLD), approvalTimeLabel.length(), spanString2.length(), 0);
                approvalTimeTextView.setText(spanString2);
            } else {// İlan onayında değil ise
                // Other rows get a white background, keep the status frame visible and have both
                // borders colored.
                approvalBox.setBackgroundResource(R.color.white);
                approvalDateBox.setVisibility(View.GONE);
                approvalTextBox.setVisibility(View.GONE);
                approvalFrameLayout.setVisibility(View.VISIBLE);
                borderTop.setBackgroundColor(getResources().
                        getColor(R.color.ClassifiedMngApprovalContainerBorderColor));
                borderBottom.setBackgroundColor(getResources().
                        getColor(R.color.ClassifiedMngApprovalContainerBorderColor));
            }

            ImageLoader.loadUrl(classifiedImageView, item.getImageUrl());
            classifiedIdTextView.setText("#" + item.getId());
            classifiedTitleTextView.setText(item.getTitle());
            endDateTextView.setText(getModel().formatDate(item.getExpirationDateTime()));
            priceTextView.setText(getModel().formatPrice(item.getPrice(), CurrencyType.resolve(item.getCurrency())));

            // The bell is on only when the item has unread notifications and its id, turned into a
            // string with "" + id, is not among the ids the detail screen reported read.
            if (!EmptyChecks.isEmpty(item.getUnreadNotifications()) && !readClassifiedIds.contains("" + item.getId()))
                notificationImageView.setImageResource(R.drawable.bell_on);
            else
                notificationImageView.setImageResource(R.drawable.bell_off);

            // Only the first note is shown, even when the item has several.
            if (item.getNotes() != null && item.getNotes().size() > 0) {
                notesLinearLayout.setVisibility(View.VISIBLE);
                notesTextView.setText(String.valueOf(item.getNotes().get(0).getNote()));
            } else {
                notesLinearLayout.setVisibility(View.GONE);
            }

            // The live list hides the status. The not-live list shows the text and icon resource
            // ids that ClassifiedStatusResources picks for the item.
            if (live) {
                statusTextView.setVisibility(View.GONE);
                statusImageView.setVisibility(View.GONE);
            } else {
                int status = ClassifiedStatusResources.getStatusText(item);
                int statusImage = ClassifiedStatusResources.getStatusIcon(item);
                statusTextView.setText(status);
                statusTextView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(statusImage);
                statusImageView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns null when there is no user list. Otherwise it makes one spinner item per user,
     * labeled "first last", with the given user moved to the top.
     */
    private static SpinnerAdapter createStoreUserAdapter(Context context, List<RalStoreUserListRalDto> users,
                                                         Long selectedUserId) {
        if (users == null) {
            return null;
        }

        users = moveUserToFront(users, selectedUserId);

        List<StoreUserSpinnerItem> items = new ArrayList<StoreUserSpinnerItem>();

        StoreUserSpinnerItem.Builder builder = new StoreUserSpinnerItem.Builder();
        for (RalStoreUserListRalDto user : users) {
            builder.setLabel(user.getFirstname() + " " + user.getLastname())
                    .setUser(user);

            items.add(builder.build());
        }
        // The same layout is used for the closed spinner and for its dropdown rows.
        return new StoreUserSpinnerItem.Adapter(context, items, new int[]{R.layout.classifiedmng_store_classifieds_user_spinner},
                new int[]{R.layout.classifiedmng_store_classifieds_user_spinner}, false);
    }

    /**
     * The Boolean is unboxed by putBoolean, so a null argument throws a NullPointerException.
     */
    public static AccountMngMyClassifiedsFragment newInstance(Boolean live) {
        AccountMngMyClassifiedsFragment instance = new AccountMngMyClassifiedsFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_LIVE, live);
        instance.setArguments(args);
        return instance;
    }

    /**
     * live is sent as 1 or 0 as the first search argument, together with the sort key, the filter
     * text (null means none) and the user id (null means own).
     */
    private ListRequest<?> createListRequest(String sortingType, String filter, Long userId) {
        return getModel().services.classifiedMng.searchClassifieds(live ? 1 : 0, 0, sortingType, filter, userId);
    }

    /**
     * Splits the list while keeping the original order within each part. For example, ids [5, 7,
     * 9] with selected 7 give [7, 5, 9], and no match leaves the order unchanged. selectedUserId
     * and every user id must be non-null because longValue is called on them.
     */
    private static List<RalStoreUserListRalDto> moveUserToFront(List<RalStoreUserListRalDto> users, Long selectedUserId) {
        List<RalStoreUserListRalDto> front = new ArrayList<RalStoreUserListRalDto>();
        List<RalStoreUserListRalDto> others = new ArrayList<RalStoreUserListRalDto>();

        for (RalStoreUserListRalDto user : users) {
            if (selectedUserId.longValue() == user.getUserId().longValue())
                front.add(user);
            else
                others.add(user);
        }

        front.addAll(others);
        return front;
    }

    /**
     * True only when the item is not live (getLive is not 1) and its status is WAITING_APPROVAL;
     * the result is also stored in waitingApproval.
     */
    private boolean checkWaitingApproval(MyClassified item) {

        if (item.getLive() != 1 && item.getStatus() == ClassifiedStatus.WAITING_APPROVAL) {
            return waitingApproval = true;
        } else {
            return waitingApproval = false;
        }
    }

    /**
     * Normalizes the choices before comparing them. A selected id of 0, or one whose string form
     * equals getModel().getUserId(), becomes null, so choosing yourself gives the same request as
     * choosing nobody. A blank sort becomes the default key, and a blank filter becomes null, so
     * "" and null count as equal.
     */
    private void refreshList() {
        if (selectedUserId != null && (Objects.equal(selectedUserId, 0L) ||
                Objects.equal(Long.toString(selectedUserId), getModel().getUserId()))) {
            selectedUserId = null;
        }
        if (EmptyChecks.isBlank(selectedSortingType)) {
            selectedSortingType = "unreadNotificationAndDateDesc";
        }

        if (EmptyChecks.isBlank(typedFilteredText)) {
            typedFilteredText = null;
        }

        // Request the list again only when user, sorting or filter changed
        if (!listRequested
                || !Objects.equal(currentUserId, selectedUserId)
                || !Objects.equal(currentSortingType, selectedSortingType)
                || !Objects.equal(currentFilteredText, typedFilteredText)) {

            // The current values are updated before the request is built, so later calls with the
            // same choices skip loading.
            currentUserId = selectedUserId;
            currentSortingType = selectedSortingType;
            currentFilteredText = typedFilteredText;
            ListRequest<?> request = createListRequest(currentSortingType, currentFilteredText, currentUserId);
            listFragment.load(request, null, classifiedAdapter);
            this.listRequested = true;

        }

        // Runs whether or not a load was just issued. The reload is posted on the list view to run
        // after 1000 ms.
        if (dataChangeExpected) {
            dataChangeExpected = false;
            getListView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listFragment.reload();
                }
            }, 1000);
        }
    }

    private ListView getListView() {
        return listFragment.getResultListView();
    }

    /**
     * Does nothing until the fragment is ready and the user holds the store administrator
     * permission. Cached users, for example ones restored from saved state, are shown without a
     * new request.
     */
    private void loadStoreUsersIfPermitted() {
        if (!isReady() || !hasStoreAdminPermission())
            return;
        if (storeUsers != null)
            showStoreUserSpinner();
        else
            sendRequest(getModel().services.classifiedMng.getStoreUsers(), new StoreUsersCallback());
    }

    private void showStoreUserSpinner() {
        // With only one user or none, the spinner's visibility is left unchanged. The signed-in
        // user, taken from myInfo, is placed first.
        if (storeUsers.size() > 1) {
            storeUserSpinner.setVisibility(View.VISIBLE);
            SpinnerAdapter adapter = createStoreUserAdapter(getActivity(), storeUsers, myInfoWrapper.myInfo.getUser().getId());
            storeUserSpinner.setAdapter(adapter);
        }
    }

    /**
     * Keeps only users whose status is STORE_OWNER or STORE_USER, in their original order.
     * TextUtils.equals treats a null status as a non-match.
     */
    public List<RalStoreUserListRalDto> filterStoreUsers(List<RalStoreUserListRalDto> users) {
        List<RalStoreUserListRalDto> result = new ArrayList<RalStoreUserListRalDto>();
        for (RalStoreUserListRalDto user : users) {
            if (TextUtils.equals(user.getStatus(), "STORE_OWNER") || TextUtils.equals(user.getStatus(), "STORE_USER")) {
                result.add(user);
            }
        }
        return result;
    }

    /**
     * The fragment arrives as a parameter of handleSuccess and is cast back to this class, so the
     * callback holds no reference to it.
     */
    static final class StoreUsersCallback extends FragmentCallback {
        StoreUsersCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, false);
        }

        /**
         * The loaded entry is passed straight to filterStoreUsers, which takes a List.
         */
        protected void onStoreUsersLoaded(AccountMngMyClassifiedsFragment fragment, ApiResponse<ListEntry<RalStoreUserListRalDto>> response, ListEntry<RalStoreUserListRalDto> content) {
            fragment.storeUsers = fragment.filterStoreUsers(content);
            fragment.showStoreUserSpinner();
        }

        @Override
        protected void handleSuccess(CallbackFragment fragment, ApiResponse response, Object content) {
            onStoreUsersLoaded((AccountMngMyClassifiedsFragment) fragment, response, (ListEntry) content);
        }
    }


    /**
     * Reacts only to the "myClassifiedSortingList" dialog that onClick opens. The key of the
     * chosen pair becomes the sort type.
     */
    @Override
    public void onSortingChanged(String type, Object value) {
        KeyValuePair keyValuePair = (KeyValuePair) value;
        if (type.equals("myClassifiedSortingList") && !EmptyChecks.isEmpty(keyValuePair)) {
            selectedSortingType = keyValuePair.key;
            refreshList();
        }
    }

    /**
     * Even an empty or blank text goes through refreshList, where it becomes null and clears the
     * filter.
     */
    @Override
    public void onFilterTextChanged(String filterText) {
        typedFilteredText = filterText;
        refreshList();
    }

    /**
     * Scans every permission string for PERMISSION_STORE_ADMINISTRATOR. myInfoWrapper must already
     * be set; its only caller runs after myInfo is loaded or restored.
     */
    public boolean hasStoreAdminPermission() {
        boolean result = false;
        for (String permission : myInfoWrapper.permissions) {
            if (TextUtils.equals(permission, "PERMISSION_STORE_ADMINISTRATOR")) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code that onItemClick passes to startActivityForResult.
        if (requestCode == 12 && resultCode == getActivity().RESULT_OK) {
            if (data != null) {
                // invalidateViews re-binds the visible rows so that bell_off appears without
                // reloading the list.
                if (data.getBooleanExtra("notificationRead", false)) {
                    readClassifiedIds.add(data.getStringExtra("classifiedId"));
                    if (listFragment.getResultListView() != null) {
                        listFragment.getResultListView().invalidateViews();
                    }
                }
            } else {
                // The reload happens in the next refreshList, which onResume calls when this
                // fragment comes back.
                dataChangeExpected = true;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.detailButton:
                ClassifiedMngFilterAlertDialogFragment dialogFragment = ClassifiedMngFilterAlertDialogFragment.newInstance(currentFilteredText);
                dialogFragment.show(getChildFragmentManager(), "filterAlertDialogFragment");
                break;

            case R.id.sortButton:
                // The first key equals the default in refreshList. The chosen pair comes back
                // through onSortingChanged with the same list name.
                ProgressDialogUtils.showSortDialog(this,
                        "myClassifiedSortingList",
                        "Sırala",
                        ImmutableList.of(new KeyValuePair("unreadNotificationAndDateDesc", "Bildirime göre"),
                                new KeyValuePair("dateDescending", "Tarihe Göre (Önce en yeni)"),
                                new KeyValuePair("dateAscending", "Tarihe Göre (Önce en eski)"),
                                new KeyValuePair("priceDescending", "Fiyata göre (Önce en yüksek)"),
                                new KeyValuePair("priceAscending", "Fiyata göre (Önce en düşük)")));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.accountmng_fragment_classifieds_list, container, false);

        // getArguments is expected to be non-null, as newInstance sets it.
        live = getArguments().getBoolean(EXTRA_LIVE);

        storeUserSpinner = (Spinner) view.findViewById(R.id.storeUserSpinner);
        storeUserSpinner.setOnItemSelectedListener(this);

        // A restored readClassifiedIds list replaces the empty one created with the field. A
        // restored myInfoWrapper is used directly instead of sending the info request again.
        if (savedInstanceState != null) {
            readClassifiedIds = savedInstanceState.getStringArrayList("readClassifiedIds");
            dataChangeExpected = savedInstanceState.getBoolean("dataChangeExpected");

            currentFilteredText = savedInstanceState.getString("currentFilteredText");
            currentSortingType = savedInstanceState.getString("currentSortingType");
            currentUserId = (Long) savedInstanceState.getSerializable("currentUserId");
            typedFilteredText = savedInstanceState.getString("typedFilteredText");
            selectedSortingType = savedInstanceState.getString("selectedSortingType");
            selectedUserId = (Long) savedInstanceState.getSerializable("selectedUserId");

            myInfoWrapper = savedInstanceState.getParcelable("myInfoWrapper");
            storeUsers = savedInstanceState.getParcelableArrayList("storeUsers");

            if (myInfoWrapper != null) {
                loadStoreUsersIfPermitted();
            }
        } else {
            // A fresh start requests the user's info, which in turn leads to the store-user check.
            sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback());
        }

        if (live)
            getActivity().setTitle("YAYINDA OLAN İLANLAR");
        else
            getActivity().setTitle("YAYINDA OLMAYAN İLANLAR");

        listFragment = (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
        listFragment.getResultListView().setOnItemClickListener(this);

        detailButton = (Button) view.findViewById(R.id.detailButton);
        sortButton = (Button) view.findViewById(R.id.sortButton);
        detailButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If the detail screen already reported this id as read, its unread notifications are
        // cleared before the item is handed over.
        MyClassified item = (MyClassified) listFragment.getResultListView().getItemAtPosition(position);
        if (readClassifiedIds.contains("" + item.getId()))
            item.setUnreadNotifications(null);
        Intent intent = new Intent(getActivity(), ClassifiedMngMyClassifiedDetailActivity.class);
        intent.putExtra("EXTRA_MY_CLASSIFIED_ITEM", item);
        startActivityForResult(intent, 12);
    }

    /**
     * Entries without a user are ignored. Otherwise the user's id becomes the selection and
     * refreshList decides whether to load.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        StoreUserSpinnerItem item = (StoreUserSpinnerItem) parent.getAdapter().getItem(position);
        RalStoreUserListRalDto user = (RalStoreUserListRalDto) item.user;
        if (user != null) {
            selectedUserId = user.getUserId();
            refreshList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The first resume makes the initial load because listRequested is still false. Later resumes
     * reload only on a changed choice or a pending data change.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Every value restored in onCreateView is saved here. The casts rely on both lists being
     * ArrayList instances, as the field starts out, filterStoreUsers builds them and the Bundle
     * getters return them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentFilteredText", currentFilteredText);
        outState.putString("currentSortingType", currentSortingType);
        outState.putSerializable("currentUserId", currentUserId);
        outState.putString("typedFilteredText", typedFilteredText);
        outState.putString("selectedSortingType", selectedSortingType);
        outState.putSerializable("selectedUserId", selectedUserId);
        outState.putBoolean("dataChangeExpected", dataChangeExpected);

        outState.putParcelable("myInfoWrapper", myInfoWrapper);
        outState.putParcelableArrayList("storeUsers", (ArrayList<? extends Parcelable>) storeUsers);

        outState.putStringArrayList("readClassifiedIds", (ArrayList<String>) readClassifiedIds);
    }

    /**
     * On success it runs the base success handling first, then stores the info on the fragment and
     * checks whether to load store users.
     */
    static class MyInfoCallback extends FragmentCallback {
        MyInfoCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, false);
        }

        protected void onMyInfoLoaded(AccountMngMyClassifiedsFragment fragment, ApiResponse<MyInfoWrapper> response, MyInfoWrapper content) {
            super.handleSuccess(fragment, response, content);
            fragment.myInfoWrapper = content;
            fragment.loadStoreUsersIfPermitted();
        }

        @Override
        protected void handleSuccess(CallbackFragment fragment, ApiResponse response, Object content) {
            onMyInfoLoaded((AccountMngMyClassifiedsFragment) fragment, response, (MyInfoWrapper) content);
        }
    }
}
