/*
 * Binds the adapter variable to the results RecyclerView. mapBindings locates five views, and the
 * constructor passes them to FragmentSearchBinding in that constructor's parameter order rather
 * than slot order. setVariable and setAdapter store the adapter and mark it dirty. executeBindings
 * later copies it onto the recycler and, on the first pass or any full pass, installs a vertical
 * pre-caching layout manager.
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
 * Concrete binding for fragment_search. Bit 0x1 of mDirtyFlags marks the adapter, 0x2 a full
 * rebind.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the bound recycler 1, and the id'd views 2 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.search_hint, 3);
        sViewsWithIds.put(R.id.no_places_found2, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The recycler and the root were located by their binding tags, which are cleared here
        // once captured.
        this.mainRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass installs the layout manager and assigns the adapter, which
        // is null if none was set yet.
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
            // Any remaining bit, whether the adapter bit or the full-rebind bit, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter is accepted. Any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.HomePageParentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.HomePageParentAdapter Adapter) {
        // For example, right after construction the flags are 0x2. setAdapter makes them 0x3, and
        // the next pass both assigns the adapter and installs the layout manager. A later call
        // sets only 0x1, so the existing layout manager is kept.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setAdapter during the pass sets a
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the latest stored adapter is used even if it changed
        // after the snapshot.
        com.prinelix.placebook.adapters.HomePageParentAdapter adapter = mAdapter;

        // 0x3 covers an adapter change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter removes whatever adapter the recycler currently has.
            this.mainRecyclerView.setAdapter(adapter);
        }
        // The layout manager is installed only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // The helper receives only the recycler and the fixed VERTICAL constant.
            com.prinelix.placebook.rvhelper.RecyclerViewBindingKt.setPreCachingLayoutManager(this.mainRecyclerView, androidx.recyclerview.widget.RecyclerView.VERTICAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
