package com.jalvera.arch.domain.user.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.publishing.PublishingUseCase;
import com.jalvera.arch.domain.user.MyAccountUseCase;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountGroupsGenerator;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountGroupsGeneratoryFactory;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.livedata.CurrentDataAwareLiveData;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.account.base.entity.AuthIndependentMyAccountData;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;

import javax.inject.Singleton;

/**
 * Singleton use case for the my-account screen. Info, summary and stats come straight from
 * UserRepository, but the groups list is computed here. groupsLiveData merges four sources: my
 * info, my stats, favorites from the local classified store, and a pilot-user flag. When any
 * source emits, the groups are rebuilt from the latest value of each through
 * MyAccountGroupsGenerator. The pilot flag is requested from PublishingUseCase at construction and
 * requested again whenever a logged-in user has no known flag.
 */
@Singleton
public class MyAccountUseCaseImpl implements MyAccountUseCase {

    public final UserRepository repository;
    public final ClassifiedLocalDataSource classifiedLocalDataSource;
    public final FeatureFlagUseCase featureFlagUseCase;
    public final PublishingUseCase publishingUseCase;

    /**
     * Holds true or false once loaded, and null when the flag is unknown or after a failed load.
     * It is a source of groupsLiveData, so each change triggers a rebuild.
     */
    public MutableLiveData<Boolean> pilotUserLiveData = new MutableLiveData();
    public final CurrentDataAwareLiveData groupsLiveData;
    public final AppConfigProvider appConfigProvider;

    public MyAccountUseCaseImpl(UserRepository repository, ClassifiedLocalDataSource classifiedLocalDataSource, FeatureFlagUseCase featureFlagUseCase, PublishingUseCase publishingUseCase, AppConfigProvider appConfigProvider) {
        this.repository = repository;
        this.classifiedLocalDataSource = classifiedLocalDataSource;
        this.featureFlagUseCase = featureFlagUseCase;
        this.publishingUseCase = publishingUseCase;
        this.appConfigProvider = appConfigProvider;
        // Must exist before bindLiveDataSources registers its sources.
        groupsLiveData = new CurrentDataAwareLiveData<>();

        // Binding comes before the pilot request, so pilotUserLiveData is already registered as a
        // source when the answer sets its value.
        bindLiveDataSources();

        requestPilotUserStatus();
    }

    @Override
    public LiveData getMyInfo() {
        return repository.getMyInfoWrapper();
    }

    @Override
    public LiveData getSummary() {
        return repository.getMyInfoWrapperStatus();
    }

    @Override
    public LiveData getGroups() {
        return groupsLiveData;
    }
    @Override
    public LiveData getStat() {
        return repository.getMyStat();
    }

    public final void bindLiveDataSources() {
        // Each handler takes the new value from its own source and reads the current values of the
        // other three, so a rebuild always combines the latest of all four.
        groupsLiveData.addSource(repository.getMyInfoWrapper(), myInfo -> onMyInfoChanged((MyInfoWrapper) myInfo));
        groupsLiveData.addSource(repository.getMyStat(), stat -> onStatChanged((MyStat) stat));
        groupsLiveData.addSource(classifiedLocalDataSource.observeFavorites(), favoritesObject -> onComparisonChanged((ClassifiedComparisonQueryObject) favoritesObject));
        groupsLiveData.addSource(pilotUserLiveData, pilotUser -> onPilotUserChanged((Boolean) pilotUser));
    }

    /**
     * Returns 0 for a null object or an id list that ValidationUtilities counts as empty, and the
     * list size otherwise. For example, three favorite ids give 3.
     */
    public final int countClassifiedIds(ClassifiedComparisonQueryObject favoritesObj) {
        if (favoritesObj == null || ValidationUtilities.isEmpty(favoritesObj.getClassifiedIds())) return 0;

        return favoritesObj.getClassifiedIds().size();
    }

    /**
     * The answer is only written to pilotUserLiveData, and it reaches the groups through
     * onPilotUserChanged.
     */
    public void requestPilotUserStatus() {
        publishingUseCase.getPilotUser(new PublishingUseCase.PilotUserCallback() {
            @Override
            public void onPilotUserLoaded(final boolean isPilotUser) {
                pilotUserLiveData.setValue(isPilotUser);
            }

            @Override
            public void onError(Error error) {
                // The flag is cleared only when it holds a value. Setting null again on an already
                // null flag would emit a change, and rebuildGroups would then request the status
                // once more.
                if (pilotUserLiveData.getValue() != null) pilotUserLiveData.setValue(null);
            }
        });
    }

    /**
     * Called when my info emits. The stat, favorites and pilot flag are read as their current
     * values.
     */
    public final void onMyInfoChanged(MyInfoWrapper myInfoWrapper) {
        rebuildGroups(myInfoWrapper, (MyStat) repository.getMyStat().getValue(), (ClassifiedComparisonQueryObject) classifiedLocalDataSource.observeFavorites().getValue(), featureFlagUseCase, pilotUserLiveData.getValue());
    }

    public final void onStatChanged(MyStat stat) {
        rebuildGroups(repository.getMyInfoWrapper().getValue(), stat, (ClassifiedComparisonQueryObject) classifiedLocalDataSource.observeFavorites().getValue(), featureFlagUseCase, pilotUserLiveData.getValue());
    }

    public final void onComparisonChanged(ClassifiedComparisonQueryObject queryObject) {
        rebuildGroups(repository.getMyInfoWrapper().getValue(), (MyStat) repository.getMyStat().getValue(), queryObject, featureFlagUseCase, pilotUserLiveData.getValue());
    }


    public final void onPilotUserChanged(Boolean pilot) {
        rebuildGroups(repository.getMyInfoWrapper().getValue(), (MyStat) repository.getMyStat().getValue(), (ClassifiedComparisonQueryObject) classifiedLocalDataSource.observeFavorites().getValue(), featureFlagUseCase, pilot);
    }

    public final void rebuildGroups(MyInfoWrapper myInfoWrapper, MyStat myStat, ClassifiedComparisonQueryObject queryObject, FeatureFlagUseCase featureFlagUseCase, Boolean isPilotUser) {
        // For a logged-in user the groups wait until my info is present. A logged-out user gets
        // groups built with null info.
        if (repository.isLoggedIn() && myInfoWrapper == null) return;
        // If info is present but stats are missing, a stat fetch starts. The groups are still
        // built now with null stats, and onStatChanged rebuilds them if the stat LiveData later
        // emits.
        if (myInfoWrapper != null && myStat == null) repository.fetchMyStat();
        // A logged-in user with an unknown pilot flag triggers another pilot request, and the
        // build continues with null.
        if (repository.isLoggedIn() && isPilotUser == null) requestPilotUserStatus();

        // The favorites count is the only input wrapped here without any tie to login state.
        AuthIndependentMyAccountData authIndependentMyAccount = new AuthIndependentMyAccountData(countClassifiedIds(queryObject));
        MyAccountGroupsGenerator generator = MyAccountGroupsGeneratoryFactory.getInstance().createGenerator(myInfoWrapper, myStat, authIndependentMyAccount, featureFlagUseCase, isPilotUser, appConfigProvider);

        // Setting the value notifies everything observing getGroups().
        groupsLiveData.setValue(generator.getGroups());
    }
}
