/*
 * Binds the main fragment layout to an only_favorite Boolean and a HomePageParentAdapter, and uses
 * them to choose which of two empty-state views to show. Each setter stores its value, sets a
 * dirty bit (0x1 for onlyFavorite, 0x2 for adapter) and requests a rebind; invalidateAll sets 0x4,
 * which stands for everything. executeBindings takes and clears the bits, gives the adapter to the
 * recycler view, and shows mboundView2 or mboundView3 only when the adapter has loaded data and
 * has no items. The included shimmer binding in mboundView1 is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9: root at 0, the tagged views at 1 to 4, the include's binding at 5, and the id'd
        // views at 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The shimmer include sits inside the ShimmerFrameLayout at slot 1, and its binding object
        // is stored in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_fragment_menu_page"},
            new int[] {5},
            new int[] {com.prinelix.placebook.R.layout.shimmer_fragment_menu_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 6);
        sViewsWithIds.put(R.id.pick_location_btn, 7);
        sViewsWithIds.put(R.id.random_locations, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.prinelix.placebook.databinding.ShimmerFragmentMenuPageBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mainRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinelix.placebook.databinding.ShimmerFragmentMenuPageBinding) bindings[5];
        // Registers the include as a child binding so it is driven together with this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.shimmerServices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything; it lies inside both masks that executeBindings
                // tests (0x6 and 0x7), so every expression is treated as dirty.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the next rebind and hasPendingBindings cover both
        // bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included shimmer binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.only_favorite == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes
            // through and is later unboxed as false.
            setOnlyFavorite((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.HomePageParentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlyFavorite(@Nullable java.lang.Boolean OnlyFavorite) {
        this.mOnlyFavorite = OnlyFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.only_favorite);
        // Only schedules the bind, so several setter calls in a row are handled in one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.HomePageParentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter feeds both the recycler view (mask 0x6) and the empty-state visibility
            // (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onlyFavorite = mOnlyFavorite;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnlyFavorite = false;
        boolean onlyFavoriteNot = false;
        com.prinelix.placebook.adapters.HomePageParentAdapter adapter = mAdapter;
        int adapterGetItemCount = 0;
        boolean adapterIsDataLoaded = false;
        boolean adapterGetItemCountIsZero = false;
        boolean onlyFavoriteAdapterGetItemCountIsZero = false;
        boolean onlyFavoriteNotAdapterGetItemCountIsZero = false;
        boolean onlyFavoriteAdapterGetItemCountIsZeroAdapterIsDataLoaded = false;
        boolean onlyFavoriteNotAdapterGetItemCountIsZeroAdapterIsDataLoaded = false;
        int onlyFavoriteEmptyViewVisibility = 0;
        int onlyFavoriteNotEmptyViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read onlyFavorite
                androidxDatabindingViewDataBindingSafeUnboxOnlyFavorite = androidx.databinding.ViewDataBinding.safeUnbox(onlyFavorite);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOnlyFavorite) {
                        // Bits above 0x7 record which branch was taken, here 0x10 when
                        // onlyFavorite is true and 0x8 otherwise; later blocks test these bits to
                        // decide which values to read.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !onlyFavorite
                onlyFavoriteNot = !androidxDatabindingViewDataBindingSafeUnboxOnlyFavorite;
            if((dirtyFlags & 0x7L) != 0) {
                if(onlyFavoriteNot) {
                        // 0x4000 records that !onlyFavorite is true and 0x2000 that it is false;
                        // exactly one of 0x10 and 0x4000 is set whenever the block above ran.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Since one of 0x10 and 0x4000 is always set after the block above, the item count is read
        // on every pass that had any of 0x7 set. A null adapter leaves the count at 0, so it
        // counts as empty.
        if ((dirtyFlags & 0x4010L) != 0) {

                if (adapter != null) {
                    // read adapter.getItemCount()
                    adapterGetItemCount = adapter.getItemCount();
                }

                // read (adapter.getItemCount()) == (0)
                adapterGetItemCountIsZero = (adapterGetItemCount) == (0);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read onlyFavorite ? (adapter.getItemCount()) == (0) : false
                onlyFavoriteAdapterGetItemCountIsZero = ((androidxDatabindingViewDataBindingSafeUnboxOnlyFavorite) ? (adapterGetItemCountIsZero) : (false));
                // read !onlyFavorite ? (adapter.getItemCount()) == (0) : false
                onlyFavoriteNotAdapterGetItemCountIsZero = ((onlyFavoriteNot) ? (adapterGetItemCountIsZero) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(onlyFavoriteAdapterGetItemCountIsZero) {
                        // 0x40 and 0x100 mark a true gated result, and 0x20 and 0x80 a false one;
                        // the next block tests 0x40 and 0x100.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(onlyFavoriteNotAdapterGetItemCountIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // getIsDataLoaded is read only when one gated empty result is true; otherwise
        // adapterIsDataLoaded stays false, which already forces both views to GONE.
        if ((dirtyFlags & 0x140L) != 0) {

                // read (adapter != null) ? adapter.getIsDataLoaded() : false
                adapterIsDataLoaded = ((adapter != null) ? (adapter.getIsDataLoaded()) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: onlyFavorite true, an adapter with 0 items and loaded data gives true
                // for the first value and false for the second.
                onlyFavoriteAdapterGetItemCountIsZeroAdapterIsDataLoaded = ((onlyFavoriteAdapterGetItemCountIsZero) ? (adapterIsDataLoaded) : (false));
                onlyFavoriteNotAdapterGetItemCountIsZeroAdapterIsDataLoaded = ((onlyFavoriteNotAdapterGetItemCountIsZero) ? (adapterIsDataLoaded) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(onlyFavoriteAdapterGetItemCountIsZeroAdapterIsDataLoaded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(onlyFavoriteNotAdapterGetItemCountIsZeroAdapterIsDataLoaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Following that example, mboundView3 becomes VISIBLE and mboundView2 GONE; if the
                // data is not yet loaded, both are GONE.
                onlyFavoriteEmptyViewVisibility = ((onlyFavoriteAdapterGetItemCountIsZeroAdapterIsDataLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                onlyFavoriteNotEmptyViewVisibility = ((onlyFavoriteNotAdapterGetItemCountIsZeroAdapterIsDataLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for an adapter change or a full invalidation; a change to onlyFavorite alone
            // does not set the adapter again.
            this.mainRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, such as the first bind after construction, and
            // installs the layout manager through the helper with vertical orientation.
            com.prinelix.placebook.rvhelper.RecyclerViewBindingKt.setPreCachingLayoutManager(this.mainRecyclerView, androidx.recyclerview.widget.RecyclerView.VERTICAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(onlyFavoriteNotEmptyViewVisibility);
            this.mboundView3.setVisibility(onlyFavoriteEmptyViewVisibility);
        }
        // The include's bindings are executed after this binding has updated its own views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
