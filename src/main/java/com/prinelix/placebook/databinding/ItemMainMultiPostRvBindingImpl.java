/*
 * Fills a multi-media place card from three variables (a place, a media adapter and a flexible
 * flag) by recording changes as bits and updating only the affected views. Each setter stores its
 * value, sets one dirty bit (flexible 0x1, adapter 0x2, place 0x4) and requests a rebind, while
 * invalidateAll sets 0x8 to force every view. executeBindings snapshots and clears the bits under
 * the lock and computes texts and visibilities. It adds branch bits to its local copy so each
 * conditional value is read only when the chosen branch needs it, then writes to the views.
 * Combined masks such as 0xd (flexible, place or full) choose which views are refreshed.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class ItemMainMultiPostRvBindingImpl extends ItemMainMultiPostRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expressions go to slots 7 to 9 of the bindings array, and slots
        // 0 to 6 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_button_view, 7);
        sViewsWithIds.put(R.id.place_desc_tv, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and this rating text view are bound but have no public field, so they are kept
     * privately.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemMainMultiPostRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 10 views by slot, and the private
        // constructor casts those views into the public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMainMultiPostRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on each view with expressions is cleared once that view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.onePostCardview.setTag(null);
        this.placeLongDescTv.setTag(null);
        this.placeSubtitle2Tv.setTag(null);
        this.placeSubtitleTv.setTag(null);
        this.placeTitleTv.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        // Field initializers run before this constructor body, so the all-ones start value of
        // mDirtyFlags is replaced here by 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every view group, because each mask
                // tested when writing views (0xc, 0xa, 0xd, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits set by setters or invalidateAll can be present here, because
            // executeBindings adds its branch bits to a local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id changes nothing and returns false.
        boolean variableSet = true;
        // Maps BR ids to the typed setters; the casts throw ClassCastException if the object has
        // the wrong type.
        if (BR.isFlexible == variableId) {
            setIsFlexible((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.prinelix.placebook.adapters.MediaRvAdapter) variable);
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
    public void setIsFlexible(@Nullable java.lang.Boolean IsFlexible) {
        // Stores the value before setting its bit and requesting a rebind, so the pass that clears
        // the bit reads this value. notifyPropertyChanged tells listeners registered on this
        // binding.
        this.mIsFlexible = IsFlexible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFlexible);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.prinelix.placebook.adapters.MediaRvAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.prinelix.placebook.data.model.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.Place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock. A setter called during this pass sets fresh bits
            // and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass works from one set of values.
        java.lang.Boolean isFlexible = mIsFlexible;
        com.prinelix.placebook.adapters.MediaRvAdapter adapter = mAdapter;
        com.prinelix.placebook.data.model.Place place = mPlace;
        boolean flexible = false;
        boolean descriptionNull = false;
        boolean descriptionEmpty = false;
        boolean descriptionHidden = false;
        int longDescriptionVisibility = 0;
        java.lang.String placeDistance = null;
        int ratingVisibility = 0;
        java.lang.String placeLongDescription = null;
        boolean placeDistanceEmpty = false;
        boolean hideDistance = false;
        boolean placeDistanceIsZero = false;
        boolean subtitle2Hidden = false;
        int placeSubtitle2Visibility = 0;
        java.lang.String cityCountry = null;
        java.lang.String cityComma = null;
        java.lang.String placeCity = null;
        java.lang.String placeCountry = null;
        java.lang.String placeTitle = null;
        java.lang.String placeRatingString = null;
        double placeRatingValue = 0.0;
        boolean placeRatingGreaterThanZero = false;
        java.lang.Double placeRating = null;
        java.lang.String flexibleCityCountryCityComma = null;

        // A null flag unboxes to false. Flexible true needs the country and the city-and-country
        // text (0x800, 0x8000), while false needs the empty-distance check and the city-with-comma
        // text (0x400, 0x4000).
        if ((dirtyFlags & 0xdL) != 0) {
                // read safeUnbox(isFlexible)
                flexible = ViewDataBinding.safeUnbox(isFlexible);
                if((dirtyFlags & 0xdL) != 0) {
                    if(flexible) {
                            dirtyFlags |= 0x800L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null place all four values stay null, so the title and description are
                // cleared and the rating unboxes to 0.0.
                if (place != null) {
                    // read place.distance
                    placeDistance = place.getDistance();
                    // read place.longDescription
                    placeLongDescription = place.getLongDescription();
                    // read place.title
                    placeTitle = place.getTitle();
                    // read place.rating
                    placeRating = place.getRating();
                }

                // read place.longDescription == null
                descriptionNull = (placeLongDescription) == (null);
                // read safeUnbox(place.rating)
                placeRatingValue = ViewDataBinding.safeUnbox(placeRating);
                // Only a non-null description (0x10000) is later checked for being empty.
                if((dirtyFlags & 0xcL) != 0) {
                    if(descriptionNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read safeUnbox(place.rating) > 0.0
                placeRatingGreaterThanZero = placeRatingValue > 0.0;
                // read String.valueOf(safeUnbox(place.rating))
                placeRatingString = java.lang.String.valueOf(placeRatingValue);
                if((dirtyFlags & 0xcL) != 0) {
                    if(placeRatingGreaterThanZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: a rating of 4.5 gives the text "4.5" and VISIBLE, while a null or zero
                // rating gives "0.0" and GONE.
                if(placeRatingGreaterThanZero) {
                    ratingVisibility = android.view.View.VISIBLE;
                } else {
                    ratingVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (placeLongDescription != null) {
                    // read placeLongDescription.equals("")
                    descriptionEmpty = placeLongDescription.equals("");
                }
        }
        // Reads the city, country and distance from place again here because this block also runs
        // when only the flexible flag changed, and in that case the place block above was skipped.
        if ((dirtyFlags & 0xc400L) != 0) {

                if ((dirtyFlags & 0x8000L) != 0) {
                        if (place != null) {
                            // read place.country
                            placeCountry = place.getCountry();
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                        if (place != null) {
                            // read place.distance
                            placeDistance = place.getDistance();
                        }

                        if (placeDistance != null) {
                            // read placeDistance.equals("")
                            placeDistanceEmpty = placeDistance.equals("");
                        }
                }
                if ((dirtyFlags & 0xc000L) != 0) {

                        if (place != null) {
                            // read place.city
                            placeCity = place.getCity();
                        }
                        // Example: city Rome and country Italy give "Rome," when not flexible and
                        // "Rome, Italy" when flexible.
                        if((dirtyFlags & 0x4000L) != 0) {
                                // read place.city + ","
                                cityComma = placeCity + ",";
                        }
                        if((dirtyFlags & 0x8000L) != 0) {
                                // read (place.city + ", ") + place.country
                                cityCountry = (placeCity + ", ") + placeCountry;
                        }
                }
        }

        // A flexible card always hides the distance. Otherwise the distance is hidden only for an
        // empty string, so a null distance is not hidden at this step.
        if ((dirtyFlags & 0xdL) != 0) {

                // read flexible ? true : placeDistanceEmpty
                hideDistance = flexible ? true : placeDistanceEmpty;
                // read flexible ? cityCountry : cityComma
                flexibleCityCountryCityComma = flexible ? cityCountry : cityComma;
                if((dirtyFlags & 0xdL) != 0) {
                    if(hideDistance) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // The long description is GONE for null or empty text and VISIBLE for any other text,
        // including text made only of spaces.
        if ((dirtyFlags & 0xcL) != 0) {

                // read descriptionNull ? true : descriptionEmpty
                descriptionHidden = descriptionNull ? true : descriptionEmpty;

                if((dirtyFlags & 0xcL) != 0) {
                    if(descriptionHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if(descriptionHidden) {
                    longDescriptionVisibility = android.view.View.GONE;
                } else {
                    longDescriptionVisibility = android.view.View.VISIBLE;
                }
        }
        // Only a distance that is not already hidden is compared with "0".
        if ((dirtyFlags & 0x100L) != 0) {

                if (place != null) {
                    // read place.distance
                    placeDistance = place.getDistance();
                }

                if (placeDistance != null) {
                    // read placeDistance.equals("0")
                    placeDistanceIsZero = placeDistance.equals("0");
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read hideDistance ? true : placeDistanceIsZero
                subtitle2Hidden = hideDistance ? true : placeDistanceIsZero;
                if((dirtyFlags & 0xdL) != 0) {
                    if(subtitle2Hidden) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // INVISIBLE keeps the distance view's space in the layout. Example: a card that is
                // not flexible hides a distance of "0" and shows a distance of "12".
                if(subtitle2Hidden) {
                    placeSubtitle2Visibility = android.view.View.INVISIBLE;
                } else {
                    placeSubtitle2Visibility = android.view.View.VISIBLE;
                }
        }

        // Place-driven views are written only when the place changed or on a full pass.
        // distanceText receives the distance read above, which is null for a null place.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView6.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, placeRatingString);
            this.placeLongDescTv.setVisibility(longDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLongDescTv, placeLongDescription);
            com.prinelix.placebook.adapters.BindingAdapterKt.distanceText(this.placeSubtitle2Tv, placeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitleTv, placeTitle);
        }
        // The adapter is set only on its own bit or on a full pass, so a new place alone does not
        // replace it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.onePostCardview.setAdapter(adapter);
        }
        // Only a full pass installs the horizontal layout manager, so it is set after construction
        // or invalidateAll and not on each setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            com.prinelix.placebook.rvhelper.RecyclerViewBindingKt.setPreCachingLayoutManager(this.onePostCardview, androidx.recyclerview.widget.RecyclerView.HORIZONTAL);
        }
        // Subtitle visibility and text depend on both the place and the flag, hence the 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.placeSubtitle2Tv.setVisibility(placeSubtitle2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeSubtitleTv, flexibleCityCountryCityComma);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
