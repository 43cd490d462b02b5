/*
 * Shows one message thread about a classified and lets the user reply. onCreate reads ids and an
 * optional Topic from the intent, builds the adapter over the shared messages list, and calls
 * loadThread. Every loaded or saved Topic goes through showTopic, which replaces the list, sorts
 * it by date, works out the correspondent, scrolls to the end and marks the other side's unread
 * messages as read. Replies, the secure-money actions and the profile lookup are requests whose
 * static callbacks call back into the activity. Each change on the server sets RESULT_OK so the
 * caller can refresh.
 */
package com.jalvera.ui.classifiedmng.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.entities.classifiedmng.SaveTopicParams;
import com.jalvera.api.entities.core.domain.message.TopicType;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.core.extensions.CoreExtensionsKt;
import com.jalvera.databinding.ClassifiedmngActivityMessageDetailBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.account.risk.result.FlagMeta;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.message.topic.entity.MessageUserInfo;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.paris.request.SecureMoneyWithMessagesRequest;
import com.jalvera.ui.classifiedmng.messages.adapter.MessagesAdapter;
import com.jalvera.ui.classifiedmng.messages.constants.MessageUserType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One conversation (thread) about a classified: loads the thread's messages, lists them, marks the
 * correspondent's unread ones as read and sends the user's replies. Tapping the correspondent's
 * name opens their profile; the one-click secure-money rows send the buyer request or the seller
 * approval.
 */
