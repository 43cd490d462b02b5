/*
 * Turns an activity result into a call to CorporateRatingsMyRatingsScreenKt.handleActivityResult.
 * The call supplies the three ratings view models and three pieces of Compose state captured at
 * construction. An instance serves as a one-argument callback whose single argument must be the
 * ActivityResult, and whatever handleActivityResult returns is returned unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsCompletedViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsWaitingViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingsMyRatingsScreenKt;

import kotlin.jvm.functions.Function1;

public final class MyRatingsScreenResultHandler implements Function1 {
    public final CorporateRatingMyRatingsViewModel myRatingsViewModel;
    public final CorporateRatingMyRatingsWaitingViewModel waitingViewModel;
    public final CorporateRatingMyRatingsCompletedViewModel completedViewModel;
    public final MutableState dialogState;
    /**
     * The two MutableState fields and this MutableIntState are held by reference, so any writes
     * handleActivityResult makes reach every reader of the same state objects.
     */
    public final MutableIntState selectedTab;
    public final MutableState refreshState;

    public MyRatingsScreenResultHandler(CorporateRatingMyRatingsViewModel myRatingsViewModelfieldArg, CorporateRatingMyRatingsWaitingViewModel waitingViewModelfieldArg, CorporateRatingMyRatingsCompletedViewModel completedViewModelfieldArg, MutableState dialogStatefieldArg, MutableIntState selectedTabfieldArg, MutableState refreshStatefieldArg) {
        this.myRatingsViewModel = myRatingsViewModelfieldArg;
        this.waitingViewModel = waitingViewModelfieldArg;
        this.completedViewModel = completedViewModelfieldArg;
        this.dialogState = dialogStatefieldArg;
        this.selectedTab = selectedTabfieldArg;
        this.refreshState = refreshStatefieldArg;
    }

    /**
     * p1 must be an ActivityResult, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        return CorporateRatingsMyRatingsScreenKt.handleActivityResult(this.myRatingsViewModel, this.waitingViewModel, this.completedViewModel, this.dialogState, this.selectedTab, this.refreshState, (ActivityResult) p1);
    }
}
