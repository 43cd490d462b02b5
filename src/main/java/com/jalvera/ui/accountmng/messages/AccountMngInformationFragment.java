/*
 * Shows a swipe-refreshable list of informational notifications, opens one in a details activity
 * on click, and deletes several checked rows together after a confirmation dialog. onCreateView
 * restores saved flags and list-manager state, then requestNotifications fetches the list.
 * ListLoadCallback stores the result, rebuilds the list manager through createListManager and, at
 * most once, opens the notification whose ID came in through newInstanceWithPushId. Row clicks and
 * the push path both go through openNotification, whose callback starts the details activity for a
 * result. A RESULT_OK from that activity, a pull-to-refresh or a successful delete each end in
 * reloadNotifications, which clears the requestSent guard so the fetch runs again.
 */
package com.jalvera.ui.accountmng.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.api.entities.core.domain.notification.Notification;
import com.jalvera.api.entities.core.domain.notification.NotificationStatus;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.util.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmationDialogs;
import unnamed.ListContext;
import unnamed.ListItemType;
import unnamed.ListManager;
import unnamed.ListManagerFactory;
import unnamed.ListViewHolder;
import unnamed.MultiChoiceHelper;
import unnamed.NotificationTitles;
import unnamed.Request;
import unnamed.RequestCallback;
import unnamed.RequestOwner;
import unnamed.SimpleListItemType;

