/*
 * Holds typed references to the views of the fragment_contact layout, plus two bindable variables:
 * a ReadingsViewModel and a ContactFragment. It also offers static factories that return an
 * instance. A caller gets one through inflate, which builds the view tree from the layout, or
 * through bind, which attaches to a tree already inflated from that layout. Both routes go through
 * ViewDataBinding and end in the concrete subclass, whose constructor fills the final view fields
 * once. The two variables are stored by the subclass setters and read back through the getters
 * here.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbezo.yeshua.R;
import com.ralbezo.yeshua.model.ReadingsViewModel;
import com.ralbezo.yeshua.ui.contact.ContactFragment;

/**
 * Abstract so that the subclass decides what setting a variable does; this class only declares the
 * view fields, the getters and the factories.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * The view fields fall into groups for seven locations. Each location has a CardView, a tittle
   * and an info TextView, and a mapa and a llamar Button. Only boston, cali, miami, newJersey and
   * quito also have a redesSociales Button; itagui and medellin have none.
   */
  @NonNull
  public final CardView boston;

  @NonNull
  public final CardView cali;

  @NonNull
  public final TextView infoBoston;

  @NonNull
  public final TextView infoCali;

  @NonNull
  public final TextView infoItagui;

  @NonNull
  public final TextView infoMedellin;

  @NonNull
  public final TextView infoMiami;

  @NonNull
  public final TextView infoNewJersey;

  @NonNull
  public final TextView infoQuito;

  @NonNull
  public final CardView itagui;

  @NonNull
  public final Button llamarBoston;

  @NonNull
  public final Button llamarCali;

  @NonNull
  public final Button llamarItagui;

  @NonNull
  public final Button llamarMedellin;

  @NonNull
  public final Button llamarMiami;

  @NonNull
  public final Button llamarNewYersey;

  @NonNull
  public final Button llamarQuito;

  @NonNull
  public final Button mapaBoston;

  @NonNull
  public final Button mapaCali;

  @NonNull
  public final Button mapaItagui;

  @NonNull
  public final Button mapaMedellin;

  @NonNull
  public final Button mapaMiami;

  @NonNull
  public final Button mapaNewJersey;

  @NonNull
  public final Button mapaQuito;

  @NonNull
  public final CardView medellin;

  @NonNull
  public final CardView miami;

  @NonNull
  public final CardView newJersey;

  @NonNull
  public final CardView quito;

  @NonNull
  public final Button redesSocialesBoston;

  @NonNull
  public final Button redesSocialesCali;

  @NonNull
  public final Button redesSocialesMiami;

  @NonNull
  public final Button redesSocialesNewJersey;

  @NonNull
  public final Button redesSocialesQuito;

  @NonNull
  public final TextView tittleBoston;

  @NonNull
  public final TextView tittleCali;

  @NonNull
  public final TextView tittleItagui;

  @NonNull
  public final TextView tittleMedellin;

  @NonNull
  public final TextView tittleMiami;

  @NonNull
  public final TextView tittleNewJersey;

  @NonNull
  public final TextView tittleQuito;

  /**
   * Holds the value last passed to setViewModel; it stays null until a caller sets it and may be
   * set back to null.
   */
  @Bindable
  protected ReadingsViewModel mViewModel;

  /**
   * Holds the value last passed to setContactFragment, with the same null rules as mViewModel.
   */
  @Bindable
  protected ContactFragment mContactFragment;

  /**
   * Receives views the subclass has already looked up, in the alphabetical order of the field
   * names. Many parameters share a type, so swapping two would still compile but point a field at
   * the wrong view.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView boston, CardView cali, TextView infoBoston, TextView infoCali, TextView infoItagui,
      TextView infoMedellin, TextView infoMiami, TextView infoNewJersey, TextView infoQuito,
      CardView itagui, Button llamarBoston, Button llamarCali, Button llamarItagui,
      Button llamarMedellin, Button llamarMiami, Button llamarNewYersey, Button llamarQuito,
      Button mapaBoston, Button mapaCali, Button mapaItagui, Button mapaMedellin, Button mapaMiami,
      Button mapaNewJersey, Button mapaQuito, CardView medellin, CardView miami, CardView newJersey,
      CardView quito, Button redesSocialesBoston, Button redesSocialesCali,
      Button redesSocialesMiami, Button redesSocialesNewJersey, Button redesSocialesQuito,
      TextView tittleBoston, TextView tittleCali, TextView tittleItagui, TextView tittleMedellin,
      TextView tittleMiami, TextView tittleNewJersey, TextView tittleQuito) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boston = boston;
    this.cali = cali;
    this.infoBoston = infoBoston;
    this.infoCali = infoCali;
    this.infoItagui = infoItagui;
    this.infoMedellin = infoMedellin;
    this.infoMiami = infoMiami;
    this.infoNewJersey = infoNewJersey;
    this.infoQuito = infoQuito;
    this.itagui = itagui;
    this.llamarBoston = llamarBoston;
    this.llamarCali = llamarCali;
    this.llamarItagui = llamarItagui;
    this.llamarMedellin = llamarMedellin;
    this.llamarMiami = llamarMiami;
    this.llamarNewYersey = llamarNewYersey;
    this.llamarQuito = llamarQuito;
    this.mapaBoston = mapaBoston;
    this.mapaCali = mapaCali;
    this.mapaItagui = mapaItagui;
    this.mapaMedellin = mapaMedellin;
    this.mapaMiami = mapaMiami;
    this.mapaNewJersey = mapaNewJersey;
    this.mapaQuito = mapaQuito;
    this.medellin = medellin;
    this.miami = miami;
    this.newJersey = newJersey;
    this.quito = quito;
    this.redesSocialesBoston = redesSocialesBoston;
    this.redesSocialesCali = redesSocialesCali;
    this.redesSocialesMiami = redesSocialesMiami;
    this.redesSocialesNewJersey = redesSocialesNewJersey;
    this.redesSocialesQuito = redesSocialesQuito;
    this.tittleBoston = tittleBoston;
    this.tittleCali = tittleCali;
    this.tittleItagui = tittleItagui;
    this.tittleMedellin = tittleMedellin;
    this.tittleMiami = tittleMiami;
    this.tittleNewJersey = tittleNewJersey;
    this.tittleQuito = tittleQuito;
  }

  /**
   * The concrete subclass only stores the value; no view is updated by this call.
   */
  public abstract void setViewModel(@Nullable ReadingsViewModel viewModel);

  @Nullable
  public ReadingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContactFragment(@Nullable ContactFragment contactFragment);

  @Nullable
  public ContactFragment getContactFragment() {
    return mContactFragment;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the new tree is added to
   * root; otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the result already typed as this
    // class. Every inflate overload ends here or in the two-argument version below.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root view has no parent; the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from fragment_contact; uses the default component.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_contact layout id and narrows the result
    // with a cast.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
