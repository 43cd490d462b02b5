/*
 * Lists the user's GET message topics in a paged child list and lets them filter, open, mark read
 * and bulk-delete conversations. onConfirmed routes a search three ways. Empty text clears the
 * filters, an 8–10 digit number filters by classified id, and other text asks for user suggestions
 * whose first hit becomes the sender filter. Each path reloads through attachList, whose request
 * comes from createServiceRequest. Two row renderers split read and unread topics, and
 * readMessageIds overrides the server's unread flag for conversations opened here; filters and
 * read ids survive recreation through the saved state.
 */
package com.jalvera.ui.getmng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.CharMatcher;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUi;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.message.topic.entity.MessageSuggestionSection;
import com.jalvera.model.message.topic.entity.MessageUserSuggestion;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.message.topic.response.MessageSuggestionResponse;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageFilterDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class GetMngMessagesFragment extends Hilt_GetMngMessagesFragment<GetMngMessagesFragment> implements View.OnClickListener, ClassifiedMngMessageFilterDialogFragment.Listener {
    private static final String CLASSIFIED_ID_RES_STATE = "classifiedId";
    private static final String EXTRA_MESSAGE_READ_LIST = "extra_message_read_list";
    private static final String LAST_SEARCHED_TEXT = "lastSearchedText";
    /**
     * Filter values passed to createServiceRequest; after onConfirmed, either classifiedId alone
     * or the senderId/senderName pair is set, never both.
     */
    public String classifiedId = null;
    public String lastSearchedText = "";
    public PagedListFragment pagedListFragment;
    /**
     * Ids of conversations read in the detail screen during this session, which let their rows
     * render as read without a reload.
     */
    public List readMessageIds = new ArrayList();
    public String senderId = null;
    public String senderName = null;

    /**
     * Static, so the callback holds no fragment; it checks the UI type before touching the list.
     */
    public static class DeleteMessageCallBack extends BaseCallback {
        public DeleteMessageCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(BaseUi baseUi, Request request, Object response) {
            super.onSucceeded(baseUi, request, response);
            if (baseUi instanceof GetMngMessagesFragment) {
                GetMngMessagesFragment getMngMessagesFragment = (GetMngMessagesFragment) baseUi;
                getMngMessagesFragment.pagedListFragment.getListManager().clearSelection();
                // Selection is cleared first, and the first page is reloaded one second after the
                // delete succeeds.
                getMngMessagesFragment.pagedListFragment.getListView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getMngMessagesFragment.pagedListFragment.reloadFirstPage();
                    }
                }, 1000);
            }
        }
    }

    public static class FilterUserCallback extends BaseCallback {
        public FilterUserCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(BaseUi baseUi, Request request, Object response) {
            super.onSucceeded(baseUi, request, response);
            MessageSuggestionResponse messageSuggestionResponse = (MessageSuggestionResponse) response;
            // Any missing or empty level counts as no result: no sections, no first-section
            // suggestions, or an empty suggestion list. The filters that onConfirmed cleared stay
            // cleared, but the list is not reloaded.
            if (messageSuggestionResponse.getSections() == null || messageSuggestionResponse.getSections().size() <= 0 || messageSuggestionResponse.getSections().get(0).getSuggestions() == null || messageSuggestionResponse.getSections().get(0).getSuggestions().size() <= 0) {
                MessageDialogFragment.showDialogFromResources(baseUi, "filterMessageNoResult", 0, R.string.get_mng_filter_no_result_title, R.string.get_mng_filter_no_result_message, R.string.get_mng_filter_no_result_button, 0, 0);
                return;
            }
            GetMngMessagesFragment getMngMessagesFragment = (GetMngMessagesFragment) baseUi;
            // Only the first suggestion of the first section is used, and its user id is turned
            // into a string by concatenation.
            getMngMessagesFragment.senderId = "" + messageSuggestionResponse.getSections().get(0).getSuggestions().get(0).getUserId();
            getMngMessagesFragment.senderName = messageSuggestionResponse.getSections().get(0).getSuggestions().get(0).getFullname();
            getMngMessagesFragment.attachList(getMngMessagesFragment.pagedListFragment);
        }
    }

    private PagedListFragment findResultsFragment() {
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }

    // Digits-only (whitespace allowed) text of 8 to 10 digits is treated as a classified id.
    private boolean isClassifiedIdQuery(String query) {
        if (CharMatcher.whitespace().or(CharMatcher.inRange('0', '9')).matchesAllOf(query)) {
            long parseLong;
            try {
                // The leading "0" makes an all-whitespace query parse as 0 instead of failing,
                // while digit strings too long for a long end up in the catch.
                parseLong = Long.parseLong("0" + CharMatcher.inRange('0', '9').retainFrom(query));
            } catch (NumberFormatException e) {
                return false;
            }
            // Accepts values from 10,000,000 to 9,999,999,999; for example, "123 456 78" parses to
            // 12345678 and passes, while "1234567" is too small and "00123456" parses to 123456
            // and fails.
            if (parseLong <= 9999999 || parseLong >= 10000000000L) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            // The detail screen reports deletion and reading as int extras equal to 1; absent
            // extras default to 0.
            if (intent.getIntExtra("conversation_deleted", 0) == 1) {
                this.pagedListFragment.reloadFirstPage();
            }
            if (intent.getIntExtra("conversation_read", 0) == 1) {
                // Marks the thread read locally and redraws the visible rows, so the read renderer
                // can accept it without a server reload.
                this.readMessageIds.add(intent.getStringExtra("conversation_id"));
                if (this.pagedListFragment.getListView() != null) {
                    this.pagedListFragment.getListView().invalidateViews();
                }
            }
        } else {
            // Only non-OK results are passed to the superclass; OK results are handled above
            // whatever the request code.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCancelled(String tag) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (bundle != null) {
            // Restored before attachList below, so the list attached here uses the saved filters
            // and read ids.
            this.readMessageIds = bundle.getStringArrayList("extra_message_read_list");
            this.lastSearchedText = bundle.getString("lastSearchedText");
            this.senderId = bundle.getString("senderId");
            this.classifiedId = bundle.getString("classifiedId");
            this.senderName = bundle.getString("senderName");
        }
        View rootView = layoutInflater.inflate(R.layout.fragment_get_mng_messages, viewGroup, false);
        // The results list is looked up by tag in the child fragment manager and is not created
        // here.
        this.pagedListFragment = findResultsFragment();
        super.attachList(this.pagedListFragment);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The cast holds because readMessageIds starts as an ArrayList and is only replaced by the
        // ArrayList from getStringArrayList.
        bundle.putStringArrayList(EXTRA_MESSAGE_READ_LIST, (ArrayList) this.readMessageIds);
        bundle.putString(LAST_SEARCHED_TEXT, this.lastSearchedText);
        bundle.putString("senderId", this.senderId);
        bundle.putString(CLASSIFIED_ID_RES_STATE, this.classifiedId);
        bundle.putString("senderName", this.senderName);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onConfirmed(String tag, CharSequence charSequence) {
        // Filters are reset first, so each search replaces the previous one instead of combining
        // with it.
        this.lastSearchedText = (String) charSequence;
        this.senderId = null;
        this.senderName = null;
        this.classifiedId = null;
        if (TextUtils.isEmpty(charSequence)) {
            attachList(this.pagedListFragment);
        } else if (isClassifiedIdQuery(this.lastSearchedText)) {
            // Whitespace is stripped, so "123 456 78" filters by classifiedId "12345678".
            this.classifiedId = CharMatcher.whitespace().removeFrom(this.lastSearchedText);
            attachList(this.pagedListFragment);
        } else {
            // Free text is resolved to a user asynchronously; FilterUserCallback sets the sender
            // filter and reloads.
            sendRequest(getModel().resources.topicResource.getMessageSuggestions(this.lastSearchedText), new FilterUserCallback());
        }
    }

    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                // Only the confirm dialog raised by onSelectionAction triggers deletion.
                if (tag.equals("messageCollectiveDelete")) {
                    deleteSelectedMessages();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ItemRenderer[] createRowRenderers() {
        // Both renderers bind rows through bindTopicRow and differ only in layout and in which
        // topics they accept. A topic the server still flags unread but that is in readMessageIds
        // is accepted by both.
        return new ItemRenderer[]{new LayoutResourceItemRenderer<Topic>(Topic.class, R.layout.get_mng_message_row_read) {
            @Override
            public boolean isVisibleFor(int position, Topic topic) {
                return !topic.getMessages().get(0).getUnread() || GetMngMessagesFragment.this.readMessageIds.contains(topic.getMessages().get(0).getId());
            }

            @Override
            public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, Topic topic, boolean selected) {
                GetMngMessagesFragment.this.bindTopicRow(viewHolder, topic, renderingHelper, position);
            }
        }, new LayoutResourceItemRenderer<Topic>(Topic.class, R.layout.get_mng_message_row_unread) {
            @Override
            public boolean isVisibleFor(int position, Topic topic) {
                return topic.getMessages().get(0).getUnread();
            }

            @Override
            public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, Topic topic, boolean selected) {
                GetMngMessagesFragment.this.bindTopicRow(viewHolder, topic, renderingHelper, position);
            }
        }};
    }

    @Override
    public void onEntityClicked(Entity entity) {
        Topic topic = (Topic) entity;
        Intent intent = new Intent(getActivity(), ClassifiedMngMessageDetailActivity.class);
        // The detail screen gets the topic's related id and the first message's thread id, and its
        // result returns to onActivityResult under request code 1234.
        intent.putExtra("extra_topic_id", topic.getRelatedId());
        intent.putExtra("extra_thread_id", topic.getMessages().get(0).getThreadId());
        startActivityForResult(intent, 1234);
    }

    @Override
    public LinkedServiceRequest createServiceRequest() {
        // Unset filters are passed as null; after a classified-id search only classifiedId is
        // non-null, and after a user search only senderId and senderName are.
        return getModel().resources.topicResource.getTopics(TopicViewType.LIST, this.classifiedId, this.senderId, this.senderName, null, true);
    }

    @Override
    public void onSelectionAction() {
        // With no checked rows the selection action does nothing, so no empty delete request is
        // sent.
        if (this.pagedListFragment.getListManager().getCheckedCount() > 0) {
            BaseUiUtilities.showConfirmDialog(this, "messageCollectiveDelete", R.string.get_mng_delete_messages_title, R.string.get_mng_delete_messages_message);
        }
    }

    public void deleteSelectedMessages() {
        List<Entity> selected = this.pagedListFragment.getListManager().getCheckedItems();
        ArrayList arrayList = new ArrayList();
        for (Entity entity : selected) {
            // Each selected topic contributes the thread id of its first message, and repeated ids
            // are kept as they are.
            arrayList.add(Long.valueOf(((Topic) entity).getMessages().get(0).getThreadId()));
        }
        sendRequest(getModel().resources.topicResource.deleteThreads(arrayList), new DeleteMessageCallBack());
    }

    @Override
    public ItemRenderer[] createRowRenderersFor(PagedListFragment.ListViewPopulationListener listViewPopulationListener) {
        // Returns an empty array and ignores the listener.
        return new ItemRenderer[0];
    }

    public void bindTopicRow(ViewHolder viewHolder, Topic topic, RenderingHelper renderingHelper, int i) {
        ImageView imageView = (ImageView) viewHolder.findView(R.id.get_mng_message_image);
        // A missing or non-live classified makes the image nearly transparent (alpha 0.04); a live
        // one restores full opacity, so recycled rows never keep a stale alpha.
        if (topic.getClassified() == null || !topic.getClassified().isLive()) {
            imageView.setAlpha(0.04f);
        } else {
            imageView.setAlpha(1.0f);
        }
        // A null classified leaves the image and title empty.
        if (topic.getClassified() != null) {
            ImageLoader.load(imageView, new DefaultImageRequest.Builder(topic.getClassified().getImageUrl()).build());
            ((TextView) viewHolder.findView(R.id.get_mng_message_title)).setText(topic.getClassified().getTitle());
        } else {
            imageView.setImageDrawable(null);
            ((TextView) viewHolder.findView(R.id.get_mng_message_title)).setText("");
        }
        ((TextView) viewHolder.findView(R.id.get_mng_message_sender)).setText(topic.getMessages().get(0).getCorrespondentUser().getName());
        ((TextView) viewHolder.findView(R.id.get_mng_message_date)).setText(getModel().formatDate(topic.getUpdateDate()));
        // Checkbox visibility follows renderingHelper.isReady() on every bind, so recycled rows
        // are reset in both directions.
        View findView = viewHolder.findView(android.R.id.checkbox);
        if (renderingHelper.isReady()) {
            findView.setVisibility(View.VISIBLE);
        } else {
            findView.setVisibility(View.GONE);
        }
    }
}
