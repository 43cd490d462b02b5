/*
 * Abstract holder for the thirteen views of a bottom-sheet layout: buttons, text views, dividers,
 * containers and a radio group. It binds no variables. The subclass locates each view and hands it
 * to the constructor, which stores it in a final public field.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonBottomSheetFragmentBinding extends ViewDataBinding {

  public final AppCompatButton applyButton;

  public final View dividerTop;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout contentContainer;

  public final ConstraintLayout footerContainer;

  public final RadioGroup optionGroup;

  public final ConstraintLayout bottomContainer;

  public final AppCompatTextView titleText;

  public final View dividerBottom;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView messageText;

  public final View dividerMiddle;

  /**
   * The parameter order is fixed by the subclass's super call, which casts each binding slot to
   * the type in the same position. Reordering the parameters here without changing that call would
   * put views into the wrong fields or make the casts fail.
   */
  public CommonBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton applyButton, View dividerTop,
      ConstraintLayout headerContainer, ConstraintLayout contentContainer,
      ConstraintLayout footerContainer, RadioGroup optionGroup, ConstraintLayout bottomContainer,
      AppCompatTextView titleText, View dividerBottom, AppCompatButton cancelButton,
      AppCompatButton confirmButton, AppCompatTextView messageText, View dividerMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.dividerTop = dividerTop;
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.optionGroup = optionGroup;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.dividerMiddle = dividerMiddle;
  }
}