@AndroidEntryPoint
public class ClassifiedMngMessageDetailActivity extends Hilt_ClassifiedMngMessageDetailActivity<ClassifiedMngMessageDetailActivity>
        implements MessagesAdapter.MessageActionListener {

    public static final String EXTRA_TOPIC_ID = "extra_topic_id";
    public static final String EXTRA_THREAD_ID = "extra_thread_id";
    public static final String EXTRA_TOPIC = "extra_topic";
    public static final String EXTRA_RISK_INFO = "extra_risk_info";
    public static final String EXTRA_RECIPIENT_ID = "extra_recipient_id";
    public static final String EXTRA_ENTITY_OWNER_ID = "BUNDLE_ENTITY_OWNER_ID";
    public static final String EXTRA_FUNNEL_ENTRY_PAGE = "paris_secure_money_funnel_entry_page";
    public static final String EXTRA_FROM_CLASSIFIED_DETAIL = "from_classified_detail";
    public static final String EXTRA_EVENT_LABELS = "from_event_labels";

    @Inject
    public ClassifiedRepository classifiedRepository;

    /**
     * Holds the related classified id carried by EXTRA_TOPIC_ID. A value of 0 means unknown, and
     * both loading and sending stop on it.
     */
    private long topicId;
    private long threadId;
    private long recipientId;
    /**
     * The other side of the conversation, filled in by findCorrespondent. It is 0 until found, and
     * it falls back to recipientId.
     */
    private long correspondentId;
    private long entityOwnerId;
    private Topic topic;
    /**
     * An index into ParisPurchaseFunnelEdrPage values. It is null when the extra is missing or is
     * not an Integer, which turns funnel EDRs off.
     */
    private Integer funnelEntryPage;
    /**
     * Compared as a string with sender ids. It stays empty without user information, and then
     * every message counts as coming from the other side.
     */
    private String currentUserId = "";
    /**
     * The same list instance the adapter reads. It is only changed in place, followed by an
     * adapter notification.
     */
    private final List<NewMessage> messages = new ArrayList<>();

    private ClassifiedmngActivityMessageDetailBinding binding;
    private MessagesAdapter adapter;
    private RecyclerView messageList;
    private TextView correspondentText;
    private EditText messageInput;
    private View sendButton;
    private View progressBar;

    /**
     * The boxed parameters are stored as serializable extras, so a null id becomes a null extra
     * and reads back as 0 through longExtra.
     */
    public static Intent newIntent(Context context, Long threadId, Long relatedId, Integer funnelEntryPage) {
        return new Intent(context, ClassifiedMngMessageDetailActivity.class)
                .putExtra(EXTRA_THREAD_ID, threadId)
                .putExtra(EXTRA_TOPIC_ID, relatedId)
                .putExtra(EXTRA_FUNNEL_ENTRY_PAGE, funnelEntryPage);
    }

    /**
     * The primitive arguments are boxed here, so none of these extras can be null.
     */
    public static Intent createThreadIntent(Context context, long threadId, long relatedId, int funnelEntryPage) {
        return newIntent(context, threadId, relatedId, funnelEntryPage);
    }

    /**
     * Opens a topic's thread. A null topic opens an empty conversation; a null thread id means a new
     * thread.
     */
    public static Intent createTopicIntent(Context context, Topic topic, FlagMeta flagMeta, Long recipientId, Long threadId,
                                           Long relatedId, boolean fromClassifiedDetail, String eventLabels) {
        return new Intent(context, ClassifiedMngMessageDetailActivity.class)
                .putExtra(EXTRA_TOPIC, topic)
                .putExtra(EXTRA_RISK_INFO, flagMeta)
                .putExtra(EXTRA_RECIPIENT_ID, recipientId)
                .putExtra(EXTRA_THREAD_ID, threadId)
                .putExtra(EXTRA_TOPIC_ID, relatedId)
                .putExtra(EXTRA_FROM_CLASSIFIED_DETAIL, fromClassifiedDetail)
                .putExtra(EXTRA_EVENT_LABELS, eventLabels);
    }

    /**
     * Package-level accessors used by CorrespondentProfileCallback to read the activity's state.
     */
    static LegacyAppNavigatorProvider navigatorOf(ClassifiedMngMessageDetailActivity activity) {
        return activity.getLegacyAppNavigatorProvider();
    }

    static long correspondentIdOf(ClassifiedMngMessageDetailActivity activity) {
        return activity.correspondentId;
    }

    static Long classifiedIdOf(ClassifiedMngMessageDetailActivity activity) {
        return activity.topicId;
    }

    /** Whether the signed-in user owns the classified the conversation is about. */
    static boolean ownerFlagOf(ClassifiedMngMessageDetailActivity activity) {
        // Example: owner 42 and current user "42" gives true. An unknown owner (0) always gives
        // false, even when no user is signed in.
        return activity.entityOwnerId != 0L && String.valueOf(activity.entityOwnerId).equals(activity.currentUserId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees it during creation.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classifiedmng_activity_message_detail);
        binding = new ClassifiedmngActivityMessageDetailBinding();
        binding.rootView = findViewById(R.id.message_detail_root);
        readExtras(getIntent());

        // Without a user or a user id, currentUserId stays "".
        UserInformation user = getModel().getUserInformation();
        if (user != null && user.getId() != null) {
            currentUserId = user.getId();
        }

        messageList = findViewById(R.id.message_detail_list);
        correspondentText = findViewById(R.id.message_detail_correspondent);
        messageInput = findViewById(R.id.message_detail_input);
        sendButton = findViewById(R.id.message_detail_send);
        progressBar = findViewById(R.id.message_detail_progress);

        // The header starts from the intent's topic title, if any; showTopic replaces it later.
        adapter = new MessagesAdapter(messages, currentUserId, new MessagesAdapter.HeaderItem(topic != null ? topic.getTitle() : null), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        correspondentText.setOnClickListener(v -> openCorrespondentProfile());
        sendButton.setOnClickListener(v -> sendMessage());

        // A topic passed in the intent is shown right away, before the thread request returns.
        if (topic != null) {
            showTopic(topic);
        }
        // For a new conversation this returns without a request.
        loadThread();
        sendFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.MessagePageView);
    }

    private void readExtras(Intent intent) {
        // Missing extras are replaced by an empty bundle, so every read below yields 0 or null.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        topicId = longExtra(extras, EXTRA_TOPIC_ID);
        threadId = longExtra(extras, EXTRA_THREAD_ID);
        recipientId = longExtra(extras, EXTRA_RECIPIENT_ID);
        entityOwnerId = longExtra(extras, EXTRA_ENTITY_OWNER_ID);
        topic = intent.getParcelableExtra(EXTRA_TOPIC);
        Object entryPage = extras.get(EXTRA_FUNNEL_ENTRY_PAGE);
        // Only an Integer is kept. createThreadIntent boxes its int into one, so its page is
        // always kept.
        funnelEntryPage = entryPage instanceof Integer ? (Integer) entryPage : null;
        // The topic supplies the classified id when the extra gave none. Example:
        // createTopicIntent with relatedId null sets topicId from topic.getRelatedId().
        if (topic != null && topicId == 0L) {
            topicId = topic.getRelatedId();
        }
    }

    /** Ids come as long or boxed Long (possibly null); a missing one is 0. */
    private static long longExtra(Bundle extras, String key) {
        Object value = extras.get(key);
        // Example: a Long 15 gives 15, and an Integer also counts through Number. A null or absent
        // value gives 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** A thread id of 0 is a new conversation: there is nothing to load yet. */
    public void loadThread() {
        // The request needs both ids, so a missing classified id also stops loading.
        if (threadId == 0L || topicId == 0L) {
            return;
        }
        // ThreadCallback hides it again on both success and failure.
        progressBar.setVisibility(View.VISIBLE);
        sendRequest(getModel().classifiedMngModel.getTopicThreadMessages(threadId, topicId, null), new ThreadCallback());
    }

    final void showTopic(Topic loaded) {
        topic = loaded;
        // A loaded topic without an owner id keeps the owner already known.
        if (loaded.getEntityOwner() != null && loaded.getEntityOwner().getId() != 0L) {
            entityOwnerId = loaded.getEntityOwner().getId();
        }
        adapter.headerItem = new MessagesAdapter.HeaderItem(loaded.getTitle());
        messages.clear();
        if (loaded.getMessages() != null) {
            messages.addAll(loaded.getMessages());
        }
        // Sorts oldest first, so the scroll below lands on the newest message. A pair where either
        // date is missing counts as equal.
        Collections.sort(messages, (a, b) -> a.getDate() == null || b.getDate() == null ? 0 : a.getDate().compareTo(b.getDate()));
        findCorrespondent();
        adapter.notifyDataSetChanged();
        messageList.scrollToPosition(adapter.getItemCount() - 1);
        // Runs after the list is filled, because it scans messages.
        markUnreadAsRead();
    }

    /** The other side of the conversation: the correspondent of a message, or its sender when that is not the user. */
    private void findCorrespondent() {
        for (NewMessage message : messages) {
            // A conversation opened without a thread id takes it from the first message that has
            // one.
            if (threadId == 0L && message.getThreadId() != 0L) {
                threadId = message.getThreadId();
            }
            MessageUserInfo correspondent = message.getCorrespondentUser();
            // Priority: the message's correspondent user, then a sender who is not the current
            // user, then the recipient. Example: user "7", sender 7, recipient 9, no correspondent
            // gives 9.
            if (correspondent != null && correspondent.getId() != 0L) {
                correspondentId = correspondent.getId();
            } else if (!currentUserId.equals(String.valueOf(message.getSenderId()))) {
                correspondentId = message.getSenderId();
            } else if (message.getRecipientId() != 0L) {
                correspondentId = message.getRecipientId();
            }
            // The scan stops at the first message that yields an id. The name is shown only when
            // it comes from the correspondent user.
            if (correspondentId != 0L) {
                if (correspondent != null && correspondent.getName() != null) {
                    correspondentText.setText(correspondent.getName());
                }
                break;
            }
        }
        // With no usable message, the intent's recipient id is used; it may still be 0.
        if (correspondentId == 0L) {
            correspondentId = recipientId;
        }
    }

    private void markUnreadAsRead() {
        List<String> unreadIds = new ArrayList<>();
        for (NewMessage message : messages) {
            // Picks messages that are flagged unread (a null flag does not count), have an id, and
            // were not sent by the current user.
            if (Boolean.TRUE.equals(message.getUnread()) && message.getId() != null
                    && !currentUserId.equals(String.valueOf(message.getSenderId()))) {
                unreadIds.add(message.getId());
            }
        }
        if (!unreadIds.isEmpty()) {
            // The result of the request is not observed. RESULT_OK tells the caller that read
            // states changed.
            sendRequest(getModel().classifiedMngModel.markMessagesAsRead(unreadIds), null);
            setResult(RESULT_OK);
        }
    }

    public void sendMessage() {
        String content = messageInput.getText().toString().trim();
        // Blank or whitespace-only text, or a missing classified id, sends nothing.
        if (TextUtils.isEmpty(content) || topicId == 0L) {
            return;
        }
        // The recipient is the correspondent, else the intent's recipient, else null.
        Long recipient = correspondentId != 0L ? Long.valueOf(correspondentId) : (recipientId != 0L ? Long.valueOf(recipientId) : null);
        List<SaveTopicParams.SaveTopicNewMessage> newMessages = new ArrayList<>();
        // A null thread id is sent for a conversation with no thread yet.
        newMessages.add(new SaveTopicParams.SaveTopicNewMessage(threadId != 0L ? threadId : null, content, recipient));
        // Disabled until a callback re-enables it, so one tap sends one message.
        sendButton.setEnabled(false);
        sendRequest(getModel().resources.topicResource.saveTopic(new SaveTopicParams(TopicType.CLASSIFIED, topicId, newMessages)),
                new SendMessageCallback());
        sendFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.SendMessageClicked);
    }

    final void onMessageSent(Topic saved) {
        sendButton.setEnabled(true);
        messageInput.setText("");
        setResult(RESULT_OK);
        // For a new conversation, the thread id is taken from the first saved message.
        if (threadId == 0L && saved != null && saved.getMessages() != null && !saved.getMessages().isEmpty()) {
            threadId = saved.getMessages().get(0).getThreadId();
        }
        // With a thread id the full thread is reloaded; otherwise the returned topic is shown as
        // it is.
        if (threadId != 0L) {
            loadThread();
        } else if (saved != null) {
            showTopic(saved);
        }
    }

    private void openCorrespondentProfile() {
        // With no correspondent id, tapping the name does nothing.
        if (correspondentId != 0L) {
            sendRequest(getModel().classifiedMngModel.getUserInformation(String.valueOf(correspondentId)),
                    new CorrespondentProfileCallback(this));
        }
    }

    /** Funnel EDRs are sent only when the screen was opened from a secure-money funnel entry page. */
    private void sendFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction action) {
        ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage[] pages = ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.values();
        // With N page values, only the indexes 0 to N-1 produce an EDR. Null, negative or larger
        // values send nothing.
        if (funnelEntryPage == null || funnelEntryPage < 0 || funnelEntryPage >= pages.length) {
            return;
        }
        ParisPurchaseFunnelEdr edr = new ParisPurchaseFunnelEdr();
        edr.setPage(pages[funnelEntryPage]);
        edr.setAction(action);
        edr.setClassifiedId(topicId);
        // Each event gets a fresh unique track id.
        edr.setUniqTrackId(CoreExtensionsKt.generateUuid());
        classifiedRepository.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, edr);
    }

    /** The one-click secure-money rows: the buyer asks to buy safely, the seller approves it. */
    @Override
    public void onActionClicked(MessageUserType userType) {
        SecureMoneyWithMessagesRequest request = new SecureMoneyWithMessagesRequest();
        request.setClassifiedId(topicId);
        request.setThreadId(threadId);
        // The seller approves the conversion; any other user type sends the buyer's request.
        if (userType == MessageUserType.SELLER) {
            sendRequest(getModel().classifiedMngModel.approveToConvertParisShippable(request), new SecureMoneyCallback());
        } else {
            sendRequest(getModel().classifiedMngModel.requestToConvertParisShippable(request), new SecureMoneyCallback());
        }
    }

    /** The buyer closed the request row: it is removed from the list. */
    @Override
    public void onRequestClicked(MessageUserType userType) {
        // Removes only the first message flagged as a buyer request. The adapter position is i +
        // 1, because the messages sit one place after the header row.
        for (int i = 0; i < messages.size(); i++) {
            NewMessage message = messages.get(i);
            if (message.getFlags() != null && message.getFlags().contains(com.jalvera.model.message.topic.entity.MessageFlag.PARIS_ONE_CLICK_BUYER_REQUEST)) {
                messages.remove(i);
                adapter.notifyItemRemoved(i + 1);
                return;
            }
        }
    }

    @Override
    public void onLinkClicked2(String link) {
        // Empty or null links are ignored; others go to the base class's onLinkClicked.
        if (!TextUtils.isEmpty(link)) {
            onLinkClicked(link);
        }
    }

    static final class ThreadCallback extends ResponseCallback<ClassifiedMngMessageDetailActivity, Topic> {
        @Override
        public void onSuccess(ClassifiedMngMessageDetailActivity activity, Request request, Topic result) {
            super.onSuccess(activity, request, result);
            // The progress bar is hidden on both paths. A null result leaves the list as it was.
            activity.progressBar.setVisibility(View.GONE);
            if (result != null) {
                activity.showTopic(result);
            }
        }

        @Override
        public void onFailure(ClassifiedMngMessageDetailActivity activity, Request request, Exception e) {
            super.onFailure(activity, request, e);
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    static final class SendMessageCallback extends ResponseCallback<ClassifiedMngMessageDetailActivity, Topic> {
        @Override
        public void onSuccess(ClassifiedMngMessageDetailActivity activity, Request request, Topic result) {
            super.onSuccess(activity, request, result);
            // onMessageSent re-enables the button, clears the input and refreshes the thread.
            activity.onMessageSent(result);
        }

        @Override
        public void onFailure(ClassifiedMngMessageDetailActivity activity, Request request, Exception e) {
            super.onFailure(activity, request, e);
            // On failure only the button is re-enabled, and the typed text stays in the input.
            activity.sendButton.setEnabled(true);
        }
    }

    static final class SecureMoneyCallback extends ResponseCallback<ClassifiedMngMessageDetailActivity, Object> {
        @Override
        public void onSuccess(ClassifiedMngMessageDetailActivity activity, Request request, Object result) {
            super.onSuccess(activity, request, result);
            // Reloads so the thread shows the new secure-money state.
            activity.setResult(RESULT_OK);
            activity.loadThread();
        }
    }

    static class CorrespondentProfileCallback extends ResponseCallback<ClassifiedMngMessageDetailActivity, UserInformationExtendedObject> {

        /**
         * Holds the activity it was built with, and onSuccess uses this field rather than its
         * activity argument.
         */
        public final ClassifiedMngMessageDetailActivity activity;

        public CorrespondentProfileCallback(ClassifiedMngMessageDetailActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(ClassifiedMngMessageDetailActivity classifiedMngMessageDetailActivity, Request request, UserInformationExtendedObject userInformationExtendedObject) {
            super.onSuccess(classifiedMngMessageDetailActivity, request, userInformationExtendedObject);
            if (userInformationExtendedObject != null) {
                // Opens the seller profile with the username, the correspondent id as a string,
                // the classified id, the full name, the owner flag and the encrypted id. A null
                // result opens nothing.
                ClassifiedMngMessageDetailActivity.navigatorOf(this.activity).openSellerProfile(this.activity, CoreExtensionsKt.generateUuid(), userInformationExtendedObject.getUsername(), String.valueOf(ClassifiedMngMessageDetailActivity.correspondentIdOf(this.activity)), ClassifiedMngMessageDetailActivity.classifiedIdOf(this.activity), userInformationExtendedObject.getFullName(), ClassifiedMngMessageDetailActivity.ownerFlagOf(this.activity), userInformationExtendedObject.getIdEncryptedForRal());
            }
        }
    }
}
