/*
 * Share and info actions of the success screen, implemented by SearchWithPhotoSuccessFragment.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

public interface SearchWithPhotoSuccessView {
  void onShareRequested();
  void onInfoRequested();
}
