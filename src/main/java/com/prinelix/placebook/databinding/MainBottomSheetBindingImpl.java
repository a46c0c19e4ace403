/*
 * Binds eight layout variables to the bottom sheet's views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits,
 * works out visibility and title values, and writes only to views whose inputs changed. Bits 0x1
 * to 0x40 stand for single variables, and 0x100 stands for a full pass and is part of every view
 * mask. Higher bits set during the pass record which branch of each condition was taken, so later
 * steps read adapter or flag values only when a result depends on them.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class MainBottomSheetBindingImpl extends MainBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here go to fixed slots 7 to 9 of the ten-slot array built by mapBindings
        // in the constructor, and the super constructor reads the two buttons and the second
        // progress bar from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_location_btn, 7);
        sViewsWithIds.put(R.id.random_locations, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100;
     * every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MainBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover view indexes 0 through 9, the highest being the progress bar placed at 9
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the tags mapBindings used to find each bound view; setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first full pass.
        this.mainRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBarPlacesName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x100 is part of every view mask in executeBindings, this single bit
                // makes the next pass recompute and write every view; it replaces any pending bits
                // rather than adding to them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from any setter or invalidateAll until executeBindings takes the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type fails its cast
        // with ClassCastException, while null is passed on to the setter.
        boolean variableSet = true;
        if (BR.placesListWebCount == variableId) {
            setPlacesListWebCount((java.lang.String) variable);
        }
        else if (BR.isFlexible == variableId) {
            setIsFlexible((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.HomePageParentAdapter) variable);
        }
        else if (BR.only_favorite == variableId) {
            setOnlyFavorite((java.lang.Boolean) variable);
        }
        else if (BR.bottom_sheet_state == variableId) {
            setBottomSheetState((java.lang.Integer) variable);
        }
        else if (BR.isRandomClicked == variableId) {
            setIsRandomClicked((java.lang.Boolean) variable);
        }
        else if (BR.bottomSheetIsExpanded == variableId) {
            setBottomSheetIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below except setBottomSheetIsExpanded keeps this order: store the field, OR in
     * its own bit (0x1 here, doubling up to 0x40), notify the property, then request a rebind so
     * executeBindings runs later rather than at once.
     */
    public void setPlacesListWebCount(@Nullable java.lang.String PlacesListWebCount) {
        this.mPlacesListWebCount = PlacesListWebCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placesListWebCount);
        super.requestRebind();
    }
    public void setIsFlexible(@Nullable java.lang.Boolean IsFlexible) {
        this.mIsFlexible = IsFlexible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFlexible);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.HomePageParentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setOnlyFavorite(@Nullable java.lang.Boolean OnlyFavorite) {
        this.mOnlyFavorite = OnlyFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.only_favorite);
        super.requestRebind();
    }
    public void setBottomSheetState(@Nullable java.lang.Integer BottomSheetState) {
        this.mBottomSheetState = BottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bottom_sheet_state);
        super.requestRebind();
    }
    public void setIsRandomClicked(@Nullable java.lang.Boolean IsRandomClicked) {
        this.mIsRandomClicked = IsRandomClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isRandomClicked);
        super.requestRebind();
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mBottomSheetIsExpanded.
     */
    public void setBottomSheetIsExpanded(@Nullable java.lang.Boolean BottomSheetIsExpanded) {
        this.mBottomSheetIsExpanded = BottomSheetIsExpanded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor was given a count of 0,
        // so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked block means a setter called during this
        // pass marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every step of the pass sees the same values.
        java.lang.String placesListWebCount = mPlacesListWebCount;
        java.lang.Boolean isFlexible = mIsFlexible;
        java.lang.Boolean isLoading = mIsLoading;
        com.prinelix.placebook.adapters.HomePageParentAdapter adapter = mAdapter;
        java.lang.Boolean onlyFavorite = mOnlyFavorite;
        java.lang.Integer bottomSheetState = mBottomSheetState;
        java.lang.Boolean isRandomClicked = mIsRandomClicked;

        boolean placesListWebCountEmpty = false;
        boolean bottomSheetNotCollapsed = false;
        int recyclerVisibility = 0;
        boolean randomClicked = false;
        boolean loading = false;
        int adapterItemCount = 0;
        boolean hasItems = false;
        boolean favoritesOnly = false;
        boolean notFavoritesOnly = false;
        boolean showPlaceListTitle = false;
        int loadingVisibility = 0;
        boolean flexible = false;
        boolean adapterEmpty = false;
        boolean emptyFavorites = false;
        boolean emptyAllPlaces = false;
        boolean dataLoaded = false;
        int favoritesEmptyVisibility = 0;
        boolean showNoResults = false;
        boolean notLoading = false;
        int noResultsVisibility = 0;
        boolean countMissing = false;
        boolean notDataLoaded = false;
        boolean showProgress = false;
        int progressVisibility = 0;
        int titleVisibility = 0;

        // Mask 0x10d covers count, loading, adapter and full pass, the inputs of title and
        // progress-bar visibility; a null count gives false here and is handled by the null check
        // further down.
        if ((dirtyFlags & 0x10dL) != 0) {
            // read placesListWebCount.equals("")
            placesListWebCountEmpty = ((placesListWebCount) != (null))?(placesListWebCount.equals("")):(false);
            // 0x10000000000 marks an empty count; 0x8000000000 marks a count that is not empty,
            // null included, and triggers the null check that sets countMissing.
            if((dirtyFlags & 0x2010dL) != 0) {
                if(placesListWebCountEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            // safeUnbox turns a null state into 0, which is not STATE_COLLAPSED, so a null state
            // counts as not collapsed.
            bottomSheetNotCollapsed = ViewDataBinding.safeUnbox(bottomSheetState) != BottomSheetBehavior.STATE_COLLAPSED;
            // Each nested check uses the mask of the view that depends on it, so the branch bit it
            // sets leads only to work for that view.
            if((dirtyFlags & 0x13cL) != 0) {
                if(bottomSheetNotCollapsed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x138L) != 0) {
                if(bottomSheetNotCollapsed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x124L) != 0) {
                if(bottomSheetNotCollapsed) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(bottomSheetNotCollapsed) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // Example: STATE_EXPANDED gives VISIBLE and STATE_COLLAPSED gives INVISIBLE, which
            // unlike GONE keeps the list's space in the layout.
            recyclerVisibility = ((dirtyFlags & 0x120L) != 0)?((bottomSheetNotCollapsed)?(View.VISIBLE):(View.INVISIBLE)):(0);
        }
        if ((dirtyFlags & 0x14bL) != 0) {
            // read isRandomClicked
            randomClicked = ViewDataBinding.safeUnbox(isRandomClicked);
            if((dirtyFlags & 0x14bL) != 0) {
                if(randomClicked) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x400000000 is the not-collapsed branch for the loading panel, so isLoading is read only
        // when that panel could show.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // read isLoading
            loading = ViewDataBinding.safeUnbox(isLoading);
        }
        // 0x10000 means isRandomClicked was true, and only then does the item count matter for the
        // Place List title; a null adapter leaves the count at 0, so hasItems is false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (adapter != null) {
                // read adapter.getItemCount()
                adapterItemCount = adapter.getItemCount();
            }
            hasItems = adapterItemCount > 0;
        }
        // 0x4000000 and 0x400000 are the not-collapsed branches of the favorites and no-results
        // panels, the only places onlyFavorite is needed.
        if ((dirtyFlags & 0x4400000L) != 0) {
            // read OnlyFavorite
            favoritesOnly = ViewDataBinding.safeUnbox(onlyFavorite);
            if ((dirtyFlags & 0x400000L) != 0) {
                notFavoritesOnly = !favoritesOnly;
            }
        }
        if ((dirtyFlags & 0x14bL) != 0) {
            // read isRandomClicked?adapter.getItemCount() > 0:false
            showPlaceListTitle = ((randomClicked)?(hasItems):(false));
            if((dirtyFlags & 0x14bL) != 0) {
                if(showPlaceListTitle) {
                        // 0x4000 fixes the title as Place List; 0x2000 sends it on to the
                        // flexible, count and adapter checks below.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            // While the sheet is not collapsed the flag passes through; when it is collapsed both
            // empty-state panels stay off whatever onlyFavorite says.
            notFavoritesOnly = ((bottomSheetNotCollapsed)?(notFavoritesOnly):(false));
            if((dirtyFlags & 0x13cL) != 0) {
                if(notFavoritesOnly) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        else {
            notFavoritesOnly = false;
        }
        if ((dirtyFlags & 0x138L) != 0) {
            // Same gating for the favorites panel: a collapsed sheet forces false whatever
            // onlyFavorite holds.
            favoritesOnly = ((bottomSheetNotCollapsed)?(favoritesOnly):(false));
            if((dirtyFlags & 0x138L) != 0) {
                if(favoritesOnly) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            favoritesOnly = false;
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Example: expanded with isLoading true gives VISIBLE; collapsed gives INVISIBLE even
            // while loading.
            loading = ((bottomSheetNotCollapsed)?(loading):(false));
            if((dirtyFlags & 0x124L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // read isLoading?View.VISIBLE:View.INVISIBLE
            loadingVisibility = ((loading)?(View.VISIBLE):(View.INVISIBLE));
        }
        // 0x2000 means the Place List title did not apply, so isFlexible decides whether the
        // Random Places title can.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read isFlexible
            flexible = ViewDataBinding.safeUnbox(isFlexible);
            if((dirtyFlags & 0x2000L) != 0) {
                if(flexible) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // The item count is read only while an empty-state panel is still possible: onlyFavorite
        // true after gating (0x1000) or false after gating (0x100000000000000).
        if ((dirtyFlags & 0x100000000001000L) != 0) {
            if (adapter != null) {
                // read adapter.getItemCount()
                adapterItemCount = adapter.getItemCount();
            }
            adapterEmpty = adapterItemCount == 0;
        }
        if ((dirtyFlags & 0x138L) != 0) {
            // True only for favorites mode with zero items; 0x100000 then asks for the adapter's
            // loaded state.
            emptyFavorites = ((favoritesOnly)?(adapterEmpty):(false));
            if((dirtyFlags & 0x138L) != 0) {
                if(emptyFavorites) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            // Example: expanded, onlyFavorite false and 0 items gives true, and 0x1000000000 asks
            // for the loaded state.
            emptyAllPlaces = ((notFavoritesOnly)?(adapterEmpty):(false));
            if((dirtyFlags & 0x13cL) != 0) {
                if(emptyAllPlaces) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // The loaded state is read only for a panel whose list is empty (0x100000 favorites,
        // 0x1000000000 all places), and the item count only for the flexible branch of the title
        // (0x400000000000).
        if ((dirtyFlags & 0x401000100000L) != 0) {
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (adapter != null) {
                    // read adapter.getItemCount()
                    adapterItemCount = adapter.getItemCount();
                }
                hasItems = adapterItemCount > 0;
            }
            if ((dirtyFlags & 0x1000100000L) != 0 && adapter != null) {
                // read adapter.getIsDataLoaded()
                dataLoaded = adapter.getIsDataLoaded();
            }
        }
        if ((dirtyFlags & 0x138L) != 0) {
            // The favorites-empty panel needs all of these: sheet not collapsed, onlyFavorite
            // true, zero items and the adapter reporting its data loaded.
            boolean showFavoritesEmpty = ((emptyFavorites)?(dataLoaded):(false));
            if((dirtyFlags & 0x138L) != 0) {
                if(showFavoritesEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            favoritesEmptyVisibility = ((showFavoritesEmpty)?(View.VISIBLE):(View.GONE));
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            showNoResults = ((emptyAllPlaces)?(dataLoaded):(false));
            if((dirtyFlags & 0x13cL) != 0) {
                if(showNoResults) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Random Places needs isFlexible true and at least one item; otherwise 0x20000 sends
            // the title to the count-based branch.
            hasItems = ((flexible)?(hasItems):(false));
            if((dirtyFlags & 0x2000L) != 0) {
                if(hasItems) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            hasItems = false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // A null count leaves placesListWebCountEmpty false, and the null check below then
            // catches it.
            if (placesListWebCount != null) {
                placesListWebCountEmpty = placesListWebCount.equals("");
            }
            if((dirtyFlags & 0x2010dL) != 0) {
                if(placesListWebCountEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // 0x1000000 is set only when the no-results panel could show, so isLoading is read again
        // just for that case.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read !isLoading
            notLoading = !ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            // Example: expanded, onlyFavorite false, 0 items, data loaded and isLoading false give
            // VISIBLE; if any one of these differs, the result is GONE.
            notLoading = ((showNoResults)?(notLoading):(false));
            if((dirtyFlags & 0x13cL) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            noResultsVisibility = ((notLoading)?(View.VISIBLE):(View.GONE));
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // 0x8000000000 is set only for a count that is not empty, so this null check completes
            // the empty-or-null test.
            countMissing = placesListWebCount == null;
        }
        if ((dirtyFlags & 0x2010dL) != 0) {
            // Example: a count of "" or null makes countMissing true, while "5" makes it false.
            countMissing = ((placesListWebCountEmpty)?(true):(countMissing));
            if((dirtyFlags & 0x10dL) != 0) {
                if(countMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(countMissing) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        else {
            countMissing = false;
        }
        // 0x20000000000000 is the title branch with a count present and reads whether the adapter
        // is empty; 0x200 is the visibility branch with a count present and reads whether data is
        // loaded.
        if ((dirtyFlags & 0x20000000000200L) != 0) {
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                // read adapter.getItemCount() == 0
                adapterEmpty = ((adapter != null)?(adapter.getItemCount()):(adapterItemCount)) == 0;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (adapter != null) {
                    // read adapter.getIsDataLoaded()
                    dataLoaded = adapter.getIsDataLoaded();
                }
                // With a null adapter dataLoaded stays false, so notDataLoaded is true and the
                // progress bar shows in place of the title.
                notDataLoaded = !dataLoaded;
            }
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            notDataLoaded = ((countMissing)?(true):(notDataLoaded));
            if((dirtyFlags & 0x10dL) != 0) {
                if(notDataLoaded) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        else {
            notDataLoaded = false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // A missing count treats the list as empty for the title, whatever the adapter holds.
            adapterEmpty = ((countMissing)?(true):(adapterEmpty));
            if((dirtyFlags & 0x20000L) != 0) {
                if(adapterEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
            adapterEmpty = false;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read isLoading
            showProgress = ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x4000000000L) != 0 && adapter != null) {
            // read adapter.getIsDataLoaded()
            dataLoaded = adapter.getIsDataLoaded();
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // The loaded state counts only when the list is treated as empty; otherwise 0x8000000
            // picks the count text.
            dataLoaded = ((adapterEmpty)?(dataLoaded):(false));
            if((dirtyFlags & 0x20000L) != 0) {
                if(dataLoaded) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            dataLoaded = false;
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // showProgress ends as countMissing or not loaded or isLoading. Example: count "8",
            // adapter loaded and isLoading false give progress GONE and title VISIBLE; isLoading
            // true swaps them.
            showProgress = ((notDataLoaded)?(true):(showProgress));
            if((dirtyFlags & 0x10dL) != 0) {
                if(showProgress) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            progressVisibility = ((showProgress)?(View.VISIBLE):(View.GONE));
            titleVisibility = ((showProgress)?(View.GONE):(View.VISIBLE));
        }
        // Title candidates replace each other in rising priority: count text, then No places in
        // this area, then Random Places, and Place List below overrides them all. Example: count
        // "12", loaded, not flexible and not random gives "12 Places found in this area".
        java.lang.String title = ((dirtyFlags & 0x8000000L) != 0)?((placesListWebCount) + (" Places found in this area")):(null);
        if ((dirtyFlags & 0x20000L) != 0) {
            if (dataLoaded) {
                title = "No places in this area";
            }
        }
        else {
            title = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (hasItems) {
                title = "Random Places";
            }
        }
        else {
            title = null;
        }
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x14bL) != 0) {
            // read isRandomClicked with items?"Place List":title
            titleText = ((showPlaceListTitle)?("Place List"):(title));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The adapter is set again only when it changed or on a full pass.
            this.mainRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full pass, meaning the constructor or an explicit invalidateAll, so a
            // variable change never repeats it.
            com.prinelix.placebook.rvhelper.RecyclerViewBindingKt.setPreCachingLayoutManager(this.mainRecyclerView, androidx.recyclerview.widget.RecyclerView.VERTICAL);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mainRecyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            this.mboundView1.setVisibility(noResultsVisibility);
        }
        if ((dirtyFlags & 0x138L) != 0) {
            this.mboundView2.setVisibility(favoritesEmptyVisibility);
        }
        if ((dirtyFlags & 0x14bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleText);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // The title and the progress bar always show opposite each other, both driven by
            // showProgress.
            this.mboundView4.setVisibility(titleVisibility);
            this.progressBarPlacesName.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.mboundView6.setVisibility(loadingVisibility);
        }
    }
}
