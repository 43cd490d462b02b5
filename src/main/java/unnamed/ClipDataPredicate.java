/*
 * Predicate over ClipData: test returns the answer of IntentSanitizer.Builder.q, and and, negate
 * and or build combined predicates through PredicateCombinators.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-ClipData argument fails this cast with ClassCastException.
        ClipData clipData = (ClipData) obj;
        return IntentSanitizer.Builder.q(clipData);
    }
}
