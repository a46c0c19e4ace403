/*
 * Binds the change-password screen to typed view fields and tracks whether a rebind is pending.
 * The public constructor maps the view tree into a ten-slot array and passes each slot, cast to
 * its view type, to the parent constructor. No layout variables exist, so setVariable,
 * onFieldChange and executeBindings touch no views; only the dirty flag moves between set and
 * cleared.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, the root container, has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_logo_iv, 1);
        sViewsWithIds.put(R.id.change_password_title_tv, 2);
        sViewsWithIds.put(R.id.change_password_desc_tv, 3);
        sViewsWithIds.put(R.id.change_password_new_pass_hint, 4);
        sViewsWithIds.put(R.id.change_password_new_pass_edit_text, 5);
        sViewsWithIds.put(R.id.change_password_confirm_pass_hint, 6);
        sViewsWithIds.put(R.id.change_password_confirm_pass_edit_text, 7);
        sViewsWithIds.put(R.id.change_password_progress_bar, 8);
        sViewsWithIds.put(R.id.change_password_btn, 9);
    }

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover the highest slot used below, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; a wrong
        // pairing throws ClassCastException, or binds the wrong view silently when the types
        // match.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag mapBindings used to find the root, then tags the root with this
        // binding so it can be looked up from the view.
        this.changePasswordContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; any nonzero value makes hasPendingBindings true
                // until executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag, under the same lock
            // invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
