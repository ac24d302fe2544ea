/*
 * Holds typed references to the views of the fragment_home layout, plus two bindable variables: a
 * ReadingsViewModel and a HomeFragment. The static factories inflate that layout or attach to a
 * tree already built from it, always through ViewDataBinding. The concrete subclass fills the
 * final view fields in its constructor and implements the two setters, while the getters here
 * return whatever was stored last.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralbezo.yeshua.R;
import com.ralbezo.yeshua.model.ReadingsViewModel;
import com.ralbezo.yeshua.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The twelve view fields cover the home screen's layouts, images, two ImageButtons, two
   * TextViews, a WebView and a FragmentContainerView. Each is assigned once and is never null
   * after construction.
   */
  @NonNull
  public final LinearLayout centralLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView pantrokrato;

  @NonNull
  public final ImageButton readingsButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageButton yeshuaTvButton;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected ReadingsViewModel mViewModel;

  /**
   * Null until setHomeFragment is called.
   */
  @Bindable
  protected HomeFragment mHomeFragment;

  /**
   * The view parameters follow the alphabetical order of the field names. The subclass must pass
   * its looked-up views in exactly this order, since same-typed arguments swapped by mistake would
   * still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centralLayout, FragmentContainerView fragmentContainerView,
      ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, ImageView pantrokrato, ImageButton readingsButton,
      TextView textView2, TextView textView3, WebView webView, ImageButton yeshuaTvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralLayout = centralLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pantrokrato = pantrokrato;
    this.readingsButton = readingsButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.webView = webView;
    this.yeshuaTvButton = yeshuaTvButton;
  }

  /**
   * The subclass stores the value without touching any view.
   */
  public abstract void setViewModel(@Nullable ReadingsViewModel viewModel);

  @Nullable
  public ReadingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    return mHomeFragment;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the new tree is
   * added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns the result already typed through the explicit
    // type argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view into a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home; uses the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the fragment_home layout id, and its result is cast to this
    // class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
