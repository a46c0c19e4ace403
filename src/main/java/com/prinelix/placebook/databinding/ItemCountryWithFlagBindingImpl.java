/*
 * Fills the picker row from the held Country: the title goes to the text view, and a path built
 * from the flag name goes to the image through bindImageFromUrl. setCountry marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings drains the flags under the lock. If either bit
 * was set, it recomputes both values and pushes them together. Three slots are mapped: the root
 * layout, the image and the text.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;

public class ItemCountryWithFlagBindingImpl extends ItemCountryWithFlagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCountryWithFlagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag since sViewsWithIds is null: the root in 0, the image in 1
        // and the text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryWithFlagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.countryFlagIv.setTag(null);
        this.countryTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is captured, so the first pass fills both views even before any
        // country is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It overwrites any pending country bit, which is
                // covered anyway by the 0x3 mask.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable com.prinelix.placebook.data.model.Country Country) {
        // The value is stored before the flag is raised, so a pass started here reads the new
        // country.
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is requested.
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
            // Taking a copy and clearing under the lock lets a setter racing this pass set new
            // bits and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.Country country = mCountry;
        java.lang.String countryTitle = null;
        java.lang.String countryFlag = null;
        java.lang.String flagPath = null;
        // Either bit passes: a lone setCountry gives 0x1 & 0x3 = 1, and a refresh gives 0x2 & 0x3
        // = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a country, both the title and the flag name stay null.
                if (country != null) {
                    // read Country.title
                    countryTitle = country.getTitle();
                    // read Country.flag
                    countryFlag = country.getFlag();
                }


                // read "/DynamicImages/Countries/" + Country.flag
                flagPath = ("/DynamicImages/Countries/") + (countryFlag);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrl(this.countryFlagIv, flagPath);
            // Both views update in the same pass, so the image and the title are always refreshed
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTitleTv, countryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Country
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
