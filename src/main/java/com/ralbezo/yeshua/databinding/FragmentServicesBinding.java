/*
 * Declares the services screen's binding type for layout fragment_services. It holds fourteen view
 * references, five CardViews and nine TextViews, and has no bindable variables. The static inflate
 * and bind methods create an instance for that layout or attach one to an existing view, passing
 * the real work to ViewDataBinding.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbezo.yeshua.R;

/**
 * Callers reach the cards and texts through these public final fields. Each one is set once in the
 * constructor.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cali;

  @NonNull
  public final TextView infoCali;

  @NonNull
  public final TextView infoItagui;

  @NonNull
  public final TextView infoMiami;

  @NonNull
  public final TextView infoQuito;

  @NonNull
  public final CardView kerigma;

  @NonNull
  public final CardView miami;

  @NonNull
  public final CardView quito;

  @NonNull
  public final CardView services;

  @NonNull
  public final TextView tittleDiscipulado;

  @NonNull
  public final TextView tittleKerigma;

  @NonNull
  public final TextView tittleMision;

  @NonNull
  public final TextView tittleQuito;

  @NonNull
  public final TextView tittleServices;

  /**
   * The subclass resolves every view before calling this constructor, so the fields are never
   * reassigned afterwards.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cali, TextView infoCali, TextView infoItagui, TextView infoMiami, TextView infoQuito,
      CardView kerigma, CardView miami, CardView quito, CardView services,
      TextView tittleDiscipulado, TextView tittleKerigma, TextView tittleMision,
      TextView tittleQuito, TextView tittleServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cali = cali;
    this.infoCali = infoCali;
    this.infoItagui = infoItagui;
    this.infoMiami = infoMiami;
    this.infoQuito = infoQuito;
    this.kerigma = kerigma;
    this.miami = miami;
    this.quito = quito;
    this.services = services;
    this.tittleDiscipulado = tittleDiscipulado;
    this.tittleKerigma = tittleKerigma;
    this.tittleMision = tittleMision;
    this.tittleQuito = tittleQuito;
    this.tittleServices = tittleServices;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it goes through the overload that inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_services. The cast fails if another binding is
    // returned.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
