/*
 * Builds its actions from the arguments bundle alone: the notification factory stores only a
 * notification id, the topic factory stores a read flag and a thread id, and onViewCreated picks
 * the mode by whether the notification-id key is present. The three listener fields are public and
 * set by the caller on this instance; they are not put in the arguments. Each button invokes its
 * listener when one is set and then dismisses the sheet.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Long-press sheet of the message lists. For a topic it offers to mark the thread read or unread
 * and to delete it; for a notification only to delete it. The choice goes to the listener the
 * list set, and the sheet closes.
 */
@AndroidEntryPoint
public class MessagesBottomSheetFragment extends Hilt_MessagesBottomSheetFragment {

    /**
     * Only the presence of the notification-id key decides the mode, so the topic factory leaves
     * that key out.
     */
    private static final String ARG_NOTIFICATION_ID = "notificationId";
    private static final String ARG_THREAD_ID = "threadId";
    private static final String ARG_IS_READ = "isRead";

    /** Deletes the notification with the given id. */
    public Function1<Long, Unit> messagesDeleteListener;
    /** Deletes the thread with the given id. */
    public Function1<Long, Unit> deleteListener;
    /** Marks the thread read (true) or unread (false). */
    public Function2<Boolean, Long, Unit> markListener;

    /**
     * Notification mode stores just the id, so the mark row is hidden in onViewCreated.
     */
    public static MessagesBottomSheetFragment newInstanceForNotification(long notificationId) {
        MessagesBottomSheetFragment fragment = new MessagesBottomSheetFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_NOTIFICATION_ID, notificationId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isRead is the thread's current state; the sheet offers the opposite.
     */
    public static MessagesBottomSheetFragment newInstanceForTopic(boolean isRead, long threadId) {
        MessagesBottomSheetFragment fragment = new MessagesBottomSheetFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_READ, isRead);
        args.putLong(ARG_THREAD_ID, threadId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without one of the factories.
        final Bundle args = requireArguments();
        TextView markView = view.findViewById(R.id.messages_sheet_mark);
        TextView deleteView = view.findViewById(R.id.messages_sheet_delete);
        if (args.containsKey(ARG_NOTIFICATION_ID)) {
            markView.setVisibility(View.GONE);
            deleteView.setOnClickListener(v -> {
                if (messagesDeleteListener != null) {
                    // Reads back the id stored by newInstanceForNotification and hands it to the
                    // notification delete listener.
                    messagesDeleteListener.invoke(args.getLong(ARG_NOTIFICATION_ID));
                }
                dismiss();
            });
        } else {
            // Example: isRead true shows the mark-unread label, and a tap calls
            // markListener(false, threadId).
            final boolean isRead = args.getBoolean(ARG_IS_READ);
            final long threadId = args.getLong(ARG_THREAD_ID);
            markView.setText(isRead ? R.string.messages_sheet_mark_unread : R.string.messages_sheet_mark_read);
            markView.setOnClickListener(v -> {
                if (markListener != null) {
                    markListener.invoke(!isRead, threadId);
                }
                // Dismisses even when no listener is set, so the sheet never stays open after a
                // tap.
                dismiss();
            });
            deleteView.setOnClickListener(v -> {
                if (deleteListener != null) {
                    deleteListener.invoke(threadId);
                }
                // Same as the mark row: the delete listener is optional, closing is not.
                dismiss();
            });
        }
    }
}
