/*
 * Lists the signed-in user's message topics in a paged list and lets the user open, search, mark
 * and delete conversations. Data flows from createServiceRequest into the list: its filter fields
 * and the grouping flag choose the topic request. One of three row renderers then binds each
 * Topic. Taps, long presses and selection events send topic requests, and nested callbacks handle
 * the replies by updating fragment state and reloading the first page. The readMessageIds list is
 * shared state that overrides the server's read flags. On creation the fragment may check whether
 * the user is banned from messaging, and may open one conversation named in its arguments once a
 * matching result arrives.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.CharMatcher;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.ListEntry;
import com.jalvera.api.Utilities;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageEventHandler;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageView;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewData;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUi;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.PagedListFragmentWithCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.message.topic.entity.MessageFlag;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.message.topic.response.MessageSuggestionResponse;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.publishing.entity.MyClassifiedSummary;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageFilterDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Acts as its own click, long-click, filter-dialog and expandable-view event listener, so list
 * actions are handled by methods of this class.
 */
@AndroidEntryPoint
public class AccountMngMessagesFragment extends Hilt_AccountMngMessagesFragment<AccountMngMessagesFragment> implements View.OnClickListener, ClassifiedMngMessageFilterDialogFragment.Listener, AdapterView.OnItemLongClickListener, ExpandableMessageEventHandler {
    /**
     * Argument key for the boolean passed as the last parameter of each getTopics call in
     * createServiceRequest.
     */
    private static final String KEY_GET_MESSAGE = "keyGetMessage";
    /**
     * Argument key for the flag that, together with shouldShowBanDialog, allows the blocked-user
     * check in onCreateView.
     */
    private static final String KEY_CAN_SHOW_BAN_DIALOG = "keyCanShowBanDialog";
    /**
     * Preference key holding the System.currentTimeMillis value recorded when the ban dialog was
     * last shown.
     */
    private static final String BAN_DIALOG_SHOW_TIME = "BAN_DIALOG_SHOW_TIME";

    /**
     * Bundle key under which readMessageIds is saved in onSaveInstanceState and restored in
     * onCreateView.
     */
    private static final String EXTRA_MESSAGE_READ_LIST = "extra_message_read_list";
    /**
     * Used both as a fragment argument key and as the related-id extra sent to the detail
     * activity.
     */
    private static final String EXTRA_RELATED_ID = "extra_topic_id";
    /**
     * Used both as a fragment argument key and as the thread-id extra sent to the detail activity.
     */
    private static final String EXTRA_THREAD_ID = "extra_thread_id";
    private static final String EXTRA_IS_BLOCK_USER = "is_block_user";
    private static final String EXTRA_IS_GROUPED_MESSAGE = "is_grouped_message";
    /**
     * Result extra from the detail screen; the value 1 sets dataChangeExpected, so onResume
     * schedules a reload.
     */
    private static final String CONVERSATION_SHOULD_REFRESH_EXTRA = "conversation_deleted";
    /**
     * Result extra naming the conversation whose id is added to readMessageIds when the detail
     * screen reports it as read.
     */
    private static final String CONVERSATION_ID_EXTRA = "conversation_id";

    /**
     * Child list fragment looked up by tag in onCreateView; every reload, result listener and
     * list-view setting goes through it, so it must be set before onViewCreated runs.
     */
    public PagedListFragmentWithCallback resultsList;
    public boolean shouldGetMessage;
    /**
     * Pending related id from newInstanceForTopic; together with threadId it enables
     * openTopicFromResult until clearPendingArguments resets it.
     */
    public String topicId;
    public String threadId;
    /**
     * Compared with readReceipt and userFlag values to detect unread messages.
     */
    public final String unreadFlag = "UNREAD";
    /**
     * Ids the user has read or marked read here; isMessageRead treats membership as read whatever
     * the server flags say, and setReadState keeps the list free of duplicates.
     */
    public List<String> readMessageIds = new ArrayList<>();
    /**
     * Last filter text, prefilled into the filter dialog and saved across recreation.
     */
    public String lastSearchedText = "";
    /**
     * Sender filter fields set by FilterUserCallback; onConfirmed clears them before each search,
     * so they never combine with classifiedId.
     */
    public String senderName = null;
    public String senderId = null;
    /**
     * Set when the detail screen reports changes; onResume consumes it and clears it.
     */
    public boolean dataChangeExpected;
    public String classifiedId = null;
    public boolean blockUser;
    public boolean canShowBanDialog = true;
    /**
     * True selects the grouped renderer, TOPIC requests and selectedThreadIds for deletion; false
     * selects flat rows, LIST requests and the list manager's checked items.
     */
    public boolean isGrouped = false;
    /**
     * Selection mode seen at the last grouped bind; a change clears selectedThreadIds.
     */
    public boolean isSelectionMode = false;
    /**
     * Thread ids checked in grouped mode; onSelectionAction deletes them and a successful delete
     * replaces the list with an empty one.
     */
    public List<Long> selectedThreadIds = new ArrayList<>();


