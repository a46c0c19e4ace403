/*
 * Binds the place-details screen: it holds a final reference to each view with an id in
 * R.layout.fragment_place_details, plus two bindable inputs, a view-mode flag and a Place. The
 * static inflate and bind factories pass that layout id to ViewDataBinding, which returns the
 * concrete subclass (FragmentPlaceDetailsBindingImpl). The setters are abstract. The subclass
 * stores each value, marks it dirty and schedules a rebind, and the getters read back the
 * protected fields it stores into.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.Place;

/**
 * Callers reach the views through these public fields instead of findViewById. Each field is set
 * once in the constructor and never changes afterwards.
 */
public abstract class FragmentPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView createPostCardView;

  @NonNull
  public final ImageView createPostImg;

  @NonNull
  public final TextView createPostImgEmpty;

  @NonNull
  public final TextView descriptionHint;

  @NonNull
  public final EditText descriptionTxt;

  @NonNull
  public final MaterialButton googleMapBtn;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final MaterialButton instagramBtn;

  @NonNull
  public final TextView phoneNumberHint;

  @NonNull
  public final EditText phoneNumberValueTxt;

  @NonNull
  public final FrameLayout phoneNumberValueTxtLayout;

  @NonNull
  public final TextView phoneNumberValueTxtView;

  @NonNull
  public final TextView placeAddressTv;

  @NonNull
  public final TextView placeSubtitleTv;

  @NonNull
  public final TextView placeTitleTv;

  @NonNull
  public final NestedScrollView planDetailsContainer;

  @NonNull
  public final TextView postReachHint;

  @NonNull
  public final TextView postReachTxt;

  @NonNull
  public final TextView remainingTimeHint;

  @NonNull
  public final TextView remainingTimeText;

  @NonNull
  public final TextView websiteHint;

  @NonNull
  public final FrameLayout websiteLayout;

  @NonNull
  public final EditText websiteTxt;

  @NonNull
  public final TextView websiteTxtView;

  /**
   * Null is allowed here. The subclass unboxes it with safeUnbox, so a null value behaves as
   * false, which means edit mode.
   */
  @Bindable
  protected Boolean mIsViewMode;

  /**
   * When this is null, every text the subclass binds from the place is null. The address becomes
   * ", , " and the view count becomes "0".
   */
  @Bindable
  protected Place mPlace;

  /**
   * The view arguments are assigned in the order they are declared. The subclass passes entries of
   * its mapBindings array by position, so reordering these parameters means reordering its casts
   * as well.
   */
  protected FragmentPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView createPostCardView, ImageView createPostImg, TextView createPostImgEmpty,
      TextView descriptionHint, EditText descriptionTxt, MaterialButton googleMapBtn,
      Guideline halfGuideline, MaterialButton instagramBtn, TextView phoneNumberHint,
      EditText phoneNumberValueTxt, FrameLayout phoneNumberValueTxtLayout,
      TextView phoneNumberValueTxtView, TextView placeAddressTv, TextView placeSubtitleTv,
      TextView placeTitleTv, NestedScrollView planDetailsContainer, TextView postReachHint,
      TextView postReachTxt, TextView remainingTimeHint, TextView remainingTimeText,
      TextView websiteHint, FrameLayout websiteLayout, EditText websiteTxt,
      TextView websiteTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPostCardView = createPostCardView;
    this.createPostImg = createPostImg;
    this.createPostImgEmpty = createPostImgEmpty;
    this.descriptionHint = descriptionHint;
    this.descriptionTxt = descriptionTxt;
    this.googleMapBtn = googleMapBtn;
    this.halfGuideline = halfGuideline;
    this.instagramBtn = instagramBtn;
    this.phoneNumberHint = phoneNumberHint;
    this.phoneNumberValueTxt = phoneNumberValueTxt;
    this.phoneNumberValueTxtLayout = phoneNumberValueTxtLayout;
    this.phoneNumberValueTxtView = phoneNumberValueTxtView;
    this.placeAddressTv = placeAddressTv;
    this.placeSubtitleTv = placeSubtitleTv;
    this.placeTitleTv = placeTitleTv;
    this.planDetailsContainer = planDetailsContainer;
    this.postReachHint = postReachHint;
    this.postReachTxt = postReachTxt;
    this.remainingTimeHint = remainingTimeHint;
    this.remainingTimeText = remainingTimeText;
    this.websiteHint = websiteHint;
    this.websiteLayout = websiteLayout;
    this.websiteTxt = websiteTxt;
    this.websiteTxtView = websiteTxtView;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind. The views
   * change on the next executeBindings, not during this call.
   */
  public abstract void setIsViewMode(@Nullable Boolean isViewMode);

  /**
   * Returns the last value passed to setIsViewMode, or null if it has never been called.
   */
  @Nullable
  public Boolean getIsViewMode() {
    return mIsViewMode;
  }

  /**
   * The implementation stores the place, sets dirty bit 0x2 and requests a rebind. Text fields
   * update only when the bindings next run.
   */
  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for that layout,
    // already cast to this type.
    return ViewDataBinding.<FragmentPlaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_place_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it, then delegates to the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_place_details, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_place_details. The layout id passed below
   * selects which binding class is built.
   */
  @NonNull
  public static FragmentPlaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the cast relies on
    // the view coming from this layout.
    return (FragmentPlaceDetailsBinding)bind(component, view, R.layout.fragment_place_details);
  }
}
