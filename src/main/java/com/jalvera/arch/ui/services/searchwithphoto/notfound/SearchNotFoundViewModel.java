/*
 * An empty view model that Hilt can create for SearchNotFoundFragment through its injectable
 * constructor with no arguments.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SearchNotFoundViewModel extends ViewModel {

  @Inject
  public SearchNotFoundViewModel() {
  }
}
