/*
 * Records the seventeen arguments of one TabContents call and repeats the call each time the
 * object is invoked with a Composer and an Integer. The Composer is placed before the three flag
 * ints, whereas the overlay and tab-section wrappers in this package append it after their flags.
 * The second invoke argument is not passed on. Whatever TabContents returns is discarded, and
 * Unit.INSTANCE is returned.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest;
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel;
import com.jalvera.classifieddetail.ui.tabs.ClassifiedDetailTabsData;
import com.jalvera.classifieddetail.ui.tabs.ClassifiedDetailTabsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClassifiedDetailTabsLambda implements Function2 {
    public final MutableState scrollState;

    public final ClassifiedDetailViewModel viewModel;

    public final ClassifiedDetailTabsData tabsData;

    public final Modifier modifier;

    /**
     * Second Modifier, stored and passed right after modifier; both have the same type, so swapped
     * constructor arguments compile but change which Modifier TabContents receives in each
     * position.
     */
    public final Modifier contentModifier;

    public final Function0 onRetry;

    public final Function0 onTabSelected;

    public final GenericEdrRequest edrRequest;

    public final Function0 onEdrSubmit;

    public final Function2 content;

    public final Function3 tabContent;

    public final Function1 onTabChanged;

    public final LazyListState listState;

    public final Function0 onRefresh;

    /**
     * The three flag ints are not read here, only forwarded after the Composer.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    public ClassifiedDetailTabsLambda(MutableState scrollState, ClassifiedDetailViewModel viewModel, ClassifiedDetailTabsData tabsData, Modifier modifier, Modifier contentModifier, Function0 onRetry, Function0 onTabSelected, GenericEdrRequest edrRequest, Function0 onEdrSubmit, Function2 content, Function3 tabContent, Function1 onTabChanged, LazyListState listState, Function0 onRefresh, int changedFlags, int changedFlags2, int defaultFlags) {
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.tabsData = tabsData;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.onRetry = onRetry;
        this.onTabSelected = onTabSelected;
        this.edrRequest = edrRequest;
        this.onEdrSubmit = onEdrSubmit;
        this.content = content;
        this.tabContent = tabContent;
        this.onTabChanged = onTabChanged;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored fields are passed in constructor order, the call-time Composer before the
        // flag ints.
        ClassifiedDetailTabsKt.TabContents(this.scrollState, this.viewModel, this.tabsData, this.modifier, this.contentModifier, this.onRetry, this.onTabSelected, this.edrRequest, this.onEdrSubmit, this.content, this.tabContent, this.onTabChanged, this.listState, this.onRefresh, (Composer) obj, this.changedFlags, this.changedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
