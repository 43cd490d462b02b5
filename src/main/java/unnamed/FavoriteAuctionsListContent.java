/*
 * Packages everything one favorite-auctions list needs into a single-argument function that a lazy
 * list can run as its content builder. The constructor stores the list data, the view model, a
 * Context, the listing id, two callbacks, a snapshot map of favorite states, an empty flag and the
 * favorite list model. Invoke then passes all of them, together with the LazyListScope it
 * receives, to FavoriteAuctionsScreenKt.onGoingBidsItems.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.jalvera.domain.london.model.response.favorite.FavoriteListDomainModel;
import com.jalvera.feature.london.ui.favorite.FavoriteAuctionsScreenKt;
import com.jalvera.feature.london.ui.favorite.FavoriteAuctionsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavoriteAuctionsListContent implements Function1 {
    public final List favoriteAuctions;
    public final FavoriteAuctionsViewModel viewModel;
    public final Context context;
    /**
     * Boxed Long, so it may hold null; the value reaches onGoingBidsItems unchanged.
     */
    public final Long listingId;
    public final Function1 onItemClick;
    public final Function1 onFavoriteToggle;
    public final SnapshotStateMap favoriteStates;
    public final boolean isEmpty;
    public final FavoriteListDomainModel favoriteList;

    public FavoriteAuctionsListContent(List favoriteAuctionsfieldArg, FavoriteAuctionsViewModel viewModelfieldArg, Context contextfieldArg, Long listingIdfieldArg, Function1 onItemClickfieldArg, Function1 onFavoriteTogglefieldArg, SnapshotStateMap favoriteStatesfieldArg, boolean isEmptyfieldArg, FavoriteListDomainModel favoriteListfieldArg) {
        this.favoriteAuctions = favoriteAuctionsfieldArg;
        this.viewModel = viewModelfieldArg;
        this.context = contextfieldArg;
        this.listingId = listingIdfieldArg;
        this.onItemClick = onItemClickfieldArg;
        this.onFavoriteToggle = onFavoriteTogglefieldArg;
        this.favoriteStates = favoriteStatesfieldArg;
        this.isEmpty = isEmptyfieldArg;
        this.favoriteList = favoriteListfieldArg;
    }

    /**
     * The argument must be a LazyListScope or the cast throws ClassCastException; whatever
     * onGoingBidsItems does, the result is always kotlin.Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        FavoriteAuctionsScreenKt.onGoingBidsItems((LazyListScope) p1, this.favoriteAuctions, this.viewModel, this.context, this.listingId, this.onItemClick, this.onFavoriteToggle, this.favoriteStates, this.isEmpty, this.favoriteList);
        return kotlin.Unit.INSTANCE;
    }
}
