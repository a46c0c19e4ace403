/*
 * Concrete binding for the single-image layout. setPlaceMedia records bit 0x1 and invalidateAll
 * sets 0x2. When either bit is set, executeBindings formats the media picture name into the
 * places_path string resource and passes that URL to bindImageFromUrl for the image view.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class ItemMainPlacesMediaIvBindingImpl extends ItemMainPlacesMediaIvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view is the root itself, so no id-only views need slots.
        sViewsWithIds = null;
    }

    public ItemMainPlacesMediaIvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, holding the root image view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMainPlacesMediaIvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.rvItemImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, which forces the image load on the
                // first pass.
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
        this.mPlaceMedia = PlaceMedia;
        synchronized(this) {
            // Sets bit 0x1, which is also in the 0x3 mask, so any media change reloads the image.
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
        // Takes and clears the bits under the lock, so a setter called during this pass starts a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.PlacesMedia placeMedia = mPlaceMedia;
        java.lang.String placeMediaPicture = null;
        java.lang.String placesPathPlaceMediaPicture = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With null media the picture stays null and is still formatted into the URL.
                if (placeMedia != null) {
                    // read placeMedia.picture
                    placeMediaPicture = placeMedia.getPicture();
                }


                // read @string/places_path
                placesPathPlaceMediaPicture = rvItemImageView.getResources().getString(R.string.places_path, placeMediaPicture);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applies the URL in the same pass that builds it.
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrl(this.rvItemImageView, placesPathPlaceMediaPicture);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeMedia
        flag 1 (0x2L): null
        flag mapping end*/
}
