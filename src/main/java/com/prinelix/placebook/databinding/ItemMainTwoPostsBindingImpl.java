/*
 * Binds a Place, two PlacesMedia and an isFlexible flag onto a list item with a title, a subtitle,
 * a distance, a long description, a rating and two blurred images. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * stand for isFlexible, placeMedia2, placeMedia1 and place, and 0x10 is a full refresh, so each
 * mask tests one or two inputs together with the refresh bit. Higher bits are derived during a
 * pass from values read earlier in the same pass.
 */
package com.prinelix.placebook.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class ItemMainTwoPostsBindingImpl extends ItemMainTwoPostsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the layout ids of views that have no bound expression to their slots in the
        // bindings array that mapBindings fills. The constructor casts slots 8 to 13 to these
        // views, so each number here must match the index used there.
        sViewsWithIds.put(R.id.like_button_view, 8);
        sViewsWithIds.put(R.id.rv_item_image_view_card, 9);
        sViewsWithIds.put(R.id.rv_item_image_view_card2, 10);
        sViewsWithIds.put(R.id.hor_guideline, 11);
        sViewsWithIds.put(R.id.place_desc_tv, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    /**
     * The root ConstraintLayout (slot 0) and the rating TextView (slot 7) are kept privately here
     * because the parent class has no field for them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // view fields
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMainTwoPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the size of the bindings array: slots 0 to 13, covering the bound views 0 to 7 and
        // the id-mapped views 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMainTwoPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[11], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.google.android.material.card.MaterialCardView) bindings[9], (com.google.android.material.card.MaterialCardView) bindings[10], (android.view.View) bindings[13]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag of each bound view to null once mapBindings has located it. setRootTag
        // then marks the root, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.placeLongDescTv.setTag(null);
        this.placeSubtitle2Tv.setTag(null);
        this.placeSubtitleTv.setTag(null);
        this.placeTitleTv.setTag(null);
        this.rvItemImageView.setTag(null);
        this.rvItemImageView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Every mask in executeBindings
            // includes 0x10, so the next pass recomputes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the refresh bit, means a pass is still owed; executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setters; an unknown id changes nothing and yields
        // false.
        boolean variableSet = true;
        if (BR.isFlexible == variableId) {
            setIsFlexible((java.lang.Boolean) variable);
        } else if (BR.placeMedia2 == variableId) {
            setPlaceMedia2((com.prinelix.placebook.data.model.PlacesMedia) variable);
        } else if (BR.placeMedia1 == variableId) {
            setPlaceMedia1((com.prinelix.placebook.data.model.PlacesMedia) variable);
        } else if (BR.Place == variableId) {
            setPlace((com.prinelix.placebook.data.model.Place) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFlexible(@Nullable java.lang.Boolean IsFlexible) {
        // Null is allowed and is unboxed to false in the pass, which selects the short city
        // subtitle and leaves the distance eligible to show.
        this.mIsFlexible = IsFlexible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFlexible);
        super.requestRebind();
    }

    @Override
    public void setPlaceMedia2(@Nullable com.prinelix.placebook.data.model.PlacesMedia PlaceMedia2) {
        // Bit 0x2 drives only the second image, so a change here leaves the first image and all
        // texts untouched.
        this.mPlaceMedia2 = PlaceMedia2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeMedia2);
        super.requestRebind();
    }

    @Override
    public void setPlaceMedia1(@Nullable com.prinelix.placebook.data.model.PlacesMedia PlaceMedia1) {
        // Bit 0x4 drives only the first image.
        this.mPlaceMedia1 = PlaceMedia1;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeMedia1);
        super.requestRebind();
    }

    @Override
    public void setPlace(@Nullable com.prinelix.placebook.data.model.Place Place) {
        // Bit 0x8 feeds every text and visibility taken from the place. Together with the
        // isFlexible bit, it also drives the subtitle and the distance visibility.
        this.mPlace = Place;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.Place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during the pass marks a
        // new pass instead of being lost; the rest works on this copy and the field snapshots
        // below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFlexible = mIsFlexible;
        com.prinelix.placebook.data.model.PlacesMedia placeMedia2 = mPlaceMedia2;
        com.prinelix.placebook.data.model.PlacesMedia placeMedia1 = mPlaceMedia1;
        com.prinelix.placebook.data.model.Place place = mPlace;

        boolean isFlexibleUnboxed = false;
        java.lang.String placeMedia2Picture = null;
        java.lang.String placeMedia2Thumbnail = null;
        java.lang.String placeMedia2PicturePath = null;
        java.lang.String placeMedia2ThumbnailPath = null;
        java.lang.String placeMedia1Picture = null;
        java.lang.String placeMedia1Thumbnail = null;
        java.lang.String placeMedia1PicturePath = null;
        java.lang.String placeMedia1ThumbnailPath = null;
        java.lang.String placeDistance = null;
        java.lang.String placeLongDescription = null;
        java.lang.String placeTitle = null;
        java.lang.Double placeRating = null;
        double placeRatingDouble = 0;
        java.lang.String placeRatingString = null;
        int ratingVisibility = 0;
        boolean placeLongDescriptionIsNull = false;
        boolean placeLongDescriptionIsEmpty = false;
        int longDescriptionVisibility = 0;
        java.lang.String placeCountry = null;
        java.lang.String placeCity = null;
        java.lang.String placeCityComma = null;
        java.lang.String placeCityCountry = null;
        java.lang.String placeSubtitle = null;
        boolean placeDistanceIsEmpty = false;
        boolean hideDistance = false;
        boolean placeDistanceIsZero = false;
        int distanceVisibility = 0;

        // Mask 0x19 means isFlexible, place or refresh. When true, the unboxed flag adds 0x10000,
        // which requests the city-plus-country text, along with 0x1000. When false, it adds 0x800,
        // which requests the empty-distance check, and 0x8000, which requests the city-with-comma
        // text.
        if ((dirtyFlags & 0x19L) != 0) {
                // read safeUnbox(isFlexible)
                isFlexibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isFlexible);
            if (isFlexibleUnboxed) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
        }
        // Both the picture name and the thumbnail name are passed through the places_path
        // resource. With a null media, both arguments are null, but getString is still called.
        if ((dirtyFlags & 0x12L) != 0) {
                // read placeMedia2 != null ? placeMedia2.getPicture() : null
                placeMedia2Picture = (placeMedia2) != (null) ? placeMedia2.getPicture() : null;
                // read placeMedia2 != null ? placeMedia2.getThumbnail() : null
                placeMedia2Thumbnail = (placeMedia2) != (null) ? placeMedia2.getThumbnail() : null;
                // read @string/places_path
                placeMedia2PicturePath = rvItemImageView2.getResources().getString(R.string.places_path, placeMedia2Picture);
                placeMedia2ThumbnailPath = rvItemImageView2.getResources().getString(R.string.places_path, placeMedia2Thumbnail);
        }
        // Same as the block above, for the first media and the first image view.
        if ((dirtyFlags & 0x14L) != 0) {
                // read placeMedia1 != null ? placeMedia1.getThumbnail() : null
                placeMedia1Thumbnail = (placeMedia1) != (null) ? placeMedia1.getThumbnail() : null;
                // read placeMedia1 != null ? placeMedia1.getPicture() : null
                placeMedia1Picture = (placeMedia1) != (null) ? placeMedia1.getPicture() : null;
                // read @string/places_path
                placeMedia1ThumbnailPath = rvItemImageView.getResources().getString(R.string.places_path, placeMedia1Thumbnail);
                placeMedia1PicturePath = rvItemImageView.getResources().getString(R.string.places_path, placeMedia1Picture);
        }
        // Reads the place once per pass; a null place leaves every text null and the rating at 0.
        // The null test on the long description adds either 0x40000 or 0x20000, and only 0x20000
        // allows the equals check below. A rating of 4.5 becomes the text "4.5" and is VISIBLE; a
        // null or 0 rating becomes "0.0" and is GONE.
        if ((dirtyFlags & 0x18L) != 0) {
                // read place != null ? place.getDistance() : null
                placeDistance = (place) != (null) ? place.getDistance() : null;
                // read place != null ? place.getLongDescription() : null
                placeLongDescription = (place) != (null) ? place.getLongDescription() : null;
                // read place != null ? place.getTitle() : null
                placeTitle = (place) != (null) ? place.getTitle() : null;
                // read place != null ? place.getRating() : null
                placeRating = (place) != (null) ? place.getRating() : null;

                // read place.getLongDescription() == null
                placeLongDescriptionIsNull = (placeLongDescription) == (null);
                // read safeUnbox(place.getRating())
                placeRatingDouble = androidx.databinding.ViewDataBinding.safeUnbox(placeRating);
            if (placeLongDescriptionIsNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
                // read String.valueOf(safeUnbox(place.getRating()))
                placeRatingString = java.lang.String.valueOf(placeRatingDouble);
                // read safeUnbox(place.getRating()) > 0 ? View.VISIBLE : View.GONE
                ratingVisibility = ((placeRatingDouble) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read place.getLongDescription().equals("")
                if (placeLongDescription != null) placeLongDescriptionIsEmpty = placeLongDescription.equals("");
        }
        // Mask 0x18800 covers the bits that the 0x19 block adds, so this block works only because
        // that one runs first in the same pass.
        if ((dirtyFlags & 0x18800L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read place != null ? place.getCountry() : null
                    placeCountry = (place) != (null) ? place.getCountry() : null;
            }
            // Only when not flexible. It re-reads the distance because the 0x18 block does not run
            // when only isFlexible changed, then marks the empty-string case.
            if ((dirtyFlags & 0x800L) != 0) {
                    // read place.getDistance().equals("")
                    if ((place) != (null)) placeDistance = place.getDistance();
                    if (placeDistance != null) placeDistanceIsEmpty = placeDistance.equals("");
            }
            // 0x18000 is either subtitle bit, so the city is read once and then joined. For city
            // Rome and country Italy, flexible gives "Rome, Italy" and not flexible gives "Rome,".
            if ((dirtyFlags & 0x18000L) != 0) {
                    // read place != null ? place.getCity() : null
                    placeCity = (place) != (null) ? place.getCity() : null;
                if ((dirtyFlags & 0x8000L) != 0) {
                        placeCityComma = placeCity + ",";
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                        placeCityCountry = placeCity + ", " + placeCountry;
                }
            }
        }
        // Picks the subtitle from whichever string the branch above built; the other one stays
        // null. hideDistance is true when flexible, or when not flexible with an empty distance.
        // It adds 0x400 when true and 0x200 when false, and 0x200 requests the "0" check.
        if ((dirtyFlags & 0x19L) != 0) {
                // read safeUnbox(isFlexible) ? (place.getCity() + ", " + place.getCountry()) : (place.getCity() + ",")
                placeSubtitle = (isFlexibleUnboxed) ? (placeCityCountry) : (placeCityComma);
                // read safeUnbox(isFlexible) || place.getDistance().equals("")
                hideDistance = isFlexibleUnboxed || placeDistanceIsEmpty;
            if (hideDistance) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // For example, a long description of "" or null gives GONE, and any other text gives
        // VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
                // read (place.getLongDescription() == null || place.getLongDescription().equals("")) ? View.GONE : View.VISIBLE
                longDescriptionVisibility = (placeLongDescriptionIsNull || placeLongDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Runs only when the distance is not already hidden. It re-reads the distance for the same
        // reason as the empty check.
        if ((dirtyFlags & 0x200L) != 0) {
                // read place.getDistance().equals("0")
                if ((place) != (null)) placeDistance = place.getDistance();
                if (placeDistance != null) placeDistanceIsZero = placeDistance.equals("0");
        }
        // Uses INVISIBLE rather than GONE, so the distance view keeps its space. A distance of
        // "12" with isFlexible false stays VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
                // distance is hidden while flexible, empty or "0"
                distanceVisibility = (hideDistance || placeDistanceIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // View writes use the same masks as the reads, so each view is touched only when one of
        // its inputs or the refresh bit changed. distanceText receives the raw distance string.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView7.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, placeRatingString);
            this.placeLongDescTv.setVisibility(longDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLongDescTv, placeLongDescription);
            com.prinelix.placebook.adapters.BindingAdapterKt.distanceText(this.placeSubtitle2Tv, placeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitleTv, placeTitle);
        }
        // The distance visibility and the subtitle depend on both isFlexible and place, hence the
        // wider mask.
        if ((dirtyFlags & 0x19L) != 0) {
            this.placeSubtitle2Tv.setVisibility(distanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeSubtitleTv, placeSubtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Passes the formatted picture path first and the thumbnail path second.
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrlBlur(this.rvItemImageView, placeMedia1PicturePath, placeMedia1ThumbnailPath);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrlBlur(this.rvItemImageView2, placeMedia2PicturePath, placeMedia2ThumbnailPath);
        }
    }
}
