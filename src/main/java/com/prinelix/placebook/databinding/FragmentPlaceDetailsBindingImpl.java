/*
 * Concrete binding for the place-details layout: it collects the layout's views into an array,
 * hands them to the base class, and on each executeBindings pushes Place data and view-mode
 * visibility onto those views. The setters record what changed as bits in mDirtyFlags (0x1 view
 * mode, 0x2 place, 0x4 everything) and then request a rebind. executeBindings takes and clears
 * those bits under a lock and runs only the groups of updates whose inputs changed. In view mode,
 * the editable fields are hidden and their read-only text twins are shown. The phone, description
 * and website rows are also hidden when they have no value.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentPlaceDetailsBindingImpl extends FragmentPlaceDetailsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 15 to 23 of the bindings array.
     * The views with expressions fill slots 0 to 14, and slot 0 is the root NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_map_btn, 15);
        sViewsWithIds.put(R.id.instagram_btn, 16);
        sViewsWithIds.put(R.id.create_post_card_view, 17);
        sViewsWithIds.put(R.id.create_post_img_empty, 18);
        sViewsWithIds.put(R.id.create_post_img, 19);
        sViewsWithIds.put(R.id.remaining_time_hint, 20);
        sViewsWithIds.put(R.id.remaining_time_text, 21);
        sViewsWithIds.put(R.id.post_reach_hint, 22);
        sViewsWithIds.put(R.id.half_guideline, 23);
    }

    public FragmentPlaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast index must line up with the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tags that mapBindings used to locate the bound views, which frees each
        // view's tag for other uses.
        this.descriptionHint.setTag(null);
        this.descriptionTxt.setTag(null);
        this.phoneNumberHint.setTag(null);
        this.phoneNumberValueTxt.setTag(null);
        this.phoneNumberValueTxtLayout.setTag(null);
        this.phoneNumberValueTxtView.setTag(null);
        this.placeAddressTv.setTag(null);
        this.placeSubtitleTv.setTag(null);
        this.placeTitleTv.setTag(null);
        this.planDetailsContainer.setTag(null);
        this.postReachTxt.setTag(null);
        this.websiteHint.setTag(null);
        this.websiteLayout.setTag(null);
        this.websiteTxt.setTag(null);
        this.websiteTxtView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks every input dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in each mask tested in executeBindings (0x5, 0x6 and 0x7), so a
                // plain assignment is enough to make every group run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set. This layout has no nested
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on generated BR ids. It returns false for an unknown id so callers can tell
        // that this layout lacks the variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isViewMode == variableId) {
            setIsViewMode((Boolean) variable);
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
    public void setIsViewMode(@Nullable Boolean IsViewMode) {
        this.mIsViewMode = IsViewMode;
        synchronized(this) {
            // Bit 0x1 drives the 0x5 and 0x7 groups in executeBindings: the edit/read-only toggles
            // and the empty-row visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isViewMode);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.prinelix.placebook.data.model.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 0x2 drives the 0x6 and 0x7 groups: the texts and the empty-row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed while holding the lock. A setter that runs during the
        // pass then sets fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so every group in this pass works from the same
        // values.
        java.lang.Boolean isViewMode = mIsViewMode;
        com.prinelix.placebook.data.model.Place place = mPlace;
        int isViewModeGoneVisible = 0;
        int isViewModeVisibleGone = 0;
        java.lang.String placeWebsite = null;
        java.lang.String placeLongDescription = null;
        java.lang.String placePhone = null;
        java.lang.String placeTitle = null;
        java.lang.String placeSubtitle = null;
        java.lang.String placeAddress = null;
        java.lang.String placeViewedString = null;
        int placeSubtitleVisibility = 0;
        int phoneVisibility = 0;
        int descriptionVisibility = 0;
        int websiteVisibility = 0;

        // Runs when view mode changed or everything is dirty. For example, isViewMode true gives
        // GONE for the editable fields and VISIBLE for the read-only text. A null value unboxes to
        // false and gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isViewMode
            boolean isViewModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isViewMode);
            // read isViewMode ? View.GONE : View.VISIBLE
            isViewModeGoneVisible = ((isViewModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isViewMode ? View.VISIBLE : View.GONE
            isViewModeVisibleGone = ((isViewModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Depends on both inputs, so any dirty bit triggers it. For example, with view mode on and
        // phone "", the phone rows get GONE. With view mode off, they stay VISIBLE even when
        // empty, so a value can be typed in.
        if ((dirtyFlags & 0x7L) != 0) {
            if (place != null) {
                // read place.website
                placeWebsite = place.getWebsite();
                // read place.longDescription
                placeLongDescription = place.getLongDescription();
                // read place.phone
                placePhone = place.getPhone();
            }

            boolean isViewModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isViewMode);
            // in view mode, fields without a value are hidden
            boolean placeWebsiteMissing = placeWebsite == null || placeWebsite.isEmpty();
            // A null place leaves all three values null, so each counts as missing.
            boolean placeLongDescriptionMissing = placeLongDescription == null || placeLongDescription.isEmpty();
            boolean placePhoneMissing = placePhone == null || placePhone.isEmpty();

            // A row is hidden only when its value is missing and view mode is on.
            phoneVisibility = ((placePhoneMissing && isViewModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            descriptionVisibility = ((placeLongDescriptionMissing && isViewModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            websiteVisibility = ((placeWebsiteMissing && isViewModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs when the place changed or everything is dirty, so a view-mode-only change skips all
        // text updates.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String placeStreet = null;
            java.lang.String placeCountryTitle = null;
            java.lang.String placeCity = null;
            // The view count is an Integer. When it is null, safeUnbox turns it into 0, and
            // postReachTxt shows "0".
            java.lang.Integer placeViewed = null;

            // Address example: street "Main St", city null and country "France" give "Main St, " +
            // ", " + "France", that is "Main St, , France". The replace calls turn each null
            // part's "null" text into "". The subtitle is GONE when it is null or "".
            if (place != null) {
                // read place.street
                placeStreet = place.getStreet();
                // read place.countryTitle
                placeCountryTitle = place.getCountryTitle();
                // read place.city
                placeCity = place.getCity();
                // read place.title
                placeTitle = place.getTitle();
                // read place.viewed
                placeViewed = place.getViewed();
                // read place.subtitle
                placeSubtitle = place.getSubtitle();
            }

            // read (place.countryTitle).replace("null", "")
            java.lang.String placeCountryTitleReplaced = ((placeCountryTitle != null) ? (placeCountryTitle.replace("null", "")) : (""));
            // read (place.street + ", ").replace("null", "") + (place.city + ", ").replace("null", "") + (place.countryTitle).replace("null", "")
            placeAddress = ((placeStreet) + (", ")).replace("null", "") + ((placeCity) + (", ")).replace("null", "") + placeCountryTitleReplaced;
            // read String.valueOf(safeUnbox(place.viewed))
            placeViewedString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(placeViewed));
            // read (place.subtitle == null || place.subtitle is empty) ? View.GONE : View.VISIBLE
            placeSubtitleVisibility = ((placeSubtitle == null || placeSubtitle.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies the row visibilities computed in the 0x7 group during this same pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.descriptionHint.setVisibility(descriptionVisibility);
            this.descriptionTxt.setVisibility(descriptionVisibility);
            this.phoneNumberHint.setVisibility(phoneVisibility);
            this.phoneNumberValueTxtLayout.setVisibility(phoneVisibility);
            this.websiteHint.setVisibility(websiteVisibility);
            this.websiteLayout.setVisibility(websiteVisibility);
        }
        // Writes texts only when the place changed. A view-mode switch alone leaves the EditTexts'
        // current contents untouched. Phone and website each feed both an EditText and a TextView,
        // and the 0x5 group decides which of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTxt, placeLongDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberValueTxt, placePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberValueTxtView, placePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddressTv, placeAddress);
            // Visibility is set before the text, and both come from the same subtitle value read
            // above.
            this.placeSubtitleTv.setVisibility(placeSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeSubtitleTv, placeSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitleTv, placeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postReachTxt, placeViewedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTxt, placeWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTxtView, placeWebsite);
        }
        // Switches each editable field against its read-only twin: exactly one of each pair is
        // VISIBLE, depending on view mode.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.phoneNumberValueTxt.setVisibility(isViewModeGoneVisible);
            this.phoneNumberValueTxtView.setVisibility(isViewModeVisibleGone);
            this.websiteTxt.setVisibility(isViewModeGoneVisible);
            this.websiteTxtView.setVisibility(isViewModeVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
