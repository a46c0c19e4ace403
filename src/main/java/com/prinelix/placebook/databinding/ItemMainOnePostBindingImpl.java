/*
 * Binds a single place post item to its views from three variables: a media record, a Boolean
 * flexible flag and a place. Each setter stores its value, ORs its own bit into mDirtyFlags and
 * requests a rebind. invalidateAll, run from the constructor, sets a separate bit that makes the
 * first pass bind every view. executeBindings takes and clears the bits under the object lock and
 * computes only the values whose inputs changed. It records each branch it takes as extra local
 * bits, so later steps compute only what that branch needs, and then writes text, visibility, card
 * ratio and image URLs to the views in three groups.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

/**
 * The variable bits are 0x1 placeMedia, 0x2 isFlexible, 0x4 Place and 0x8 for a full rebind;
 * higher bits exist only in the local copy inside executeBindings.
 */
public class ItemMainOnePostBindingImpl extends ItemMainOnePostBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; they are mapped to slots 8 to 10 of
        // the bindings array, after the eight bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_button_view, 8);
        sViewsWithIds.put(R.id.place_desc_tv, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    /**
     * The root layout, slot 0, is held here because the base class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The rating text view, slot 7, has no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemMainOnePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, one per tagged or
        // id-listed view, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMainOnePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags from each bound view now that mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.onePostCardview.setTag(null);
        this.placeLongDescTv.setTag(null);
        this.placeSubtitle2Tv.setTag(null);
        this.placeSubtitleTv.setTag(null);
        this.placeTitleTv.setTag(null);
        this.rvItemImageView.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them; 0x8 alone matches
                // every mask tested in executeBindings (0x9, 0xc, 0xe), so all views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * declare, leaving state unchanged; a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.placeMedia == variableId) {
            setPlaceMedia((com.prinelix.placebook.data.model.PlacesMedia) variable);
        }
        else if (BR.isFlexible == variableId) {
            setIsFlexible((java.lang.Boolean) variable);
        }
        else if (BR.Place == variableId) {
            setPlace((com.prinelix.placebook.data.model.Place) variable);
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
            // Bit 0x1 is only in mask 0x9, so a new media record recomputes the image URLs and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, apart from the view update that requestRebind
        // schedules.
        notifyPropertyChanged(BR.placeMedia);
        super.requestRebind();
    }
    @Override
    public void setIsFlexible(@Nullable java.lang.Boolean isFlexible) {
        this.mIsFlexible = isFlexible;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xe, so changing the flag recomputes the subtitle text and
            // the second subtitle's visibility, but not the title, ratio or rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFlexible);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.prinelix.placebook.data.model.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 0x4 is in both 0xc and 0xe, so a new place refreshes every text and visibility
            // except the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.Place);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter called during this pass sets bits
        // for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and all following steps use these copies.
        com.prinelix.placebook.data.model.PlacesMedia placeMedia = mPlaceMedia;
        java.lang.Boolean isFlexible = mIsFlexible;
        com.prinelix.placebook.data.model.Place place = mPlace;
        java.lang.String thumbnailUrl = null;
        java.lang.String pictureUrl = null;
        boolean isFlexibleUnboxed = false;
        java.lang.String placeDistance = null;
        boolean placeDistanceEqEmpty = false;
        int postsTypeUnboxed = 0;
        boolean postsTypeEq4 = false;
        boolean placeLongDescriptionIsNull = false;
        java.lang.String placeLongDescription = null;
        java.lang.String placeTitle = null;
        int ratingVisibility = 0;
        java.lang.String ratingText = null;
        java.lang.String ratioForOtherTypes = null;
        java.lang.String placeCountry = null;
        boolean placeLongDescriptionEqEmpty = false;
        boolean placeDistanceEqZero = false;
        java.lang.String cityWithComma = null;
        java.lang.String cityWithCountry = null;
        boolean distanceHidden = false;
        java.lang.String subtitleText = null;
        java.lang.String cardRatio = null;
        boolean longDescriptionGone = false;
        int longDescriptionVisibility = 0;
        boolean subtitle2Invisible = false;
        int subtitle2Visibility = 0;

        // Computes image URLs only when the media changed or on a full rebind; with null media,
        // both names stay null and are still formatted into the places_path string resource.
        if ((dirtyFlags & 0x9L) != 0) {

                java.lang.String thumbnail = null;
                java.lang.String picture = null;
                if (placeMedia != null) {
                    // read placeMedia.thumbnail
                    thumbnail = placeMedia.getThumbnail();
                    // read placeMedia.picture
                    picture = placeMedia.getPicture();
                }

                // read @string/places_path
                thumbnailUrl = rvItemImageView.getResources().getString(R.string.places_path, thumbnail);
                // read @string/places_path
                pictureUrl = rvItemImageView.getResources().getString(R.string.places_path, picture);
        }
        // Runs when the flag or the place changed; safeUnbox maps a null flag to false.
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFlexible)
                isFlexibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isFlexible);
            // Records the branch as 0x80000 for flexible or 0x40000 for not, which later decides
            // whether the country is read and which subtitle string is built.
            if((dirtyFlags & 0xeL) != 0) {
                if(isFlexibleUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                if (place != null) {
                    // read place.distance
                    placeDistance = place.getDistance();
                }

                // read place.distance.equals("")
                placeDistanceEqEmpty = (placeDistance) != null ? (placeDistance).equals("") : false;
            // An empty distance sets 0x800; anything else sets 0x400, which enables the later
            // check for "0"; a null distance counts as not empty.
            if((dirtyFlags & 0xeL) != 0) {
                if(placeDistanceEqEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // Reads the place-only values (posts type, long description, title and rating); a null
            // place or null field unboxes to 0 or 0.0.
            if ((dirtyFlags & 0xcL) != 0) {

                    java.lang.Integer placePostsType = null;
                    java.lang.Double placeRating = null;
                    if (place != null) {
                        // read place.postsType
                        placePostsType = place.getPostsType();
                        // read place.longDescription
                        placeLongDescription = place.getLongDescription();
                        // read place.title
                        placeTitle = place.getTitle();
                        // read place.rating
                        placeRating = place.getRating();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(place.postsType)
                    postsTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(placePostsType);
                    // read place.longDescription == null
                    placeLongDescriptionIsNull = (placeLongDescription) == (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(place.rating)
                    double ratingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(placeRating);
                // A null long description sets 0x200000 and skips the empty-string check; a
                // non-null one sets 0x100000, which enables that check.
                if((dirtyFlags & 0xcL) != 0) {
                    if(placeLongDescriptionIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(place.postsType) == 4
                    postsTypeEq4 = (postsTypeUnboxed) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(place.rating) > 0
                    boolean ratingGtZero = (ratingUnboxed) > (0);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(place.rating))
                    ratingText = java.lang.String.valueOf(ratingUnboxed);
                // Posts type 4 sets 0x8000; any other value sets 0x4000, which enables the type 3
                // check that picks the ratio for other types.
                if((dirtyFlags & 0xcL) != 0) {
                    if(postsTypeEq4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A null rating unboxes to 0.0, so the rating view becomes GONE while its text is
                // still set to "0.0".
                if((dirtyFlags & 0xcL) != 0) {
                    if(ratingGtZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read ratingGtZero ? View.VISIBLE : View.GONE
                    ratingVisibility = ((ratingGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the posts type is not 4: type 3 gives "1.25:1", and any other value,
        // including 0 from a null type, gives "1:1".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(place.postsType) == 3
                boolean postsTypeEq3 = (postsTypeUnboxed) == (3);
            if((dirtyFlags & 0x4000L) != 0) {
                if(postsTypeEq3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read postsTypeEq3 ? "1.25:1" : "1:1"
                ratioForOtherTypes = ((postsTypeEq3) ? ("1.25:1") : ("1:1"));
        }
        // The country is read only on the flexible branch, the only one that uses it.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (place != null) {
                    // read place.country
                    placeCountry = place.getCountry();
                }
        }
        // Runs only for a non-null long description, so equals is never called on null.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read place.longDescription.equals("")
                placeLongDescriptionEqEmpty = (placeLongDescription) != null ? (placeLongDescription).equals("") : false;
        }
        // Runs only when the distance is not empty; a null distance yields false here.
        if ((dirtyFlags & 0x400L) != 0) {

                // read place.distance.equals("0")
                placeDistanceEqZero = (placeDistance) != null ? (placeDistance).equals("0") : false;
        }
        // The city is read whenever either flexible branch bit is set; for example, city "Rome"
        // and country "Italy" give "Rome, Italy" when flexible and "Rome," otherwise.
        if ((dirtyFlags & 0xc0000L) != 0) {

                java.lang.String placeCity = null;
                if (place != null) {
                    // read place.city
                    placeCity = place.getCity();
                }

                if((dirtyFlags & 0x40000L) != 0) {
                    // read placeCity + ","
                    cityWithComma = ((placeCity) + (","));
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    // read placeCity + ", " + placeCountry
                    cityWithCountry = ((placeCity) + (", ")) + (placeCountry);
                }
        }

        // The distance is hidden when it is "" or "0"; for example, "0" passes through bit 0x400
        // and sets placeDistanceEqZero to true.
        if ((dirtyFlags & 0xeL) != 0) {

                // read placeDistanceEqEmpty ? true : placeDistanceEqZero
                distanceHidden = ((placeDistanceEqEmpty) ? (true) : (placeDistanceEqZero));
                // read isFlexibleUnboxed ? cityWithCountry : cityWithComma
                subtitleText = ((isFlexibleUnboxed) ? (cityWithCountry) : (cityWithComma));
            if((dirtyFlags & 0xeL) != 0) {
                if(distanceHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Type 4 gives the card ratio "1:1.25", and other types take the value chosen above; the
        // long description is hidden when it is null or empty.
        if ((dirtyFlags & 0xcL) != 0) {

                // read postsTypeEq4 ? "1:1.25" : ratioForOtherTypes
                cardRatio = ((postsTypeEq4) ? ("1:1.25") : (ratioForOtherTypes));
                // read placeLongDescriptionIsNull ? true : placeLongDescriptionEqEmpty
                longDescriptionGone = ((placeLongDescriptionIsNull) ? (true) : (placeLongDescriptionEqEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(longDescriptionGone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read longDescriptionGone ? View.GONE : View.VISIBLE
                longDescriptionVisibility = ((longDescriptionGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The second subtitle becomes INVISIBLE, keeping its space, when the distance is hidden or
        // the item is flexible; for example, distance "3 km" with the flag false leaves it
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

                // read distanceHidden ? true : isFlexibleUnboxed
                subtitle2Invisible = ((distanceHidden) ? (true) : (isFlexibleUnboxed));
            if((dirtyFlags & 0xeL) != 0) {
                if(subtitle2Invisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read subtitle2Invisible ? View.INVISIBLE : View.VISIBLE
                subtitle2Visibility = ((subtitle2Invisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Applies the views fed only by the place, when the place changed or on a full rebind; the
        // distance text goes through the distanceText adapter here, while its visibility is set in
        // the next group.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView7.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ratingText);
            com.prinelix.placebook.adapters.BindingAdapterKt.setConstraintRatio(this.onePostCardview, cardRatio);
            this.placeLongDescTv.setVisibility(longDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLongDescTv, placeLongDescription);
            com.prinelix.placebook.adapters.BindingAdapterKt.distanceText(this.placeSubtitle2Tv, placeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitleTv, placeTitle);
        }
        // The subtitle views depend on both the place and the flag, so they update when either
        // changes.
        if ((dirtyFlags & 0xeL) != 0) {
            this.placeSubtitle2Tv.setVisibility(subtitle2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeSubtitleTv, subtitleText);
        }
        // The picture URL and the thumbnail URL are passed together to bindImageFromUrlBlur.
        if ((dirtyFlags & 0x9L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrlBlur(this.rvItemImageView, pictureUrl, thumbnailUrl);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
