/*
 * Holds typed references to the views of the fragment_previous_readings layout, plus two bindable
 * variables: a ReadingsViewModel and a PreviousReadingsFragment. The inflate and bind factories
 * produce an instance through ViewDataBinding for that layout. The constructor, called by a
 * concrete subclass, assigns each view field once, and the getters return whatever the subclass
 * setters last stored.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbezo.yeshua.R;
import com.ralbezo.yeshua.model.ReadingsViewModel;
import com.ralbezo.yeshua.ui.home.PreviousReadingsFragment;

public abstract class FragmentPreviousReadingsBinding extends ViewDataBinding {
  /**
   * Seven view fields: three TextViews, a DatePicker with an ImageButton, a ProgressBar and a
   * WebView. They are final and never null after construction.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageButton datePickerButton;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tittleAll;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setViewModel is called and may be reset to null.
   */
  @Bindable
  protected ReadingsViewModel mViewModel;

  /**
   * Stays null until setPreviousReadingsFragment is called.
   */
  @Bindable
  protected PreviousReadingsFragment mPreviousReadingsFragment;

  /**
   * The view parameters are in alphabetical order of the field names. Callers must keep that
   * order, because the three TextView arguments could be swapped without any compile error.
   */
  protected FragmentPreviousReadingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, DatePicker datePicker, ImageButton datePickerButton,
      ProgressBar progressBar2, TextView textView, TextView tittleAll, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.datePicker = datePicker;
    this.datePickerButton = datePickerButton;
    this.progressBar2 = progressBar2;
    this.textView = textView;
    this.tittleAll = tittleAll;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ReadingsViewModel viewModel);

  @Nullable
  public ReadingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this and decides whether setting the value affects any view.
   */
  public abstract void setPreviousReadingsFragment(
      @Nullable PreviousReadingsFragment previousReadingsFragment);

  @Nullable
  public PreviousReadingsFragment getPreviousReadingsFragment() {
    return mPreviousReadingsFragment;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot controls whether the new tree
   * is added to it.
   */
  @NonNull
  public static FragmentPreviousReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_previous_readings and returns the result typed through the
    // explicit type argument.
    return ViewDataBinding.<FragmentPreviousReadingsBinding>inflateInternal(inflater, R.layout.fragment_previous_readings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so nothing is attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentPreviousReadingsBinding>inflateInternal(inflater, R.layout.fragment_previous_readings, null, false, component);
  }

  /**
   * For a view already inflated from fragment_previous_readings; uses the default component.
   */
  public static FragmentPreviousReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousReadingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed to ViewDataBinding.bind, and its result is cast to this class.
    return (FragmentPreviousReadingsBinding)bind(component, view, R.layout.fragment_previous_readings);
  }
}