    /**
     * Factory for the plain inbox: no topic or thread arguments are set, so onCreateView adds no
     * open-on-load listener, and the ban check depends on canShowBanDialog.
     */
    public static AccountMngMessagesFragment newInstanceWithBanDialog(boolean shouldGetMessage, boolean canShowBanDialog) {
        AccountMngMessagesFragment fragment = new AccountMngMessagesFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_GET_MESSAGE, shouldGetMessage);
        args.putBoolean(KEY_CAN_SHOW_BAN_DIALOG, canShowBanDialog);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that opens the given conversation once a list result holds a topic whose related id
     * equals relatedId. Both ids are parsed with Long.parseLong in openTopicFromResult, so they
     * must be decimal numbers. canShowBanDialog is not put, so getBoolean yields false and the ban
     * check is skipped.
     */
    public static AccountMngMessagesFragment newInstanceForTopic(boolean shouldGetMessage, String threadId, String relatedId, boolean blockUser, boolean isGroupedMessage) {
        AccountMngMessagesFragment fragment = new AccountMngMessagesFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_GET_MESSAGE, shouldGetMessage);
        args.putString(EXTRA_RELATED_ID, relatedId);
        args.putString(EXTRA_THREAD_ID, threadId);
        args.putBoolean(EXTRA_IS_BLOCK_USER, blockUser);
        args.putBoolean(EXTRA_IS_GROUPED_MESSAGE, isGroupedMessage);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Adds a local read override when marking read, with each id added at most once. Marking
     * unread removes the override, so isMessageRead falls back to the server flags for that
     * message.
     */
    public final void setReadState(String messageId, boolean isRead) {
        if (isRead) {
            if (!readMessageIds.contains(messageId)) {
                readMessageIds.add(messageId);
            }
        } else {
            readMessageIds.remove(messageId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved filters and read overrides are restored before the arguments are read, so a
        // recreated view requests the same filtered list.
        if (savedInstanceState != null) {
            readMessageIds = savedInstanceState.getStringArrayList(EXTRA_MESSAGE_READ_LIST);
            lastSearchedText = savedInstanceState.getString("lastSearchedText");
            senderId = savedInstanceState.getString("senderId");
            classifiedId = savedInstanceState.getString("classifiedId");
            senderName = savedInstanceState.getString("senderName");
            dataChangeExpected = savedInstanceState.getBoolean("dataChangeExpected");
        }

        View view = inflater.inflate(R.layout.f5, container, false);
        // The inflated layout must supply a child fragment tagged "results_list"; every later use
        // of resultsList depends on this lookup.
        resultsList = (PagedListFragmentWithCallback) getChildFragmentManager().findFragmentByTag("results_list");

        shouldGetMessage = getArguments().getBoolean(KEY_GET_MESSAGE);
        canShowBanDialog = getArguments().getBoolean(KEY_CAN_SHOW_BAN_DIALOG);
        topicId = getArguments().getString(EXTRA_RELATED_ID);
        threadId = getArguments().getString(EXTRA_THREAD_ID);
        blockUser = getArguments().getBoolean(EXTRA_IS_BLOCK_USER);

        // The open-on-load listener is set only when both ids are non-empty, which holds for
        // newInstanceForTopic instances whose arguments have not been cleared.
        if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(threadId)) {
            resultsList.setListener2(this::openTopicFromResult);
        }
        // Starts loading the list; the request comes from createServiceRequest with the filters
        // restored above.
        attachList(resultsList);
        // shouldShowBanDialog reads the stored show time; together with the argument flag it
        // decides whether the block-info request is sent.
        if (shouldShowBanDialog() && canShowBanDialog) {
            checkUserBlocked();
        }
        return view;
    }

    @Override
    public LinkedServiceRequest createServiceRequest() {
        // With no model there is nothing to request, and null is returned.
        if (getModel() != null) {
            // Both branches pass the same filters; only the view type differs, TOPIC for grouped
            // rendering and LIST for flat rows.
            if (isGrouped) {
                return getModel()
                        .resources
                        .topicResource.getTopics(TopicViewType.TOPIC, classifiedId, this.senderId, this.senderName, null, shouldGetMessage);
            } else {
                return getModel()
                        .resources
                        .topicResource.getTopics(TopicViewType.LIST, classifiedId, this.senderId, this.senderName, null, shouldGetMessage);
            }
        } else {
            return null;
        }

    }

    /**
     * Builds three renderers for the same Topic class with disjoint isVisibleFor tests. When not
     * grouped, the first takes read topics and the second unread ones; when grouped, the third
     * takes every topic. Read state comes from the topic's first message, so each Topic must carry
     * at least one message.
     */
    @Override
    public ItemRenderer[] createRowRenderers() {

        return new ItemRenderer[]{
                new LayoutResourceItemRenderer<Topic>(Topic.class, R.layout.b5) {
                    @Override
                    public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, Topic topic,
                                           boolean selected) {
                        bindTopicItem(viewHolder, topic, renderingHelper, position);
                    }

                    @Override
                    public boolean isVisibleFor(int position, Topic message) {
                        return isMessageRead(message.getMessages().get(0)) && !isGrouped;
                    }
                },
                new LayoutResourceItemRenderer<Topic>(Topic.class, R.layout.c5) {
                    @Override
                    public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, Topic topic,
                                           boolean selected) {
                        bindTopicItem(viewHolder, topic, renderingHelper, position);
                    }

                    @Override
                    public boolean isVisibleFor(int position, Topic message) {
                        return !isMessageRead(message.getMessages().get(0)) && !isGrouped;
                    }
                },
                new LayoutResourceItemRenderer<Topic>(Topic.class, R.layout.Wh) {
                    @Override
                    public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, Topic topic,
                                           boolean selected) {
                        bindGroupedTopic(viewHolder, topic, renderingHelper, position);
                    }

                    @Override
                    public boolean isVisibleFor(int position, Topic message) {
                        return isGrouped;
                    }
                }
        };
    }

    /**
     * Returns no renderers for the population-listener variant; rows are rendered by
     * createRowRenderers.
     */
    @Override
    public ItemRenderer[] createRowRenderersFor(PagedListFragment.ListViewPopulationListener listViewPopulationListener) {
        return new ItemRenderer[0];
    }

    /**
     * Binds a flat row from the topic's classified, its first message's correspondent and its
     * update date. The checkbox is shown while renderingHelper.isReady() is true, the same test
     * bindGroupedTopic uses for selection mode.
     */
    public void bindTopicItem(ViewHolder viewHolder, Topic topic, RenderingHelper renderingHelper, int position) {
        ImageView imageView = (ImageView) viewHolder.findView(R.id.Aa);
        // Alpha and image are set on every bind, because reused rows would otherwise keep the
        // previous topic's look. A live classified is fully opaque; any other case, including no
        // classified, uses 0.04.
        if (topic.getClassified() != null && topic.getClassified().isLive()) {
            imageView.setAlpha(1.0f);
        } else {
            imageView.setAlpha(0.04f);
        }
        // With no classified the drawable is cleared, so a reused row does not show an earlier
        // image.
        if (topic.getClassified() != null) {
            ImageLoader.load(imageView, new DefaultImageRequest.Builder(topic.getClassified().getImageUrl()).build());
        } else {
            imageView.setImageDrawable(null);
        }

        TextView classifiedTitleView = (TextView) viewHolder.findView(R.id.vy);
        classifiedTitleView.setText(topic.getClassified() != null ? topic.getClassified().getTitle() : null);

        TextView senderName = (TextView) viewHolder.findView(R.id.AA);
        senderName.setText(topic.getMessages().get(0).getCorrespondentUser().getName());

        TextView updateDateView = (TextView) viewHolder.findView(R.id.ee);
        // The quoted ", " in the pattern is a literal separator between the day-month-year part
        // and the hour:minute part.
        updateDateView.setText(DateUtils.formatDate(topic.getUpdateDate(), "dd MMMM yyyy', 'HH:mm"));

        View checkBox = viewHolder.findView(android.R.id.checkbox);

        if (renderingHelper.isReady()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }


        View quickReply = viewHolder.findView(R.id.mt);
        TextView quickReplyText = (TextView) viewHolder.findView(R.id.eC);
        // Rows for topics with a one-click message show the quick-reply banner, with its string
        // resource parsed as HTML.
        if (topic.getHasOneClickMessage()) {
            quickReply.setVisibility(View.VISIBLE);
            quickReplyText.setText(Html.fromHtml(getResources().getString(R.string.bA)));
        } else {
            quickReply.setVisibility(View.GONE);
        }

    }


    /**
     * Builds a grouped row: each of the topic's messages becomes one item, and together they form
     * the data for the expandable view along with the classified title and image. It also tracks
     * selection mode across binds through isSelectionMode.
     */
    public void bindGroupedTopic(ViewHolder viewHolder, Topic topic, RenderingHelper renderingHelper, int position) {

        ExpandableMessageView myMessageView = (ExpandableMessageView) viewHolder.findView(R.id.wi);
        List<ExpandableMessageViewItemData> messages = new ArrayList<>();
        List<Long> messageIds = new ArrayList<>();
        // Show-more is offered only when exactly three messages came with the topic; two or four
        // show no button.
        Boolean hasShowMore = topic.getMessages().size() == 3;
        // This is recomputed on every bind, and the selected ids are reset only when the selection
        // mode changes, so rebinding a grouped row keeps the current selection.
        boolean selectionMode = renderingHelper.isReady();
        if (selectionMode != isSelectionMode) {
            selectedThreadIds = new ArrayList<>();
        }
        isSelectionMode = selectionMode;


        for (int i = 0; i < topic.getMessages().size(); i++) {
            NewMessage msg = topic.getMessages().get(i);
            boolean threadHasOneClickMessage = false;
            // Flags may be null; a message counts as one-click when any of its flags equals
            // THREAD_HAS_ONE_CLICK_MESSAGE.
            if (msg.getFlags() != null) {
                for (MessageFlag messageFlag : msg.getFlags()) {
                    if (MessageFlag.THREAD_HAS_ONE_CLICK_MESSAGE.equals(messageFlag)) {
                        threadHasOneClickMessage = true;
                    }
                }
            }
            // Each item uses the topic's update date with a " - " separator, unlike
            // ShowMoreCallBack, which uses each message's own date. readReceipt must be non-null
            // because equals is called on it.
            ExpandableMessageViewItemData data = new ExpandableMessageViewItemData(Long.valueOf(topic.getRelatedId()), Long.valueOf(msg.getThreadId()), msg.getCorrespondentUser().getName(), msg.getContent(), DateUtils.formatDate(topic.getUpdateDate(), "dd MMMM yyyy' - 'HH:mm"), !msg.getReadReceipt().equals(unreadFlag), msg.getOwnerId() == msg.getSenderId(), isMessageRead(msg), msg, isSelectionMode, threadHasOneClickMessage, getString(R.string.bA));
            messages.add(data);
            messageIds.add(Long.valueOf(msg.getThreadId()));

        }

        ExpandableMessageViewData data = new ExpandableMessageViewData(topic.getRelatedId(), topic.getClassified() != null ? topic.getClassified().getTitle() : null, topic.getClassified() != null ? topic.getClassified().getImageUrl() : null, messages, messageIds, hasShowMore);
        // The view model gets this fragment as its event handler, and the current holder, on every
        // bind, so events from a reused row reach this class with the row it now shows.
        if (myMessageView != null) {
            if (myMessageView.getViewModel() != null) {
                myMessageView.getViewModel().setViewHolder(viewHolder);
                myMessageView.getViewModel().setEventHandler(this);
                myMessageView.getViewModel().setClassifiedSummary(topic.getClassified());
            }
            myMessageView.setViewData(data);
        }

    }

    /**
     * Called by the expandable view's show-more action. The reply goes to ShowMoreCallBack, which
     * holds this row's ViewHolder and appends the threads to the same view.
     */
    @Override
    public void onShowMessages(long topicId, List<ExpandableMessageViewItemData> messages, ViewHolder viewHolder) {
        // The threads already shown are left out of the next page.
        List<Long> messageIds = new ArrayList<>();
        for (ExpandableMessageViewItemData message : messages) {
            messageIds.add(message.getThreadId());
        }
        if (getModel() != null) {
            sendRequest(getModel().resources.topicResource.getThreads(String.valueOf(topicId), messageIds), new ShowMoreCallBack(viewHolder));
        }
    }

    /**
     * Decides read state in order. A local override always counts as read. Otherwise the message
     * is unread when userFlag equals "UNREAD" or getUnread() is true. Example: id not in the list,
     * userFlag null and getUnread false gives read; userFlag "UNREAD" gives unread even when
     * getUnread is false.
     */
    public final boolean isMessageRead(NewMessage message) {
        if (readMessageIds.contains(message.getId())) {
            return true;
        }
        return !((message.getUserFlag() != null && message.getUserFlag().equals(unreadFlag)) || message.getUnread());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enabling the options menu and invalidating it makes the activity rebuild the menu with
        // this fragment's items.
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();

        // The long-click listener is attached here rather than in onCreateView; it relies on
        // resultsList having been found there.
        resultsList.getListView().setDrawSelectorOnTop(true);
        resultsList.getListView().setLongClickable(true);
        resultsList.getListView().setOnItemLongClickListener(this);
    }


    /**
     * A long press on a flat row opens the bottom sheet for the topic's first message, and its
     * mark and delete actions go to the long-press handlers. Returning false does not consume the
     * event; onEntityClicked checks for the sheet's tag so a tap arriving while the sheet is up
     * does not also open the conversation.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions without an item, such as list decorations, get no sheet.
        if (parent.getItemAtPosition(position) == null) {
            return false;
        }

        NewMessage msg = ((Topic) parent.getItemAtPosition(position)).getMessages().get(0);

        MessagesBottomSheetFragment messagesSheet = MessagesBottomSheetFragment.newInstanceForTopic(isMessageRead(msg), msg.getThreadId());

        messagesSheet.deleteListener = this::deleteThreadFromLongPress;
        messagesSheet.markListener = (markAsRead, threadId) -> markMessageFromLongPress(msg, markAsRead, threadId);
        messagesSheet.show(getActivity().getSupportFragmentManager(), "MessagesBottomSheetFragment");
        return false;
    }

    /**
     * A tap on a grouped item opens the same sheet, with its actions routed to the sheet handlers.
     */
    @Override
    public void onItemClick(final ExpandableMessageViewItemData data) {
        NewMessage msg = data.getNewMessage();

        MessagesBottomSheetFragment messagesSheet = MessagesBottomSheetFragment.newInstanceForTopic(isMessageRead(msg), msg.getThreadId());

        messagesSheet.deleteListener = this::deleteThreadFromSheet;
        messagesSheet.markListener = (markAsRead, threadId) -> markMessageFromSheet(msg, markAsRead, threadId);
        messagesSheet.show(getActivity().getSupportFragmentManager(), "MessagesBottomSheetFragment");
    }

    @Override
    public void onMessageItemClick(ViewHolder viewHolder, int position, ExpandableMessageViewItemData expandableMessageViewItemData) {
        ExpandableMessageView delayedMessageView = (ExpandableMessageView) viewHolder.findView(R.id.wi);
        // Copies the item with true in the slot that bindGroupedTopic fills from isMessageRead, so
        // the row is redrawn as read before the detail screen opens.
        ExpandableMessageViewItemData data = new ExpandableMessageViewItemData(expandableMessageViewItemData.getRelatedId(), expandableMessageViewItemData.getThreadId(), expandableMessageViewItemData.getTitle(), expandableMessageViewItemData.getMessage(), expandableMessageViewItemData.getDate(), expandableMessageViewItemData.isRead(), expandableMessageViewItemData.getReadVisibility(), true, expandableMessageViewItemData.getNewMessage(), expandableMessageViewItemData.isInSelectionMode(), expandableMessageViewItemData.getHasOneClickMessage(), expandableMessageViewItemData.getOneClickMessage());

        if (delayedMessageView != null) {
            delayedMessageView.updateItem(position, data);
        }
        Intent intent = new Intent(getActivity(), ClassifiedMngMessageDetailActivity.class);

        intent.putExtra(AccountMngMessagesFragment.EXTRA_RELATED_ID, expandableMessageViewItemData.getRelatedId());
        intent.putExtra(AccountMngMessagesFragment.EXTRA_THREAD_ID, expandableMessageViewItemData.getThreadId());

        // Request code 1234 is used for each detail launch; onActivityResult does not compare it
        // and reads only the result extras.
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before scheduling, so one detail result leads to one delayed
        // refresh.
        if (dataChangeExpected) {
            dataChangeExpected = false;
            scheduleRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs readMessageIds to be an ArrayList, as it is after the field initializer
        // and after getStringArrayList.
        outState.putStringArrayList(EXTRA_MESSAGE_READ_LIST, (ArrayList<String>) readMessageIds);
        outState.putString("lastSearchedText", lastSearchedText);
        outState.putString("senderId", senderId);
        outState.putString("classifiedId", classifiedId);
        outState.putString("senderName", senderName);
        outState.putBoolean("dataChangeExpected", dataChangeExpected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result is handed to the superclass without being
        // inspected.
        if (resultCode == Activity.RESULT_OK) {
            // Missing extras default to 0 and change nothing; only the value 1 acts.
            if (data.getIntExtra(CONVERSATION_SHOULD_REFRESH_EXTRA, 0) == 1) {
                dataChangeExpected = true;
            }

            // The conversation id becomes a local read override, so the row renders as read before
            // the list is reloaded.
            if (data.getIntExtra("conversation_read", 0) == 1) {
                setReadState(data.getStringExtra(CONVERSATION_ID_EXTRA), true);
                // Grouped rows keep their read state inside the expandable view, so notifyDataChanged
                // is only used for the flat list.
                if (resultsList.getListManager() != null && !isGrouped) {
                    resultsList.getListManager().notifyDataChanged();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEntityClicked(Entity entity) {
        // While the bottom sheet is showing, taps are ignored.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("MessagesBottomSheetFragment") != null) {
            return;
        }

        Topic topic = (Topic) entity;
        if (topic == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), ClassifiedMngMessageDetailActivity.class);
        intent.putExtra(AccountMngMessagesFragment.EXTRA_RELATED_ID, topic.getRelatedId());
        // The thread id comes from the topic's first message, the same message the flat row
        // displays.
        intent.putExtra(AccountMngMessagesFragment.EXTRA_THREAD_ID, topic.getMessages().get(0).getThreadId());
        // The entry page travels as the MyAccount enum ordinal, an int, so the receiver must map
        // it back using the same enum order.
        intent.putExtra("paris_secure_money_funnel_entry_page", ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.MyAccount.ordinal());
        intent.putExtra("extra_risk_info", topic.getFlagMeta());
        // The owner id extra is added only when the topic has an entity owner.
        if (topic.getEntityOwner() != null) {
            intent.putExtra("BUNDLE_ENTITY_OWNER_ID", topic.getEntityOwner().getId());
        }
        startActivityForResult(intent, 1234);
    }

    /**
     * Opens the filter dialog with a fixed hint text and the last search text prefilled; its
     * result returns through onConfirmed or onCancelled.
     */
    @Override
    public void onSecondaryAction() {
        ClassifiedMngMessageFilterDialogFragment fragment = ClassifiedMngMessageFilterDialogFragment.newInstance("\u0130lan no veya g\u00f6nderen ad\u0131na g\u00f6re arayabilirsiniz.", lastSearchedText);
        fragment.show(getChildFragmentManager(), "classifiedMngMessageFilterDialogFragment");
    }

    @Override
    public void onConfirmed(String source, CharSequence text) {
        // Called when text is searched
        lastSearchedText = (String) text;
        // All three filters are cleared, so each search replaces the previous one instead of
        // narrowing it.
        senderId = null;
        senderName = null;
        classifiedId = null;

        // Empty text reloads the unfiltered list.
        if (TextUtils.isEmpty(text)) {
            attachList(resultsList);
        } else {
            // Text that looks like an id filters by classified with whitespace removed, so "1234
            // 5678" becomes classifiedId "12345678". Any other text goes to the suggestions
            // request, and FilterUserCallback sets the sender filter from the reply.
            if (isUserIdQuery(lastSearchedText)) {
                classifiedId = CharMatcher.whitespace().removeFrom(lastSearchedText);
                attachList(resultsList);
            } else {
                if (getModel() != null) {
                    sendRequest(getModel()
                            .resources
                            .topicResource.getMessageSuggestions(lastSearchedText), new FilterUserCallback());
                }
            }
        }
    }

    @Override
    public void onExtraMenuItem(MenuItem item) {
        // The menu icon reflects the current mode, one drawable for grouped and another for flat.
        if (isGrouped) {
            item.setIcon(R.drawable.o3);
        } else {
            item.setIcon(R.drawable.n3);
        }
    }

    @Override
    public void onCancelled(String source) {
        // no-op
    }

    /**
     * Required by View.OnClickListener; row taps arrive through onEntityClicked and the
     * expandable-view handler methods.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Sends a read or unread request keyed by the message id. On success MarkerMessageCallBack
     * updates readMessageIds and reloads the list. The Unit return lets it serve as the sheet's
     * listener; the value returned is null.
     */
    public final Unit markMessageFromLongPress(NewMessage message, Boolean markAsRead, Long threadId) {
        if (getModel() != null) {
            sendRequest(
                    markAsRead ? getModel().resources.topicResource.markMessageAsRead(message.getId()) : getModel()
                            .resources
                            .topicResource.markMessageAsUnread(message.getId()),
                    new MarkerMessageCallBack(message.getId(), markAsRead)
            );
        }
        return null;
    }

    /**
     * Deletes the single thread. isMultiple is false and showToast true, so success shows the
     * single-item toast.
     */
    private Unit deleteThreadFromLongPress(Long threadId) {
        List<Long> ids = new ArrayList<>();
        ids.add(threadId);
        if (getModel() != null) {
            sendRequest(
                    getModel().resources.topicResource.deleteThreads(ids),
                    new DeleteMessageCallBack(false, true)
            );
        }
        return null;
    }

    /**
     * Same request path as markMessageFromLongPress, wired from the grouped item sheet.
     */
    public final Unit markMessageFromSheet(NewMessage message, Boolean markAsRead, Long threadId) {
        if (getModel() != null) {
            sendRequest(
                    markAsRead ? getModel().resources.topicResource.markMessageAsRead(message.getId()) : getModel()
                            .resources
                            .topicResource.markMessageAsUnread(message.getId()),
                    new MarkerMessageCallBack(message.getId(), markAsRead)
            );
        }
        return null;
    }

    /**
     * Same request path as deleteThreadFromLongPress, wired from the grouped item sheet.
     */
    public final Unit deleteThreadFromSheet(Long threadId) {
        List<Long> ids = new ArrayList<>();
        ids.add(threadId);
        if (getModel() != null) {
            sendRequest(
                    getModel().resources.topicResource.deleteThreads(ids),
                    new DeleteMessageCallBack(false, true)
            );
        }
        return null;
    }


    @Override
    public void onClassifiedSummaryClick(MyClassifiedSummary summary) {
        openClassifiedSummary(summary);
    }

    /**
     * Toggles grouped mode. isGrouped changes before the list is set up, so createServiceRequest
     * and the renderers see the new value. Leaving grouped mode reattaches the flat list; entering
     * it calls setupListView with 16f and a drawable.
     */
    @Override
    public void onBeforeDelete() {
        if (isGrouped) {
            isGrouped = false;
            attachList(resultsList);
        } else {
            isGrouped = true;
            setupListView(resultsList, 16f, R.drawable.S0);
        }
    }

    @Override
    public void onItemSelectionChanged(ExpandableMessageViewItemData expandableMessageViewItemData, boolean selected) {
        if (selected) {
            selectedThreadIds.add(Long.valueOf(expandableMessageViewItemData.getNewMessage().getThreadId()));
        } else {
            selectedThreadIds.remove(Long.valueOf(expandableMessageViewItemData.getNewMessage().getThreadId()));
        }


    }

    @Override
    public void onSelectionAction() {
        // Grouped mode deletes the ids gathered by onItemSelectionChanged; flat mode reads the
        // list manager's checked rows.
        if (isGrouped) {
            deleteMessages(selectedThreadIds);
        } else {
            deleteAllSelected();
        }
    }

    /**
     * Example: three ids give isMultiple true and the plural toast; one id gives the single-item
     * toast; an empty list still sends the request but shows no toast.
     */
    public void deleteMessages(List<Long> threadIds) {
        if (getModel() != null) {
            sendRequest(
                    getModel().resources.topicResource.deleteThreads(threadIds),
                    new DeleteMessageCallBack(threadIds.size() > 1, threadIds.size() > 0)
            );
        }
    }

    /**
     * Each checked topic contributes the thread id of its first message.
     */
    public void deleteAllSelected() {
        List<? extends Entity> selectedTopics = resultsList.getListManager().getCheckedItems();
        List<Long> threadIds = new ArrayList<>();
        for (Entity entity : selectedTopics) {
            threadIds.add(Long.valueOf(((Topic) entity).getMessages().get(0).getThreadId()));
        }
        if (getModel() != null) {
            sendRequest(
                    getModel().resources.topicResource.deleteThreads(threadIds),
                    new DeleteMessageCallBack(threadIds.size() > 1, threadIds.size() > 0)
            );
        }
    }


    /**
     * Clears the pending topic from both the fields and the arguments. A recreated view, which
     * rereads arguments in onCreateView, then sets no open-on-load listener.
     */
    public final void clearPendingArguments() {
        topicId = null;
        threadId = null;
        blockUser = false;
        getArguments().remove(EXTRA_RELATED_ID);
        getArguments().remove(EXTRA_THREAD_ID);
        getArguments().remove(EXTRA_IS_BLOCK_USER);
    }


    /**
     * Identical to refreshResultsList; both exist as method references for postDelayed.
     */
    public final void reloadResultsList() {
        resultsList.reloadFirstPage();
    }

    public final void refreshResultsList() {
        resultsList.reloadFirstPage();
    }

    /**
     * Reloads the first page now and again 1000 ms later, the second time from the list view's
     * message queue.
     */
    public final void reloadMessages() {
        resultsList.reloadFirstPage();

        resultsList.getListView().postDelayed(this::reloadResultsList, 1000);
    }

    /**
     * Reloads only once, after 1000 ms, through a runnable posted on the list view.
     */
    public final void scheduleRefresh() {
        resultsList.getListView().postDelayed(this::refreshResultsList, 1000);
    }

    /**
     * Accepts only text made of digits and whitespace. It strips the whitespace, parses the digits
     * and requires a value from 10,000,000 to 9,999,999,999, which means eight to ten digits
     * ignoring leading zeros. Example: "1234 5678" becomes "012345678", which parses to 12345678,
     * so the result is true. "1234567" gives false, and "ab12" fails the first test.
     */
    public final boolean isUserIdQuery(String text) {
        boolean isDigits = CharMatcher.whitespace().or(CharMatcher.inRange('0', '9')).matchesAllOf(text);
        if (isDigits) {
            // The leading "0" keeps parseLong from failing on an empty string, because "0" alone
            // parses to 0, which then falls below the range. A digit string too long for a long
            // is above the range and is not treated as an id.
            String zeroPaddedText = "0" + CharMatcher.inRange('0', '9').retainFrom(text);
            long value;
            try {
                value = Long.parseLong(zeroPaddedText);
            } catch (NumberFormatException e) {
                return false;
            }
            return value > 9999999 && value < 10000000000L;
        }
        return false;
    }

    /**
     * Inner callback that carries a row's ViewHolder so a page of threads is appended to the same
     * expandable view. Because it is inner, it reads unreadFlag, isMessageRead and isSelectionMode
     * from the fragment that created it. Failures are omitted rather than shown.
     */
    public class ShowMoreCallBack extends BaseCallback<AccountMngMessagesFragment, ListEntry<NewMessage>> {

        public ViewHolder holder;


        public ShowMoreCallBack(ViewHolder holder) {
            super(FailBehavior.OMIT_ERROR, false);
            this.holder = holder;
        }

        @Override
        public void onSucceeded(AccountMngMessagesFragment fragment, Request request, ListEntry<NewMessage> response) {
            try {
                ExpandableMessageView myMessageView = (ExpandableMessageView) holder.findView(R.id.wi);
                List<ExpandableMessageViewItemData> messages = new ArrayList<>();
                List<Long> messageIds = new ArrayList<>();
                // Exactly ten threads keep show-more on; nine or fewer turn it off.
                Boolean hasShowMore = response.size() == 10;

                for (int i = 0; i < response.size(); i++) {
                    NewMessage msg = response.get(i);
                    // Items are built as in bindGroupedTopic, but they use each message's own
                    // related id and date and never set the one-click flag.
                    messages.add(new ExpandableMessageViewItemData(Long.valueOf(msg.getRelatedId()), Long.valueOf(msg.getThreadId()), msg.getCorrespondentUser().getName(), msg.getContent(), DateUtils.formatDate(msg.getDate(), "dd MMMM yyyy', 'HH:mm"), !msg.getReadReceipt().equals(unreadFlag), msg.getOwnerId() == msg.getSenderId(), isMessageRead(msg), msg, isSelectionMode, false, ""));
                    messageIds.add(Long.valueOf(msg.getThreadId()));
                }

                if (myMessageView != null) {
                    myMessageView.updateMessages(messages, messageIds, hasShowMore);
                }
            } catch (Exception e) {
                // no-op
            }
        }
    }

    /**
     * Builds the ban dialog with the tag "jalveraDialogUserBanned", the same tag used when it is
     * shown. The description is treated as HTML because setFromHtml is true.
     */
    public final JalveraDialogFragment buildBanDialog(String popupInfo) {
        return new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "jalveraDialogUserBanned",
                JalveraDialogFragment.DialogIcon.USER,
                getString(com.jalvera.common.feature.R.string.b3).toUpperCase(),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true
        ).setFromHtml(true)
                .setTitleWithSize(
                        getString(R.string.Fo),
                        JalveraDialogFragment.DialogTitleColor.BLACK,
                        JalveraDialogFragment.DialogTitleSize.HUGE
                )
                .setDescriptionDark(popupInfo)
                .setShowDividers(true)
                .setButtonOrientationVertical(false)
                .build();
    }

    /**
     * Requests the user's block info; the reply goes to UserBlockedInformationCallback, whose
     * failure behaviour shows an error and closes the screen.
     */
    private void checkUserBlocked() {
        if (getModel() != null) {
            sendRequest(
                    getModel().createMessagingBlockInfoRequest(),
                    new UserBlockedInformationCallback()
            );
        }
    }

    /**
     * Static, so it keeps no fragment reference; the fragment is passed in with the reply, and a
     * null reply shows nothing.
     */
    public static final class UserBlockedInformationCallback extends BaseCallback<AccountMngMessagesFragment, UserBlockedInformation> {
        public UserBlockedInformationCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(AccountMngMessagesFragment fragment, Request request, UserBlockedInformation response) {
            if (response != null) {
                fragment.showBanDialog(response);
            }
        }
    }

    /**
     * Shows the dialog only when blocked is true and popup info is present. The show time is
     * stored first, so shouldShowBanDialog suppresses the check for the next 24 hours.
     */
    private void showBanDialog(UserBlockedInformation userBlockedInformation) {
        SharedPreferences preferences = SharedPreferencesProvider.getDeveloperPreferences(getActivity());
        Boolean isBlocked = userBlockedInformation.getBlocked();
        String popupInfo = userBlockedInformation.getPopupInfo();

        if (isBlocked != null && isBlocked && popupInfo != null) {
            preferences.edit().putLong(BAN_DIALOG_SHOW_TIME, System.currentTimeMillis()).apply();
            // Only paragraph tags are stripped; other markup stays for the HTML-enabled
            // description.
            polishAndShowBanDialog(popupInfo.replace("<p>", "").replace("</p>", ""));
        }
    }

    private void polishAndShowBanDialog(String popupInfo) {
        JalveraDialogFragment dialog = buildBanDialog(popupInfo);
        // This fragment is set as the dialog listener, so dialog button events come back here.
        dialog.setDialogListener(this);
        dialog.show(getFragmentManager2(), "jalveraDialogUserBanned");
    }

    public final boolean shouldShowBanDialog() {
        SharedPreferences preferences = SharedPreferencesProvider.getDeveloperPreferences(getActivity());
        // With no saved time, the default of now minus two days passes the one-day test, so the
        // first check always runs. Example: shown 23 hours ago gives false; shown 25 hours ago
        // gives true.
        long lastBannedCheckedTime = preferences.getLong(BAN_DIALOG_SHOW_TIME, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        return System.currentTimeMillis() - lastBannedCheckedTime > TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Raw callback, so the fragment and response are cast here. The first suggestion of the first
     * section becomes the sender filter, and the list is reattached with it. An empty or missing
     * section list shows a no-result dialog instead.
     */
    public static class FilterUserCallback extends BaseCallback {

        public FilterUserCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(BaseUi fragment, Request request, Object response) {
            MessageSuggestionResponse suggResp = (MessageSuggestionResponse) response;
            if (suggResp.getSections() != null && suggResp.getSections().size() > 0 && suggResp.getSections().get(0).getSuggestions() != null && suggResp.getSections().get(0).getSuggestions().size() > 0) {
                ((AccountMngMessagesFragment) fragment).senderId = suggResp.getSections().get(0).getSuggestions().get(0).getUserId() + "";
                ((AccountMngMessagesFragment) fragment).senderName = suggResp.getSections().get(0).getSuggestions().get(0).getFullname();
                ((AccountMngMessagesFragment) fragment).attachList(((AccountMngMessagesFragment) fragment).resultsList);
            } else {
                MessageDialogFragment.showDialogFromResources(fragment, "filterMessageNoResult", 0, R.string.a8, R.string.Z7, R.string.ap, 0, 0);
            }

        }

    }


    /**
     * On success it empties the grouped selection, reloads the list twice through reloadMessages,
     * and, when showToast is set, shows the plural or single-item toast according to isMultiple.
     */
    public static class DeleteMessageCallBack extends BaseCallback {
        public boolean isMultiple;
        public boolean showToast;

        public DeleteMessageCallBack(boolean isMultiple, boolean showToast) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
            this.isMultiple = isMultiple;
            this.showToast = showToast;
        }


        @Override
        public void onSucceeded(BaseUi fragment, Request request, Object response) {
            if (fragment instanceof AccountMngMessagesFragment) {
                AccountMngMessagesFragment myFrag = (AccountMngMessagesFragment) fragment;
                myFrag.selectedThreadIds = new ArrayList<>();
                myFrag.reloadMessages();
                int toastTextResId = isMultiple ? R.string.vn : R.string.RC;
                if (showToast) {
                    Toast.makeText(myFrag.getContext(), myFrag.getContext().getResources().getString(toastTextResId), Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    /**
     * On success it updates the local read override before reloading, so the re-rendered rows
     * already show the new state. It then calls the superclass handler.
     */
    public static class MarkerMessageCallBack extends BaseCallback {
        public String messageId;
        public boolean markAsRead;

        public MarkerMessageCallBack(String messageId, boolean markAsRead) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
            this.markAsRead = markAsRead;
            this.messageId = messageId;
        }

        @Override
        public void onSucceeded(BaseUi fragment, Request request, Object response) {
            if (fragment instanceof AccountMngMessagesFragment) {
                AccountMngMessagesFragment myFrag = (AccountMngMessagesFragment) fragment;
                myFrag.setReadState(messageId, markAsRead);
                myFrag.reloadMessages();
            }
            super.onSucceeded(fragment, request, response);
        }
    }


    /**
     * Has three outcomes. A null summary shows a toast. If the current user owns the classified, a
     * deleted one shows a toast, and otherwise My Classifieds opens on the LIVE or UNLIVE tab. For
     * any other owner, a live classified opens its detail action, and anything else shows a toast.
     */
    public final void openClassifiedSummary(MyClassifiedSummary summary) {
        if (summary == null) {
            AlertUtil.showToast(requireActivity(), getString(R.string.te));
            return;
        }

        String classifiedOwnerId = String.valueOf(summary.getOwnerId());
        final String userId = getModel() != null ? getModel().getUserId() : null;
        // The owner check compares strings: the summary's owner id is converted with
        // String.valueOf and compared with the model's user id.
        if (userId != null && userId.equals(classifiedOwnerId)) {
            if (summary.isDeleted()) {
                AlertUtil.showToast(requireActivity(), getString(R.string.F0));
            } else {
                int tab = summary.isLive() ? AccountMngMyClassifiedsActivity.Tabs.LIVE.getValue() : AccountMngMyClassifiedsActivity.Tabs.UNLIVE.getValue();
                getNavigator().openMyClassifieds(
                        getContext(),
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                        Utilities.generateUuid(),
                        tab, summary.getId(), null, null, true, null, null);
            }
        } else {
            // Non-owned classifieds open only when live and when a model is present.
            if (summary.isLive() && getModel() != null) {
                executeAction(getModel().classifieds.classifiedDetailActionById(summary.getId()));
            } else {
                AlertUtil.showToast(requireActivity(), getString(R.string.F0));
            }
        }
    }


    /**
     * Result listener set in onCreateView. It ignores anything that is not a TopicResult and
     * searches the topics for one whose related id equals the pending topicId. On a match it opens
     * the detail screen with the pending ids and block flag, then clears the pending arguments.
     * With no match the pending ids stay set.
     */
    public final void openTopicFromResult(Object response) {
        if (!(response instanceof TopicResult)) {
            return;
        }
        TopicResult topicResult = (TopicResult) response;
        List<Topic> topics = topicResult.getTopics();
        Topic topic = null;

        for (Topic t : topics) {
            if (t.getRelatedId() == Long.parseLong(topicId)) {
                topic = t;
                break;
            }
        }

        if (topic != null) {
            Intent intent = new Intent(getActivity(), ClassifiedMngMessageDetailActivity.class);
            intent.putExtra(AccountMngMessagesFragment.EXTRA_RELATED_ID, Long.parseLong(topicId));
            intent.putExtra(AccountMngMessagesFragment.EXTRA_THREAD_ID, Long.parseLong(threadId));
            intent.putExtra("should_show_user_block", blockUser);
            intent.putExtra("paris_secure_money_funnel_entry_page", ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.MyAccount.ordinal());
            startActivityForResult(intent, 1234);
            clearPendingArguments();
        }
    }
}
