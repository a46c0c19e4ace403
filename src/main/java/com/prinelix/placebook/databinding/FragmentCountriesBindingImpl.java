/*
 * Binds the countries screen, whose one layout variable is a CountryRVAdapter2 installed on the
 * RecyclerView. setAdapter stores the adapter, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits, then sets the adapter
 * if either bit was set. The root FrameLayout is held in a private field, since no public field
 * exposes it.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentCountriesBindingImpl extends FragmentCountriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the list view that receives
        // the bound adapter.
        sViewsWithIds.put(R.id.no_result_countries, 2);
        sViewsWithIds.put(R.id.progress_countries, 3);
        sViewsWithIds.put(R.id.random_locations, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCountriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4; a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCountriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's alphabetical parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the root and the list view.
        this.recyclerviewCountry.setTag(null);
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
        boolean variableSet = true;
        // Other ids return false.
        if (BR.adapter == variableId) {
            // A value of another type for this id throws ClassCastException at this cast.
            setAdapter((com.prinelix.placebook.adapters.CountryRVAdapter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.prinelix.placebook.adapters.CountryRVAdapter2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit alongside this one, so both are handled in one
            // pass.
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
            // Snapshot and clear share one lock, so a concurrent setAdapter is either seen now or
            // left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.adapters.CountryRVAdapter2 adapter = mAdapter;
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers a new adapter or a full invalidate; a null adapter is passed
            // straight through, which removes any adapter the list had.
            this.recyclerviewCountry.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
