/*
 * Puts the title of the held Category into the row's text view. setCategory stores the value,
 * marks bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, and when either bit is set it reads the title and
 * pushes it to the view. Several setter calls before one pass therefore cost a single update.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs mapping by id: mapBindings finds both views by their layout tags, putting
        // the LinearLayout root in slot 0 and the text view in slot 1, hence the count of 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemCategoryTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass fills the row even if no
        // category is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh. It overwrites rather than ORs, which is enough
                // because the 0x3 mask in executeBindings also covers it.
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
        if (BR.Category == variableId) {
            setCategory((com.prinelix.placebook.data.model.Category) variable);
        }
        else {
            // False reports an id this layout has no variable for, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.prinelix.placebook.data.model.Category Category) {
        // The value is stored before the bit is set, so any pass this call triggers reads the new
        // category.
        this.mCategory = Category;
        synchronized(this) {
            // OR keeps a pending refresh bit: with 0x2 already set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's Category property hear of the change before the view is
        // updated.
        notifyPropertyChanged(BR.Category);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.Category category = mCategory;
        java.lang.String categoryTitle = null;

        // 0x3 matches either bit. After setCategory alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the title is read; after invalidateAll they are 0x2, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves the title null, and that null is what reaches the text
                // view.
                if (category != null) {
                    // read Category.title
                    categoryTitle = category.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCategoryTv, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): null
    flag mapping end*/
}
