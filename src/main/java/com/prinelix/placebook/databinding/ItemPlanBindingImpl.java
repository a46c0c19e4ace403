/*
 * Binds a Plan and an isCheckable flag onto a plan row. The plan sets bit 0x1 and drives the
 * checkbox's checked state and the title text. isCheckable sets bit 0x2 and decides whether the
 * checkbox is VISIBLE or INVISIBLE, and 0x4 is the full refresh from invalidateAll. Setters mark
 * their bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views tied to them.
 */
package com.prinelix.placebook.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;

public class ItemPlanBindingImpl extends ItemPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all three views are bound and located by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds=null;

    private long mDirtyFlags = -1L;

    public ItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots: 0 is the root LinearLayout, 1 the checkbox and 2 the country text.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.CheckBox) bindings[1], (android.widget.LinearLayout) bindings[0]);
        this.itemCountryTv.setTag(null);
        this.itemPlanCheckbox.setTag(null);
        this.planClicked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, 0x5 and 0x6, so a refresh rebinds all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Plan and isCheckable are known. Others return false, and a wrong type throws
        // ClassCastException.
        if (BR.Plan == variableId) {
            setPlan((com.prinelix.placebook.data.model.Plan) variable);
        }
        else if (BR.isCheckable == variableId) {
            setIsCheckable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.prinelix.placebook.data.model.Plan Plan) {
        // A null plan unchecks the box and clears the title on the next pass.
        this.mPlan = Plan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Plan);
        super.requestRebind();
    }

    @Override
    public void setIsCheckable(@Nullable java.lang.Boolean IsCheckable) {
        // A null value is unboxed to false in the pass.
        this.mIsCheckable = IsCheckable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheckable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.Plan plan = mPlan;
        java.lang.String planTitle = null;
        java.lang.Boolean isCheckable = mIsCheckable;
        java.lang.Boolean planIsSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlanIsSelected = false;

        int isCheckableVISIBLEINVISIBLE = 0;

        // Mask 0x5 means plan or refresh. A null isSelected unboxes to false, so the checkbox is
        // set to unchecked rather than left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                // read plan != null ? plan.isSelected() : null
                planIsSelected = (plan != null) ? plan.isSelected() : null;
                // read safeUnbox(plan.isSelected())
                androidxDatabindingViewDataBindingSafeUnboxPlanIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(planIsSelected);
                // read (plan == null) ? null : plan.getTitle()
                planTitle = (plan == null) ? null : plan.getTitle();
        }
        // Mask 0x6 means isCheckable or refresh: true gives VISIBLE, while false or null gives
        // INVISIBLE, which keeps the checkbox's space in the row.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(isCheckable)) ? View.VISIBLE : View.INVISIBLE
                isCheckableVISIBLEINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isCheckable)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemPlanCheckbox.setVisibility(isCheckableVISIBLEINVISIBLE);
        }
        // The checked state is written even while the checkbox is invisible, so it is already
        // correct when the box is shown.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemPlanCheckbox, androidxDatabindingViewDataBindingSafeUnboxPlanIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountryTv, planTitle);
        }
    }
}
