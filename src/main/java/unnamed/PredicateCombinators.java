/*
 * Holds the shared logic behind AndPredicate, OrPredicate and NotPredicate: the combining methods
 * build those wrappers, and the test helpers evaluate them with Java's short-circuit operators.
 * The equality helpers choose between a null check and an equals-based predicate.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateCombinators {
    public static Predicate and(Predicate predicate, Predicate other) {
        // other is checked here, so a null argument fails when the predicates are combined rather
        // than when they are tested.
        Objects.requireNonNull(other);
        return new AndPredicate(predicate, other);
    }

    public static Predicate negate(Predicate predicate) {
        return new NotPredicate(predicate);
    }

    public static Predicate or(Predicate predicate, Predicate other) {
        Objects.requireNonNull(other);
        return new OrPredicate(predicate, other);
    }

    public static boolean testAnd(Predicate p0, Predicate p1, Object t) {
        return p0.test(t) && p1.test(t);
    }

    public static boolean testNegated(Predicate predicate, Object t) {
        return !predicate.test(t);
    }

    public static boolean testOr(Predicate p0, Predicate p1, Object t) {
        // Short-circuits, so p1 is tested only when p0 rejects t.
        return p0.test(t) || p1.test(t);
    }

    public static Predicate isEqualTo(Object targetRef) {
        // A null target yields an IsNullPredicate, so equals is never called on null.
        return targetRef == null ? new IsNullPredicate() : new EqualsPredicate(targetRef);
    }

    public static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    public static Predicate negateNonNull(Predicate predicate) {
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }

    public static boolean areEqual(Object obj1, Object obj2) {
        return obj1.equals(obj2);
    }
}
