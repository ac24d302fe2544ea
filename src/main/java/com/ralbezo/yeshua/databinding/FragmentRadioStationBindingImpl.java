/*
 * Connects the radio-station screen's three buttons to RadioStationFragment. No view shows any
 * data, so no LiveData is observed. executeBindings takes and clears mDirtyFlags under the lock,
 * and it only attaches the click listeners when the full-refresh bit 0x4 is set. A click calls the
 * fragment method chosen by the listener's source id, using the fragment stored at that moment.
 * The view model passed in is only stored.
 */
package com.ralbezo.yeshua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbezo.yeshua.R;

public class FragmentRadioStationBindingImpl extends FragmentRadioStationBinding implements com.ralbezo.yeshua.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id, in slot 4. Slots 1 to 3 are the tagged buttons.
        sViewsWithIds.put(R.id.loadProgressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentRadioStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root (0), the three buttons (1 to 3) and the progress bar (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRadioStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no LiveData slots, so onFieldChange never receives a change. Slot 1
        // becomes playStopButton, 3 becomes reloadButton and 2 becomes stopButton.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playStopButton.setTag(null);
        this.reloadButton.setTag(null);
        this.stopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralbezo.yeshua.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ralbezo.yeshua.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ralbezo.yeshua.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so it alone attaches the listeners.
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 5 are accepted. Any other id returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 4: radioStationFragment
        if (4 == variableId) {
            setRadioStationFragment((com.ralbezo.yeshua.RadioStationFragment) variable);
        }
        // 5: viewModel
        else if (5 == variableId) {
            setViewModel((com.ralbezo.yeshua.model.ReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRadioStationFragment(@Nullable com.ralbezo.yeshua.RadioStationFragment RadioStationFragment) {
        this.mRadioStationFragment = RadioStationFragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The only effect is that hasPendingBindings
            // reports true until the next bind, because clicks read the fragment when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralbezo.yeshua.model.ReadingsViewModel ViewModel) {
        // No view here depends on the view model. This setter only stores it, with no dirty bit,
        // no notification and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during this bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ralbezo.yeshua.RadioStationFragment radioStationFragment = mRadioStationFragment;
        // Each button gets the listener whose source id maps to its own fragment method.
        if ((dirtyFlags & 0x4L) != 0) {

            this.playStopButton.setOnClickListener(mCallback10);
            this.reloadButton.setOnClickListener(mCallback9);
            this.stopButton.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from reloadButton. The local copy keeps the null check and the call on
            // the same fragment, and with no fragment set the click is ignored.
            case 3: {
                // localize variables for thread safety
                com.ralbezo.yeshua.RadioStationFragment radioStationFragment = mRadioStationFragment;
                // radioStationFragment != null
                boolean radioStationFragmentJavaLangObjectNull = false;



                radioStationFragmentJavaLangObjectNull = (radioStationFragment) != (null);
                if (radioStationFragmentJavaLangObjectNull) {




                    radioStationFragment.onReloadButton();
                }
                break;
            }
            // Id 2 comes from stopButton.
            case 2: {
                // localize variables for thread safety
                com.ralbezo.yeshua.RadioStationFragment radioStationFragment = mRadioStationFragment;
                // radioStationFragment != null
                boolean radioStationFragmentJavaLangObjectNull = false;



                radioStationFragmentJavaLangObjectNull = (radioStationFragment) != (null);
                if (radioStationFragmentJavaLangObjectNull) {




                    radioStationFragment.onStopButton();
                }
                break;
            }
            // Id 1 comes from playStopButton.
            case 1: {
                // localize variables for thread safety
                com.ralbezo.yeshua.RadioStationFragment radioStationFragment = mRadioStationFragment;
                // radioStationFragment != null
                boolean radioStationFragmentJavaLangObjectNull = false;



                radioStationFragmentJavaLangObjectNull = (radioStationFragment) != (null);
                if (radioStationFragmentJavaLangObjectNull) {




                    radioStationFragment.onPlayStopButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioStationFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
