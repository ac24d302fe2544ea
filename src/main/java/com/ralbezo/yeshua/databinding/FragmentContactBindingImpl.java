/*
 * Concrete binding for the contact layout. A static table maps each view id to a slot in an array;
 * the constructor fills that array from the inflated tree and hands the slots to the parent's view
 * fields. A dirty-flag word, guarded by synchronizing on this, records whether a rebind is
 * pending. The two variables are only stored: executeBindings writes nothing to any view and just
 * clears the flag, and no observable field is tracked. Setting a variable therefore changes no
 * view by itself.
 */
package com.ralbezo.yeshua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbezo.yeshua.R;
import com.ralbezo.yeshua.model.ReadingsViewModel;
import com.ralbezo.yeshua.ui.contact.ContactFragment;

public class FragmentContactBindingImpl extends FragmentContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each R.id to its index in the bindings array. Indices 1 to 40 are used here and index 0
   * holds the root ScrollView, which is why mapBindings is asked for 41 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are resolved, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index must match the bindings slot read in the private constructor. For example,
    // R.id.boston goes to 35, and bindings[35] is the first view handed to the parent, which
    // stores it as boston.
    sViewsWithIds.put(R.id.medellin, 1);
    sViewsWithIds.put(R.id.tittle_medellin, 2);
    sViewsWithIds.put(R.id.info_medellin, 3);
    sViewsWithIds.put(R.id.mapaMedellin, 4);
    sViewsWithIds.put(R.id.llamarMedellin, 5);
    sViewsWithIds.put(R.id.itagui, 6);
    sViewsWithIds.put(R.id.tittle_itagui, 7);
    sViewsWithIds.put(R.id.info_itagui, 8);
    sViewsWithIds.put(R.id.mapaItagui, 9);
    sViewsWithIds.put(R.id.llamarItagui, 10);
    sViewsWithIds.put(R.id.cali, 11);
    sViewsWithIds.put(R.id.tittle_cali, 12);
    sViewsWithIds.put(R.id.info_cali, 13);
    sViewsWithIds.put(R.id.redesSocialesCali, 14);
    sViewsWithIds.put(R.id.mapaCali, 15);
    sViewsWithIds.put(R.id.llamarCali, 16);
    sViewsWithIds.put(R.id.quito, 17);
    sViewsWithIds.put(R.id.tittle_quito, 18);
    sViewsWithIds.put(R.id.info_quito, 19);
    sViewsWithIds.put(R.id.redesSocialesQuito, 20);
    sViewsWithIds.put(R.id.mapaQuito, 21);
    sViewsWithIds.put(R.id.llamarQuito, 22);
    sViewsWithIds.put(R.id.miami, 23);
    sViewsWithIds.put(R.id.tittle_miami, 24);
    sViewsWithIds.put(R.id.info_miami, 25);
    sViewsWithIds.put(R.id.redesSocialesMiami, 26);
    sViewsWithIds.put(R.id.mapaMiami, 27);
    sViewsWithIds.put(R.id.llamarMiami, 28);
    sViewsWithIds.put(R.id.new_jersey, 29);
    sViewsWithIds.put(R.id.tittle_new_jersey, 30);
    sViewsWithIds.put(R.id.info_new_jersey, 31);
    sViewsWithIds.put(R.id.redesSocialesNewJersey, 32);
    sViewsWithIds.put(R.id.mapaNewJersey, 33);
    sViewsWithIds.put(R.id.llamarNewYersey, 34);
    sViewsWithIds.put(R.id.boston, 35);
    sViewsWithIds.put(R.id.tittle_boston, 36);
    sViewsWithIds.put(R.id.info_boston, 37);
    sViewsWithIds.put(R.id.redesSocialesBoston, 38);
    sViewsWithIds.put(R.id.mapaBoston, 39);
    sViewsWithIds.put(R.id.llamarBoston, 40);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * mapBindings walks the tree under root and fills a 41-element array using the table above; the
   * private constructor then reads from that array.
   */
  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, then casts each slot to the type its field declares. A slot holding a
    // view of another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[35]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.Button) bindings[40]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[28]
        , (android.widget.Button) bindings[34]
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[39]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[27]
        , (android.widget.Button) bindings[33]
        , (android.widget.Button) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[29]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (android.widget.Button) bindings[38]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[26]
        , (android.widget.Button) bindings[32]
        , (android.widget.Button) bindings[20]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 is always the root of the layout, kept privately because no public field exposes it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's own tag is cleared, setRootTag records this binding on root.
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flag value under the lock with one nonzero value. Because
        // executeBindings writes no view, the only effect is that hasPendingBindings reports true
        // until that pass clears it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use; any nonzero value means a pass is
    // pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the two known ids; any other id leaves both fields unchanged and
    // returns false. A value of the wrong class for a known id throws ClassCastException from the
    // cast, while null is accepted.
    boolean variableSet = true;
    // Binding variable ids: 1 is contactFragment, 5 is viewModel
    if (1 == variableId) {
      setContactFragment((ContactFragment) variable);
    }
    else if (5 == variableId) {
      setViewModel((ReadingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContactFragment(@Nullable ContactFragment ContactFragment) {
    // Stores the reference only; it neither sets a dirty flag nor asks for a rebind.
    this.mContactFragment = ContactFragment;
  }
  @Override
  public void setViewModel(@Nullable ReadingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // No view reads either variable, so the whole pass consists of clearing the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so no change is ever
    // reported.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
