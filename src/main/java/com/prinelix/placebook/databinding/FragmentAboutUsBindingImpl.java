/*
 * Fills the about-us views from an AboutInfo through a dirty-flag bitmask. setAboutInfo sets bit
 * 0x1 and invalidateAll sets bit 0x2, and each then asks ViewDataBinding for a rebind.
 * executeBindings later takes and clears the mask. Because both bits fall inside the same test
 * mask 0x3, any pending change rewrites all four text views. mDirtyFlags is read and written only
 * inside synchronized(this), so a setter and executeBindings never see a half-updated mask.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    /**
     * No included layouts and no id lookup table. Every bound view is found through its binding
     * tag, so mapBindings fills all five slots from tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the view tree under root and returns five views indexed by their binding
     * tag.
     */
    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 container, 1 first title, 2 first description, 3 second title, 4 second
     * description. The casts below pick them out in the constructor's argument order.
     */
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only for mapBindings to place each view at its index, so they are
        // cleared once the views are held in fields.
        this.aboutUsContainer.setTag(null);
        this.aboutUsDesc1Tv.setTag(null);
        this.aboutUsDesc2Tv.setTag(null);
        this.aboutUsTitle1Tv.setTag(null);
        this.aboutUsTitle2Tv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Seeds bit 0x2 so the first executeBindings writes every view, even if setAboutInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2 alone, which
                // still passes the 0x3 test and so forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The field starts with all bits set, so a fresh binding
            // always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.aboutInfo == variableId) {
            setAboutInfo((com.prinelix.placebook.data.model.AboutInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutInfo(@Nullable com.prinelix.placebook.data.model.AboutInfo AboutInfo) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new value.
        this.mAboutInfo = AboutInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First tells observers of the aboutInfo property, then schedules executeBindings; the
        // views change only when that pass runs.
        notifyPropertyChanged(BR.aboutInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs while the views are
        // being written sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.AboutInfo aboutInfo = mAboutInfo;
        java.lang.String aboutInfoSection1Title = null;
        java.lang.String aboutInfoSection1Description = null;
        java.lang.String aboutInfoSection2Title = null;
        java.lang.String aboutInfoSection2Description = null;

        // Example: after only setAboutInfo(null) the mask is 0x1, and 0x1 & 0x3 is nonzero.
        // Because aboutInfo is null, all four strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (aboutInfo != null) {
                    // read aboutInfo.section1Title
                    aboutInfoSection1Title = aboutInfo.getSection1Title();
                    // read aboutInfo.section1Description
                    aboutInfoSection1Description = aboutInfo.getSection1Description();
                    // read aboutInfo.section2Title
                    aboutInfoSection2Title = aboutInfo.getSection2Title();
                    // read aboutInfo.section2Description
                    aboutInfoSection2Description = aboutInfo.getSection2Description();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.prinelix.placebook.adapters.BindingAdapterKt.setHTMLText(this.aboutUsDesc1Tv, aboutInfoSection1Description);
            // Descriptions go through BindingAdapterKt.setHTMLText and titles through
            // TextViewBindingAdapter.setText, so only the description text takes the HTML path.
            com.prinelix.placebook.adapters.BindingAdapterKt.setHTMLText(this.aboutUsDesc2Tv, aboutInfoSection2Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsTitle1Tv, aboutInfoSection1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsTitle2Tv, aboutInfoSection2Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
