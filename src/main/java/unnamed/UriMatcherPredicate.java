package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

/**
 * Uri predicate; and, or and negate are built by PredicateDefaults.
 */
public final class UriMatcherPredicate implements Predicate {
   public final UriMatcher uriMatcher;

   public UriMatcherPredicate(UriMatcher uriMatcher) {
      this.uriMatcher = uriMatcher;
   }

   @Override
   public Predicate and(Predicate other) {
      return PredicateDefaults.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateDefaults.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateDefaults.or(this, other);
   }

   /**
    * A non-Uri argument throws ClassCastException; null passes the cast and reaches
    * UriMatcherCompat.a.
    */
   @Override
   public final boolean test(Object uri) {
      return UriMatcherCompat.a(this.uriMatcher, (Uri) uri);
   }
}
