/*
 * Keeps the country dialog's RecyclerView in step with the adapter held by the binding.
 * setVariable and setAdapter store the adapter, mark it dirty and request a rebind.
 * executeBindings takes the dirty mask under the lock, clears it and hands the stored adapter to
 * recyclerviewCountries. Construction maps the layout's views into slots and ends with
 * invalidateAll, so the first pass runs even if no adapter is ever set.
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
 * Bit 0x1 is the adapter and 0x2 the full refresh; either one puts the adapter on the list.
 */
public class DialogCountryBindingImpl extends DialogCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_countries, 2);
        sViewsWithIds.put(R.id.no_result_countries, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers: 3 and 2 come from the id map above, 1 is the RecyclerView
     * and 0 is the root. The 0 passed to super means no observable fields are tracked, which is
     * why onFieldChange always returns false.
     */
    private DialogCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerviewCountries.setTag(null);
        setRootTag(root);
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
        // Returns false for any id other than BR.adapter, which tells the caller this layout has
        // no such variable. The adapter is cast without a check, so a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.CountryRVAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.CountryRVAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
        com.prinelix.placebook.adapters.CountryRVAdapter adapter = mAdapter;

        // For example, a setAdapter call before the first pass leaves the mask at 0x3, and a later
        // call leaves it at 0x1. Both pass this test, while a mask of 0 after a pass means nothing
        // is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.recyclerviewCountries.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
