/*
 * Supplies the about screen's rows and whether the user is corporate. loadItems reads the app's
 * own package info and publishes the rows through the items LiveData, which the fragment observes.
 */
package com.jalvera.arch.ui.account.other.about;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.arch.domain.user.IsCorporateUseCase;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class AboutViewModel extends AndroidViewModel {

  public final IsCorporateUseCase isCorporateUseCase;

  public final MutableLiveData<List<String>> items = new MutableLiveData<>();

  @Inject
  public AboutViewModel(Application application, IsCorporateUseCase isCorporateUseCase) {
    super(application);
    this.isCorporateUseCase = isCorporateUseCase;
  }

  public LiveData<List<String>> getItems() {
    return items;
  }

  public boolean isCorporate() {
    // Asks the injected use case again on each call; nothing is cached here.
    return isCorporateUseCase.isCorporate();
  }

  /**
   * The rows of the screen: the installed version name of the app.
   */
  public void loadItems() {
    List<String> rows = new ArrayList<>();
    Application application = getApplication();
    try {
      rows.add(application.getPackageManager()
          .getPackageInfo(application.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      // A row is still added when the package lookup fails, so the published list holds exactly
      // one entry either way.
      rows.add("");
    }
    // setValue has to run on the main thread; the fragment calls loadItems from onViewCreated.
    items.setValue(rows);
  }
}
