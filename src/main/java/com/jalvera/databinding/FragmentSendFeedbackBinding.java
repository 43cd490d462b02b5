/*
 * Declares the send feedback screen's views and three binding variables: the categories-and-issues
 * response, a Resource and a DataState. The concrete subclass implements the abstract setters and
 * applies DataState to the progress bar and send button. inflate builds the fragment_send_feedback
 * layout and returns that subclass through ViewDataBinding's inflateInternal, with the default
 * binding component or one the caller passes.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse;

public abstract class FragmentSendFeedbackBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final EditText editText;

  public final Spinner categorySpinner;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final Spinner issueSpinner;

  public final TextView issueLabel;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final ScrollView scrollView;

  public final Button sendButton;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final View separatorView;

  /**
   * Only getFeedbackResponse reads this back; no view in the binding pass depends on it.
   */
  public FeedbackCategoriesAndIssuesResponse mFeedbackResponse;

  /**
   * There is no abstract setter for this here; the subclass adds its own setResource, which
   * setVariable reaches.
   */
  public Resource mResource;

  public DataState mDataState;

  /**
   * Views are stored unchanged in final fields; the subclass passes 0 for _localFieldCount because
   * it tracks no observable fields.
   */
  public FragmentSendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, Spinner categorySpinner, RecyclerView recyclerView,
      ProgressBar progressBar, Spinner issueSpinner, TextView issueLabel,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, ScrollView scrollView,
      Button sendButton, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
    this.categorySpinner = categorySpinner;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.issueSpinner = issueSpinner;
    this.issueLabel = issueLabel;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.separatorView = separatorView;
  }

  public abstract void setFeedbackResponse(FeedbackCategoriesAndIssuesResponse feedbackResponse);

  public FeedbackCategoriesAndIssuesResponse getFeedbackResponse() {
    return mFeedbackResponse;
  }

  /**
   * Implementations must schedule a rebind, since the progress bar visibility and the send
   * button's enabled state derive from this value.
   */
  public abstract void setDataState(DataState dataState);

  /**
   * Shortcut using DataBindingUtil's default component, which is null unless the app sets one.
   */
  public static FragmentSendFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater semantics: when true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  public static FragmentSendFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSendFeedbackBinding>inflateInternal(inflater, R.layout.fragment_send_feedback, root, attachToRoot, component);
  }
}
