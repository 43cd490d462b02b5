/*
 * Packages an answer box's data, its text, error and visibility state holders, its focus objects
 * and its callbacks into a Function1 that adds the answer box items to a lazy list. Nothing runs
 * at construction. When the list builder calls invoke with its LazyListScope, every stored value
 * goes to AnswerBoxItemKt.addAnswerBoxItemsContent in a fixed order with the scope last, and that
 * call's result is returned. The MutableState holders are the caller's own objects, so this lambda
 * and its creator share them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer.AnswerBoxItemData;
import com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer.AnswerBoxItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnswerBoxLazyListLambda implements Function1 {
   public final AnswerBoxItemData answerBoxItemData;
   public final int changed$0;
   public final Function1 onAnswerChange;
   public final Function0 onClear;
   public final Function0 onDone;
   public final Function0 onNext;
   public final Function1 onOptionSelect;
   public final Function1 onValueChange;
   public final MutableState visibleState$delegate;
   public final MutableState errorState$delegate;
   public final FocusManager focusManager;
   public final FocusRequester focusRequester;
   public final MutableState textState$delegate;

   /**
    * Parameter order differs from the field declaration order but matches the forwarding call in
    * invoke. Keep the two in step when adding an argument.
    */
   public AnswerBoxLazyListLambda(AnswerBoxItemData answerBoxItemData, MutableState textState$delegate, FocusRequester focusRequester, Function1 onValueChange, Function0 onClear, MutableState errorState$delegate, MutableState visibleState$delegate, int changed$0, Function1 onAnswerChange, Function1 onOptionSelect, FocusManager focusManager, Function0 onDone, Function0 onNext) {
      this.answerBoxItemData = answerBoxItemData;
      this.textState$delegate = textState$delegate;
      this.focusRequester = focusRequester;
      this.onValueChange = onValueChange;
      this.onClear = onClear;
      this.errorState$delegate = errorState$delegate;
      this.visibleState$delegate = visibleState$delegate;
      this.changed$0 = changed$0;
      this.onAnswerChange = onAnswerChange;
      this.onOptionSelect = onOptionSelect;
      this.focusManager = focusManager;
      this.onDone = onDone;
      this.onNext = onNext;
   }

   @Override
   public final Object invoke(Object scope) {
      // The scope must be a LazyListScope, or the cast throws ClassCastException. changed$0 is
      // forwarded untouched.
      return AnswerBoxItemKt.addAnswerBoxItemsContent(this.answerBoxItemData, this.textState$delegate, this.focusRequester, this.onValueChange, this.onClear, this.errorState$delegate, this.visibleState$delegate, this.changed$0, this.onAnswerChange, this.onOptionSelect, this.focusManager, this.onDone, this.onNext, (LazyListScope) scope);
   }
}
