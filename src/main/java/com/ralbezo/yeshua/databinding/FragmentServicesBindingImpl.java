/*
 * Wires the services screen's layout to the fields of FragmentServicesBinding. It finds each of
 * the fourteen named views by id and keeps the root ScrollView privately. Nothing is data-bound:
 * no variables are stored, no LiveData is observed, and executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.ralbezo.yeshua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbezo.yeshua.R;

public class FragmentServicesBindingImpl extends FragmentServicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every named view is found by id, in slots 1 to 14. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.services, 1);
        sViewsWithIds.put(R.id.tittle_services, 2);
        sViewsWithIds.put(R.id.kerigma, 3);
        sViewsWithIds.put(R.id.tittle_kerigma, 4);
        sViewsWithIds.put(R.id.info_itagui, 5);
        sViewsWithIds.put(R.id.cali, 6);
        sViewsWithIds.put(R.id.tittle_discipulado, 7);
        sViewsWithIds.put(R.id.info_cali, 8);
        sViewsWithIds.put(R.id.quito, 9);
        sViewsWithIds.put(R.id.tittle_quito, 10);
        sViewsWithIds.put(R.id.info_quito, 11);
        sViewsWithIds.put(R.id.miami, 12);
        sViewsWithIds.put(R.id.tittle_mision, 13);
        sViewsWithIds.put(R.id.info_miami, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root plus the fourteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no LiveData slots. Each slot number lines up with the view of
        // the same id above, for example 6 with cali and 14 with infoMiami.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1, so a bind is still
        // requested once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just marks a bind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id but stores nothing, because the layout has no variables to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flag, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
