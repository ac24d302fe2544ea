/*
 * Binds the previous-readings screen to a ReadingsViewModel and a PreviousReadingsFragment. Four
 * LiveData values from the view model drive the date text, the title text, the readings text and
 * the progress bar's visibility, and three buttons call back into the fragment. Setters and
 * LiveData change notices only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Each
 * LiveData is registered in a numbered slot during executeBindings (0 contentLoaded, 1 tittleAll,
 * 2 allReadings, 3 dateOptions), and onFieldChange maps the slot back to its bit.
 */
package com.ralbezo.yeshua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbezo.yeshua.R;

public class FragmentPreviousReadingsBindingImpl extends FragmentPreviousReadingsBinding implements com.ralbezo.yeshua.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the date picker and the web view are found by id, in slots 8 and 9. The other
        // slots, 0 to 7, are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datePicker, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The two unnamed image buttons in slots 1 and 3 have no public field. They matter only
     * because they get click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPreviousReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root (0), the tagged views 1 to 7, and the two id lookups 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPreviousReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange. Slot 4 becomes date, 2 becomes datePickerButton, 7 becomes progressBar2,
        // 6 becomes textView and 5 becomes tittleAll.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.DatePicker) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        // Clearing the tags after mapping leaves the views free for other use.
        this.date.setTag(null);
        this.datePickerButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar2.setTag(null);
        this.textView.setTag(null);
        this.tittleAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralbezo.yeshua.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralbezo.yeshua.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ralbezo.yeshua.generated.callback.OnClickListener(this, 1);
        // This runs last so that every view and listener above exists before the first bind. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x40) contains that bit. So all four
                // LiveData values are re-read and the listeners are attached again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from the fragment setter, even though
            // no view depends on that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 5 are the only ones accepted. Any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 3: previousReadingsFragment
        if (3 == variableId) {
            setPreviousReadingsFragment((com.ralbezo.yeshua.ui.home.PreviousReadingsFragment) variable);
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

    public void setPreviousReadingsFragment(@Nullable com.ralbezo.yeshua.ui.home.PreviousReadingsFragment PreviousReadingsFragment) {
        this.mPreviousReadingsFragment = PreviousReadingsFragment;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests, so setting the fragment
            // redraws nothing. The click cases read mPreviousReadingsFragment at click time, so a
            // new fragment takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralbezo.yeshua.model.ReadingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four LiveData masks, so a new view model re-reads and
            // re-registers every LiveData. It is not in 0x40, so the listeners are left as they
            // are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Any other slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTittleAll((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelAllReadings((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelDateOptions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoaded, int fieldId) {
        // Only fieldId 0 marks contentLoaded dirty. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTittleAll(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelTittleAll, int fieldId) {
        // The same rule as for contentLoaded, for the title LiveData in slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllReadings(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelAllReadings, int fieldId) {
        // The same rule, for the readings LiveData in slot 2 and bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOptions(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOptions, int fieldId) {
        // The same rule, for the date LiveData in slot 3 and bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives during
            // this bind sets its bit again and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentLoadedViewVISIBLEViewINVISIBLE = 0;
        com.ralbezo.yeshua.ui.home.PreviousReadingsFragment previousReadingsFragment = mPreviousReadingsFragment;
        android.text.Spanned viewModelTittleAllGetValue = null;
        android.text.Spanned viewModelAllReadingsGetValue = null;
        boolean viewModelContentLoadedBoolean = false;
        com.ralbezo.yeshua.model.ReadingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoaded = null;
        java.lang.String viewModelDateOptionsGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelTittleAll = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOptions = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelAllReadings = null;

        // 0x6f is the union of the four LiveData masks. It skips all reads when only 0x10 (the
        // fragment) is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentLoaded
                        viewModelContentLoaded = viewModel.getContentLoaded();
                    }
                    // Registering slot 0 here is what makes later contentLoaded changes come back
                    // through onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelContentLoaded);


                    // safeUnbox turns a null value into false. A missing view model, a missing
                    // LiveData or a null value therefore all count as not loaded.
                    if (viewModelContentLoaded != null) {
                        // read viewModel.contentLoaded.getValue()
                        viewModelContentLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoaded.getValue());
                    }


                    // read !viewModel.contentLoaded.getValue()
                    viewModelContentLoadedBoolean = !viewModelContentLoadedBoolean;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelContentLoadedBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.contentLoaded.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelContentLoadedViewVISIBLEViewINVISIBLE = ((viewModelContentLoadedBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tittleAll
                        viewModelTittleAll = viewModel.getTittleAll();
                    }
                    // Slot 1 is the title LiveData. Its value can stay null when the view model or
                    // the value is missing.
                    updateLiveDataRegistration(1, viewModelTittleAll);


                    if (viewModelTittleAll != null) {
                        // read viewModel.tittleAll.getValue()
                        viewModelTittleAllGetValue = viewModelTittleAll.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allReadings
                        viewModelAllReadings = viewModel.getAllReadings();
                    }
                    // Slot 2 is the readings LiveData. Its Spanned value goes to textView below.
                    updateLiveDataRegistration(2, viewModelAllReadings);


                    if (viewModelAllReadings != null) {
                        // read viewModel.allReadings.getValue()
                        viewModelAllReadingsGetValue = viewModelAllReadings.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOptions
                        viewModelDateOptions = viewModel.getDateOptions();
                    }
                    // Slot 3 is the date LiveData. Its String value goes to the date view below.
                    updateLiveDataRegistration(3, viewModelDateOptions);


                    if (viewModelDateOptions != null) {
                        // read viewModel.dateOptions.getValue()
                        viewModelDateOptionsGetValue = viewModelDateOptions.getValue();
                    }
            }
        }
        // Runs when bit 0x8, 0x20 or 0x40 is set. With no view model the text is set to null.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateOptionsGetValue);
        }
        // Listeners are attached only on a full invalidate (bit 0x40), which happens once in the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.datePickerButton.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Uses the visibility worked out above, so it must stay under the same 0x61 mask as that
        // computation.
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar2.setVisibility(viewModelContentLoadedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelAllReadingsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tittleAll, viewModelTittleAllGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from the button in slot 3. The fragment is read into a local once, so a
            // concurrent change cannot null it between the check and the call. With no fragment
            // set the click does nothing.
            case 3: {
                // localize variables for thread safety
                com.ralbezo.yeshua.ui.home.PreviousReadingsFragment previousReadingsFragment = mPreviousReadingsFragment;
                // previousReadingsFragment != null
                boolean previousReadingsFragmentJavaLangObjectNull = false;



                previousReadingsFragmentJavaLangObjectNull = (previousReadingsFragment) != (null);
                if (previousReadingsFragmentJavaLangObjectNull) {




                    previousReadingsFragment.goToNextReading();
                }
                break;
            }
            // Id 2 comes from datePickerButton and opens the calendar through the fragment.
            case 2: {
                // localize variables for thread safety
                com.ralbezo.yeshua.ui.home.PreviousReadingsFragment previousReadingsFragment = mPreviousReadingsFragment;
                // previousReadingsFragment != null
                boolean previousReadingsFragmentJavaLangObjectNull = false;



                previousReadingsFragmentJavaLangObjectNull = (previousReadingsFragment) != (null);
                if (previousReadingsFragmentJavaLangObjectNull) {




                    previousReadingsFragment.showCalendar();
                }
                break;
            }
            // Id 1 comes from the button in slot 1 and steps back through the fragment.
            case 1: {
                // localize variables for thread safety
                com.ralbezo.yeshua.ui.home.PreviousReadingsFragment previousReadingsFragment = mPreviousReadingsFragment;
                // previousReadingsFragment != null
                boolean previousReadingsFragmentJavaLangObjectNull = false;



                previousReadingsFragmentJavaLangObjectNull = (previousReadingsFragment) != (null);
                if (previousReadingsFragmentJavaLangObjectNull) {




                    previousReadingsFragment.goToBeforeReading();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentLoaded
        flag 1 (0x2L): viewModel.tittleAll
        flag 2 (0x4L): viewModel.allReadings
        flag 3 (0x8L): viewModel.dateOptions
        flag 4 (0x10L): previousReadingsFragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.contentLoaded.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): !viewModel.contentLoaded.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