public class AccountMngInformationFragment extends BaseFragment<AccountMngInformationFragment>
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key written by newInstanceWithPushId and read back in onCreateView to decide
     * whether a notification must be opened right after the list loads.
     */
    private static final String NOTIFICATION_ID_FROM_PUSH = "keyNotificationIdFromPush";
    /**
     * Dialog tag passed to ConfirmationDialogs.show; onMessageDialogResult compares against it so
     * only this confirmation triggers deleteSelected.
     */
    private static final String NOTIFICATION_DELETE_TAG = "notificationCollectiveDelete";
    /**
     * This key and the next three pair the writes in onSaveInstanceState with the reads in
     * onCreateView; renaming one side alone loses that value when the fragment is recreated.
     */
    private static final String NOTIFICATION_LIST_MANAGER_STATE_TAG = "listManagerState";
    private static final String NOTIFICATION_LIST_TAG = "notificationList";
    private static final String NOTIFICATIONS_REQUEST_SENT_TAG = "notificationsRequestSent";
    private static final String PENDING_PUSH_OPEN_TAG = "pendingPushOpen";

    /**
     * A tag to identify the status about {@link Notification} already in the list
     *
     * @see NotificationStatus
     */
    private static final String EXTRA_INFORMATION_NOTIFICATION_STATUS = "EXTRA_INFORMATION_NOTIFICATION_STATUS";

    /**
     * A tag to identify a {@link Notification} object
     *
     * @see Notification
     */
    public static final String EXTRA_INFORMATION_NOTIFICATION_ITEM = "EXTRA_INFORMATION_NOTIFICATION_ITEM";

    /**
     * A static tag for a request code to {@link AccountMngInformationDetailsActivity}
     */
    public static final int REQUEST_CODE = 1221;

    /**
     * Set to true as the list request goes out, and requestNotifications sends nothing while it
     * stays true; it is saved and restored, so a recreated fragment that already fetched shows the
     * restored list instead of fetching again.
     */
    private boolean requestSent;

    /**
     * The list view showing the notifications.
     */
    private ListView listView;

    /**
     * A {@link android.support.v4.widget.SwipeRefreshLayout} to use swipe to refresh on the list view.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A {@link Bundle} object for the list manager instance used.
     */
    private Bundle listManagerState;

    /**
     * A parcelable object for the {@code Notification} list used in the list manager
     */
    private Parcelable notificationList;

    /**
     * A notification ID received as a result of a registered push notification
     * Used to open the specific {@link Notification} in the details activity directly
     */
    private String pushNotificationId;

    /**
     * A boolean field for the push properties that should be opened only once.
     *
     * @see #pushNotificationId
     */
    private boolean pendingPushOpen = true;

    /**
     * A shared instance for list manager in this class.
     * Used to manage a list of {@link Notification} objects.
     */
    private ListManager<Parcelable> listManager;

    /**
     * A listener used for the item click that implements {@link ListManager.OnItemClickListener}
     */
    private ListManager.OnItemClickListener<Parcelable> itemListener = new ListManager.OnItemClickListener<Parcelable>() {
        @Override
        public void onItemClick(ListManager<Parcelable> listManager, int position, Parcelable parcelable) {
            // The list is built from a ListEntry of Notification, so each clicked item is cast
            // back to Notification; its current status travels along so the details screen is told
            // whether it was unread.
            Notification notificationItem = (Notification) parcelable;
            openNotification(notificationItem.getId(), notificationItem.getStatus());
        }
    };

    /**
     * A listener for the action mode that implements {@link MultiChoiceHelper.MultiChoiceModeListener}
     */
    private MultiChoiceHelper.MultiChoiceModeListener actionModeCallback = new MultiChoiceHelper.MultiChoiceModeListener() {
        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            // The action-mode title is the number of checked rows, turned into text by
            // concatenating with an empty string, e.g. checking three rows gives "3".
            mode.setTitle(listManager.getCheckedItemCount() + "");
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.classifiedmng_message_list_actionmode_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false signals the action-mode menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_classifiedmng_delete:
                    confirmCollectiveDelete();
                    return true;
            }
            // Menu items other than delete are reported as not handled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    };

    /**
     * Rebuilds the list manager from a saved state bundle instead of a fresh list; with a null
     * bundle it does nothing, and listManager stays unset until ListLoadCallback creates one.
     */
    private void restoreListManager(Bundle sis) {
        if (null != sis) {
            listManager = ListManagerFactory.create(getActivity(), listView, sis, getModel().getListConfig(), itemListener, actionModeCallback, true, createItemTypes());
        }
    }

    /**
     * Requests the notification and opens its details once it is loaded.
     *
     * @param notificationId the notification long ID represent it
     */
    private void openNotification(Long notificationId, NotificationStatus status) {
        // The notification is fetched again by ID rather than passing the list item, and the
        // status known now is handed to the callback, which forwards it to the details screen.
        sendRequest(getModel().services.notifications.getNotification(notificationId), new OpenNotificationCallback(status));
    }

    private void createListManager(List<Parcelable> aList) {

        // The manager gets its own ArrayList holding the loaded items, not the list object passed
        // in.
        ArrayList<Parcelable> listCopy = new ArrayList<>();
        listCopy.addAll(aList);
        listManager = ListManagerFactory.create(getActivity(), listView, listCopy, getModel().getListConfig(), itemListener, actionModeCallback, true, createItemTypes());
    }

    /**
     * Binds all common fields to the list item views from {@link Notification} object.
     *
     * @param row           the list context the row is bound in
     * @param holder        the result view holder for the item row
     * @param notification  the {@link Notification} object
     * @param iconImageView the icon image integer
     */
    private void bindNotificationRow(ListContext row, ListViewHolder holder, Notification notification, int iconImageView) {
        ImageView readIcon = (ImageView) holder.findView(R.id.readIconImageView);
        TextView informationTitleTextView = (TextView) holder.findView(R.id.informationTitleTextView);
        TextView notificationDateTextView = (TextView) holder.findView(R.id.dateTextView);
        View selectionCheckBox = holder.findView(android.R.id.checkbox);
        // Rows are bound whenever they are shown, so both branches are needed: the checkbox is
        // visible only while action mode is active.
        if (row.isInActionMode()) {
            selectionCheckBox.setVisibility(View.VISIBLE);
        } else {
            selectionCheckBox.setVisibility(View.GONE);
        }
        // A notification without detail yields an empty title string, so
        // NotificationTitles.getTitle is given an empty string instead of null in that case.
        String notificationDetailTitle = (notification.getNotificationDetail() == null)
                ? ""
                : notification.getNotificationDetail().getTitle();
        // get the related title from getType()
        informationTitleTextView.setText(NotificationTitles.getTitle(notification.getType(), notificationDetailTitle));
        notificationDateTextView.setText(getModel().formatDate(notification.getEntryDateTime()));
        readIcon.setImageResource(iconImageView);
    }

    /**
     * The push ID is kept as a String in the arguments; it is parsed with Long.parseLong only
     * after the list has loaded, so it must be a decimal long.
     */
    public static AccountMngInformationFragment newInstanceWithPushId(String notificationID) {
        AccountMngInformationFragment fragment = new AccountMngInformationFragment();

        Bundle arguments = new Bundle();
        arguments.putString(NOTIFICATION_ID_FROM_PUSH, notificationID);
        fragment.setArguments(arguments);

        return fragment;
    }

    public static AccountMngInformationFragment newInstance() {
        AccountMngInformationFragment fragment = new AccountMngInformationFragment();

        Bundle arguments = new Bundle();
        // An empty bundle is still attached, so getArguments in onCreateView returns a bundle and
        // getString yields null, meaning no push notification to open.
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Asks for confirmation before deleting the selected {@link Notification} items.
     */
    private void confirmCollectiveDelete() {
        // With no rows checked the dialog is not shown, so nothing can be deleted.
        if (listManager.getCheckedItemCount() > 0) {
            ConfirmationDialogs.show(this, NOTIFICATION_DELETE_TAG, R.string.classifiedmng_activity_message_detail_delete_collective_information_confirmation_title, R.string.classifiedmng_activity_message_detail_delete_collective_information_confirmation_content);
        }
    }

    /**
     * Deletes the selected {@link Notification} items
     */
    private void deleteSelected() {
        // Collects the IDs of all checked rows and deletes them in one request; DeleteCallback
        // then ends action mode and reloads, e.g. three checked rows produce one call with a list
        // of three IDs.
        List<Parcelable> selected = listManager.getCheckedItems();
        List<Long> ids = new ArrayList<>();
        for (Parcelable selection : selected) {
            ids.add(((Notification) selection).getId());
        }

        sendRequest(getModel().services.notifications.deleteNotifications(ids), new DeleteCallback());
    }

    private void requestNotifications() {
        if (!requestSent) {
            // The flag is set before sending, so a second call while the response is pending sends
            // nothing; ListLoadCallback handles the result.
            requestSent = true;
            sendRequest(getModel().services.notifications.getGroupNotifications(0L, "informational", null, 0, 0, 0L), new ListLoadCallback());
        }
    }

    /**
     * Reloads the notification list.
     */
    private void reloadNotifications() {
        // Clearing the guard first is what lets requestNotifications send again; without it a
        // reload would be skipped once the first fetch had gone out.
        requestSent = false;
        requestNotifications();
    }

    @Override
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(tag, result);

        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                // Only a positive answer to the delete confirmation deletes; other tags and other
                // results only reach the superclass handler.
                if (tag.equals(NOTIFICATION_DELETE_TAG)) {
                    deleteSelected();
                }
                break;
        }
    }

    /**
     * Two row types share bindNotificationRow and differ in layout and icon: the first claims,
     * through matches, only notifications whose status is WAITING and shows unreadmail_icon, the
     * second has no matches override here and shows readmail_icon.
     */
    @SuppressWarnings("unchecked")
    public ListItemType<? extends Parcelable>[] createItemTypes() {
        return new ListItemType[]{
                new SimpleListItemType(
                        Notification.class,
                        R.layout.accountmng_fragment_unread_information_list_item
                ) {
                    protected void bindUnreadRow(ListContext manager, ListViewHolder holder, int position, Notification item, boolean inActionMode) {
                        bindNotificationRow(manager, holder, item, R.drawable.unreadmail_icon);
                    }

                    @Override
                    protected void bindView(ListContext manager, ListViewHolder holder, int position, Object item, boolean inActionMode) {
                        bindUnreadRow(manager, holder, position, (Notification) item, inActionMode);
                    }

                    protected boolean isUnread(int position, Notification item) {
                        // For example a WAITING notification is drawn with the unread layout, a
                        // notification with any other status is not matched by this type.
                        return item.getStatus().equals(NotificationStatus.WAITING);
                    }

                    // Only waiting notifications use the unread layout
                    @Override
                    protected boolean matches(int position, Object item) {
                        return isUnread(position, (Notification) item);
                    }
                },
                new SimpleListItemType<Notification>(
                        Notification.class,
                        R.layout.accountmng_fragment_read_information_list_item
                ) {
                    @Override
                    protected void bindView(ListContext manager, ListViewHolder holder, int position, Notification item, boolean inActionMode) {
                        bindNotificationRow(manager, holder, item, R.drawable.readmail_icon);
                    }
                }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code, so any RESULT_OK result reaching
        // this fragment reloads the list, and all other results go to the superclass.
        switch (resultCode) {
            case Activity.RESULT_OK:
                reloadNotifications();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.classifiedmng_delete_menu, menu);

        // Logged-out users do not see the delete item; it is taken as the first item of the
        // inflated menu, and any exception is printed so the menu still gets built.
        if (!getModel().isLoggedIn()) {
            try {
                MenuItem mnuDelete = menu.getItem(0);
                mnuDelete.setVisible(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores state from a previous instance; pendingPushOpen falls back to true when the key
        // is absent.
        if (savedInstanceState != null) {
            requestSent = savedInstanceState.getBoolean(NOTIFICATIONS_REQUEST_SENT_TAG);
            pendingPushOpen = savedInstanceState.getBoolean(PENDING_PUSH_OPEN_TAG, true);
            listManagerState = savedInstanceState.getBundle(NOTIFICATION_LIST_MANAGER_STATE_TAG);
            notificationList = savedInstanceState.getParcelable(NOTIFICATION_LIST_TAG);
        }

        View view = inflater.inflate(R.layout.base_fragment_paged_list_with_swiperefreshlayout, container, false);
        listView = (ListView) view.findViewById(android.R.id.list);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        Bundle args = getArguments();
        // Both factory methods attach arguments; for newInstance this yields null and no push
        // notification is opened.
        pushNotificationId = args.getString(NOTIFICATION_ID_FROM_PUSH);

        // Restoring before requesting matters: when requestSent was restored as true no request is
        // sent, and the restored manager is what shows the list.
        restoreListManager(listManagerState);
        requestNotifications();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete menu item only starts selection mode, and the actual deletion comes from the
        // action-mode item after confirmation; it is ignored until a list manager exists.
        if (item.getItemId() == R.id.menu_classifiedmng_delete && listManager != null) {
            listManager.startActionMode();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        if (null != swipeRefreshLayout) {
            // The refresh spinner stays for 400 ms, then is hidden and the reload starts;
            // ListLoadCallback also stops it if it is still spinning when the result arrives.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                    reloadNotifications();
                }
            }, 400);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(NOTIFICATIONS_REQUEST_SENT_TAG, requestSent);
        outState.putBoolean(PENDING_PUSH_OPEN_TAG, pendingPushOpen);
        outState.putParcelable(NOTIFICATION_LIST_TAG, notificationList);
        // The manager state is saved only when a manager exists; a null bundle makes
        // restoreListManager do nothing on recreation.
        outState.putBundle(NOTIFICATION_LIST_MANAGER_STATE_TAG, listManager == null ? null : listManager.saveState());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables the options menu and invalidates the activity's menu so onCreateOptionsMenu runs
        // for this fragment.
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * The nested callbacks are static and reach the fragment only through the owner argument,
     * casting it to this fragment type.
     */
    static class OpenNotificationCallback extends RequestCallback {

        private NotificationStatus status;

        private OpenNotificationCallback(NotificationStatus status) {
            this.status = status;
        }

        protected void handleNotificationLoaded(AccountMngInformationFragment fragment, Request<Notification> request, Notification result) {
            super.onSuccess(fragment, request, result);
            // The details activity opens only when the loaded notification has detail content;
            // otherwise nothing follows the superclass success handling.
            if (result != null && result.getNotificationDetail() != null && result.getNotificationDetail().getContent() != null) {
                Intent notificationIntent = new Intent(fragment.getActivity(), AccountMngInformationDetailsActivity.class);
                notificationIntent.putExtra(EXTRA_INFORMATION_NOTIFICATION_ITEM, result);
                // The status is sent as the string "waiting" for WAITING and "read" for every
                // other status.
                if (status.equals(NotificationStatus.WAITING)) {
                    notificationIntent.putExtra(EXTRA_INFORMATION_NOTIFICATION_STATUS, "waiting");
                } else {
                    notificationIntent.putExtra(EXTRA_INFORMATION_NOTIFICATION_STATUS, "read");
                }
                // Started for a result with REQUEST_CODE, so a RESULT_OK from the details activity
                // comes back to onActivityResult and reloads the list.
                fragment.startActivityForResult(notificationIntent, REQUEST_CODE);
            }
        }

        @Override
        protected void onSuccess(RequestOwner owner, Request request, Object result) {
            handleNotificationLoaded((AccountMngInformationFragment) owner, request, (Notification) result);
        }
    }

    static class ListLoadCallback extends RequestCallback {

        private ListLoadCallback() {
        }

        protected void handleListLoaded(AccountMngInformationFragment fragment, Request<ListEntry<Notification>> request, ListEntry<Notification> result) {
            // Stops a spinner left running by a pull-to-refresh before the new list is shown.
            if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
            // Kept so onSaveInstanceState can put the loaded list into the saved state.
            fragment.notificationList = result;
            fragment.createListManager((List) result);
            // The push notification opens only once: pendingPushOpen is cleared before the request
            // and is saved with the instance, so later reloads and recreation do not open it
            // again; it is opened as WAITING.
            if (!TextUtils.isEmpty(fragment.pushNotificationId) && fragment.pendingPushOpen) {
                fragment.pendingPushOpen = false;
                fragment.openNotification(Long.parseLong(fragment.pushNotificationId), NotificationStatus.WAITING);
            }
        }

        protected void handleListError(AccountMngInformationFragment fragment, Request<ListEntry<Notification>> request, Exception e) {
            // The superclass failure handling runs first, then the spinner is stopped so a failed
            // refresh does not leave it spinning.
            super.onFailure(fragment, request, e);
            if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        protected void onFailure(RequestOwner owner, Request request, Exception e) {
            handleListError((AccountMngInformationFragment) owner, request, e);
        }

        @Override
        protected void onSuccess(RequestOwner owner, Request request, Object result) {
            handleListLoaded((AccountMngInformationFragment) owner, request, (ListEntry) result);
        }
    }

    static class DeleteCallback extends RequestCallback {

        private DeleteCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        protected void onSuccess(RequestOwner owner, Request request, Object result) {
            super.onSuccess(owner, request, result);
            // Only an owner of this fragment type is handled further after the superclass success
            // handling.
            if (owner instanceof AccountMngInformationFragment) {
                final AccountMngInformationFragment fragment = (AccountMngInformationFragment) owner;
                // Selection mode ends at once, and the reload is posted on the list view to run
                // 1000 ms later.
                fragment.listManager.finishActionMode();
                fragment.listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.reloadNotifications();
                    }
                }, 1000);
            }
        }
    }
}
