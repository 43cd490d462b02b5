/*
 * Keeps the arguments for an OTP input composable in a Function2, so the input can be redrawn
 * later from a Composer. invoke discards its Integer argument and inserts the Composer as the
 * ninth argument, between keyboardOptions and maxLength. It returns Unit.INSTANCE rather than the
 * callee's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.jalvera.common.components.ui.masterpass.CustomMasterPassInputUIModel;
import com.jalvera.common.components.ui.masterpass.MasterpassInputLayoutComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MasterPassInputLambda implements Function2 {
   public final MasterPassEditText editText;
   /**
    * focusChanged is an int forwarded as is, not a focus state object.
    */
   public final int focusChanged;
   public final FocusRequester focusRequester;
   public final Function0 keyboardOptions;
   /**
    * In the call, maxLength travels after the Composer, apart from the other value fields before
    * it.
    */
   public final int maxLength;
   public final Modifier modifier;
   public final Function2 onNext;
   public final CustomMasterPassInputUIModel uiModel;
   public final int updateChanged$0;
   public final int updateChanged$1;

   /**
    * Parameters are in call order minus the Composer, so adding one means updating both this list
    * and invoke.
    */
   public MasterPassInputLambda(Modifier modifier, MasterPassEditText editText, CustomMasterPassInputUIModel uiModel, int updateChanged$1, int focusChanged, FocusRequester focusRequester, Function2 onNext, Function0 keyboardOptions, int maxLength, int updateChanged$0) {
      this.modifier = modifier;
      this.editText = editText;
      this.uiModel = uiModel;
      this.updateChanged$1 = updateChanged$1;
      this.focusChanged = focusChanged;
      this.focusRequester = focusRequester;
      this.onNext = onNext;
      this.keyboardOptions = keyboardOptions;
      this.maxLength = maxLength;
      this.updateChanged$0 = updateChanged$0;
   }

   @Override
   public final Object invoke(Object composer, Object changedBits) {
      // Order follows MasterPassOtp's parameters: updateChanged$1 sits fourth and
      // updateChanged$0 last, so do not reorder by name. The first invoke argument must be a
      // Composer.
      MasterpassInputLayoutComponentKt.MasterPassOtp(this.modifier, this.editText, this.uiModel, this.updateChanged$1, this.focusChanged, this.focusRequester, this.onNext, this.keyboardOptions, (Composer) composer, this.maxLength, this.updateChanged$0);
      return Unit.INSTANCE;
   }
}
