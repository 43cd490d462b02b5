/*
 * Builds the messaging and topic requests with Uri.Builder. Most paths sit under the relative path
 * my/topics, and one sits under templates. Most methods add path segments and query parameters,
 * then pass the builder, the response type and the HTTP method to a Resource helper. getTopics
 * works differently: it appends the language itself, turns the URI into a string and wraps it in a
 * TopicRequest, which pages through topic lists. TopicRequest stores the base url apart from the
 * lastMessageId cursor. toParcelable takes the cursor from a result, and withParcelable builds the
 * next request from that base url and the cursor.
 */
package com.jalvera.api.resource;

import android.net.Uri;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.Resource;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.parcel.ParcelableStringContainer;
import com.jalvera.http.HttpMethod;
import com.jalvera.messaging.BusId;
import com.jalvera.model.message.error.ErrorTemplateResponseModel;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.api.entities.classifiedmng.SaveTopicParams;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.message.topic.response.MessageSuggestionResponse;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.model.message.topic.response.Topic;

import java.util.List;

public class TopicResource extends Resource {

	public TopicResource(BusId busId, String lang) {
		super(busId, lang);
	}

	/**
	 * Null strings, a null topicViewType and a false isSecureTrade each leave their parameter out;
	 * classifiedId is the only value that is trimmed before it is sent.
	 */
	public LinkedServiceRequest<TopicResult> getTopics(TopicViewType topicViewType, String classifiedId, String senderId, String senderName, List<Long> excludeTopicIds, boolean isSecureTrade) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		if (classifiedId != null)
			builder.appendQueryParameter("classifiedId", classifiedId.trim());
		if (senderId != null)
			builder.appendQueryParameter("senderId", senderId);
		if (senderName != null)
			builder.appendQueryParameter("senderName", senderName);
		if (topicViewType != null)
			builder.appendQueryParameter("viewType", topicViewType.name());

		if (isSecureTrade) {
			builder.appendQueryParameter("secureTradeOnly", "true");
		}

		if (!ValidationUtilities.q(excludeTopicIds)) {
			// Joins the ids into one comma-separated value and skips nulls, so [3, null, 7] gives
			// excludeTopicIds=3,7; a list holding only nulls still adds the parameter, with an
			// empty value.
			StringBuilder topicIdsJoined = new StringBuilder();
			for (Long currentTopicId : excludeTopicIds) {
				if (currentTopicId != null) {
					if (topicIdsJoined.length() > 0) {
						topicIdsJoined.append(',');
					}
					topicIdsJoined.append(currentTopicId);
				}
			}

			builder.appendQueryParameter("excludeTopicIds", topicIdsJoined.toString());
		}

