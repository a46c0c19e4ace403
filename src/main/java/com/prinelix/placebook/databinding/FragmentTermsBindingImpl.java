/*
 * Pushes a Terms model and a PlansAdapter into the terms screen. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and touches only the views whose inputs changed. Bit 0x1 is terms, 0x2 the
 * adapter and 0x4 a full refresh. invalidateAll sets 0x4, and the constructor calls it so the
 * first pass fills every view.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 (title, description and plan list) are not listed here; they are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terms_scroll_view, 4);
        sViewsWithIds.put(R.id.terms_submit_btn, 5);
        sViewsWithIds.put(R.id.basic_info_progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root FrameLayout 0, title 1, description 2, plan list 3, scroll 4, button
        // 5, progress 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three views that carry expressions, once mapping no longer needs
        // them.
        this.termsDescTv.setTag(null);
        this.termsPlansRv.setTag(null);
        this.termsTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, so the first pass satisfies both the 0x5 and the 0x6
                // tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through and return false.
        if (BR.terms == variableId) {
            setTerms((com.prinelix.placebook.data.model.Terms) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.PlansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerms(@Nullable com.prinelix.placebook.data.model.Terms Terms) {
        this.mTerms = Terms;
        synchronized(this) {
            // The bit is ORed in, so it adds to pending changes; setting terms and the adapter
            // before one pass yields 0x3 and updates everything.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that terms changed; the views themselves update only in
        // the later pass.
        notifyPropertyChanged(BR.terms);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.PlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        // Rebinding is requested every time, even when the same adapter is passed again.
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
            // The lock covers only the flag swap. The variables are read afterwards, so a setter
            // that runs after the swap sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.Terms terms = mTerms;
        com.prinelix.placebook.adapters.PlansAdapter adapter = mAdapter;
        java.lang.String termsTitle = null;
        java.lang.String termsDescription = null;

        // 0x5 means terms or a full refresh. Example: after setTerms alone the flags are 0x1, and
        // 0x1 & 0x5 = 0x1, so both texts are read and set.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null terms, both strings stay null and null is passed to both text setters.
                if (terms != null) {
                    // read terms.title
                    termsTitle = terms.getTitle();
                    // read terms.description
                    termsDescription = terms.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.prinelix.placebook.adapters.BindingAdapterKt.setHTMLText(this.termsDescTv, termsDescription);
            // The title goes through the standard text adapter, while the description above goes
            // through the app's HTML setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsTitleTv, termsTitle);
        }
        // 0x6 means adapter or a full refresh. A pass after setTerms alone gives 0x1 & 0x6 = 0, so
        // the list keeps its adapter; a null adapter passed here detaches the current one.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.termsPlansRv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
