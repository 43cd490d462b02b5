/*
 * Lets a fixed action string act as an androidx Predicate over Uri values, with each test
 * delegated to IntentSanitizer.Builder.g.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Pairs the stored action with each tested Uri; the combinators come from PredicateCombinators.
 */
public final class IntentSanitizerPredicate implements Predicate {
   public final String action;

   public IntentSanitizerPredicate(String action) {
      this.action = action;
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

   @Override
   public final boolean test(Object uri) {
      // A non-Uri argument throws ClassCastException at the cast, while null passes the cast and
      // reaches g.
      return IntentSanitizer.Builder.g(this.action, (Uri) uri);
   }
}
