package com.jalvera.ui.classifiedmng.messages.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.ViewExtKt;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.message.topic.entity.MessageFlag;
import com.jalvera.model.message.topic.entity.MessageModerationProblemType;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.ui.classifiedmng.messages.constants.MessageUserType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

public final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pattern given to DateUtils.formatDate for every timestamp in every row type. The quoted ', '
     * puts a literal comma and space between the date part and the time part.
     */
    private static final String DATE_FORMAT = "dd MMM yyyy', 'HH:mm";
    /**
     * The 9 or 10 digits must start at the beginning of the text or after whitespace, and end at
     * the end or before whitespace, so "abc123456789" or a longer digit run gives no match. The
     * bounding whitespace is part of the whole match, which is why the caller strips spaces from
     * it.
     */
    private static final String PHONE_NUMBER_PATTERN = "(?:^|\\s)([0-9]{9,10})(?:$|\\s)";
    /**
     * Only this exact receipt value shows the read icon. Any other value, including null, shows
     * the unread icon.
     */
    private static final String READ_RECEIPT = "READ";

    /**
     * View type ids. Each must be distinct and must have a case in onCreateViewHolder, which
     * throws for any other value.
     */
    private static final int MESSAGE_LAYOUT_VIEW_TYPE = 0;
    private static final int OPPONENT_MESSAGE_LAYOUT_VIEW_TYPE = 1;
    private static final int HEADER_LAYOUT_VIEW_TYPE = 2;
    private static final int BUYER_REQUEST_VIEW_TYPE = 3;
    private static final int SELLER_ACCEPT_VIEW_TYPE = 4;
    private static final int SYSTEM_POPUP_TYPE = 5;

    /**
     * Message rows in display order: adapter position p shows items.get(p - 1), because position 0
     * is the header. The list is read directly on every count and bind, so changes need matching
     * notify calls.
     */
    public List<NewMessage> items;
    /**
     * Compared with String.valueOf(senderId) to tell own messages from the other side's. It must
     * be non-null, or getItemViewType throws for every non-system message.
     */
    public String currentUserId;
    public HeaderItem headerItem;
    public MessageActionListener listener;

    public MessagesAdapter(List<NewMessage> items, String userId, HeaderItem headerItem,
                           MessageActionListener listener) {
        this.items = items;
        this.currentUserId = userId;
        this.headerItem = headerItem;
        this.listener = listener;
    }

    /**
     * Long-press handler shared by both message bubble holders. Its result is returned from
     * onLongClick, where true marks the press as handled.
     */
    public static boolean applyLinksOnLongClick(TextView contentText) {
        return applyDefaultLinks(contentText);
    }

    public static boolean setLinkedText(TextView textView, String content) {
        return setTextWithPhoneLinks(textView, content);
    }

    /**
     * Adds no links: it passes the whole text view to UiUtilities.copyTextToClipboard and always
     * returns true, so every long press it handles is consumed.
     */
    public static boolean applyDefaultLinks(TextView contentText) {
        UiUtilities.copyTextToClipboard(contentText, null, true);
        return true;
    }

    // Wraps 9-10 digit numbers in message deep links; returns whether any were found
    public static boolean setTextWithPhoneLinks(TextView textView, String content) {
        // Becomes true on the first match, so the result is true even when every match is the same
        // number.
        boolean applied = false;


        Pattern pattern = Pattern.compile(PHONE_NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(content);

        List<String> phones = new ArrayList<>();
        while (matcher.find()) {
            // The match includes any bounding space, so in "call 0123456789 now" the match "
            // 0123456789 " becomes "0123456789". Only space characters are stripped.
            String phoneNumber = content.substring(matcher.start(), matcher.end()).replace(" ", "");
            // Each distinct number is kept once, so the loop below wraps it in a single pass.
            if (!phones.contains(phoneNumber)) {
                phones.add(phoneNumber);
            }
            applied = true;
        }

        // Encoding first keeps any markup typed in the message as literal text. Digits are
        // unchanged by encoding, so the replace below still finds each number.
        String markup = TextUtils.htmlEncode(content);
        for (String phone : phones) {
            String replacement = "<a href=\"jalvera://message/" + phone + "\">" + phone + "</a>";
            markup = markup.replace(phone, replacement);
        }
        // With empty content the text view keeps what it showed before. Both bubble holders call
        // this only after checking that content is non-empty.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(Html.fromHtml(markup));
        }


        // Callers install the copy-on-long-press handlers only when this is false, that is, when
        // no number was linked.
        return applied;
    }

    /**
     * Attached to the header action text on every full header bind. It passes the header's
     * imageUrl, not its phone, to onLinkClicked2.
     */
    public final void onHeaderClick(View view) {
        listener.onLinkClicked2(headerItem.getImageUrl());
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty message list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever items holds, so onBindViewHolder can cast
        // without checking.
        if (position == 0) {
            return HEADER_LAYOUT_VIEW_TYPE;
        } else {
            NewMessage message = items.get(position - 1);
            // SYSTEM wins over sender, so a system message is never drawn as an own or opponent
            // bubble. The buyer request flag is checked before seller accept, so a message with
            // both flags becomes a buyer request row. A system message with neither flag gets the
            // popup layout.
            if (message.getFlags() != null && message.getFlags().contains(MessageFlag.SYSTEM)) {
                if (message.getFlags().contains(MessageFlag.PARIS_ONE_CLICK_BUYER_REQUEST)) {
                    return BUYER_REQUEST_VIEW_TYPE;
                } else if (message.getFlags().contains(MessageFlag.PARIS_ONE_CLICK_SELLER_ACCEPT)) {
                    return SELLER_ACCEPT_VIEW_TYPE;
                } else {
                    return SYSTEM_POPUP_TYPE;
                }
            } else if (currentUserId.equals(String.valueOf(message.getSenderId()))) {
                return MESSAGE_LAYOUT_VIEW_TYPE;
            } else {
                return OPPONENT_MESSAGE_LAYOUT_VIEW_TYPE;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderItemViewHolder viewHolder = (HeaderItemViewHolder) holder;
            viewHolder.bindHeader(headerItem);
            // A full bind never sets the action text's content. That happens only through
            // bindAction in the payload overload below; here only its click listener is attached.
            HeaderItemViewHolder.getActionText(viewHolder).setOnClickListener(this::onHeaderClick);
        } else {
            NewMessage message = items.get(position - 1);
            // The buyer request and seller accept holders take the listener at bind time. Every
            // other non-header holder, including the system popup, implements MessageViewHolder,
            // so the cast below holds for each type onCreateViewHolder creates.
            if (holder instanceof ButtonMessageViewHolder) {
                ButtonMessageViewHolder viewHolder = (ButtonMessageViewHolder) holder;
                viewHolder.bindButton(message, listener);
            } else {
                MessageViewHolder viewHolder = (MessageViewHolder) holder;
                viewHolder.bindMessage(message);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, because RecyclerView adds the view itself.
        // Only the opponent holder receives the listener at creation.
        switch (viewType) {
            case MESSAGE_LAYOUT_VIEW_TYPE:
                View currentUserView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.T4, parent, false);
                return new CurrentUserMessageViewHolder(currentUserView);
            case OPPONENT_MESSAGE_LAYOUT_VIEW_TYPE:
                View opponentUserView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.V4, parent, false);
                return new OpponentUserMessageViewHolder(opponentUserView, listener);
            case HEADER_LAYOUT_VIEW_TYPE:
                View headerView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.U4, parent, false);
                return new HeaderItemViewHolder(headerView);
            case BUYER_REQUEST_VIEW_TYPE:
                View buyerRequestView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.S4, parent, false);
                return new BuyerRequestButtonViewHolder(buyerRequestView);
            case SELLER_ACCEPT_VIEW_TYPE:
                View sellerAcceptView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.W4, parent, false);
                return new SellerAcceptButtonViewHolder(sellerAcceptView);
            case SYSTEM_POPUP_TYPE:
                View systemPopupView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.X4, parent, false);
                return new SystemPopupViewHolder(systemPopupView);
            default:
                throw new IllegalArgumentException("Unknown item view type!");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A String as the first payload on the header rebinds just its action text, without
        // redrawing title and details. Any other payload, or none, falls to super, which runs the
        // full two-argument bind.
        if (holder instanceof HeaderItemViewHolder && position == 0 && !CollectionUtils.isCollectionNullOrEmpty(payloads)
                && payloads.get(0) instanceof String) {
            String actionText = (String) payloads.get(0);
            ((HeaderItemViewHolder) holder).bindAction(actionText);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    public interface MessageActionListener {
        /**
         * Gets the side whose button row was tapped: SELLER from the accept row, BUYER from the
         * buyer request button.
         */
        void onActionClicked(MessageUserType userType);

        /**
         * Called only from the buyer request row's close icon, always with BUYER.
         */
        void onRequestClicked(MessageUserType userType);

        /**
         * Called only by onHeaderClick, with the header's imageUrl.
         */
        void onLinkClicked2(String phoneNumber);
    }

    /**
     * Mutable data for the header row. Only title is set by the constructor; the other strings
     * stay null until their setters run, and bindDetails copes with null subtitle and phone.
     */
    public static final class HeaderItem {
        public String subtitle;
        public String phone;
        public String footer;
        public String imageUrl;
        public String title;
        /**
         * When false, bindHeader shows a subtitle line built from title; when true, it hides that
         * line.
         */
        public boolean visible = true;

        public HeaderItem(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }

        public String getFooter() {
            return footer;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public interface MessageViewHolder {
        void bindMessage(NewMessage message);
    }

    /**
     * Holders whose views report taps, so they receive the listener on each bind.
     */
    public interface ButtonMessageViewHolder {
        void bindButton(NewMessage message, MessageActionListener listener);
    }

    public static final class CurrentUserMessageViewHolder extends RecyclerView.ViewHolder
            implements MessageViewHolder {

        public final LinearLayout contentLayout;
        public final TextView contentText;
        public final TextView dateText;
        public final ImageView pendingIcon;
        public final ImageView readIcon;
        public final ImageView unreadIcon;
        public final TextView statusText;

        public CurrentUserMessageViewHolder(View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.Au);
            contentText = itemView.findViewById(R.id.Pd);
            dateText = itemView.findViewById(R.id.Qd);
            statusText = itemView.findViewById(R.id.Od);
            pendingIcon = itemView.findViewById(R.id.pq);
            readIcon = itemView.findViewById(R.id.Bq);
            unreadIcon = itemView.findViewById(R.id.Cq);
        }

        @Override
        public void bindMessage(NewMessage message) {
            // Empty content hides the bubble and skips every other step of the bind.
            if (TextUtils.isEmpty(message.getContent())) {
                contentLayout.setVisibility(View.GONE);
            } else {
                // Reset first because any reject reason below dims the bubble to half alpha.
                contentLayout.setAlpha(1.0f);
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
                if (message.getReadReceipt() != null && message.getReadReceipt().equals(READ_RECEIPT)) {
                    readIcon.setVisibility(View.VISIBLE);
                    pendingIcon.setVisibility(View.GONE);
                    unreadIcon.setVisibility(View.GONE);
                } else {
                    unreadIcon.setVisibility(View.VISIBLE);
                    readIcon.setVisibility(View.GONE);
                    pendingIcon.setVisibility(View.GONE);
                }
                // Reject reasons are examined only when the message has at least one flag.
                if (message.getFlags() != null && message.getFlags().size() != 0) {

                    for (MessageFlag flag : message.getFlags()) {
                        // A WAITING_APPROVAL flag shows the waiting status, and showStatus swaps
                        // the receipt icon just set for the pending icon.
                        if (flag == MessageFlag.WAITING_APPROVAL) {
                            showStatus(statusText.getContext().getResources().getString(R.string.pm));
                        }
                    }

                    if (message.getRejectReasons() != null) {
                        // Each reason dims the bubble and overwrites the status text, so the last
                        // reason's text remains: [HAS_BAD_WORD, REPEATITIVE_MESSAGE] shows the
                        // repetitive-message string. A reason with no case of its own undoes the
                        // dimming and hides the status.
                        for (MessageModerationProblemType type : message.getRejectReasons()) {
                            contentLayout.setAlpha(0.5f);
                            switch (type) {
                                case ADVERTISING_MESSAGE:
                                    showStatus(statusText.getContext().getResources().getString(R.string.em));
                                    break;
                                case FORBIDEN_ITEM_MESSAGE:
                                    showStatus(statusText.getContext().getResources().getString(R.string.gm));
                                    break;
                                case HAS_BAD_WORD:
                                    showStatus(statusText.getContext().getResources().getString(R.string.fm));
                                    break;
                                case REDIRECT_OTHER_SITES:
                                    showStatus(statusText.getContext().getResources().getString(R.string.hm));
                                    break;
                                case REPEATITIVE_MESSAGE:
                                    showStatus(statusText.getContext().getResources().getString(R.string.im));
                                    break;
                                default:
                                    contentLayout.setAlpha(1.0f);
                                    statusText.setVisibility(View.GONE);
                                    pendingIcon.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    statusText.setVisibility(View.GONE);
                    pendingIcon.setVisibility(View.GONE);
                }

                // The date is set whether or not any status is shown.
                dateText.setText(DateUtils.formatDate(message.getDate(), DATE_FORMAT));
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
                // Tappable phone links and copy on long press are exclusive: the long-press
                // handlers are attached only when no number was linked.
                if (!setLinkedText(contentText, message.getContent())) {
                    contentLayout.setOnLongClickListener(this::onLongClickContent);
                    contentText.setOnLongClickListener(this::onLongClickText);
                }
            }
        }

        public final boolean onLongClickContent(View view) {
            return applyLinksOnLongClick(contentText);
        }

        public final boolean onLongClickText(View view) {
            return applyLinksOnLongClick(contentText);
        }

        /**
         * Hides both receipt icons and shows the pending icon, so it must run after the receipt
         * branch in bindMessage to take effect.
         */
        public final void showStatus(String text) {
            statusText.setText(text);
            statusText.setVisibility(View.VISIBLE);
            pendingIcon.setVisibility(View.VISIBLE);
            readIcon.setVisibility(View.GONE);
            unreadIcon.setVisibility(View.GONE);
        }
    }

    public static final class OpponentUserMessageViewHolder extends RecyclerView.ViewHolder
            implements MessageViewHolder {

        public final LinearLayout contentLayout;
        public final TextView contentText;
        public final TextView dateText;
        public final LinearLayout badWordLayout;
        public final ImageView badWordIcon;
        public final MessageActionListener listener;

        public OpponentUserMessageViewHolder(View itemView, MessageActionListener listener) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.Au);
            contentText = itemView.findViewById(R.id.DB);
            dateText = itemView.findViewById(R.id.EB);
            badWordLayout = itemView.findViewById(R.id.xu);
            badWordIcon = itemView.findViewById(R.id.pq);
            this.listener = listener;
        }

        private boolean onLongClickContent(View view) {
            return applyLinksOnLongClick(contentText);
        }

        private boolean onLongClickText(View view) {
            return applyLinksOnLongClick(contentText);
        }

        @Override
        public void bindMessage(NewMessage message) {
            // Empty content returns before date, text or marker are bound.
            if (TextUtils.isEmpty(message.getContent())) {
                return;
            }
            // Null flags hide the bad-word marker; a HAS_BADWORD flag anywhere in the list shows
            // both its layout and its icon.
            if (message.getFlags() == null) {
                badWordLayout.setVisibility(View.GONE);
                badWordIcon.setVisibility(View.GONE);
            } else {
                for (MessageFlag flag : message.getFlags()) {
                    if (flag == MessageFlag.HAS_BADWORD) {
                        badWordLayout.setVisibility(View.VISIBLE);
                        badWordIcon.setVisibility(View.VISIBLE);
                    }
                }
            }

            dateText.setText(DateUtils.formatDate(message.getDate(), DATE_FORMAT));
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // Same rule as the own bubble: long-press copy only when setLinkedText linked no
            // number.
            if (!setLinkedText(contentText, message.getContent())) {
                contentLayout.setOnLongClickListener(this::onLongClickContent);
                contentText.setOnLongClickListener(this::onLongClickText);
            }
        }
    }

    public static final class HeaderItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView actionText;
        public TextView subtitleText;
        public TextView descriptionText;
        public TextView footerText;
        public LinearLayout descriptionLayout;
        public View divider;

        public HeaderItemViewHolder(View itemView) {
            super(itemView);

            subtitleText = itemView.findViewById(R.id.mb);
            actionText = itemView.findViewById(R.id.lb);
            titleText = itemView.findViewById(R.id.fV);
            descriptionText = itemView.findViewById(R.id.ML);
            footerText = itemView.findViewById(R.id.OL);
            descriptionLayout = itemView.findViewById(R.id.NL);
            divider = itemView.findViewById(R.id.a20);
        }

        public void bindHeader(HeaderItem headerItem) {
            // The extra subtitle line appears only when the header is not visible. It is built
            // from the string resource with title as its argument.
            if (!headerItem.isVisible()) {
                subtitleText.setVisibility(View.VISIBLE);
                subtitleText.setText(
                        actionText.getContext().getString(R.string.f8, headerItem.getTitle()));
            } else {
                subtitleText.setVisibility(View.GONE);
            }
            bindDetails(headerItem);
        }

        public final void bindDetails(HeaderItem headerItem) {
            // titleText shows the header's subtitle value, and descriptionText shows its phone
            // value, both parsed as HTML.
            String title = headerItem.getSubtitle();
            String subText = headerItem.getPhone();
            String subText2 = headerItem.getFooter();

            // The divider shows when either subtitle or phone has text, and is hidden only when
            // both are empty.
            if (!ValidationUtilities.isEmpty(title) || !ValidationUtilities.isEmpty(subText)) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            // Only null hides the title row. An empty string keeps the row visible with no text.
            if (title != null) {
                titleText.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY));
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
            }

            // The footer is set only together with the phone. With no phone, the description
            // layout is hidden and footerText is left as it was.
            if (!ValidationUtilities.isEmpty(subText)) {
                descriptionText.setVisibility(View.VISIBLE);
                descriptionLayout.setVisibility(View.VISIBLE);
                descriptionText.setText(
                        HtmlCompat.fromHtml(subText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                footerText.setText(HtmlCompat.fromHtml(subText2, HtmlCompat.FROM_HTML_MODE_LEGACY));
                // LinkMovementMethod makes links from the HTML tappable, and
                // ViewExtKt.removeUnderlineFromLinks then changes how they are drawn.
                descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                ViewExtKt.removeUnderlineFromLinks(descriptionText);
            } else {
                descriptionText.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.GONE);
            }
        }

        public void bindAction(String actionMessage) {
            // Reached only from the payload bind. Null or empty text hides the action text.
            if (TextUtils.isEmpty(actionMessage)) {
                actionText.setVisibility(View.GONE);
            } else {
                actionText.setVisibility(View.VISIBLE);
                // SpannableUtils builds the clickable spans with onSpanClick as their callback, so
                // tapping a span itself does nothing.
                SpannableUtils.setClickableSpans(actionMessage, actionText, (text, link) -> onSpanClick(text, link), false,
                        R.color.u2);
            }
        }

        /**
         * Used by onBindViewHolder to attach onHeaderClick to the action text.
         */
        public static TextView getActionText(HeaderItemViewHolder holder) {
            return holder.actionText;
        }

        // Span clicks in the action text are ignored
        public static Unit onSpanClick(String text, String link) {
            return null;
        }
    }

    public static final class SellerAcceptButtonViewHolder extends RecyclerView.ViewHolder
            implements ButtonMessageViewHolder {

        public AppCompatTextView acceptText;

        public SellerAcceptButtonViewHolder(View itemView) {
            super(itemView);

            acceptText = itemView.findViewById(R.id.lZ);
        }

        private static void onSellerAccept(MessageActionListener listener, View view) {
            listener.onActionClicked(MessageUserType.SELLER);
        }

        @Override
        public void bindButton(NewMessage message, MessageActionListener listener) {
            acceptText.setText(message.getContent());
            // The lambda captures the listener from this bind, so a tap reports SELLER to
            // whichever listener was passed most recently.
            acceptText.setOnClickListener(v -> onSellerAccept(listener, v));
        }
    }

    public static final class BuyerRequestButtonViewHolder extends RecyclerView.ViewHolder
            implements ButtonMessageViewHolder {

        public FrameLayout buyerButton;
        public AppCompatTextView buyerText;
        public ImageView closeIcon;

        public BuyerRequestButtonViewHolder(View itemView) {
            super(itemView);

            buyerButton = itemView.findViewById(R.id.nm);
            buyerText = itemView.findViewById(R.id.hZ);
            closeIcon = itemView.findViewById(R.id.Gq);
        }

        public static void onBuyerAccept(MessageActionListener listener, View view) {
            listener.onActionClicked(MessageUserType.BUYER);
        }

        public static void onBuyerReject(MessageActionListener listener, View view) {
            listener.onRequestClicked(MessageUserType.BUYER);
        }

        @Override
        public void bindButton(NewMessage message, MessageActionListener listener) {
            buyerText.setText(message.getContent());
            // The button reports acceptance and the close icon reports a request, both for the
            // BUYER side, through the listener from this bind.
            buyerButton.setOnClickListener(v -> onBuyerAccept(listener, v));
            closeIcon.setOnClickListener(v -> onBuyerReject(listener, v));
        }
    }

    public static final class SystemPopupViewHolder extends RecyclerView.ViewHolder implements MessageViewHolder {

        public TextView dateText;
        public TextView contentText;

        public SystemPopupViewHolder(@NonNull View itemView) {
            super(itemView);

            contentText = itemView.findViewById(R.id.RY);
            dateText = itemView.findViewById(R.id.SY);

        }

        @Override
        public void bindMessage(NewMessage message) {
            // Popup text is shown as plain content, with no phone links and no long-press copy.
            dateText.setText(DateUtils.formatDate(message.getDate(), DATE_FORMAT));
            contentText.setText(message.getContent());
        }
    }
}
