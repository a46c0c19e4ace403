/*
 * Concrete binding for the shimmer menu page. The constructor maps three view slots from the
 * inflated tree, keeps the LinearLayout container, and binds the two shimmer item views through
 * ItemMainShimmerBinding when they are present. The layout has no variables or observed fields, so
 * the dirty-flag cycle only marks the binding pending after invalidateAll and clears it in
 * executeBindings.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShimmerFragmentMenuPageBindingImpl extends ShimmerFragmentMenuPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.prinelix.placebook.databinding.ItemMainShimmerBinding firstShimmerItem;
    @Nullable
    private final com.prinelix.placebook.databinding.ItemMainShimmerBinding secondShimmerItem;

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs; any nonzero
     * value means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    public ShimmerFragmentMenuPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, matching the reads in the private constructor: index 0 is
        // the container, and 1 and 2 are the shimmer items. sIncludes and sViewsWithIds are both
        // null, so no include or ID tables are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShimmerFragmentMenuPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no field to
        // react to and returns false.
        super(bindingComponent, root, 0
            );
        // A null slot leaves firstShimmerItem null instead of calling bind, so callers must check
        // it before use; secondShimmerItem follows the same rule.
        this.firstShimmerItem = bindings[1] != null ? com.prinelix.placebook.databinding.ItemMainShimmerBinding.bind((android.view.View) bindings[1]) : null;
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.secondShimmerItem = bindings[2] != null ? com.prinelix.placebook.databinding.ItemMainShimmerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, which keeps
        // hasPendingBindings consistent with invalidateAll and executeBindings.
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
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        //โค้ดนี้จะทำงานไม่เลยเพราะไม่มี Data Binding Expression
    }
}