		// The language has to be appended before the builder becomes a string, because
		// TopicRequest receives the finished string and not the builder.
		appendLanguage(builder);
		// A null lastMessageId makes this the first-page request; later pages come from
		// TopicRequest.withParcelable.
		return new TopicRequest(busId, builder.toString(), null);
	}

	public ServiceListRequest<NewMessage> getThreads(String topicId, List<Long> ids) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		builder.appendPath(topicId);
		builder.appendPath("threads");
		// Unlike getTopics, each non-null id becomes its own repeated exclude parameter, so [4, 9]
		// gives exclude=4&exclude=9.
		if (!ValidationUtilities.q(ids)) {
			for (Long id : ids) {
				if (id != null) {
					builder.appendQueryParameter("exclude", id.toString());
				}
			}
		}

		return createListRequest(null, NewMessage[].class, HttpMethod.GET, builder);
	}

	public ServiceRequest<Boolean> markMessageAsRead(String messageId) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		builder.appendPath("message");
		builder.appendPath("markAsRead");
		// String.valueOf turns a null messageId into the path segment "null" instead of throwing.
		builder.appendPath(String.valueOf(messageId));

		return createRequest(null, Boolean.class, HttpMethod.PUT, builder);
	}

	public ServiceRequest<Boolean> markMessageAsUnread(String messageId) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		builder.appendPath("message");
		// Same path as markMessageAsRead, except that markAsUnread is the action segment.
		builder.appendPath("markAsUnread");
		builder.appendPath(String.valueOf(messageId));

		return createRequest(null, Boolean.class, HttpMethod.PUT, builder);
	}

	public ServiceRequest<Topic> saveTopic(SaveTopicParams saveTopicParams) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");

		// saveTopicParams goes into the first createRequest argument, which every other method
		// here leaves null.
		return createRequest(saveTopicParams, Topic.class, HttpMethod.POST, builder);
	}

	public ServiceRequest<TopicResult> getPseudoTopics(boolean pseudoTopic, Long recipientId, Long relatedId, TopicType topicType, TopicViewType viewType) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		// pseudoTopic is sent every time, as "true" or "false".
		builder.appendQueryParameter("pseudoTopic", String.valueOf(pseudoTopic));

		if (recipientId != null)
			builder.appendQueryParameter("recipientId", String.valueOf(recipientId));
		if (relatedId != null)
			builder.appendQueryParameter("relatedId", String.valueOf(relatedId));
		// topicType and viewType are required, because name() is called on them and a null one
		// throws NullPointerException before any request is built.
		builder.appendQueryParameter("relatedType", String.valueOf(topicType.name()));

		builder.appendQueryParameter("viewType", String.valueOf(viewType.name()));

		return createRequest(null, TopicResult.class, HttpMethod.GET, builder);
	}

	public PagedServiceRequest<Topic> getThread(long topicId, long threadId) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		// For example, topicId 12 and threadId 34 give my/topics/12/thread/34; deleteThread builds
		// the same path and sends it with DELETE.
		builder.appendPath(String.valueOf(topicId));
		builder.appendPath("thread");
		builder.appendPath(String.valueOf(threadId));

		return createPagedRequest(null, Topic.class, HttpMethod.GET, builder, null, false);
	}

	public ServiceRequest<Boolean> deleteThread(long topicId, long threadId) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		builder.appendPath(String.valueOf(topicId));
		builder.appendPath("thread");
		builder.appendPath(String.valueOf(threadId));

		return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
	}

	public ServiceRequest<Boolean> deleteThreads(List<Long> threadIds) {
		Uri.Builder builder = new Uri.Builder();
		builder.appendPath("my");
		builder.appendPath("topics");
		builder.appendPath("threads");

		// threadIds must not be null, since the for-each loop dereferences it. Each element
		// becomes a repeated threadIds parameter, and a null element is sent as "null" by the
		// string concatenation; for example, [5, 6] gives threadIds=5&threadIds=6.
		for (Long threadId : threadIds) {
			builder.appendQueryParameter("threadIds", threadId + "");
		}

		return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
	}

    public ServiceRequest<MessageSuggestionResponse> getMessageSuggestions(String partialPhrase) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("topics");
        builder.appendPath("suggestion");
        // appendQueryParameter percent-encodes the phrase, so spaces and symbols reach the server
        // encoded.
        builder.appendQueryParameter("partialPhrase", partialPhrase);

        return createRequest(null, MessageSuggestionResponse.class, HttpMethod.GET, builder);
    }

    public ServiceRequest<ErrorTemplateResponseModel> getErrorTemplate(String errorCode) {
        Uri.Builder uri = new Uri.Builder();
        // This path lies outside my/topics: it is templates/{errorCode}/1, with a fixed last
        // segment.
        uri.appendPath("templates");
        uri.appendPath(errorCode);
        uri.appendPath("1");

        return createRequest(null, ErrorTemplateResponseModel.class, HttpMethod.GET, uri);
    }

	public static class TopicRequest extends LinkedServiceRequest<TopicResult> {

		public final String lastMessageId;
		/**
		 * url holds the base URL without lastMessageId, so withParcelable can add a fresh cursor
		 * instead of piling up lastMessageId parameters from earlier pages.
		 */
		public final String url;

		public TopicRequest(BusId origin, String url, String lastMessageId) {
			super(origin, HttpMethod.GET, buildUrl(url, lastMessageId), null, TopicResult.class);
			this.url = url;
			this.lastMessageId = lastMessageId;
		}

		public static String buildUrl(String url, String param) {
			// Re-parses the given url and adds lastMessageId only when ValidationUtilities.p
			// rejects param; otherwise it returns the parsed url without the parameter.
			Uri.Builder builder = Uri.parse(url).buildUpon();
			if (!ValidationUtilities.p(param))
				builder.appendQueryParameter("lastMessageId", param);
			return builder.toString();
		}

		@Override
		public int getItemCount(TopicResult item) {
			return -1;
		}

		@Override
		public Parcelable toParcelableItem(TopicResult item) {
			return null;
		}

		// Pages by the id of the last message in the result; fewer than 5 topics means no next page
		@Override
		public ParcelableStringContainer toParcelable(TopicResult item) {
			if (item == null)
				return null;

			ImmutableList<Topic> entries = item.getTopicElements();
			if (entries == null)
				return null;

			if (entries.size() < 5)
				return null;

			// The cursor ends up as the id of the last non-null message in the last topic that has
			// one, so topics [A: m1, m2] and [B: m3] give m3, and a later topic with no messages
			// leaves it unchanged.
			String messageId = null;
			for (Topic stat : entries) {
				if (stat != null) {
					ImmutableList<NewMessage> messages = stat.getMessages();
					for (NewMessage message : messages) {
						if (message != null)
							messageId = message.getId();
					}

				}
			}

			// If no id was found, the method returns null, just as it does for a null or short
			// result.
			if (ValidationUtilities.p(messageId))
				return null;

			return new ParcelableStringContainer(messageId);
		}

		@Override
		public LinkedServiceRequest withParcelableItem(Parcelable parcelable) {
			return null;
		}

		@Override
		public TopicRequest withParcelable(Parcelable parcelable) {
			// Accepts only the container type that toParcelable produces. The new request keeps
			// the inherited recipient and the base url and uses the container's id as
			// lastMessageId. Any other parcelable, or an id that ValidationUtilities.p accepts,
			// gives null.
			if (parcelable instanceof ParcelableStringContainer) {
				ParcelableStringContainer container = (ParcelableStringContainer) parcelable;
				String newMessageId = container.value;
				if (!ValidationUtilities.p(newMessageId)) {
					return new TopicRequest(recipient, url, newMessageId);
				}
			}
			return null;
		}
	}
}
