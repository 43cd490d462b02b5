/*
 * Gathers stateless helpers for the messaging screens: the ban dialog, filter items, read-state
 * checks, phone-number detection and small preference flags. The ban timing helpers share one
 * preference store, where recordBanDialogShown writes the time that shouldShowBanDialog compares
 * against a one-day gap.
 */
package com.jalvera.ui.accountmng.messages

import android.content.Context
import android.content.SharedPreferences
import com.google.common.base.CharMatcher
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.bottomsheet.model.SingleChoiceBottomSheetItem
import com.jalvera.arch.util.helper.PreferencesHelper
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogButtonColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogIcon
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleSize
import com.jalvera.common.feature.R
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation
import com.jalvera.model.message.topic.response.NewMessage
import com.jalvera.model.message.topic.response.Topic
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

object MessageUtils {

  /**
   * The button label is upper-cased with the device default locale, and message goes into the dark
   * description with the HTML flag set.
   */
  fun createBanDialog(
    context: Context,
    message: String,
  ): JalveraDialogFragment {
    return JalveraDialogFragment.JalveraDialogFragmentBuilder(
        "jalveraDialogUserBanned",
        DialogIcon.USER,
        context.getString(R.string.b3).uppercase(Locale.getDefault()),
        DialogButtonColor.TRANS_BLUE_BORDER,
        true,
      )
      .setFromHtml(true)
      .setTitleWithSize(
        context.getString(com.jalvera.R.string.Fo),
        DialogTitleColor.BLACK,
        DialogTitleSize.HUGE,
      )
      .setDescriptionDark(message)
      .setShowDividers(true)
      .setButtonOrientationVertical(false)
      .build()
  }

  /**
   * Removes only the exact lowercase <p> and </p> tags; a null information or popupInfo yields an
   * empty string.
   */
  fun stripParagraphTags(information: UserBlockedInformation?): String {
    return information?.popupInfo?.let { text ->
      text.replace("<p>", "")?.replace("</p>", "") ?: ""
    } ?: ""
  }

  /**
   * Builds one item per MessageTypeFilter entry in declaration order, so an item's index matches
   * that entry's position.
   */
  fun buildFilterItems(context: Context): ArrayList<SingleChoiceBottomSheetItem> {
    return MessageTypeFilter.entries
      .map { SingleChoiceBottomSheetItem(context.getString(it.text)) }
      .let { ArrayList(it) }
  }

  fun getTwoFactorUserId(context: Context): String {
    val prefs: SharedPreferences =
      context.getSharedPreferences(
        "two_factor_auth",
        Context.MODE_PRIVATE,
      )
    return prefs.getString("two_factor_user_id", "") ?: ""
  }

  /**
   * Returns false for a null or empty message list; otherwise true as soon as any message fails
   * isRead.
   */
  fun hasUnreadMessages(topic: Topic): Boolean {
    val messages = topic.getMessages()
    if (messages.isNullOrEmpty()) return false
    return messages.any { !isRead(it) }
  }

  /**
   * A message is read only when userFlag is not "UNREAD" and unread is not true; a null unread
   * counts as read.
   */
  fun isRead(newMessage: NewMessage): Boolean {
    val messageUnread = newMessage.userFlag == "UNREAD"
    val unread = newMessage.unread
    return !messageUnread && unread != true
  }

  /**
   * True when the digits, read as one number with leading zeros dropped, lie from 10,000,000 up to
   * but not including 10,000,000,000; e.g. "0532 123 45 67" gives 5321234567 and passes, while
   * empty text gives 0 and fails.
   */
  fun isPhoneNumber(text: String): Boolean {
    val digitsOnly =
      CharMatcher.whitespace().or(CharMatcher.inRange('0', '9')).matchesAllOf(text)
    // Any character other than a digit or whitespace makes this false before
    // parsing, so toLong only ever sees digits.
    if (!digitsOnly) return false
    val digitRange = CharMatcher.inRange('0', '9')
    val digits = digitRange.retainFrom(text)
    // The leading "0" keeps parsing valid when no digits are present.
    val normalized = ("0" + digits).toLong()
    return normalized >= 10 * 1e6.toLong() && normalized < 10 * 1e9.toLong()
  }

  /**
   * Checks only the first message; a null or empty list yields false.
   */
  fun hasUnreadFirstMessage(topic: Topic): Boolean {
    val firstMessage = topic.getMessages()?.getOrNull(0)
    return firstMessage?.userFlag == "UNREAD" || firstMessage?.unread == true
  }

  /**
   * With no stored time, the default of two days ago makes diff about two days, so the dialog is
   * due.
   */
  fun shouldShowBanDialog(context: Context): Boolean {
    val prefs =
      SharedPreferencesProvider.getMessageBanPreferences(context)
    val lastShown =
      prefs.getLong(
        "BAN_DIALOG_SHOW_TIME",
        System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2),
      )
    val diff = System.currentTimeMillis() - lastShown
    return diff > TimeUnit.DAYS.toMillis(1)
  }

  /**
   * Records the current time only when blocked is exactly true and popupInfo is non-null, and
   * returns whether it did.
   */
  fun recordBanDialogShown(
    context: Context,
    blockedInfo: UserBlockedInformation,
  ): Boolean {
    val prefs =
      SharedPreferencesProvider.getMessageBanPreferences(context)
    val blocked = blockedInfo.blocked
    val popupInfo = blockedInfo.popupInfo
    if (blocked != null && blocked) {
      if (popupInfo != null) {
        prefs
          .edit()
          .putLong(
            "BAN_DIALOG_SHOW_TIME",
            System.currentTimeMillis(),
          )
          .apply()
        return true
      }
    }
    return false
  }

  fun markFilterTooltipShown(context: Context) {
    PreferencesHelper.putBoolean(
      context,
      "MESSAGE_TYPE_FILTER_TOOLTIP_SHOWN",
      "shbdn",
      true,
    )
  }
}
