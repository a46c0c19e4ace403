/*
 * Implements the create-post binding: it finds the nine views of the layout, fills an array slot
 * for each, hands the slots to the parent constructor and then keeps the views in step with the
 * three variables. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits and runs only the blocks whose mask matches. Bit 0x8 stands for a
 * full rebind: invalidateAll sets it, and it matches every mask. The first pass therefore sets
 * both adapters and both texts and installs the horizontal layout manager on the images list.
 * mDirtyFlags is read and written only while holding the object's monitor.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentCreatePostBindingImpl extends FragmentCreatePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed; those are the root and the four views whose tags the
        // constructor clears. These entries place four views that have only an id into slots 5 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_post_back_layout, 5);
        sViewsWithIds.put(R.id.terms_scroll_view, 6);
        sViewsWithIds.put(R.id.basic_info_progress_bar, 7);
        sViewsWithIds.put(R.id.create_post_submit_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, so the array indexes run from 0 to 8 and must cover every index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields matches onFieldChange always returning false. Each cast picks a
        // slot by index; for example, bindings[7] is the view entered under
        // basic_info_progress_bar above.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the fields hold the views.
        this.createPostDescTv.setTag(null);
        this.createPostTitleTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plansPostRecyclerView.setTag(null);
        this.postImagesRv.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits with the full-rebind bit.
                // For example, 0x8 & 0xc = 0x8, which is non-zero, so the text block runs; the
                // same holds for masks 0xa, 0x9 and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flags are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.imagesAdapter == variableId) {
            setImagesAdapter((com.prinelix.placebook.adapters.CreatePostRvAdapter) variable);
        }
        else if (BR.plansAdapter == variableId) {
            setPlansAdapter((com.prinelix.placebook.adapters.PlansAdapter) variable);
        }
        else if (BR.createPostInfo == variableId) {
            setCreatePostInfo((com.prinelix.placebook.data.model.CreatePostInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagesAdapter(@Nullable com.prinelix.placebook.adapters.CreatePostRvAdapter ImagesAdapter) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new adapter. Bit 0x1 matches only the 0x9 mask, so only postImagesRv is
        // updated.
        this.mImagesAdapter = ImagesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners watching BR.imagesAdapter. This is separate from the rebind, which
        // updates this binding's own views.
        notifyPropertyChanged(BR.imagesAdapter);
        super.requestRebind();
    }
    @Override
    public void setPlansAdapter(@Nullable com.prinelix.placebook.adapters.PlansAdapter PlansAdapter) {
        this.mPlansAdapter = PlansAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plansAdapter);
        super.requestRebind();
    }
    @Override
    public void setCreatePostInfo(@Nullable com.prinelix.placebook.data.model.CreatePostInfo CreatePostInfo) {
        this.mCreatePostInfo = CreatePostInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.createPostInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step. A setter called during the pass sets its
        // bit again and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.adapters.CreatePostRvAdapter imagesAdapter = mImagesAdapter;
        com.prinelix.placebook.adapters.PlansAdapter plansAdapter = mPlansAdapter;
        com.prinelix.placebook.data.model.CreatePostInfo createPostInfo = mCreatePostInfo;
        java.lang.String createPostInfoSection1Description = null;
        java.lang.String createPostInfoSection1Title = null;

        // Mask 0xc is the model bit 0x4 or the full bit 0x8. With a null model both strings stay
        // null and are still passed to the TextViews below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (createPostInfo != null) {
                    // read createPostInfo.section1Description
                    createPostInfoSection1Description = createPostInfo.getSection1Description();
                    // read createPostInfo.section1Title
                    createPostInfoSection1Title = createPostInfo.getSection1Title();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createPostDescTv, createPostInfoSection1Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createPostTitleTv, createPostInfoSection1Title);
        }
        // Mask 0xa is the plans bit 0x2 or the full bit, so changing the images adapter alone does
        // not reset this list.
        if ((dirtyFlags & 0xaL) != 0) {
            this.plansPostRecyclerView.setAdapter(plansAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.postImagesRv.setAdapter(imagesAdapter);
        }
        // Only the full bit matches, and only invalidateAll or the initial all-ones value sets it.
        // The layout manager is therefore installed on full rebinds and not on adapter changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.prinelix.placebook.rvhelper.RecyclerViewBindingKt.setPreCachingLayoutManager(this.postImagesRv, androidx.recyclerview.widget.RecyclerView.HORIZONTAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagesAdapter
        flag 1 (0x2L): plansAdapter
        flag 2 (0x4L): createPostInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
