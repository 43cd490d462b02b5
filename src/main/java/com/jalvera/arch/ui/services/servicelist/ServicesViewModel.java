/*
 * Holds the services menu for the screen. Construction starts one load through the menu use case.
 * The outcome lands in one of two LiveData holders that the view observes: the menu list on
 * success, the request error on failure. Login status is read straight from the session manager.
 */
package com.jalvera.arch.ui.services.servicelist;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.jalvera.arch.model.response.QuickMenuResourceResponse;

import java.util.List;

import unnamed.RequestError;
import unnamed.ServicesGetMenuUseCase;
import unnamed.SessionManager;

public final class ServicesViewModel extends ViewModel {
    private final ServicesGetMenuUseCase menuUseCase;
    private final SessionManager sessionManager;

    private MutableLiveData<List<QuickMenuResourceResponse>> menus;
    private final MutableLiveData<RequestError> menusError = new MutableLiveData<>();

    public ServicesViewModel(ServicesGetMenuUseCase servicesGetMenuUseCase, SessionManager sessionManager) {
        super();
        this.menuUseCase = servicesGetMenuUseCase;
        this.sessionManager = sessionManager;
        this.menus = new MutableLiveData<>();
        // Loading starts here, so the list is requested as soon as the view model exists, before
        // any observer attaches.
        loadMenus();
    }

    public final MutableLiveData<List<QuickMenuResourceResponse>> getMenus() {
        return menus;
    }

    public final MutableLiveData<RequestError> getMenusError() {
        return menusError;
    }

    public final boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    public final void loadMenus() {
        // LiveData.setValue must run on the main thread, so these callbacks have to arrive there.
        menuUseCase.execute(new ServicesGetMenuUseCase.Callback() {
            @Override
            public void onSuccess(List<QuickMenuResourceResponse> quickMenuResourceResponse) {
                getMenus().setValue(quickMenuResourceResponse);
            }

            @Override
            public void onFailure(RequestError error) {
                menusError.setValue(error);
            }
        });
    }
}
