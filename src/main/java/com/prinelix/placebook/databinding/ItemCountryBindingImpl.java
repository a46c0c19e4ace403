/*
 * Shows the held Country's title in a single text view. setCountry stores the value, sets the
 * country bit and requests a rebind, while invalidateAll sets only the refresh bit.
 * executeBindings drains both bits under the lock and writes the title when either was set. The
 * constructor ends with invalidateAll, so the first pass fills the row even if no country is ever
 * set; in that case the text receives null.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;

/**
 * Bit 0x1 is Country and 0x2 the full refresh; the row shows the country's title.
 */
public class ItemCountryBindingImpl extends ItemCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because neither view needs mapping by id: mapBindings finds both by their layout
        // tags, the root in slot 0 and the text view in slot 1, hence the count of 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemCountryTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending country bit is dropped; 0x2 alone still
                // triggers the same full update through the 0x3 mask.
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
        if (BR.Country == variableId) {
            setCountry((com.prinelix.placebook.data.model.Country) variable);
        }
        else {
            // False reports an id this layout has no variable for, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.prinelix.placebook.data.model.Country Country) {
        // Stored before the flag is raised, so a pass started by this call reads the new country.
        this.mCountry = Country;
        synchronized(this) {
            // OR keeps a pending refresh bit: with 0x2 already set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.Country);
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
            // Taking a copy and zeroing under the lock lets a setter that runs mid-pass set new
            // bits and schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.Country country = mCountry;
        java.lang.String countryTitle = null;

        // Either bit passes: a lone setCountry gives 0x1 & 0x3 = 1, and a refresh gives 0x2 & 0x3
        // = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a country, its title flows to setText; with null, countryTitle stays null
                // and null is written.
                if (country != null) {
                    // read Country.title
                    countryTitle = country.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountryTv, countryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Country
        flag 1 (0x2L): null
    flag mapping end*/
}
