/*
 * Binds the country-selection screen. A nullable Boolean chooses between two colour resources for
 * the picker label. setCategotySelected and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, unboxes the flag, resolves
 * the colour and sets it on the label. The remaining views are located through the id table and
 * exposed as fields only.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentAddPlaceSelectCountryBindingImpl extends FragmentAddPlaceSelectCountryBinding {

    /**
     * Slots 0 and 1, the container and the picker label, are found by binding tag. The five
     * id-only views are placed at slots 2 through 6 through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_country_spinner, 2);
        sViewsWithIds.put(R.id.select_country_city_edit_text, 3);
        sViewsWithIds.put(R.id.select_country_street_edit_text, 4);
        sViewsWithIds.put(R.id.select_country_progress_bar, 5);
        sViewsWithIds.put(R.id.select_country_submit_btn, 6);
    }

    public FragmentAddPlaceSelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: two from tags plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the container, 1 the picker label, 2 the picker, 3 the city field, 4 the street
     * field, 5 the progress bar and 6 the submit button.
     */
    private FragmentAddPlaceSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tags that placed these two views; the id-only views have no binding tag.
        this.selectCountrySpinnerTv.setTag(null);
        this.selectCountryContainer.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces an initial pass, so the label starts in the hint colour when no flag has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, dropping any other pending bits, because a full
                // pass covers them all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains. That includes the all-ones start value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.categotySelected is ignored and returns false. A wrong value type
        // fails the Boolean cast.
        boolean variableSet = true;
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
        // Assigned before the bit is raised, so the following pass cannot read a stale value.
        this.mCategotySelected = CategotySelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categotySelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist in this binding, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a concurrent setter always leaves
        // at least one bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean categotySelected = mCategotySelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxCategotySelected = false;
        int categotySelectedTextColor = 0;

        // Example: after invalidateAll only, the mask is 0x2 and passes 0x3. A null flag unboxes
        // to false, bit 0x4 is set locally and the label receives R.color.text_hint_color. A TRUE
        // flag instead sets 0x8 and gives R.color.text_color_dark.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(categotySelected)
                androidxDatabindingViewDataBindingSafeUnboxCategotySelected = androidx.databinding.ViewDataBinding.safeUnbox(categotySelected);
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits exist only in the local dirtyFlags copy and are gone when the
                // method returns.
                if(androidxDatabindingViewDataBindingSafeUnboxCategotySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read categotySelected ? @color/text_color_dark : @color/text_hint_color
                categotySelectedTextColor = ((androidxDatabindingViewDataBindingSafeUnboxCategotySelected) ? (getColorFromResource(selectCountrySpinnerTv, R.color.text_color_dark)) : (getColorFromResource(selectCountrySpinnerTv, R.color.text_hint_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.selectCountrySpinnerTv.setTextColor(categotySelectedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categotySelected
        flag 1 (0x2L): null
        flag 2 (0x4L): categotySelected ? @color/text_color_dark : @color/text_hint_color
        flag 3 (0x8L): categotySelected ? @color/text_color_dark : @color/text_hint_color
    flag mapping end*/
}
