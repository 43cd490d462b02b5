/*
 * Shows a paged, swipe-refreshable, multi-selectable list of informational notifications and turns
 * taps, long presses and deletions into server requests. Requests go out through sendRequest with
 * static callback classes that receive the fragment as self and update its shared paging fields:
 * currentPage, canLoadMore, loadingMore and requestSent. A page-0 response builds a new
 * ListManager through setupList. Later pages, fetched when the list is scrolled to its end, go
 * through appendItems. Deletions, a pull-to-refresh and an OK result from another screen all end
 * in resetAndReload, which zeroes the paging state and fetches again from offset 0. A notification
 * id passed in the arguments is opened once, after the first successful load.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.ListManager;
import com.jalvera.arch.util.adapter.ListUtilities;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.jalvera.MultiSelectionUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUi;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.App;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.notification.entity.NotificationStatus;
import com.jalvera.model.notification.reponse.Notification;
import com.jalvera.ui.accountmng.messages.AccountMngInformationDetailsActivity;
import com.jalvera.ui.classifiedmng.Utilities;
import com.jalvera.ui.supplementary.ProUrlForwardingActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Listens for pull-to-refresh and for long clicks on rows, which open a
 * MessagesBottomSheetFragment for that row.
 */
@AndroidEntryPoint
public class AccountMngInformationFragment extends Hilt_AccountMngInformationFragment<AccountMngInformationFragment> implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemLongClickListener {

