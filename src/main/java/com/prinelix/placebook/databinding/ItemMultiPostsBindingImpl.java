/*
 * Shows one PlacesMedia picture in a card. setPlaceMedia stores the media, sets bit 0x1 and
 * requests a rebind. executeBindings then formats the picture name through the places_path
 * resource and passes the result to bindImageFromUrl. Bit 0x2 is the full refresh set by
 * invalidateAll, which the constructor calls after clearing the view tags.
 */
package com.prinelix.placebook.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class ItemMultiPostsBindingImpl extends ItemMultiPostsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds=null;

    private long mDirtyFlags = -1L;

    public ItemMultiPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the card at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMultiPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[0]);
        this.rvItemImageView.setTag(null);
        this.rvItemImageViewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. Mask 0x3 in executeBindings includes this bit, so the
            // picture is rebound even if the media never changed.
            mDirtyFlags = 0x2L;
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
        // Only placeMedia is known. Other ids return false, and a wrong type throws
        // ClassCastException.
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
        synchronized (this) {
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
        // Takes and clears the flags under the lock, so a setter that runs during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.PlacesMedia placeMedia = mPlaceMedia;
        java.lang.String placePicture = null;

        // Both blocks share mask 0x3, meaning media or refresh: the first builds the path, and the
        // second applies it to the image view.
        if ((dirtyFlags & 0x3L) != 0) {
                // read placeMedia != null ? placeMedia.getPicture() : null
                placePicture = (placeMedia) != (null) ? placeMedia.getPicture() : null;
                // read @string/places_path
                placePicture = rvItemImageView.getResources().getString(R.string.places_path, placePicture);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrl(this.rvItemImageView, placePicture);
        }
    }
}
