/*
 * Binds the add-place basic-info screen. The only bound value is a nullable Boolean, which selects
 * the label colour of the category picker. Changes flow from setCategotySelected or invalidateAll
 * into mDirtyFlags, then through requestRebind into executeBindings. That pass snapshots and
 * clears the mask, resolves one colour resource and applies it. All other views are plain
 * references located through an id table and are never written here.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentAddPlaceBasicInfoBindingImpl extends FragmentAddPlaceBasicInfoBinding {

    /**
     * Views with a binding expression or a root tag are found by tag at slots 0 and 1. The six
     * views that have only an id are mapped through sViewsWithIds to slots 2 through 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basic_info_logo_img, 2);
        sViewsWithIds.put(R.id.basic_info_name_edit_text, 3);
        sViewsWithIds.put(R.id.basic_info_category_spinner, 4);
        sViewsWithIds.put(R.id.basic_info_instagram_edit_text, 5);
        sViewsWithIds.put(R.id.basic_info_progress_bar, 6);
        sViewsWithIds.put(R.id.basic_info_submit_btn, 7);
    }

    public FragmentAddPlaceBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: two found by tag plus the six listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the container, 1 the category label, 2 the logo, 3 the name field, 4 the picker, 5
     * the instagram field, 6 the progress bar and 7 the submit button.
     */
    private FragmentAddPlaceBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Only these two views carried binding tags; the id-only views have none to clear.
        this.basicInfoCategorySpinnerTv.setTag(null);
        this.basicInfoContainer.setTag(null);
        setRootTag(root);
        // Bit 0x2 guarantees the first pass colours the label even if setCategotySelected is never
        // called, giving the hint colour for null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any pending bits; 0x2 alone is enough to pass the 0x3
                // test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value makes this true until the first executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises only BR.categotySelected and returns false for any other id. A non-Boolean
        // value throws ClassCastException at the cast.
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
        // The field is set before the dirty bit so the scheduled pass reads the new value.
        this.mCategotySelected = CategotySelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categotySelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a value set during the pass marks a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean categotySelected = mCategotySelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxCategotySelected = false;
        int categotySelectedTextColor = 0;

        // Example: setCategotySelected(true) leaves the mask at 0x1. safeUnbox gives true, bit 0x8
        // is ORed in to make 0x9, and the label gets R.color.text_color_dark. For null or false,
        // bit 0x4 is set instead and R.color.text_hint_color is used.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(categotySelected)
                androidxDatabindingViewDataBindingSafeUnboxCategotySelected = androidx.databinding.ViewDataBinding.safeUnbox(categotySelected);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 are set only on the local copy to record which branch was
                // taken. mDirtyFlags is not touched here.
                if(androidxDatabindingViewDataBindingSafeUnboxCategotySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read categotySelected ? @color/text_color_dark : @color/text_hint_color
                categotySelectedTextColor = ((androidxDatabindingViewDataBindingSafeUnboxCategotySelected) ? (getColorFromResource(basicInfoCategorySpinnerTv, R.color.text_color_dark)) : (getColorFromResource(basicInfoCategorySpinnerTv, R.color.text_hint_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.basicInfoCategorySpinnerTv.setTextColor(categotySelectedTextColor);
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
