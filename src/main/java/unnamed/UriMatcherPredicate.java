package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

/**
 * Uri predicate; and, or and negate are built by PredicateCombinators.
 */
public final class UriMatcherPredicate implements Predicate {
   public final UriMatcher uriMatcher;

   public UriMatcherPredicate(UriMatcher uriMatcher) {
      this.uriMatcher = uriMatcher;
   }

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

   /**
    * A non-Uri argument throws ClassCastException; null passes the cast and reaches the
    * UriMatcherCompat.asPredicate test.
    */
   @Override
   public final boolean test(Object uri) {
      return UriMatcherCompat.asPredicate(this.uriMatcher).test((Uri) uri);
   }
}
