/*
 * Tests objects for equality with one fixed target.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * Predicate that holds for objects equal to the stored non-null target.
 */
public final class EqualsPredicate implements Predicate {

    /**
     * Set once in the constructor; the constructor does not check it for null.
     */
    public final Object target;

    @Override
    public Predicate and(Predicate other) {
        // and, negate and or forward to PredicateCombinators, passing this predicate as the left
        // side.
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

    public EqualsPredicate(Object target) {
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        // Equality is decided by PredicateCombinators.areEqual with the target first.
        return PredicateCombinators.areEqual(this.target, obj);
    }
}
