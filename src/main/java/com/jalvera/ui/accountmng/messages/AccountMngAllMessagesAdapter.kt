/*
 * Shows message topics in a RecyclerView, either as one plain row per topic or as grouped rows
 * that each embed an expandable list of the topic's messages. The grouped flag picks the holder
 * kind, and selectionMode decides whether rows show selection controls. Checkboxes and
 * expandable-view events add or remove thread ids in the shared selectedThreadIds list. submitList
 * diffs the old and new topics with TopicDiffUtil before swapping them, and bindMessages later
 * pushes a fetched batch of messages into one grouped holder. Clicks are passed to the constructor
 * callbacks.
 */
package com.jalvera.ui.accountmng.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.ui.view.expandablemessage.ExpandableAllMessageEventHandler
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewData
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.ItemGroupedMessageListBinding
import com.jalvera.databinding.ItemSingleMessageListBinding
import com.jalvera.model.message.topic.entity.MessageFlag
import com.jalvera.model.message.topic.response.NewMessage
import com.jalvera.model.message.topic.response.Topic
import com.jalvera.model.publishing.entity.MyClassifiedSummary

class AccountMngAllMessagesAdapter(
	private var items: MutableList<Topic>,
	private val onThreadClicked: ((NewMessage?, Long?) -> Unit)?,
	private val onMessageClicked: ((NewMessage?) -> Unit)?,
	private val onCheckedItemCountChanged: ((Int) -> Unit),
	private val onLoadMoreMessageClicked: ((Long, List<Long>, RecyclerView.ViewHolder) -> Unit),
	private val onClassifiedClicked: ((MyClassifiedSummary) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Read by both onCreateViewHolder and getItemViewType, so every row is built and typed the
	 * same way at any one time.
	 */
	private var grouped = false
	private var selectionMode = false
	private var singleViewType = 0
	private val groupedViewType = 1

	/**
	 * Shared by both holder kinds; it is cleared whenever grouping or selection mode changes, so
	 * ids never carry over between modes.
	 */
	val selectedThreadIds: MutableList<Long> = mutableListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (grouped) {
			GroupedMessageViewHolder(parent)
		} else {
			SingleMessageViewHolder(parent)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is GroupedMessageViewHolder -> holder.bind(items[position], position)
			is SingleMessageViewHolder -> holder.bind(items[position], position)
			else -> Unit
		}
	}

	override fun getItemViewType(position: Int): Int {
		// Every row reports the same type, so after grouped flips, the new type stops RecyclerView
		// from reusing holders of the other kind.
		return if (grouped) groupedViewType else singleViewType
	}

	override fun getItemCount(): Int {
		return items.size
	}

	fun isSelectionMode(): Boolean {
		return selectionMode
	}

	fun getCheckedThreadIds(): MutableList<Long> {
		return selectedThreadIds
	}

	fun setGrouped(grouped: Boolean) {
		selectedThreadIds.clear()
		this.grouped = grouped
	}

	fun setSelectionMode(enabled: Boolean) {
		selectedThreadIds.clear()
		selectionMode = enabled
		// A full rebind is needed because every row must show or hide its selection controls and
		// grouped rows must rebuild their items with the new selection flag.
		notifyDataSetChanged()
	}

	fun submitList(newItems: MutableList<Topic>) {
		// The diff is computed while items still holds the old list, and dispatching after the
		// swap makes the rebound rows read the new topics.
		val diffResult = DiffUtil.calculateDiff(TopicDiffUtil(items, newItems))
		items = newItems
		diffResult.dispatchUpdatesTo(this)
	}

	/**
	 * Fills a grouped holder with a batch of messages loaded after a show-all request; the holder
	 * comes from the onLoadMoreMessageClicked callback.
	 */
	fun bindMessages(messages: MutableList<NewMessage>?, viewHolder: RecyclerView.ViewHolder) {
		try {
			val viewData = mutableListOf<ExpandableMessageViewItemData>()
			val threadIds = mutableListOf<Long>()
			// A full page of 10 marks that more may exist: 10 messages gives true and 7 gives
			// false, and null gives false with empty lists.
			val more = messages?.size == 10
			messages?.forEach { newMessage ->
				viewData.add(
					ExpandableMessageViewItemData(
						newMessage.relatedId,
						newMessage.threadId,
						newMessage.correspondentUser!!.name,
						newMessage.content,
						DateUtils.formatDate(
							date = newMessage.date,
							format = "dd MMMM yyyy', 'HH:mm"
						),
						newMessage.readReceipt != "UNREAD",
						newMessage.ownerId == newMessage.senderId,
						!MessageUtils.isRead(newMessage),
						newMessage,
						selectionMode,
						false,
						""
					)
				)
				threadIds.add(newMessage.threadId)
			}
			(viewHolder as GroupedMessageViewHolder).binding.expandableMessageView.updateMessages(viewData, threadIds, more)
		} catch (e: Exception) {
			// Binding failures are ignored
		}
	}

	/**
	 * Represents a whole topic by its first message, which may be absent.
	 */
	inner class SingleMessageViewHolder(private val binding: ItemSingleMessageListBinding) : RecyclerView.ViewHolder(binding.root) {
		constructor(parent: ViewGroup) : this(
			ItemSingleMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)

		fun bind(topic: Topic, position: Int) {
			val adapter = this@AccountMngAllMessagesAdapter
			binding.run {
				containerLayout.setOnLongClickListener { v ->
					onMessageClicked?.invoke(topic.getMessages()?.getOrNull(0))
					// Returning true consumes the long press, so the ordinary click does not also
					// fire.
					true
				}

				containerLayout.setOnClickListener { v ->
					onThreadClicked?.invoke(topic.getMessages()?.getOrNull(0), topic.relatedId)
				}

				setTopic(topic)

				// Falls back to an empty name when the topic has no first message or no
				// correspondent.
				val name = topic.getMessages()?.getOrNull(0)?.correspondentUser?.name ?: ""
				setName(name)

				setUnread(MessageUtils.hasUnreadFirstMessage(topic))

				setSubtitle(DateUtils.formatDate(topic.updateDate, "dd MMMM yyyy', 'HH:mm"))

				if (adapter.isSelectionMode()) {
					// Checked state is restored on every bind because recycled holders keep the
					// previous row's checkbox state.
					selectCheckBox.isChecked = adapter.selectedThreadIds.any { it == topic.id }
					selectCheckBox.setVisible()
					selectCheckBox.setOnClickListener { v ->
						val threadId = topic.getMessages()?.getOrNull(0)?.threadId
						// With no first message nothing is added or removed, yet the current count
						// is still reported.
						if (threadId != null) {
							if (selectCheckBox.isChecked) {
								adapter.selectedThreadIds.add(threadId)
							} else {
								adapter.selectedThreadIds.remove(threadId)
							}
						}
						adapter.onCheckedItemCountChanged.invoke(adapter.selectedThreadIds.size)
					}
				} else {
					selectCheckBox.isChecked = false
					selectCheckBox.setGone()
				}

				// Hides the divider only under the last row, e.g. position 4 of 5 items.
				if (position == adapter.items.size.minus(1)) {
					divider.visibility = View.INVISIBLE
				} else {
					divider.visibility = View.VISIBLE
				}

				executePendingBindings()
			}
		}
	}

	/**
	 * Shows one topic's classified summary and its messages in an expandable view; eventHandler
	 * maps that view's events onto the adapter callbacks and selection list.
	 */
	inner class GroupedMessageViewHolder(val binding: ItemGroupedMessageListBinding) :
		RecyclerView.ViewHolder(binding.root) {
		private val eventHandler = object : ExpandableAllMessageEventHandler {
			override fun onShowAllMessages(
				threadId: Long,
				messages: List<ExpandableMessageViewItemData>,
				holder: RecyclerView.ViewHolder
			) {
				// Passes the ids already shown, skipping nulls, together with this holder, which
				// the caller later hands back to bindMessages.
				onLoadMoreMessageClicked.invoke(threadId, messages.mapNotNull { it.ThreadId }, holder)
			}

			override fun onClassifiedSummaryClick(summary: MyClassifiedSummary) {
				onClassifiedClicked.invoke(summary)
			}

			override fun onItemClick(item: ExpandableMessageViewItemData) {
				onMessageClicked?.invoke(item.newMessage)
			}

			override fun onItemSelectionChanged(
				messageViewItemData: ExpandableMessageViewItemData,
				isChecked: Boolean
			) {
				// Unlike the single-row checkbox, this path only updates the list and does not
				// invoke onCheckedItemCountChanged.
				messageViewItemData.ThreadId?.let {
					if (isChecked) selectedThreadIds.add(it) else selectedThreadIds.remove(it)
				}
			}

			override fun onAllMessageItemClick(
				viewHolder: RecyclerView.ViewHolder,
				position: Int,
				messageViewData: ExpandableMessageViewItemData
			) {
				onThreadClicked?.invoke(
					messageViewData.newMessage,
					messageViewData.RelatedId
				)
			}
		}

		constructor(parent: ViewGroup) : this(
			ItemGroupedMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)

		fun bind(topic: Topic, position: Int) {
			bindTopic(this, topic)
			binding.executePendingBindings()
		}

		private fun bindTopic(viewHolder: RecyclerView.ViewHolder, topic: Topic) {
			val adapter = this@AccountMngAllMessagesAdapter
			val viewData: MutableList<ExpandableMessageViewItemData> = mutableListOf()
			val threadIds: MutableList<Long> = mutableListOf()
			// Exactly 3 messages marks the topic as possibly having more, so a 3-message topic
			// offers show-all and a 2-message topic does not.
			val more = topic.getMessages()?.size == 3
			topic.getMessages()?.forEach { newMessage ->
				var hasOneClick = false
				// hasOneClick becomes true if any flag of the message equals the one-click flag.
				newMessage.getFlags()?.forEach { if (MessageFlag.THREAD_HAS_ONE_CLICK_MESSAGE == it) hasOneClick = true }
				viewData.add(
					ExpandableMessageViewItemData(
						topic.relatedId,
						newMessage.threadId,
						newMessage.correspondentUser!!.name,
						newMessage.content,
						DateUtils.formatDate(
							date = topic.updateDate,
							format = "dd MMMM yyyy' - 'HH:mm"
						),
						newMessage.readReceipt != "UNREAD",
						newMessage.ownerId == newMessage.senderId,
						!MessageUtils.isRead(newMessage),
						newMessage,
						adapter.isSelectionMode(),
						hasOneClick
					)
				)
				threadIds.add(newMessage.threadId)
			}

			val viewModelData = ExpandableMessageViewData(
				topic.relatedId, topic.classified!!.title,
				topic.classified!!.imageUrl, viewData, threadIds, more
			)

			binding.expandableMessageView.apply {
				// With a null viewModel these three assignments are skipped, but setViewData still
				// runs.
				viewModel?.recyclerViewHolder = viewHolder
				viewModel?.eventHandler = this@GroupedMessageViewHolder.eventHandler
				viewModel?.classifiedSummary = topic.classified
				setViewData(viewModelData)
			}
		}
	}

	/**
	 * Rows count as the same item when their hash codes match, and they are rebound when the id or
	 * the unread state of the first message differs.
	 */
	inner class TopicDiffUtil(
		private val oldList: MutableList<Topic>,
		private val newList: MutableList<Topic>
	) : DiffUtil.Callback() {

		override fun getOldListSize(): Int {
			return oldList.size
		}

		override fun getNewListSize(): Int {
			return newList.size
		}

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
		}

		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return oldList[oldItemPosition].id == newList[newItemPosition].id &&
					MessageUtils.hasUnreadFirstMessage(oldList[oldItemPosition]) ==
					MessageUtils.hasUnreadFirstMessage(newList[newItemPosition])
		}
	}
}
