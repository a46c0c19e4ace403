/*
 * Fills the post media card from the held PlacesMedia. The picture name, formatted into the
 * places_path string resource, goes to the remote image view through bindImageFromUrl, and the
 * media's local image URI goes to the second image view through setMyImageUri2. setPlaceMedia
 * marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings drains the flags under the lock
 * and updates both images whenever either bit is set.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class ItemCreatePostBindingImpl extends ItemCreatePostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id mapping is needed: the root card is in slot 0, the remote image in 1 and the local
        // image in 2, hence the count of 3.
        sViewsWithIds = null;
    }

    public ItemCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The root card is kept only by the parent's field, not a separate local one, so its tag
        // is cleared through that field.
        this.itemCreatePostCard.setTag(null);
        this.itemCreatePostImg.setTag(null);
        this.itemCreatePostLocalImg.setTag(null);
        setRootTag(root);
        // Runs last, after every view is held, so the first pass sets both images even before any
        // media is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it replaces the all-ones starting value.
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
        // The id checked is BR.placeMedia, which matches the variable name rather than the class
        // name.
        if (BR.placeMedia == variableId) {
            setPlaceMedia((com.prinelix.placebook.data.model.PlacesMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceMedia(@Nullable com.prinelix.placebook.data.model.PlacesMedia PlaceMedia) {
        // The value is stored before the flag is raised, so a pass started here reads the new
        // media.
        this.mPlaceMedia = PlaceMedia;
        synchronized(this) {
            // OR keeps a pending refresh bit: with 0x2 already set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placeMedia);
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
            // Copying and zeroing under the lock lets a setter that runs mid-pass set new bits and
            // trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.PlacesMedia placeMedia = mPlaceMedia;
        java.lang.String placeMediaPicture = null;
        java.lang.String placesPathPlaceMediaPicture = null;
        java.lang.String placeMediaMyImageUri = null;

        // Either bit passes: a lone setPlaceMedia gives 0x1 & 0x3 = 1, and a refresh gives 0x2 &
        // 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no media, both the picture name and the local URI stay null.
                if (placeMedia != null) {
                    // read placeMedia.picture
                    placeMediaPicture = placeMedia.getPicture();
                    // read placeMedia.myImageUri
                    placeMediaMyImageUri = placeMedia.getMyImageUri();
                }
                // read @string/places_path
                placesPathPlaceMediaPicture = itemCreatePostImg.getResources().getString(R.string.places_path, placeMediaPicture);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrl(this.itemCreatePostImg, placesPathPlaceMediaPicture);
            // Both image views are updated in the same pass, so each always reflects the same
            // media, or null for the local image when none is set.
            com.prinelix.placebook.adapters.BindingAdapterKt.setMyImageUri2(this.itemCreatePostLocalImg, placeMediaMyImageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeMedia
        flag 1 (0x2L): null
    flag mapping end*/
}
