/*
 * Turns the dialog's six variables into view state. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the outputs whose inputs changed, with bit 0x40 (set by
 * invalidateAll) standing for every input. The show-map flag and the place's postsType decide
 * which of the map card, the horizontal media list, the two-image row or the single-image card is
 * visible. The place also supplies the title, subtitle and card ratio, and each PlacesMedia
 * supplies a picture URL and a thumbnail URL for one image view.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class DialogPlaceDetailsBindingImpl extends DialogPlaceDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 10 to 18 in the bindings
        // array; slots 0 to 9 hold the views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.items_layout, 10);
        sViewsWithIds.put(R.id.place_insta, 11);
        sViewsWithIds.put(R.id.place_directions, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.report_place, 14);
        sViewsWithIds.put(R.id.fav_place, 15);
        sViewsWithIds.put(R.id.like_button_view, 16);
        sViewsWithIds.put(R.id.rv_item_image_view_card, 17);
        sViewsWithIds.put(R.id.rv_item_image_view_card2, 18);
    }
    /**
     * Root LinearLayout from slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPlaceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 19 entries, covering slots 0 to 18 as read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogPlaceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not index
        // order; for example slot 15 becomes favPlace and slot 10 itemsLayout. The local field
        // count is 0 because no observable field is watched.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                );
        // Tags on the expression-bound views, root included, are cleared once the views are
        // mapped.
        this.mapCardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiPostsRecyclerview.setTag(null);
        this.onePostCardview.setTag(null);
        this.onePostImageView.setTag(null);
        this.placeSubtitleTv.setTag(null);
        this.placeTitleTv.setTag(null);
        this.rvItemImageView.setTag(null);
        this.rvItemImageView2.setTag(null);
        this.twoPostsLayout.setTag(null);
        // Links root back to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x40 rather than OR-ing. Every mask that tests a variable bit in
     * executeBindings also contains 0x40, so every output is recomputed and pushed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set from another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id changes nothing and returns false; a
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.placeMedia == variableId) {
            setPlaceMedia((com.prinelix.placebook.data.model.PlacesMedia) variable);
        }
        else if (BR.placeMedia2 == variableId) {
            setPlaceMedia2((com.prinelix.placebook.data.model.PlacesMedia) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.MediaRvAdapter) variable);
        }
        else if (BR.showMap == variableId) {
            setShowMap((java.lang.Boolean) variable);
        }
        else if (BR.placeMedia1 == variableId) {
            setPlaceMedia1((com.prinelix.placebook.data.model.PlacesMedia) variable);
        }
        else if (BR.place == variableId) {
            setPlace((com.prinelix.placebook.data.model.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceMedia(@Nullable com.prinelix.placebook.data.model.PlacesMedia PlaceMedia) {
        // The field is written before the dirty bit, so the bind that requestRebind triggers reads
        // the new value. Bit 0x1 drives only the onePostImageView URLs; null is accepted and
        // formats null names into them.
        this.mPlaceMedia = PlaceMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placeMedia);
        super.requestRebind();
    }
    public void setPlaceMedia2(@Nullable com.prinelix.placebook.data.model.PlacesMedia PlaceMedia2) {
        // Bit 0x2 rebinds only rvItemImageView2.
        this.mPlaceMedia2 = PlaceMedia2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeMedia2);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.MediaRvAdapter Adapter) {
        // Bit 0x4 only reassigns the RecyclerView's adapter; the layout manager is left as it is.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setShowMap(@Nullable java.lang.Boolean ShowMap) {
        // Bit 0x8 affects the map card and, through mask 0x68, all three post containers, since
        // one of them may appear only while the map is hidden.
        this.mShowMap = ShowMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMap);
        super.requestRebind();
    }
    public void setPlaceMedia1(@Nullable com.prinelix.placebook.data.model.PlacesMedia PlaceMedia1) {
        // Bit 0x10 rebinds only rvItemImageView.
        this.mPlaceMedia1 = PlaceMedia1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.placeMedia1);
        super.requestRebind();
    }
    public void setPlace(@Nullable com.prinelix.placebook.data.model.Place Place) {
        // Bit 0x20 recomputes the title, subtitle, card ratio and which post container shows.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and false is
        // returned.
        return false;
    }

    /**
     * Works in three stages: take the dirty bits, derive values for each dirty mask, then push
     * them to views under the same masks. Higher bits OR-ed into the local dirtyFlags record which
     * side of a condition was taken, so later steps run only for that case.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from the values present at
        // this point.
        com.prinelix.placebook.data.model.PlacesMedia placeMedia = mPlaceMedia;
        com.prinelix.placebook.data.model.PlacesMedia placeMedia2 = mPlaceMedia2;
        com.prinelix.placebook.adapters.MediaRvAdapter adapter = mAdapter;
        java.lang.Boolean showMap = mShowMap;
        com.prinelix.placebook.data.model.PlacesMedia placeMedia1 = mPlaceMedia1;
        com.prinelix.placebook.data.model.Place place = mPlace;

        // Each computed output is applied only under a mask no wider than the one that computes
        // it, so these defaults never reach a view by themselves.
        java.lang.String onePostImageViewThumbnailUrl = null;
        java.lang.String onePostImageViewPictureUrl = null;
        java.lang.String rvItemImageView2PictureUrl = null;
        java.lang.String rvItemImageView2ThumbnailUrl = null;
        java.lang.String rvItemImageViewThumbnailUrl = null;
        java.lang.String rvItemImageViewPictureUrl = null;
        boolean hideMap = false;
        int mapCardViewVisibility = 0;
        java.lang.Integer placePostsType = null;
        java.lang.String placeCityCountry = null;
        java.lang.String placeTitle = null;
        int postsTypeValue = 0;
        boolean isPostsType4 = false;
        boolean isPostsType0 = false;
        boolean isPostsType1 = false;
        boolean isPostsType2 = false;
        int multiPostsRecyclerviewVisibility = 0;
        int twoPostsLayoutVisibility = 0;
        boolean isPostsType1Or3 = false;
        boolean showOnePost = false;
        int onePostCardviewVisibility = 0;
        java.lang.String aspectRatio = null;

        // Runs when placeMedia changed or on a full bind. With a null placeMedia both names stay
        // null and are still formatted into R.string.places_path.
        if ((dirtyFlags & 0x41L) != 0) {
            java.lang.String placeMediaThumbnail = null;
            java.lang.String placeMediaPicture = null;
            if (placeMedia != null) {
                // read placeMedia.thumbnail
                placeMediaThumbnail = placeMedia.getThumbnail();
                // read placeMedia.picture
                placeMediaPicture = placeMedia.getPicture();
            }
            // read @{@string/places_path(placeMedia.thumbnail)}
            onePostImageViewThumbnailUrl = onePostImageView.getResources().getString(R.string.places_path, placeMediaThumbnail);
            // read @{@string/places_path(placeMedia.picture)}
            onePostImageViewPictureUrl = onePostImageView.getResources().getString(R.string.places_path, placeMediaPicture);
        }
        // Same as above for placeMedia2 and rvItemImageView2.
        if ((dirtyFlags & 0x42L) != 0) {
            java.lang.String placeMedia2Picture = null;
            java.lang.String placeMedia2Thumbnail = null;
            if (placeMedia2 != null) {
                // read placeMedia2.picture
                placeMedia2Picture = placeMedia2.getPicture();
                // read placeMedia2.thumbnail
                placeMedia2Thumbnail = placeMedia2.getThumbnail();
            }
            rvItemImageView2PictureUrl = rvItemImageView2.getResources().getString(R.string.places_path, placeMedia2Picture);
            rvItemImageView2ThumbnailUrl = rvItemImageView2.getResources().getString(R.string.places_path, placeMedia2Thumbnail);
        }
        // Mask 0x68 means showMap, place or a full bind changed. The flag is unboxed whenever any
        // container may need recomputing, because all of them depend on it. A null showMap counts
        // as false. Example: showMap true with bit 0x8 set gives a VISIBLE map card; false or null
        // gives GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            // read safeUnbox(showMap)
            boolean showMapValue = androidx.databinding.ViewDataBinding.safeUnbox(showMap);
            if ((dirtyFlags & 0x48L) != 0) {
                if (showMapValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read safeUnbox(showMap) ? View.VISIBLE : View.GONE
            mapCardViewVisibility = ((dirtyFlags & 0x48L) != 0 && !showMapValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read !safeUnbox(showMap)
            hideMap = !showMapValue;
            // With the map hidden, bits 0x100, 0x4000 and 0x100000 are set so the postsType
            // branches below run. With the map shown they stay clear and those branches are
            // skipped.
            if ((dirtyFlags & 0x68L) != 0) {
                if (hideMap) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                }
            }
        }
        // Same pattern for placeMedia1 and rvItemImageView.
        if ((dirtyFlags & 0x50L) != 0) {
            java.lang.String placeMedia1Thumbnail = null;
            java.lang.String placeMedia1Picture = null;
            if (placeMedia1 != null) {
                // read placeMedia1.thumbnail
                placeMedia1Thumbnail = placeMedia1.getThumbnail();
                // read placeMedia1.picture
                placeMedia1Picture = placeMedia1.getPicture();
            }
            rvItemImageViewThumbnailUrl = rvItemImageView.getResources().getString(R.string.places_path, placeMedia1Thumbnail);
            rvItemImageViewPictureUrl = rvItemImageView.getResources().getString(R.string.places_path, placeMedia1Picture);
        }
        // Place changed or full bind: reads title, city, country and postsType, all null for a
        // null place. String concatenation turns a null part into the text "null", so a city of
        // Oslo with a null country gives "Oslo, null". A null postsType unboxes to 0.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String placeCity = null;
            java.lang.String placeCountry = null;
            if (place != null) {
                // read place.title
                placeTitle = place.getTitle();
                // read place.city
                placeCity = place.getCity();
                // read place.country
                placeCountry = place.getCountry();
                // read place.postsType
                placePostsType = place.getPostsType();
            }
            // read @{place.city + ", " + place.country}
            placeCityCountry = placeCity + ", " + placeCountry;
            // read safeUnbox(place.postsType)
            postsTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(placePostsType);
            // read safeUnbox(place.postsType) == 4
            isPostsType4 = postsTypeValue == 4;
            // Bit 0x10000 marks postsType 4 and 0x8000 every other value; only 0x8000 is tested
            // later, to choose the non-4 ratio.
            if ((dirtyFlags & 0x60L) != 0) {
                if (isPostsType4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Runs only while the map is hidden. postsType is read again from place because, on a pass
        // where only showMap changed, the place block was skipped and postsTypeValue is still 0.
        if ((dirtyFlags & 0x104100L) != 0) {
            // read safeUnbox(place.postsType)
            postsTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(place != null ? place.getPostsType() : placePostsType);
            // read safeUnbox(place.postsType) == 0
            isPostsType0 = (dirtyFlags & 0x100L) != 0 && postsTypeValue == 0;
            // postsType 1 sets 0x4000000 and any other value sets 0x2000000, which opens the check
            // for 3 below.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read safeUnbox(place.postsType) == 1
                isPostsType1 = postsTypeValue == 1;
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (isPostsType1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read safeUnbox(place.postsType) == 2
                isPostsType2 = postsTypeValue == 2;
            }
        }
        // A shown map leaves the multi-post and two-post flags false, so both containers are GONE.
        // Example with the map hidden: postsType 0 shows only the RecyclerView and postsType 2
        // only twoPostsLayout.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!hideMap) {
                isPostsType0 = false;
            }
            if (!hideMap) {
                isPostsType2 = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (isPostsType0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (isPostsType2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read (!safeUnbox(showMap) && safeUnbox(place.postsType) == 2) ? View.VISIBLE : View.GONE
            twoPostsLayoutVisibility = (isPostsType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (!safeUnbox(showMap) && safeUnbox(place.postsType) == 0) ? View.VISIBLE : View.GONE
            multiPostsRecyclerviewVisibility = (isPostsType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Reached when postsType is not 1 and the map is hidden; isPostsType1Or3 becomes postsType
        // == 3.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read safeUnbox(place.postsType) == 3
            isPostsType1Or3 = postsTypeValue == 3;
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isPostsType1Or3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Folds the 1 case into isPostsType1Or3; without 0x4000 (map shown) the flag is reset to
        // false. If postsType is neither 1 nor 3, bit 0x800000 opens the type-4 check.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isPostsType1) {
                isPostsType1Or3 = true;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (isPostsType1Or3) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            isPostsType1Or3 = false;
        }
        // Recomputes the type-4 test from postsTypeValue, which may here come from the re-read
        // above rather than from the place block.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read safeUnbox(place.postsType) == 4
            isPostsType4 = postsTypeValue == 4;
            if ((dirtyFlags & 0x60L) != 0) {
                if (isPostsType4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The single-image card is wanted for postsType 1, 3 or 4. Example: postsType 4 with the
        // map hidden gives false for 1 and 3, then isPostsType4 true, so the card shows. A value
        // such as 5 matches no container, and all three stay GONE.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read safeUnbox(place.postsType) is 1, 3 or 4
            showOnePost = (isPostsType1Or3) ? (true) : (isPostsType4);
        }
        // A shown map hides the single-image card whatever postsType is.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!hideMap) {
                showOnePost = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (showOnePost) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            onePostCardviewVisibility = (showOnePost) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x8000 is set only on place or full binds when postsType is not 4. Type 3 gets the
        // wide ratio "1.25:1", any other such value "1:1".
        if ((dirtyFlags & 0x8000L) != 0) {
            // read safeUnbox(place.postsType) == 3
            boolean isPostsType3 = postsTypeValue == 3;
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isPostsType3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read safeUnbox(place.postsType) == 3 ? "1.25:1" : "1:1"
            aspectRatio = (isPostsType3) ? ("1.25:1") : ("1:1");
        }
        // read safeUnbox(place.postsType) == 4 ? "1:1.25" : aspectRatio
        java.lang.String onePostCardviewRatio = (dirtyFlags & 0x60L) != 0 ? ((isPostsType4) ? ("1:1.25") : (aspectRatio)) : null;

        // The map card's visibility is pushed only when showMap changed or on a full bind.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mapCardView.setVisibility(mapCardViewVisibility);
        }
        // The three containers are updated together. Their conditions need different postsType
        // values, so at most one is VISIBLE after any pass that touches them.
        if ((dirtyFlags & 0x68L) != 0) {
            this.multiPostsRecyclerview.setVisibility(multiPostsRecyclerviewVisibility);
            this.onePostCardview.setVisibility(onePostCardviewVisibility);
            this.twoPostsLayout.setVisibility(twoPostsLayoutVisibility);
        }
        // A null adapter is passed on as it is.
        if ((dirtyFlags & 0x44L) != 0) {
            this.multiPostsRecyclerview.setAdapter(adapter);
        }
        // The horizontal layout manager is installed only on full binds, such as the first one
        // from the constructor; a later setAdapter alone does not reinstall it.
        if ((dirtyFlags & 0x40L) != 0) {
            com.prinelix.placebook.rvhelper.RecyclerViewBindingKt.setPreCachingLayoutManager(this.multiPostsRecyclerview, androidx.recyclerview.widget.RecyclerView.HORIZONTAL);
        }
        // Ratio example: postsType 4 gives "1:1.25", 3 gives "1.25:1", and any other value,
        // including a null place read as 0, gives "1:1". The ratio is applied even while the card
        // is GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.setConstraintRatio(this.onePostCardview, onePostCardviewRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeSubtitleTv, placeCityCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitleTv, placeTitle);
        }
        // Each image view gets the picture and thumbnail URLs built from its own PlacesMedia:
        // placeMedia here, then placeMedia1 and placeMedia2 below.
        if ((dirtyFlags & 0x41L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrlBlur(this.onePostImageView, onePostImageViewPictureUrl, onePostImageViewThumbnailUrl);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrlBlur(this.rvItemImageView, rvItemImageViewPictureUrl, rvItemImageViewThumbnailUrl);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.prinelix.placebook.adapters.BindingAdapterKt.bindImageFromUrlBlur(this.rvItemImageView2, rvItemImageView2PictureUrl, rvItemImageView2ThumbnailUrl);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then sets it to 0x40. Only
     * bits 0x1 to 0x40 are stored here; higher bits exist only in the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
