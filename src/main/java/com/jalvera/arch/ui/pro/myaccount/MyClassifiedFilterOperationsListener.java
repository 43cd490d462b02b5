/*
 * Callbacks the filter bottom sheet uses to report speech results, filter requests and dismissal
 * to its host.
 */
package com.jalvera.arch.ui.pro.myaccount;

public interface MyClassifiedFilterOperationsListener {
  void onSpeechResult(String spokenText);

  void applyFilter(int selectedUserId, String filteredText);

  void onDismiss();
}
