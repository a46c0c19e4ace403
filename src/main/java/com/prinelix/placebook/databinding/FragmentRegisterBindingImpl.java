/*
 * Implements the register screen binding. mapBindings locates seventeen views: the root scroll
 * view at 0, the country text at 1, and fifteen id'd views at 2 to 16 from sViewsWithIds. All of
 * them are passed to FragmentRegisterBinding. The single variable, categotySelected, drives the
 * colour of the country text. setVariable and setCategotySelected store the value, set dirty bit
 * 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits under the lock, and if either bit was set it recomputes the colour and applies it.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

/**
 * categotySelected colours the country text (slot 1): dark once a country is picked, hint colour
 * before.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by the root and the bound country text, so the id'd views start
        // at 2. Each number is the array slot mapBindings fills for that id.
        sViewsWithIds.put(R.id.skip_login, 2);
        sViewsWithIds.put(R.id.register_logo_iv, 3);
        sViewsWithIds.put(R.id.register_title_tv, 4);
        sViewsWithIds.put(R.id.register_full_name_hint, 5);
        sViewsWithIds.put(R.id.register_full_name_edit_text, 6);
        sViewsWithIds.put(R.id.register_email_hint, 7);
        sViewsWithIds.put(R.id.register_email_edit_text, 8);
        sViewsWithIds.put(R.id.register_country_hint, 9);
        sViewsWithIds.put(R.id.register_country_spinner, 10);
        sViewsWithIds.put(R.id.register_password_hint, 11);
        sViewsWithIds.put(R.id.register_password_edit_text, 12);
        sViewsWithIds.put(R.id.register_progress_bar, 13);
        sViewsWithIds.put(R.id.register_btn, 14);
        sViewsWithIds.put(R.id.no_account_yet_layout, 15);
        sViewsWithIds.put(R.id.create_account_tv, 16);
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the largest slot, 16. Adding an entry to sViewsWithIds means raising
        // this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[16], the create-account text, comes first and bindings[0], the root
        // scroll view, second. Swapping two entries of the same type would still compile but bind
        // the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the two views located through binding tags, the root and the country text, have
        // their tags cleared after lookup.
        this.fragmentRegisterContainer.setTag(null);
        this.registerCountrySpinnerTv.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer. This sets it to 0x2, so the first
        // executeBindings always computes and applies a colour even if categotySelected was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.categotySelected is accepted, and a non-Boolean value makes the cast throw
        // ClassCastException. Any other id returns false and changes no state.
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
        // The field is written before the lock is taken. executeBindings reads whatever value is
        // current when it runs, not a value captured with the flag.
        this.mCategotySelected = CategotySelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.categotySelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter called during the pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCategotySelected = false;
        java.lang.Boolean categotySelected = mCategotySelected;
        // Keeps its initial 0 only when no bit is set, and in that case it is never applied.
        int countrySpinnerTextColor = 0;

        // Either bit leads here: 0x1 from setCategotySelected or 0x2 from invalidateAll. safeUnbox
        // turns a null Boolean into false. For example, setCategotySelected(TRUE) unboxes to true
        // and selects text_color_dark, while null or FALSE selects text_hint_color.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(categotySelected)
                androidxDatabindingViewDataBindingSafeUnboxCategotySelected = androidx.databinding.ViewDataBinding.safeUnbox(categotySelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCategotySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(categotySelected) ? @color/text_color_dark : @color/text_hint_color
                countrySpinnerTextColor = ((androidxDatabindingViewDataBindingSafeUnboxCategotySelected) ? (getColorFromResource(registerCountrySpinnerTv, R.color.text_color_dark)) : (getColorFromResource(registerCountrySpinnerTv, R.color.text_hint_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.registerCountrySpinnerTv.setTextColor(countrySpinnerTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categotySelected
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(categotySelected) ? @color/text_color_dark : @color/text_hint_color
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(categotySelected) ? @color/text_color_dark : @color/text_hint_color
    flag mapping end*/
}
