/*
 * Shows the user's message conversations as a paged list, lets the user filter them by listing id
 * or sender name, and opens one conversation in a detail screen. The list comes from the request
 * built in createListRequest, which reads the three filter fields; onFilterSubmitted and
 * SenderSuggestionCallback set those fields and reload. Results coming back from the detail screen
 * mark rows as read or schedule a refresh on resume. Several user actions, such as deleting
 * selected threads, run through static callbacks that reach the fragment only through the attached
 * object. The filter fields, read ids and pending-refresh flag are saved in onSaveInstanceState
 * and restored in onCreateView.
 */
package com.jalvera.ui.accountmng.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.common.base.CharMatcher;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.message.MessageSuggestionResponse;
import com.jalvera.api.entities.core.domain.message.MessageSuggestionSection;
import com.jalvera.api.entities.core.domain.message.MessageUserSuggestion;
import com.jalvera.api.entities.core.domain.message.NewMessage;
import com.jalvera.api.entities.core.domain.message.Topic;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.api.resource.TopicResource;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragmentWithCallback;
import com.jalvera.ui.classifiedmng.ClassifiedMngBaseActionModeFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMessageFilterDialogFragment;
import com.jalvera.util.MessageDialogFragment;
import android.widget.ImageView;
import com.jalvera.arch.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.RequestCallback;
import unnamed.CallbackTarget;
import unnamed.ConfirmationDialogs;
import unnamed.ApiResponse;
import unnamed.ItemBinder;
import unnamed.TypedItemBinder;
import unnamed.SelectionState;
import unnamed.ItemViewHolder;

/**
 * Also acts as the filter dialog's listener and the click handler of the filter button, so both
 * dialog results and button clicks come back to this instance.
 */
public class AccountMngMessagesFragment extends ClassifiedMngBaseActionModeFragment implements View.OnClickListener, ClassifiedMngMessageFilterDialogFragment.OnFilterListener {

    /**
     * At most one kind of filter is active after a submit: either classifiedId, or senderId with
     * senderName, or none.
     */
    private String senderId;
    private String classifiedId;
    private String senderName;
    private boolean keyGetMessage;
    private Button filterMessagesButton;
    /**
     * Ids reported as read by the detail screen in this session. The read binder uses them to show
     * a row as read even when the loaded data still marks it unread.
     */
    private List<String> readMessageIds = new ArrayList<String>();
    private PagedListFragmentWithCallback pagedListFragment;
    /**
     * Prefills the filter dialog, so reopening it shows the previous search.
     */
    private String lastSearchedText = "";
    /**
     * Set when a conversation was deleted in the detail screen. It is consumed once in onResume.
     */
    private boolean dataChangeExpected;

    /**
     * Stores only the flag that createListRequest later passes on. No conversation is opened
     * automatically.
     */
    public static AccountMngMessagesFragment newInstance(boolean keyGetMessage) {
        AccountMngMessagesFragment sourceFragment = new AccountMngMessagesFragment();
        Bundle args = new Bundle();
        args.putBoolean("keyGetMessage", keyGetMessage);
        sourceFragment.setArguments(args);
        return sourceFragment;
    }

    /**
     * Note the parameter order: thread id comes before topic id. Both are kept as strings and
     * parsed into longs in onCreateView.
     */
    public static AccountMngMessagesFragment newInstance(boolean keyGetMessage, String threadId, String topicId) {
        AccountMngMessagesFragment sourceFragment = new AccountMngMessagesFragment();
        Bundle args = new Bundle();
        args.putBoolean("keyGetMessage", keyGetMessage);
        args.putString("extra_topic_id", topicId);
        args.putString("extra_thread_id", threadId);
        sourceFragment.setArguments(args);
        return sourceFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the values written under the same keys in onSaveInstanceState. On a first
            // creation the field initialisers stay in place.
            readMessageIds = savedInstanceState.getStringArrayList("extra_message_read_list");
            lastSearchedText = savedInstanceState.getString("lastSearchedText");
            senderId = savedInstanceState.getString("senderId");
            classifiedId = savedInstanceState.getString("classifiedId");
            senderName = savedInstanceState.getString("senderName");
            dataChangeExpected = savedInstanceState.getBoolean("dataChangeExpected");
        }
        View root = inflater.inflate(R.layout.classifiedmng_fragment_messages, container, false);

        // The list child fragment is looked up by tag, not created here. It must already be
        // attached under "results_list", because every later list call goes through this
        // reference.
        pagedListFragment = (PagedListFragmentWithCallback) getChildFragmentManager().findFragmentByTag("results_list");