    // UI
    public ListView listView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListManager listManager;
    /**
     * Both list-building paths pass this to ListUtilities, so taps reach onItemClicked.
     */
    public ListManager.OnItemClickedListener<Notification> itemClickListener = this::onItemClicked;
    /**
     * Drives the action mode used while rows are checked: the title tracks the checked count, and
     * the R.id.Px action asks for confirmation before anything is deleted.
     */
    public MultiSelectionUtil.MultiChoiceModeListener multiChoiceListener = new MultiSelectionUtil.MultiChoiceModeListener() {

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            // Rewritten on every check change, so the title always shows the current checked
            // count, e.g. "3".
            mode.setTitle(String.valueOf(listManager.getCheckedCount()));
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.Px) {
                // Only opens a confirmation dialog; the deletion itself happens in onResult when
                // the positive button comes back.
                requestDeleteAll();
                return true;
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.l, menu);

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False reports that the menu was not changed, since onCreateActionMode builds all of
            // it.
            return false;
        }
    };

    /**
     * Saved ListManager state read back in onCreateView; when non-null, the list is rebuilt from
     * it instead of from a server response.
     */
    public Bundle listManagerState;
    /**
     * Parsed with Long.parseLong once a page arrives, so when set it must hold a decimal number.
     */
    public String notificationIdFromPush;
    public boolean isDeposit;
    /**
     * The page-0 response, kept so it can be written to and read back from the saved-instance
     * Bundle.
     */
    public Parcelable notificationList;
    /**
     * Cleared once the push notification is opened, so later successful loads do not open it
     * again.
     */
    public boolean awaitingPushNotification = true;
    /**
     * Zero-based page index sent with each fetch; it is incremented before each scroll-triggered
     * request and reset to 0 by resetAndReload.
     */
    public int currentPage = 0;
    /**
     * Turned off when a page comes back null, empty or with a size not divisible by 10; only
     * resetAndReload turns it back on.
     */
    public boolean canLoadMore = true;
    /**
     * Set when a tapped row has a redirect URL, so that onResume reloads the list.
     */
    public boolean reloadOnResume = false;
    /**
     * Blocks loadFrom once the first fetch has gone out; it is restored from saved state, so a
     * recreated fragment with a restored list does not fetch again.
     */
    public boolean requestSent;
    /**
     * Stops the scroll listener from sending a second page request while one is in flight; both
     * outcomes of GetNotificationsCallBack clear it.
     */
    public boolean loadingMore = false;
    /**
     * Creators
     */
    public static AccountMngInformationFragment newInstance() {
        final AccountMngInformationFragment fragment = new AccountMngInformationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the push notification id and the deposit flag under the keys that onCreateView reads;
     * the flag is later forwarded to the details screen.
     */
    public static AccountMngInformationFragment newInstanceWithPush(String notificationId, boolean isDeposit) {
        final AccountMngInformationFragment fragment = new AccountMngInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyNotificationIdFromPush", notificationId);
        bundle.putBoolean("extra_is_deposit", isDeposit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Helper methods
     */

    private void requestDeleteAll() {
        // Nothing is asked when no row is checked; the dialog tag must match the one onResult
        // compares against.
        if (listManager.getCheckedCount() > 0) {
            BaseUiUtilities.showConfirmationDialog(this, "notificationCollectiveDelete", R.string.x7, R.string.w7, R.string.b3, R.string.f);
        }
    }


    private void restoreListManager(Bundle state) {
        if (state != null) {
            // Uses the same listeners and renderers as setupList, then reattaches the scroll and
            // long-click listeners.
            listManager = ListUtilities.createSelectableListFromState(getActivity(), listView, state, itemClickListener, multiChoiceListener, true, createItemRenderers());
            setupPagingAndLongClick();
        }
    }

    private void setupList(@Nullable List<Notification> data) {
        // Copies the rows into an ArrayList and assigns a new ListManager, replacing the field's
        // previous one.
        ArrayList<Notification> notificationsArrayList = new ArrayList<>();
        notificationsArrayList.addAll(data);
        listManager = ListUtilities.createSelectableList(getActivity(), listView, notificationsArrayList, itemClickListener, multiChoiceListener, true, createItemRenderers());
        // The layout's empty text shows only while the answered list has no rows.
        listView.setEmptyView(getView().findViewById(android.R.id.empty));
        // Needed after every rebuild, because the listeners are set on the list view of the new
        // ListManager.
        setupPagingAndLongClick();
    }

    /** Loads the next page at the list's end and opens the row's sheet on a long press. */
    private void setupPagingAndLongClick() {
        listManager.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Load the next page once the end of the list is reached
                if (isAdded() && canLoadMore
                        && totalItemCount > 0
                        && (firstVisibleItem + visibleItemCount == totalItemCount)
                        && !loadingMore) {
                    // E.g. with 10 rows, a first visible index of 5 and 5 rows visible, 5 + 5 ==
                    // 10 fires; currentPage goes from 0 to 1 and the last row's id is sent as the
                    // offset.
                    currentPage++;
                    loadingMore = true;
                    // Passes false rather than the requestSent field, which stays true after the
                    // first load, so that guard does not block paging.
                    fetchNotifications(((Notification) listManager.getItems().get(listManager.getItems().size() - 1)).getId(), false);
                }
            }
        });
        // Long-click setup also runs here, so each list rebuild gets it.
        setupListeners();
    }

    @Override
    public void onResult(String requestTag, MessageDialogFragment.Result messageDialogResult) {
        super.onResult(requestTag, messageDialogResult);
        switch (messageDialogResult) {
            case POSITIVE_BUTTON_CLICKED: {
                // Only a positive answer to the bulk-delete dialog acts here; other tags and
                // results get only the base handling.
                if ("notificationCollectiveDelete".equals(requestTag)) {
                    deleteSelectedNotifications();
                }
                break;
            }
        }
    }

    /**
     * Both renderers use the same binder and differ by layout: the first accepts only rows in
     * WAITING status, and the second overrides no visibility check.
     */
    public ItemRenderer[] createItemRenderers() {
        return new ItemRenderer[]{
                new LayoutResourceItemRenderer<Notification>(Notification.class, R.layout.j) {
                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, Notification item, boolean isSelected) {
                        bindNotificationView(helper, holder, item);
                    }

                    @Override
                    public boolean isVisibleFor(int position, Notification item) {
                        return item.getStatus().equals(NotificationStatus.WAITING);
                    }

                },
                new LayoutResourceItemRenderer<Notification>(Notification.class, R.layout.i) {
                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, Notification item, boolean isSelected) {
                        bindNotificationView(helper, holder, item);
                    }

                },
        };
    }

    public final void deleteSelectedNotifications() {
        // Collects the ids of all checked rows; isMultiple is true for two or more ids and picks
        // the toast text on success.
        List<? extends Parcelable> checkedItems = listManager.getCheckedItems();
        List<Long> notificationIds = new ArrayList<>();
        for (Parcelable item : checkedItems) {
            notificationIds.add(((Notification) item).getId());
        }
        if (getModel() != null) {
            // When getModel() is null, no request is sent and the selection is left as it is.
            sendRequest(getModel().services.notifications.deleteNotifications(notificationIds), new DeleteNotificationCallBack(notificationIds.size() > 1));
        }
    }

    public final void onItemClicked(ListManager listManager, int position, Notification item) {
        // Ignores taps while the long-press sheet, shown under this tag, is open.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("MessagesBottomSheetFragment") != null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getRedirectUrl())) {
            // The detail may forward to a URL, so the list is reloaded in onResume when the user
            // comes back.
            reloadOnResume = true;
        }
        loadNotificationDetail(item.getId(), item.getStatus());
    }

    public final void onRefreshComplete() {
        // Runs 400 ms after onRefresh; the load callbacks also stop the spinner if it is still
        // running.
        swipeRefreshLayout.setRefreshing(false);
        resetAndReload();
    }

    /**
     * Service & data
     */

    public final void resetAndReload() {
        // requestSent must be cleared first, or loadFrom would skip the fetch.
        requestSent = false;
        currentPage = 0;
        canLoadMore = true;
        loadFrom(0);
    }


    public final void bindNotificationView(RenderingHelper helper, ViewHolder holder, Notification data) {
        final TextView messageTV = (TextView) holder.findView(R.id.xr);
        final TextView dateTextView = (TextView) holder.findView(R.id.ee);
        final View checkbox = holder.findView(android.R.id.checkbox);
        if (helper.isReady()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row reserves no space for the checkbox.
            checkbox.setVisibility(View.GONE);
        }

        // A notification without detail gets an empty string instead of null.
        String detail = "";
        if (data.getNotificationDetail() != null) {
            detail = data.getNotificationDetail().getTitle();
        }
        messageTV.setText(Utilities.getNotificationMessage(data.getType(), detail));
        // The quoted ', ' in the pattern is literal text between the date and the 24-hour time.
        dateTextView.setText(DateUtils.formatDate(data.getEntryDateTime(), "dd MMMM yyyy', 'HH:mm"));
    }

    public final void loadFrom(long offset) {
        // Uses the requestSent field, so this does nothing once a fetch has gone out, until
        // resetAndReload clears it.
        fetchNotifications(offset, requestSent);
    }

    public final void fetchNotifications(long offset, boolean requestSent) {
        // Also returns while the fragment is not added, leaving requestSent unchanged.
        if (requestSent || !isAdded()) {
            return;
        }
        // Set even when getModel() below is null, so no later loadFrom retries until
        // resetAndReload runs.
        AccountMngInformationFragment.this.requestSent = true;

        if (getModel() != null) {
            // Asks for informational notifications, 10 per page, at currentPage with the given
            // offset; the callback captures the page number so the response is placed correctly.
            sendRequest(getModel().services.notifications.getGroupNotifications(0L, "informational", null, 10, currentPage, offset),
                    new GetNotificationsCallBack(currentPage));

        }
    }

    public final void loadNotificationDetail(Long id, NotificationStatus status) {
        if (getModel() != null) {
            // The tapped row's status travels with the callback, which uses it to tell the details
            // screen whether the item was waiting or read.
            sendRequest(getModel().services.notifications.getNotification(id), new LoadNotificationDetailCallBack(status));
        }
    }


    public final void setupListeners() {
        // Sets the handlers on the ListManager's list view when one exists, and always on the
        // listView field.
        if (listManager != null && listManager.getListView() != null) {
            listManager.getListView().setDrawSelectorOnTop(true);
            listManager.getListView().setLongClickable(true);
            listManager.getListView().setOnItemLongClickListener(this);
        }
        listView.setDrawSelectorOnTop(true);
        listView.setLongClickable(true);
        listView.setOnItemLongClickListener(this);
    }

    /**
     * Call backs
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result, including one from the details screen started with request code 1221,
        // reloads from the first page; other results go to the base class.
        if (resultCode == Activity.RESULT_OK) {
            resetAndReload();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that earlier items are not kept alongside those from R.menu.j.
        menu.clear();
        inflater.inflate(R.menu.j, menu);
        MenuItem deleteItem = menu.findItem(R.id.Px);
        if (deleteItem != null) {
            // R.id.Px shows only when the fragment is added and a logged-in model is available.
            deleteItem.setVisible(isAdded() && (getModel() != null) && getModel().isLoggedIn());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paging and list state are read before the view is built, so restoreListManager and
        // loadFrom below see them.
        if (savedInstanceState != null) {
            requestSent = savedInstanceState.getBoolean("notificationsRequestSent");
            listManagerState = savedInstanceState.getBundle("listManagerState");
            notificationList = savedInstanceState.getParcelable("notificationList");
            this.currentPage = savedInstanceState.getInt("current_page", 0);
            this.canLoadMore = savedInstanceState.getBoolean("can_load_more", true);
        }
        View rootView = inflater.inflate(R.layout.j2, container, false);
        listView = (ListView) rootView.findViewById(android.R.id.list);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.JR);
        swipeRefreshLayout.setOnRefreshListener(this);
        // getArguments() is non-null when the fragment was made by either factory, since both set
        // a Bundle.
        notificationIdFromPush = getArguments().getString("keyNotificationIdFromPush");
        isDeposit = getArguments().getBoolean("extra_is_deposit", false);
        restoreListManager(listManagerState);
        // Does nothing when the restored requestSent is true, leaving the restored list in place.
        loadFrom(0);
        return rootView;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A null row gets no sheet.
        if(listManager.getItems().get(position) == null){
            return false;
        }
        MessagesBottomSheetFragment bottomSheetFragment = MessagesBottomSheetFragment.newInstanceForNotification(((Notification) listManager.getItems().get(position)).getId());
        // Deleting from the sheet sends a delete request with this row's single id.
        bottomSheetFragment.messagesDeleteListener = id1 -> deleteNotification(id1);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "MessagesBottomSheetFragment");
        // Returning false reports the long press as not consumed.
        return false;
    }

    public final Unit deleteNotification(Long notificationId) {
        List<Long> notificationIds = new ArrayList<>();
        notificationIds.add(notificationId);
        if (getModel() != null) {
            // isMultiple is false, so the singular success message is shown.
            sendRequest(getModel().services.notifications.deleteNotifications(notificationIds), new DeleteNotificationCallBack(false));
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.Px) {
            if (listManager != null) {
                // Ends row selection and reports the item as not consumed.
                listManager.finishSelection();
            }
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshLayout == null) {
            return;
        }

        // Checked rows are cleared, because the refresh rebuilds the list from page 0.
        if (listManager != null && listManager.isMultiChoice()) {
            listManager.clearSelection();
        }

        swipeRefreshLayout.setRefreshing(true);
        // The reload waits 400 ms and then runs through onRefreshComplete rather than starting
        // here.
        swipeRefreshLayout.postDelayed(() -> onRefreshComplete(), 400);
    }

    @Override
    public void onResume() {
        // The reload runs before super.onResume, and the flag is cleared so it happens once per
        // flagged tap.
        if (reloadOnResume) {
            resetAndReload();
            reloadOnResume = false;
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreateView reads; if no list has been built yet,
        // listManager is null and a null bundle is stored.
        outState.putBoolean("notificationsRequestSent", requestSent);
        outState.putParcelable("notificationList", notificationList);
        outState.putBundle("listManagerState", listManager == null ? null : listManager.saveInstanceState());
        outState.putInt("current_page", this.currentPage);
        outState.putBoolean("can_load_more", this.canLoadMore);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the options menu and asks the activity to rebuild it, so onCreateOptionsMenu
        // runs against the current login state.
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();
    }

    public final void appendItems(List<Notification> entry) {
        listManager.replaceItems(entry);
    }

    /**
     * Inner classes
     */

    public static class GetNotificationsCallBack extends BaseCallback<AccountMngInformationFragment, ListEntry<Notification>> {
        public int page;

        public GetNotificationsCallBack(int page) {
            this.page = page;
        }

        @Override
        public void onFailed(AccountMngInformationFragment self, Request request, Exception exception) {
            super.onFailed(self, request, exception);
            // On failure, stops the spinner and frees the scroll listener; canLoadMore and
            // currentPage are left as they were.
            if (self.swipeRefreshLayout != null && self.swipeRefreshLayout.isRefreshing()) {
                self.swipeRefreshLayout.setRefreshing(false);
            }
            self.loadingMore = false;
        }

        @Override
        public void onSucceeded(AccountMngInformationFragment self, Request request, ListEntry<Notification> data) {
            if (self.swipeRefreshLayout != null && self.swipeRefreshLayout.isRefreshing()) {
                self.swipeRefreshLayout.setRefreshing(false);
            }

            // Page 0 rebuilds the list and is kept for saved state; later pages go to appendItems.
            if (this.page == 0) {
                self.notificationList = data;
                self.setupList(data);
            } else {
                self.appendItems(data);
            }
            self.loadingMore = false;
            // A partial page means there is nothing more to load
            if (data == null || data.isEmpty() || data.size() % 10 != 0) {
                self.canLoadMore = false;
            }
            // The push id is opened once, as a WAITING item, after the first successful response.
            if (!TextUtils.isEmpty(self.notificationIdFromPush) && self.awaitingPushNotification)  {
                self.awaitingPushNotification = false;
                self.loadNotificationDetail(Long.parseLong(self.notificationIdFromPush), NotificationStatus.WAITING);
            }
        }
    }


    /**
     * Uses the raw BaseCallback type, so self arrives as BaseUi and is type-checked before use.
     */
    public static class DeleteNotificationCallBack extends BaseCallback {
        public final boolean isMultiple;

        public DeleteNotificationCallBack(boolean isMultiple) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
            this.isMultiple = isMultiple;
        }

        @Override
        public void onSucceeded(BaseUi self, Request request, Object data) {
            super.onSucceeded(self, request, data);
            if (self instanceof AccountMngInformationFragment) {
                final AccountMngInformationFragment sself = (AccountMngInformationFragment) self;
                // isMultiple picks between R.string.wn and R.string.SC for the toast text.
                Toast.makeText(sself.getContext(), sself.getContext().getResources().getString((isMultiple) ? R.string.wn : R.string.SC), Toast.LENGTH_LONG).show();
                sself.listManager.clearSelection();
                // After the selection is cleared, the reload is posted to run 1000 ms later on the
                // list view.
                sself.listView.postDelayed(() -> reloadFragment(sself), 1000);
            }
        }

        public static void reloadFragment(AccountMngInformationFragment sself) {
            sself.resetAndReload();
        }
    }

    public static class LoadNotificationDetailCallBack extends BaseCallback<AccountMngInformationFragment, Notification> {


        public NotificationStatus status;

        public LoadNotificationDetailCallBack(NotificationStatus status) {
            this.status = status;
        }

        @Override
        public void onSucceeded(AccountMngInformationFragment self, Request request, Notification data) {
            super.onSucceeded(self, request, data);
            // Notifications of these types open their redirect URL instead of the details screen.
            List<String> urlList = Arrays.asList("CQA_QUESTION", "CQA_ANSWER", "SEALED_AUCTION_STARTED", "SEALED_AUCTION_COMPLETED");

            // Nothing opens unless the response has detail content, even for the URL types.
            if (data != null && data.getNotificationDetail() != null && data.getNotificationDetail().getContent() != null) {
                if (urlList.contains(data.getType())) {
                    // The PRO app uses its own forwarding activity; every other App value uses
                    // UrlForwardingActivity.
                    if (self.getSelf().getConfigProvider().getApp() == App.PRO) {
                        self.startActivity(ProUrlForwardingActivity.createRoutingIntent(self.getActivity(), data.getRedirectUrl()));
                    } else {
                        self.startActivity(UrlForwardingActivity.createRouteIntent(self.getActivity(), data.getRedirectUrl()));
                    }
                } else {
                    final Intent intent = new Intent(self.getActivity(), AccountMngInformationDetailsActivity.class);
                    intent.putExtra("EXTRA_INFORMATION_NOTIFICATION_ITEM", data);
                    // The status captured at request time, not the response's own, decides the
                    // extra: WAITING becomes "waiting" and any other status becomes "read".
                    if (status.equals(NotificationStatus.WAITING)) {
                        intent.putExtra("EXTRA_INFORMATION_NOTIFICATION_STATUS", "waiting");

                    } else {
                        intent.putExtra("EXTRA_INFORMATION_NOTIFICATION_STATUS", "read");

                    }
                    intent.putExtra("extra_is_deposit", self.isDeposit);
                    // With request code 1221, an OK result comes back to onActivityResult and
                    // reloads the list.
                    self.startActivityForResult(intent, 1221);
                }
            }
        }
    }

}
