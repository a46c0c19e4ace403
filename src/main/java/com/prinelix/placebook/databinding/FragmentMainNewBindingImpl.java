/*
 * Binds fragment_main_new: mapBindings fills a 7-slot array from the root, the constructor casts
 * the slots into the superclass fields, and the included main_bottom_sheet binding is registered
 * as a child. isFirstRun is only stored, so a bind here does no view work of its own beyond
 * clearing flags and running the bottom sheet's bindings. A BR._all change reported by the bottom
 * sheet sets bit 0x1, which makes this binding pending.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentMainNewBindingImpl extends FragmentMainNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root at 0, the coordinator layout at 1, the include's binding at 2, and the
        // id'd views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The main_bottom_sheet include sits inside the CoordinatorLayout at slot 1, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"main_bottom_sheet"},
            new int[] {2},
            new int[] {com.prinelix.placebook.R.layout.main_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_location_random_btn, 3);
        sViewsWithIds.put(R.id.pick_location_confirm_btn, 4);
        sViewsWithIds.put(R.id.my_location_btn, 5);
        sViewsWithIds.put(R.id.chip_group, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the bottom sheet binding, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.prinelix.placebook.databinding.MainBottomSheetBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.bottomMainNewCoordinateLayout.setTag(null);
        // Registering lets this binding hear the child's changes, which arrive through
        // onFieldChange with local field 0.
        setContainedBinding(this.mainBottomSheet);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; the only other bit used is 0x1, for bottom sheet
                // changes.
                mDirtyFlags = 0x4L;
        }
        mainBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only isFirstRun is accepted. Any other id returns false.
        if (BR.isFirstRun == variableId) {
            setIsFirstRun((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstRun(@Nullable Boolean IsFirstRun) {
        // Only stores the value: executeBindings reads nothing from isFirstRun, so no dirty bit is
        // set and no rebind is requested.
        this.mIsFirstRun = IsFirstRun;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the bottom sheet observes the same lifecycle.
        mainBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom sheet, is observed; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBottomSheet((com.prinelix.placebook.databinding.MainBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBottomSheet(com.prinelix.placebook.databinding.MainBottomSheetBinding MainBottomSheet, int fieldId) {
        switch (fieldId) {
            // Only BR._all (every property of the child changed) marks this binding dirty. Any
            // other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports that the change affects this binding, so the base
                // schedules a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Even with no views of its own to update, each pass runs any pending bindings of the
        // bottom sheet.
        executeBindingsOn(mainBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
