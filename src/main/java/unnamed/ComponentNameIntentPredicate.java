/*
 * Adapts IntentSanitizer.Builder.a to the androidx Predicate interface for ComponentName inputs.
 * The and, or and negate methods each hand this predicate to PredicateCombinators as the first
 * operand.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNameIntentPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public final boolean test(Object input) {
        // An input that is not a ComponentName throws ClassCastException at this cast.
        return IntentSanitizer.Builder.a((ComponentName) input);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
