/*
 * Combines two predicates so that test passes only when both accept the value; evaluation goes
 * through PredicateCombinators.testAnd, which checks first and then second.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;

    @Override
    public Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    public AndPredicate(Predicate predicate, Predicate other) {
        this.first = predicate;
        this.second = other;
    }

    @Override
    public final boolean test(Object obj) {
        // Short-circuits, so second.test is not called when first.test returns false.
        return PredicateCombinators.testAnd(this.first, this.second, obj);
    }
}
