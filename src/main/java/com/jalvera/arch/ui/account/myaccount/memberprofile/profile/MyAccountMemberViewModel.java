package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.account.AddFavoriteSellerUseCase;
import com.jalvera.arch.domain.account.AddSellerToBlockedListUseCase;
import com.jalvera.arch.domain.account.CheckBlockedSellerUseCase;
import com.jalvera.arch.domain.account.CheckFavoriteSellerUseCase;
import com.jalvera.arch.domain.account.MyAccountSellerInfoUseCase;
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase;
import com.jalvera.arch.domain.account.RemoveBlockedSellerUseCase;
import com.jalvera.arch.domain.account.RemoveFavoriteSellerUseCase;
import com.jalvera.arch.domain.search.SellerClassifiedsUseCase;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;
import com.jalvera.model.account.users.entity.BlackListReason;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * ViewModel for a member's profile page, presented within the MyAccount section.
 */
@HiltViewModel
public class MyAccountMemberViewModel extends ViewModel {

    /**
     * Use case to get information about a seller.
     */
    public MyAccountSellerInfoUseCase mySellerInfoUseCase;
    /**
     * Use case to get the profile of a seller.
     */
    public MyAccountSellerProfileUseCase sellerProfileUseCase;
    public AddFavoriteSellerUseCase addFavoriteSellerUseCase;
    public CheckFavoriteSellerUseCase checkFavoriteSellerUseCase;
    public CheckBlockedSellerUseCase checkBlockedSellerUseCase;
    public AddSellerToBlockedListUseCase addSellerToBlockedListUseCase;
    public RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase;
    public RemoveBlockedSellerUseCase removeBlockedSellerUseCase;
    public SellerClassifiedsUseCase sellerClassifiedsUseCase;
    public final MutableLiveData<String> usernameTrigger;
    public final MutableLiveData<String> sellerUserIdTrigger;
    public String sellerId;
    public int page;
    public int pageSize;
    public SessionManager sessionManager;
    public RalAddToUserToBlackList blackListRequest;


    public final MediatorLiveData<DataResource<Boolean>> blockedSellerRemoved;

    public final MediatorLiveData<DataResource<SellerInfo>> sellerInfo;
    public final MediatorLiveData<DataResource<SellerProfile>> sellerProfile;
    public final MediatorLiveData<DataResource<Boolean>> favoriteCheck;
    public final MediatorLiveData<DataResource<Boolean>> favoriteAddResult;
    public final MediatorLiveData<DataResource<Boolean>> favoriteRemoveResult;
    public final MediatorLiveData<DataResource<List<?>>> blockedSellers;
    public final MediatorLiveData<DataResource<Boolean>> blockedAddResult;
    public final MediatorLiveData<DataResource<SearchClassifiedsResult>> classifieds;

    @Inject
    public MyAccountMemberViewModel(MyAccountSellerInfoUseCase mySellerInfoUseCase,
                                    MyAccountSellerProfileUseCase sellerProfileUseCase,
                                    AddFavoriteSellerUseCase addFavoriteSellerUseCase,
                                    CheckFavoriteSellerUseCase checkFavoriteSellerUseCase,
                                    RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase,
                                    CheckBlockedSellerUseCase checkBlockedSellerUseCase,
                                    AddSellerToBlockedListUseCase addSellerToBlockedListUseCase,
                                    RemoveBlockedSellerUseCase removeBlockedSellerUseCase,
                                    SellerClassifiedsUseCase sellerClassifiedsUseCase,
                                    SessionManager sessionManager) {
        this.mySellerInfoUseCase = mySellerInfoUseCase;
        this.sellerProfileUseCase = sellerProfileUseCase;
        this.addFavoriteSellerUseCase = addFavoriteSellerUseCase;
        this.checkFavoriteSellerUseCase = checkFavoriteSellerUseCase;
        this.removeFavoriteSellerUseCase = removeFavoriteSellerUseCase;
        this.checkBlockedSellerUseCase = checkBlockedSellerUseCase;
        this.addSellerToBlockedListUseCase = addSellerToBlockedListUseCase;
        this.removeBlockedSellerUseCase = removeBlockedSellerUseCase;
        this.sellerClassifiedsUseCase = sellerClassifiedsUseCase;

        usernameTrigger = new MutableLiveData<>();
        sellerUserIdTrigger = new MutableLiveData<>();

        blockedSellerRemoved = new MediatorLiveData<>();

        sellerInfo = new MediatorLiveData<>();
        sellerProfile = new MediatorLiveData<>();
        favoriteCheck = new MediatorLiveData<>();
        favoriteAddResult = new MediatorLiveData<>();
        favoriteRemoveResult = new MediatorLiveData<>();
        blockedSellers = new MediatorLiveData<>();
        blockedAddResult = new MediatorLiveData<>();
        classifieds = new MediatorLiveData<>();

        this.sessionManager = sessionManager;
    }

