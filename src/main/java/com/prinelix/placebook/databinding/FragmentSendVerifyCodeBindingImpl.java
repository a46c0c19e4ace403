/*
 * Holds the views of the send-code screen and one page-type string, but pushes no data into those
 * views. Construction maps the view tree once into a four-slot array and hands the slots to the
 * parent class. It then marks the binding dirty. Because nothing is bound, every rebind pass only
 * clears that dirty bit again.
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
 * addEmailPageType is held for the fragment; no expression of the layout reads it.
 */
public class FragmentSendVerifyCodeBindingImpl extends FragmentSendVerifyCodeBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // always the root, so the three named views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_verify_email_edit_text, 1);
        sViewsWithIds.put(R.id.send_verify_progress_bar, 2);
        sViewsWithIds.put(R.id.send_verify_code_btn, 3);
    }

    public FragmentSendVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSendVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can always
        // answer false. The casts follow slot order: 3 is the button, 0 the scrolling root, 1 the
        // email field and 2 the progress indicator.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
        this.sendVerifyCodeContainer.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value the field starts with, leaving only the full-refresh bit
        // set for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a setter on another thread
        // cannot interleave with a pass.
        synchronized(this) {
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
        // Any id other than addEmailPageType gets false, so a caller setting variables by id can
        // tell the value was not taken.
        boolean variableSet = true;
        if (BR.addEmailPageType == variableId) {
            setAddEmailPageType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddEmailPageType(@Nullable java.lang.String AddEmailPageType) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mAddEmailPageType = AddEmailPageType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
