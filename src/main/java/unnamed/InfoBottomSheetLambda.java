/*
 * Holds every argument of InfoBottomSheetKt.InfoBottomSheet in a Function2, so the sheet can be
 * drawn later from a Composer. invoke ignores its Integer argument, supplies the stored values and
 * the Composer, and always returns Unit.INSTANCE. Text and resource-id fields come in pairs, and
 * both members of each pair are forwarded whole, null members included.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.jalvera.feature.corporaterating.bottomsheets.InfoBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoBottomSheetLambda implements Function2 {
   public final Integer iconRes;
   public final String titleText;
   public final Integer titleRes;
   public final Integer messageRes;
   public final String messageText;
   public final AnnotatedString annotatedText;
   public final String subtitleText;
   public final Integer subtitleRes;
   public final String linkText;
   public final Integer linkRes;
   /**
    * changed, changed$1 and default$1 are forwarded unchanged after the Composer; nothing here
    * sets or reads their bits.
    */
   public final int changed;
   public final int changed$1;
   public final int default$1;
   public final String actionText;
   public final Function0 onDismiss;
   public final Function0 onPrimaryClick;
   public final Function0 onSecondaryClick;

   /**
    * Constructor order matches the InfoBottomSheet call, which puts actionText and the three
    * callbacks after linkRes, unlike the field declarations.
    */
   public InfoBottomSheetLambda(Integer iconRes, String titleText, Integer titleRes, Integer messageRes, String messageText, AnnotatedString annotatedText, String subtitleText, Integer subtitleRes, String linkText, Integer linkRes, String actionText, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changed, int changed$1, int default$1) {
      this.iconRes = iconRes;
      this.titleText = titleText;
      this.titleRes = titleRes;
      this.messageRes = messageRes;
      this.messageText = messageText;
      this.annotatedText = annotatedText;
      this.subtitleText = subtitleText;
      this.subtitleRes = subtitleRes;
      this.linkText = linkText;
      this.linkRes = linkRes;
      this.actionText = actionText;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.changed$1 = changed$1;
      this.default$1 = default$1;
   }

   @Override
   public final Object invoke(Object composer, Object changedBits) {
      // Argument order must match InfoBottomSheet's parameters, with the Composer, changed,
      // changed$1 and default$1 last. The first invoke argument must be a Composer, or the cast
      // throws.
      InfoBottomSheetKt.InfoBottomSheet(this.iconRes, this.titleText, this.titleRes, this.messageRes, this.messageText, this.annotatedText, this.subtitleText, this.subtitleRes, this.linkText, this.linkRes, this.actionText, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, (Composer) composer, this.changed, this.changed$1, this.default$1);
      // Unit is returned because the Function2 contract needs an Object, and InfoBottomSheet's own
      // result is not used.
      return Unit.INSTANCE;
   }
}
