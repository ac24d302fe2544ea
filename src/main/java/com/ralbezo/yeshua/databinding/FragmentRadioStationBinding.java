/*
 * Declares the radio-station screen's binding type: four view references taken from layout
 * fragment_radio_station, plus RadioStationFragment and ReadingsViewModel variables that a
 * subclass stores and binds. The static inflate and bind methods create or attach an instance for
 * that layout, and they hand the real construction to ViewDataBinding.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbezo.yeshua.R;
import com.ralbezo.yeshua.RadioStationFragment;
import com.ralbezo.yeshua.model.ReadingsViewModel;

public abstract class FragmentRadioStationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final ImageButton playStopButton;

  @NonNull
  public final ImageButton reloadButton;

  @NonNull
  public final ImageButton stopButton;

  /**
   * Both variables are protected so that the subclass setters can store them. The getters simply
   * return whatever was last stored, which may be null.
   */
  @Bindable
  protected RadioStationFragment mRadioStationFragment;

  @Bindable
  protected ReadingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The four views are
   * already resolved by the subclass.
   */
  protected FragmentRadioStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadProgressBar, ImageButton playStopButton, ImageButton reloadButton,
      ImageButton stopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadProgressBar = loadProgressBar;
    this.playStopButton = playStopButton;
    this.reloadButton = reloadButton;
    this.stopButton = stopButton;
  }

  /**
   * The subclass decides what storing the fragment triggers, such as marking bits dirty and
   * requesting a rebind.
   */
  public abstract void setRadioStationFragment(@Nullable RadioStationFragment radioStationFragment);

  @Nullable
  public RadioStationFragment getRadioStationFragment() {
    return mRadioStationFragment;
  }

  public abstract void setViewModel(@Nullable ReadingsViewModel viewModel);

  @Nullable
  public ReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_radio_station. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRadioStationBinding>inflateInternal(inflater, R.layout.fragment_radio_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentRadioStationBinding>inflateInternal(inflater, R.layout.fragment_radio_station, null, false, component);
  }

  public static FragmentRadioStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_radio_station. The cast assumes the
    // view comes from that layout.
    return (FragmentRadioStationBinding)bind(component, view, R.layout.fragment_radio_station);
  }
}