    /**
     * Stores the seller id and paging values and starts loading the seller's data.
     * @param sellerId Seller ID
     * @param page page
     * @param pageSize pageSize
     */
    public void initialize(String sellerId, int page, int pageSize) {

        // initialize seller id
        this.sellerId = sellerId;
        // page and pageSize are stored before the loads start because loadClassifieds reads these
        // fields, not parameters; calling initialize again refetches with the new values.
        this.page = page;
        this.pageSize = pageSize;
        // Seller info and classifieds use sellerId, so it must be set above; a null sellerId is
        // passed through unchanged to the use cases.
        loadSellerInfo();
        // Only registers the username source; the profile fetch starts later, when
        // getSellerProfile pushes a username into usernameTrigger.
        observeProfileTrigger();
        loadClassifieds();
        // Favorite check and blocked list are wired only for a logged-in session; for a guest,
        // favoriteCheck never gets a source and getFavoriteCheck's trigger has no effect.
        if (isUserLoggedIn()) {
            // addSource throws IllegalArgumentException if the same source is added again with a
            // different observer, and each call here creates a new anonymous observer, so
            // initialize must run once per ViewModel while logged in.
            observeSellerUserId();
            loadBlockedSellers();
        }
    }

    /**
     * Each call resets sellerInfo to fetching before the request, so observers see loading, then
     * success or error; a retry simply calls this again.
     */
    public final void loadSellerInfo() {
        // Set the initial state to loading
        sellerInfo.setValue(DataResource.fetching(null));
        // The callback writes with setValue, which requires the main thread; the use case must
        // deliver its callbacks there.
        mySellerInfoUseCase.getSellerInfo(sellerId, new MyAccountSellerInfoUseCase.SellerInfoCallback() {
            @Override
            public void onSellerInfoLoaded(SellerInfo sellerInfo) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.sellerInfo.setValue(DataResource.success(sellerInfo));
            }

            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.sellerInfo.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Loads only the page stored by initialize; to load another page, change page and call this
     * again, which replaces the previous result.
     */
    public final void loadClassifieds() {
        // Set the initial state to loading
        classifieds.setValue(DataResource.fetching(null));
        sellerClassifiedsUseCase.loadSellerClassifieds(sellerId, page,
                pageSize, new SellerClassifiedsUseCase.SellerClassifiedsCallback() {
                    @Override
                    public void onClassifiedsLoaded(SearchClassifiedsResult searchClassifiedsResult) {
                        // callback from the use case when the data loading is successful
                        MyAccountMemberViewModel.this.classifieds.setValue(DataResource.success(searchClassifiedsResult));
                    }

                    @Override
                    public void onError(Error error) {
                        // callback from the use case when the data loading fails
                        MyAccountMemberViewModel.this.classifieds.setValue(DataResource.forError(null, error));
                    }
                });
    }

    /**
     * Calling this twice throws, because MediatorLiveData rejects the same source with a different
     * observer.
     */
    public final void observeProfileTrigger() {
        // create a change listener for the username trigger for the seller profile search
        final MyAccountMemberViewModel viewModel = this;
        sellerProfile.addSource(usernameTrigger, new Observer<String>() {
            @Override
            public void onChanged(String username) {
                viewModel.onUsernameChanged(username);
            }
        });
    }

    /**
     * Listener for changes in the username trigger.
     * If the seller's username changes, reloads the seller's profile
     * @param username username of the seller
     */
    public final void onUsernameChanged(String username) {
        // searches for the seller's profile
        sellerProfile.setValue(DataResource.fetching(null));
        // Results are not matched to a username; if usernameTrigger changes while a request is
        // pending, the response that arrives last wins.
        sellerProfileUseCase.getSellerProfile(username, new MyAccountSellerProfileUseCase.SellerProfileCallback() {
            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.sellerProfile.setValue(DataResource.forError(null, error));
            }

            @Override
            public void onSellerProfileLoaded(SellerProfile sellerProfile) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.sellerProfile.setValue(DataResource.success(sellerProfile));
            }
        });
    }

