/*
 * Binds the verify-code screen, whose root is a scroll container holding an email field, a
 * send-code text view, a progress indicator and a check button. It exposes these views to the
 * fragment, but no expression reads from them. The constructor maps the views into a five-slot
 * array and hands them to the parent. It then calls invalidateAll, so hasPendingBindings stays
 * true until executeBindings clears the single flag.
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
 * verifyCodePageType is held for the fragment; no expression of the layout reads it.
 */
public class FragmentVerifyCodeBindingImpl extends FragmentVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the array built by mapBindings. Slot 0 is kept
        // for the root, so four ids plus the root fill the 5 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_code_email_edit_text, 1);
        sViewsWithIds.put(R.id.verification_code_send_code, 2);
        sViewsWithIds.put(R.id.verify_code_progress_bar, 3);
        sViewsWithIds.put(R.id.check_code_btn, 4);
    }

    public FragmentVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order: the button from
        // slot 4 comes first and the root scroll view from slot 0 comes second. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            );
        this.checkCodeContainer.setTag(null);
        setRootTag(root);
        // Runs last so that every view reference is set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has, and setting it replaces the all-ones
                // starting value.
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
        if (BR.verifyCodePageType == variableId) {
            setVerifyCodePageType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyCodePageType(@Nullable java.lang.String VerifyCodePageType) {
        this.mVerifyCodePageType = VerifyCodePageType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from an expression, so clearing the flag under the lock is all
            // a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
