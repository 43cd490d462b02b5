/*
 * Adapts an Android click listener to a shared listener. Each click forwards the stored position
 * and the clicked view, so one listener can serve many views.
 */
package com.jalvera.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final OnClickListener.Listener listener;

  public final int position;

  public OnClickListener(OnClickListener.Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(android.view.View view) {
    this.listener.onItemClick(position, view);
  }

  public interface Listener {
    void onItemClick(int position, android.view.View view);
  }
}