    /**
     * Uses sellerId from initialize; the result lands in favoriteAddResult, and favoriteCheck is
     * not refreshed here.
     */
    public void addFavoriteSeller() {
        // add the seller to the user's favorites
        favoriteAddResult.setValue(DataResource.fetching(null));
        addFavoriteSellerUseCase.addFavoriteSeller(sellerId, new AddFavoriteSellerUseCase.AddFavoriteSellerCallback() {
            @Override
            public void onFavoriteAddResult(boolean success) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.favoriteAddResult.setValue(DataResource.success(success));
            }

            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.favoriteAddResult.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Like observeProfileTrigger, this must run only once; initialize calls it only for a
     * logged-in user.
     */
    public void observeSellerUserId() {
        // create a change listener for the seller user Id trigger for the favorite check
        final MyAccountMemberViewModel viewModel = this;
        favoriteCheck.addSource(sellerUserIdTrigger, new Observer<String>() {
            @Override
            public void onChanged(String sellerUserId) {
                viewModel.onSellerUserIdChanged(sellerUserId);
            }
        });
    }

    /**
     * Uses the seller's user id from the trigger, not sellerId, so the favorite check can key on a
     * different id than the add and remove calls.
     */
    public final void onSellerUserIdChanged(String sellerUserId) {
        // check if the seller is a favorite
        favoriteCheck.setValue(DataResource.fetching(null));
        checkFavoriteSellerUseCase.checkFavoriteSeller(sellerUserId, new CheckFavoriteSellerUseCase.CheckFavoriteSellerCallback() {
            @Override
            public void onFavoriteCheckResult(boolean isFavorite) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.favoriteCheck.setValue(DataResource.success(isFavorite));
            }

            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.favoriteCheck.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Removes by sellerId, so it matches addFavoriteSeller rather than the user id used by the
     * favorite check.
     */
    public void removeFavoriteSeller() {
        // remove the seller from the user's favorites
        favoriteRemoveResult.setValue(DataResource.fetching(null));
        removeFavoriteSellerUseCase.removeFavoriteSeller(sellerId, new RemoveFavoriteSellerUseCase.RemoveFavoriteSellerCallback() {
            @Override
            public void onFavoriteSellerRemoved(boolean success) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.favoriteRemoveResult.setValue(DataResource.success(success));
            }

            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.favoriteRemoveResult.setValue(DataResource.forError(null, error));
            }
        });
    }

    public void loadBlockedSellers() {
        // load the user's blocked sellers
        blockedSellers.setValue(DataResource.fetching(null));
        // Loads the current user's whole blocked list with no seller argument; the caller must
        // look for this seller in the list.
        checkBlockedSellerUseCase.checkBlockedSeller(
                new CheckBlockedSellerUseCase.CheckBlockedSellerCallback() {
                    @Override
                    public void onBlockedSellersLoaded(List blockedSellers) {
                        // callback from the use case when the data loading is successful
                        MyAccountMemberViewModel.this.blockedSellers.setValue(DataResource.success(blockedSellers));
                    }

                    @Override
                    public void onError(Error error) {
                        // callback from the use case when the data loading fails
                        MyAccountMemberViewModel.this.blockedSellers.setValue(DataResource.forError(null, error));
                    }
                }
        );
    }

    /**
     * blackListRequest is set only by setBlackListUser; if that was never called, null is passed
     * to the use case.
     */
    public void addSellerToBlockedList() {
        // add the user to the list of blocked client
        blockedAddResult.setValue(DataResource.fetching(null));
        addSellerToBlockedListUseCase.addSellerToBlockedList(blackListRequest,
                new AddSellerToBlockedListUseCase.AddSellerToBlockedListCallback() {
            @Override
            public void onBlockedListUpdated(boolean success) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.blockedAddResult.setValue(DataResource.success(success));
            }

            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.blockedAddResult.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Removes by sellerId, while blocking uses the numeric user id given to setBlackListUser.
     */
    public void removeBlockedSeller() {
        // remove the user from the blocked list
        blockedSellerRemoved.setValue(DataResource.fetching(null));
        removeBlockedSellerUseCase.removeBlockedSeller(sellerId, new RemoveBlockedSellerUseCase.RemoveBlockedSellerCallback() {
            @Override
            public void onBlockedSellerRemoved(boolean successful) {
                // callback from the use case when the data loading is successful
                MyAccountMemberViewModel.this.blockedSellerRemoved.setValue(DataResource.success(successful));
            }

            @Override
            public void onError(Error error) {
                // callback from the use case when the data loading fails
                MyAccountMemberViewModel.this.blockedSellerRemoved.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Returns whether a user is currently logged in.
     * @return boolean indicating if a user is currently logged in.
     */
    private boolean isUserLoggedIn() {
        // Reads the session LiveData's current value once; a login after initialize does not start
        // the logged-in loads.
        return sessionManager.getUserLiveData().getValue() != null;
    }

    /**
     * Trigger a search for the seller's profile.
     *
     * @param username username for the seller
     * @return LiveData holding SellerProfile data
     */
    public LiveData<DataResource<SellerProfile>> getSellerProfile(String username) {
        // check if the viewModel has already initialized the seller profile
        if (sellerProfile.getValue() != null) {
            // Once the profile has any value, even loading or an error, a new username is ignored
            // and the existing LiveData is returned.
            return sellerProfile;
        }
        // Trigger the search for seller profile data
        usernameTrigger.setValue(username);
        return sellerProfile;
    }

    /**
     * Returns the information loaded for the seller.
     *
     * @return LiveData holding SellerInfo data
     */
    public LiveData<DataResource<SellerInfo>> getSellerInfo() {
        // check if the viewModel has already initialized the seller info
        if (sellerInfo.getValue() != null) {
            // Both branches return the same LiveData; the load was already started by initialize.
            return sellerInfo;
        }
        return sellerInfo;
    }

    public LiveData<DataResource<SearchClassifiedsResult>> getClassifieds() {
        if (classifieds.getValue() != null) {
            return classifieds;
        }
        return classifieds;
    }


    public LiveData<DataResource<List<?>>> getBlockedSellers() {
        if (blockedSellers.getValue() != null) {
            return blockedSellers;
        }
        return blockedSellers;
    }

    /**
     * As with getSellerProfile, only the first call with no value triggers a check; later ids are
     * ignored.
     */
    public LiveData<DataResource<Boolean>> getFavoriteCheck(String sellerUserId) {
        // check if the viewModel has already initialized the favorite check
        if (favoriteCheck.getValue() != null) {
            return favoriteCheck;
        }

        // Trigger the favorite check
        sellerUserIdTrigger.setValue(sellerUserId);
        return favoriteCheck;
    }


    public LiveData<DataResource<Boolean>> getFavoriteAddResult() {
        // check if the viewModel has already initialized the favorite add result
        if (favoriteAddResult.getValue() != null) {
            return favoriteAddResult;
        }
        return favoriteAddResult;
    }

    public LiveData<DataResource<Boolean>> getBlockedAddResult() {
        // check if the viewModel has already initialized the blocked add result
        if (blockedAddResult.getValue() != null) {
            return blockedAddResult;
        }
        return blockedAddResult;
    }

    public LiveData<DataResource<Boolean>> getFavoriteRemoved() {
        // check if the viewModel has already initialized the favorite remove result
        if (favoriteRemoveResult.getValue() != null) {
            return favoriteRemoveResult;
        }

        return favoriteRemoveResult;
    }

    public LiveData<DataResource<Boolean>> getBlockedSellerRemoved() {
        // check if the viewModel has already initialized the blocked seller remove result
        if (blockedSellerRemoved.getValue() != null) {
            return blockedSellerRemoved;
        }

        return blockedSellerRemoved;
    }


    /**
     * Setter for the blackListRequest object.
     */
    public void setBlackListUser(long userId) {
        // Always blocks with NO_REASON; this must be called before addSellerToBlockedList.
        blackListRequest = new RalAddToUserToBlackList(userId, BlackListReason.NO_REASON);
    }

}
