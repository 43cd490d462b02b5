/*
 * Declares the views of a paged intro screen and the four values bound onto them. The current item
 * supplies the title and page-counter text resources, and the first-page and last-page flags drive
 * arrow visibility. The presenter receives arrow clicks. Setters are abstract; the implementation
 * stores each value here and schedules a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.ui.pro.revt.view.intro.BaseIntroViewItem;
import com.jalvera.arch.ui.pro.revt.view.intro.IntroView;

public abstract class ViewIntroBinding extends ViewDataBinding {
  public final AppCompatImageView previousButton;

  public final AppCompatImageView nextButton;

  public final AppCompatTextView titleText;

  public final LinearLayout dotsContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final AppCompatTextView pageCounterText;

  public BaseIntroViewItem mItem;

  public Boolean mIsLastPage;

  public Boolean mIsFirstPage;

  /**
   * Read at click time rather than during a rebind, so replacing it redirects later arrow taps
   * immediately.
   */
  public IntroView.Presenter mPresenter;

  public ViewIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView previousButton, AppCompatImageView nextButton,
      AppCompatTextView titleText, LinearLayout dotsContainer, TabLayout tabLayout,
      ViewPager2 viewPager, AppCompatTextView pageCounterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.dotsContainer = dotsContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.pageCounterText = pageCounterText;
  }

  public abstract void setItem(BaseIntroViewItem item);

  public abstract void setIsLastPage(Boolean isLastPage);

  /**
   * Returns the last value passed to setIsLastPage, or null if it was never set; getIsFirstPage
   * below works the same way.
   */
  public Boolean getIsLastPage() {
      return mIsLastPage;
  }

  public abstract void setIsFirstPage(Boolean isFirstPage);

  public Boolean getIsFirstPage() {
      return mIsFirstPage;
  }

  public abstract void setPresenter(IntroView.Presenter presenter);
}
