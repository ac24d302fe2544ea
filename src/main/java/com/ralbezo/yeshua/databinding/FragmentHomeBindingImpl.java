/*
 * Concrete binding for the home layout. A static table assigns each view id an index in an array,
 * mapBindings fills that array from the inflated tree, and the constructor passes the slots up to
 * the parent's fields. The dirty flag is kept under synchronization on this. The two variables are
 * only stored, and executeBindings only clears the flag, so setting a variable updates no view.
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
import com.ralbezo.yeshua.ui.home.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Indices 1 to 12 are used here and slot 0 is the root ConstraintLayout, giving the 13 slots
   * requested from mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index must agree with the slot read in the private constructor. For example,
    // R.id.webView maps to 11, and bindings[11] is cast to WebView and stored as webView.
    sViewsWithIds.put(R.id.centralLayout, 1);
    sViewsWithIds.put(R.id.pantrokrato, 2);
    sViewsWithIds.put(R.id.fragmentContainerView, 3);
    sViewsWithIds.put(R.id.linearLayout2, 4);
    sViewsWithIds.put(R.id.readingsButton, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.linearLayout3, 7);
    sViewsWithIds.put(R.id.yeshuaTvButton, 8);
    sViewsWithIds.put(R.id.textView3, 9);
    sViewsWithIds.put(R.id.linearLayout, 10);
    sViewsWithIds.put(R.id.webView, 11);
    sViewsWithIds.put(R.id.imageView2, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree below root and places each view whose id appears in the table at
    // its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. A slot whose view does not match its declared
    // type fails with ClassCastException at its cast.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.webkit.WebView) bindings[11]
        , (android.widget.ImageButton) bindings[8]
        );
    // The root sits at slot 0 and is kept only in this private field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a nonzero dirty flag so that a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards the flag word against concurrent readers. The nonzero value only keeps
        // hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag value, read under the lock, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Known ids set the matching variable and return true; any other id returns false and changes
    // nothing. Null is accepted, but an object of the wrong class throws at the cast.
    boolean variableSet = true;
    // Binding variable ids: 2 is homeFragment, 5 is viewModel
    if (2 == variableId) {
      setHomeFragment((HomeFragment) variable);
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
  public void setHomeFragment(@Nullable HomeFragment HomeFragment) {
    this.mHomeFragment = HomeFragment;
  }
  @Override
  public void setViewModel(@Nullable ReadingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // No expression reads the variables, so clearing the flags is all this pass does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields were registered.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
