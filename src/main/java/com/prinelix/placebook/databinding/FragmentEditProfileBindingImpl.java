/*
 * Binds one nullable Boolean, categotySelected, to the text colour of registerCountrySpinnerTv in
 * the edit-profile layout; every other view is only located and exposed. The constructor maps ten
 * slots, passes them to the parent and calls invalidateAll. That sets the full-rebind bit 0x2, so
 * the first pass computes the colour even if the variable was never set. The setter sets bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and recomputes the colour
 * whenever either bit is present.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 hold views found by id. Slots 0 and 1 are the container and the spinner
        // text view, whose tags the constructor clears.
        sViewsWithIds.put(R.id.register_full_name_hint, 2);
        sViewsWithIds.put(R.id.register_full_name_edit_text, 3);
        sViewsWithIds.put(R.id.register_country_hint, 4);
        sViewsWithIds.put(R.id.register_country_spinner, 5);
        sViewsWithIds.put(R.id.register_email_hint, 6);
        sViewsWithIds.put(R.id.register_email_edit_text, 7);
        sViewsWithIds.put(R.id.register_progress_bar, 8);
        sViewsWithIds.put(R.id.register_btn, 9);
    }

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9, matching the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must line up with the parent constructor's parameter order.
        // For example, bindings[0], the root NestedScrollView, becomes fragmentProfileContainer.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            );
        this.fragmentProfileContainer.setTag(null);
        this.registerCountrySpinnerTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, which is non-zero, so a full rebind recolours the spinner text.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only categotySelected is accepted. A value that is not a Boolean throws
        // ClassCastException.
        if (BR.categotySelected == variableId) {
            setCategotySelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategotySelected(@Nullable java.lang.Boolean CategotySelected) {
        // Bit 0x1 falls within mask 0x3, so any new value, including null, triggers a colour
        // update.
        this.mCategotySelected = CategotySelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categotySelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCategotySelected = false;
        java.lang.Boolean categotySelected = mCategotySelected;
        int countrySpinnerTextColor = 0;

        // safeUnbox turns a null Boolean into false. If categotySelected is null or was never set,
        // the hint colour is chosen.
        if ((dirtyFlags & 0x3L) != 0) {


            // read categotySelected
            androidxDatabindingViewDataBindingSafeUnboxCategotySelected = androidx.databinding.ViewDataBinding.safeUnbox(categotySelected);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxCategotySelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // dark text once a country is selected, hint color otherwise
                countrySpinnerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(registerCountrySpinnerTv, androidxDatabindingViewDataBindingSafeUnboxCategotySelected ? com.prinelix.placebook.R.color.text_color_dark : com.prinelix.placebook.R.color.text_hint_color);
        }
        // getColorFromResource resolves the id against registerCountrySpinnerTv's own context. For
        // example, a value of true gives text_color_dark, while false or null gives
        // text_hint_color.
        if ((dirtyFlags & 0x3L) != 0) {
            this.registerCountrySpinnerTv.setTextColor(countrySpinnerTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categotySelected
        flag 1 (0x2L): null
        flag 2 (0x4L): categotySelected is false
        flag 3 (0x8L): categotySelected is true
    flag mapping end*/
}