        // getArguments must be non-null here; both newInstance factories always set it.
        keyGetMessage = getArguments().getBoolean("keyGetMessage");

        final String topicId = getArguments().getString("extra_topic_id");
        final String threadId = getArguments().getString("extra_thread_id");

        // Both ids must be present, and both must be decimal strings in long range, or
        // Long.parseLong throws.
        if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(threadId)) {
            final long topid = Long.parseLong(topicId);
            final long thrid = Long.parseLong(threadId);
            // Opens the requested conversation once the topic list has been loaded
            pagedListFragment.setResultListener(new PagedListFragmentWithCallback.ResultListener() {
                @Override
                public void onResultLoaded(Object data) {
                    // The containsKey check stops a second launch after the topic id is removed
                    // below. Any later load result is then ignored.
                    if (data instanceof TopicResource.TopicResult && getArguments().containsKey("extra_topic_id")) {
                        List<Topic> topics = ((TopicResource.TopicResult) data).getTopics();
                        Topic selectedTopic = null;
                        int count = topics.size();
                        for (int i = 0; i < count; i++) {
                            // Matches on the topic's related id and takes the first hit only. If
                            // no loaded topic matches, nothing opens and the argument is kept, so
                            // a later load can still match.
                            if (topics.get(i).getRelatedId() == topid) {
                                selectedTopic = topics.get(i);
                                break;
                            }
                        }
                        if (selectedTopic != null) {
                            final Intent intent = new Intent(getActivity(), ClassifiedMngMessageDetailActivity.class);
                            intent.putExtra("extra_topic_id", topid);
                            intent.putExtra("extra_thread_id", thrid);
                            intent.putExtra("extra_topic", selectedTopic);
                            // The request code is not checked in onActivityResult, so every
                            // RESULT_OK from this launch is handled there.
                            startActivityForResult(intent, 1234);
                            // Opened once only; the arguments are kept across recreation.
                            getArguments().remove("extra_topic_id");
                        }
                    }
                }
            });
        }

        filterMessagesButton = (Button) root.findViewById(R.id.filterMessagesButton);
        filterMessagesButton.setOnClickListener(this);

        // Starts the first load with whatever filters were restored. With no saved state, all
        // three filter fields are null.
        loadList(pagedListFragment);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables the options menu for this fragment, then asks the activity to rebuild its menu
        // so the change takes effect.
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the refresh is scheduled, so a single deletion causes a
        // single refresh, even if the fragment resumes again.
        if (dataChangeExpected) {
            dataChangeExpected = false;
            refreshListDelayed();
        }
    }

    @Override
    public void onFilterCancelled(String requestString) {
    }

    /**
     * Posts the refresh on the list view to run 1000 ms later instead of running it at once. This
     * needs the list view to exist.
     */
    private void refreshListDelayed() {
        pagedListFragment.getListView().postDelayed(new Runnable() {
            @Override
            public void run() {
                pagedListFragment.refresh();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK carries extras worth reading; data must then be non-null. Any other
        // result goes to the base class unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra reads as 0, so each flag counts only when the detail screen set it
            // to 1. Both checks are independent, so one result can both schedule a refresh and
            // mark a read.
            if (data.getIntExtra("conversation_deleted", 0) == 1) {
                dataChangeExpected = true;
            }
            if (data.getIntExtra("conversation_read", 0) == 1) {
                // Duplicates may be added; contains in the read binder gives the same answer
                // either way.
                readMessageIds.add(data.getStringExtra("conversation_id"));
                if (pagedListFragment.getListView() != null) {
                    // invalidateViews makes the rows bind again, so the binders' accepts checks
                    // run once more and can now see the new read id.
                    pagedListFragment.getListView().invalidateViews();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected ApiRequest<?> createListRequest() {
        // The filter fields decide what is requested: an empty search sends all three as null, a
        // numeric search sends only classifiedId, and a sender match sends senderId and
        // senderName.
        return getModel().resources.topicResource.getTopics(TopicViewType.LIST, classifiedId, senderId, senderName, null, keyGetMessage);
    }

    @Override
    protected void onItemClicked(Entity item) {
        Topic topic = (Topic) item;
        final Intent intent = new Intent(getActivity(), ClassifiedMngMessageDetailActivity.class);
        intent.putExtra("extra_topic_id", topic.getRelatedId());
        // Uses the first message's thread id, so each topic is expected to have at least one
        // message.
        intent.putExtra("extra_thread_id", topic.getMessages().get(0).getThreadId());
        intent.putExtra("extra_topic", topic);
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onMessageDialogResult(String requestString, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(requestString, result);
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                // Only the bulk-delete confirmation triggers a deletion; other dialog results are
                // left to the base class.
                if (requestString.equals("messageCollectiveDelete")) {
                    deleteSelectedMessages();
                }
                break;
        }
    }

    @Override
    protected void onDeleteActionSelected() {
        // With nothing selected, the delete action does nothing and shows no confirmation.
        if (pagedListFragment.getSelectionManager().getSelectedCount() > 0) {
            ConfirmationDialogs.show(this, "messageCollectiveDelete",
                    R.string.classifiedmng_activity_message_detail_delete_collective_messages_confirmation_title,
                    R.string.classifiedmng_activity_message_detail_delete_collective_messages_confirmation_content);
        }
    }

    /**
     * Collects the thread id of each selected topic's first message and deletes them all in one
     * request. The list is refreshed only in DeleteSelectedCallback.
     */
    void deleteSelectedMessages() {
        List<Entity> entities = pagedListFragment.getSelectionManager().getSelectedItems();
        List<Long> threadIds = new ArrayList<Long>();
        for (Entity entity : entities) {
            threadIds.add(((Topic) entity).getMessages().get(0).getThreadId());
        }
        sendRequest(getModel().resources.topicResource.deleteThreads(threadIds), new DeleteSelectedCallback());
    }

    @Override
    protected ItemBinder<? extends Entity>[] createItemBinders() {
        // Two binders pick a row layout from the first message's unread state. An unread topic
        // whose id is in readMessageIds is accepted by both binders; readSelector is listed first
        // in the returned array.
        TypedItemBinder<Topic> readSelector = new TypedItemBinder<Topic>(Topic.class, R.layout.classifiedmng_fragment_classified_messages_list_item_read) {
            @Override
            protected void bind(SelectionState selectionState, ItemViewHolder holder, int position, Topic item, boolean consumed) {
                bindTopicView(holder, item, selectionState);
            }

            @Override
            protected boolean accepts(int position, Topic item) {
                return !item.getMessages().get(0).isUnread() || readMessageIds.contains(item.getMessages().get(0).getId());
            }
        };
        TypedItemBinder<Topic> unReadSelector = new TypedItemBinder<Topic>(Topic.class, R.layout.classifiedmng_fragment_classified_messages_list_item_unread) {
            @Override
            protected void bind(SelectionState selectionState, ItemViewHolder holder, int position, Topic item, boolean consumed) {
                bindTopicView(holder, item, selectionState);
            }

            @Override
            protected boolean accepts(int position, Topic item) {
                return item.getMessages().get(0).isUnread();
            }
        };
        return new ItemBinder[]{readSelector, unReadSelector};
    }

    /**
     * Shared by both binders, so each of the two row layouts must contain every view id looked up
     * here.
     */
    void bindTopicView(ItemViewHolder holder, Topic topic, SelectionState selectionState) {
        ImageView imageView = (ImageView) holder.findView(R.id.classifiedImageView);
        ImageLoader.loadUrl(imageView, topic.getClassified().getImageUrl());

        ((TextView) holder.findView(R.id.messageTitleTextView)).setText(topic.getClassified().getTitle());
        ((TextView) holder.findView(R.id.nameTextView)).setText(topic.getMessages().get(0).getCorrespondentUser().getName());
        ((TextView) holder.findView(R.id.dateTextView)).setText(getModel().formatDate(topic.getUpdateDate()));

        View checkBox = holder.findView(android.R.id.checkbox);
        View transparentShieldView = holder.findView(R.id.transparentShieldView);
        // The checkbox and the shield view show or hide together and follow only the current
        // selection mode.
        if (selectionState.isSelectionMode()) {
            checkBox.setVisibility(View.VISIBLE);
            transparentShieldView.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            transparentShieldView.setVisibility(View.GONE);
        }
    }

    // A search text whose digits form an 8 to 10 digit number is taken as a classified id
    private boolean isNumericId(String id) {
        // The digit test goes through CharMatcher.a combined with the 0 to 9 range and is checked
        // with b. When the test fails, the text is treated as a name.
        if (CharMatcher.a.a(CharMatcher.inRange('0', '9')).b(id)) {
            long value = Long.parseLong("0" + CharMatcher.inRange('0', '9').f(id));
            // The bounds accept 10000000 through 9999999999. For example, "12345678" passes, but
            // "1234567" is too small and is searched as a sender name.
            return value > 9999999L && value < 10000000000L;
        } else {
            return false;
        }
    }

    @Override
    public void onFilterSubmitted(String returnString, CharSequence data) {
        // All filters are cleared first, so the new search replaces the old one instead of being
        // combined with it.
        lastSearchedText = (String) data;
        senderId = null;
        senderName = null;
        classifiedId = null;

        if (TextUtils.isEmpty(data)) {
            loadList(pagedListFragment);
        } else {
            // A numeric id reloads the list at once. Any other text waits for the suggestion
            // request, and SenderSuggestionCallback does the reload.
            if (isNumericId(lastSearchedText)) {
                classifiedId = lastSearchedText;
                loadList(pagedListFragment);
            } else {
                String searchText = lastSearchedText;
                sendRequest(getModel().resources.topicResource.getMessageSuggestions(searchText), new SenderSuggestionCallback());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filterMessagesButton:
                // The dialog is prefilled with the last search, so the user can edit the current
                // filter.
                CharSequence messageText = "İlan no veya gönderen adına göre arayabilirsiniz.";
                CharSequence defaultText = lastSearchedText;
                ClassifiedMngMessageFilterDialogFragment.newInstance(messageText, defaultText).show(getChildFragmentManager(), "classifiedMngMessageFilterDialogFragment");
                return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because readMessageIds is always an ArrayList, whether from its
        // initialiser or from getStringArrayList.
        outState.putStringArrayList("extra_message_read_list", (ArrayList) readMessageIds);
        outState.putString("lastSearchedText", lastSearchedText);
        outState.putString("senderId", senderId);
        outState.putString("classifiedId", classifiedId);
        outState.putString("senderName", senderName);
        outState.putBoolean("dataChangeExpected", dataChangeExpected);
    }

    /**
     * Static, so it holds no fragment reference of its own; the fragment arrives as the attached
     * object and is type-checked before use.
     */
    static class DeleteSelectedCallback extends RequestCallback {

        private DeleteSelectedCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        protected void onSuccess(CallbackTarget attachedObject, ApiResponse response, Object parsedResponse) {
            if (attachedObject instanceof AccountMngMessagesFragment) {
                final AccountMngMessagesFragment fragment = (AccountMngMessagesFragment) attachedObject;
                // The selection is cleared right away, but the list is reloaded only after a 1000
                // ms delay, as in refreshListDelayed.
                fragment.pagedListFragment.getSelectionManager().clearSelection();
                fragment.pagedListFragment.getListView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.pagedListFragment.refresh();
                    }
                }, 1000);
            }
        }

    }

    static class SenderSuggestionCallback extends RequestCallback {

        private SenderSuggestionCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        protected void onSuccess(CallbackTarget attachedObject, ApiResponse response, Object parsedResponse) {
            // Only the first suggestion of the first section is used. Its user id is turned into a
            // string by concatenation, and the list is then reloaded filtered by that sender;
            // classifiedId is already null from onFilterSubmitted.
            MessageSuggestionResponse messageSuggestionResponse = (MessageSuggestionResponse) parsedResponse;
            if (messageSuggestionResponse.getSections() != null && messageSuggestionResponse.getSections().size() > 0 &&
                    messageSuggestionResponse.getSections().get(0).getSuggestions() != null && messageSuggestionResponse.getSections().get(0).getSuggestions().size() > 0) {
                ((AccountMngMessagesFragment) attachedObject).senderId = "" +
                        messageSuggestionResponse.getSections().get(0).getSuggestions().get(0).getUserId();
                ((AccountMngMessagesFragment) attachedObject).senderName =
                        messageSuggestionResponse.getSections().get(0).getSuggestions().get(0).getFullname();
                ((AccountMngMessagesFragment) attachedObject).loadList(((AccountMngMessagesFragment) attachedObject).pagedListFragment);
            } else {
                // With no suggestion, only a dialog is shown and loadList is not called, so the
                // rows stay as they were while the filter fields stay cleared.
                MessageDialogFragment.showDialog(attachedObject, "filterMessageNoResult", 0, R.string.classifiedmng_filter_message_error_title,
                        R.string.classifiedmng_filter_message_error_content, R.string.myaccount_activity_register_username_hint_ok_button, 0, 0);
            }
        }

    }

}
