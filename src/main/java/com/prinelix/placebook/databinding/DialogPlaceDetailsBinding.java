/*
 * Binding for the place-details dialog. It holds final references to the layout's views and six
 * nullable bindable variables: three media items, an adapter, a place and a show-map flag. Callers
 * get an instance from the static inflate or bind factories, which go through DataBindingUtil and
 * ViewDataBinding with R.layout.dialog_place_details. They then push data through the abstract
 * setters, whose implementation stores each value in the matching protected field and schedules a
 * rebind. The getters just read those fields back, so each returns null until its setter has been
 * called.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.MediaRvAdapter;
import com.prinelix.placebook.data.model.Place;
import com.prinelix.placebook.data.model.PlacesMedia;

public abstract class DialogPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favPlace;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final ImageView likeButtonView;

  @NonNull
  public final MaterialCardView mapCardView;

  @NonNull
  public final RecyclerView multiPostsRecyclerview;

  @NonNull
  public final MaterialCardView onePostCardview;

  @NonNull
  public final AppCompatImageView onePostImageView;

  @NonNull
  public final LinearLayout placeDirections;

  @NonNull
  public final LinearLayout placeInsta;

  @NonNull
  public final TextView placeSubtitleTv;

  @NonNull
  public final TextView placeTitleTv;

  @NonNull
  public final LinearLayout reportPlace;

  @NonNull
  public final AppCompatImageView rvItemImageView;

  @NonNull
  public final AppCompatImageView rvItemImageView2;

  @NonNull
  public final CardView rvItemImageViewCard;

  @NonNull
  public final CardView rvItemImageViewCard2;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout twoPostsLayout;

  /**
   * The three PlacesMedia slots feed separate image views, so each has its own field, setter and
   * getter rather than sharing a list.
   */
  @Bindable
  protected PlacesMedia mPlaceMedia;

  @Bindable
  protected PlacesMedia mPlaceMedia1;

  @Bindable
  protected PlacesMedia mPlaceMedia2;

  /**
   * Adapter handed to the RecyclerView when the binding next runs; it is not attached by this
   * class itself.
   */
  @Bindable
  protected MediaRvAdapter mAdapter;

  @Bindable
  protected Place mPlace;

  /**
   * Boxed so it can be null; the binding unboxes it with null counted as false, which hides the
   * map.
   */
  @Bindable
  protected Boolean mShowMap;

  /**
   * Each view argument is copied straight into the field of the same name, so callers must pass
   * them in exactly this parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout favPlace, LinearLayout itemsLayout, ImageView likeButtonView,
      MaterialCardView mapCardView, RecyclerView multiPostsRecyclerview,
      MaterialCardView onePostCardview, AppCompatImageView onePostImageView,
      LinearLayout placeDirections, LinearLayout placeInsta, TextView placeSubtitleTv,
      TextView placeTitleTv, LinearLayout reportPlace, AppCompatImageView rvItemImageView,
      AppCompatImageView rvItemImageView2, CardView rvItemImageViewCard,
      CardView rvItemImageViewCard2, LinearLayout share, LinearLayout twoPostsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favPlace = favPlace;
    this.itemsLayout = itemsLayout;
    this.likeButtonView = likeButtonView;
    this.mapCardView = mapCardView;
    this.multiPostsRecyclerview = multiPostsRecyclerview;
    this.onePostCardview = onePostCardview;
    this.onePostImageView = onePostImageView;
    this.placeDirections = placeDirections;
    this.placeInsta = placeInsta;
    this.placeSubtitleTv = placeSubtitleTv;
    this.placeTitleTv = placeTitleTv;
    this.reportPlace = reportPlace;
    this.rvItemImageView = rvItemImageView;
    this.rvItemImageView2 = rvItemImageView2;
    this.rvItemImageViewCard = rvItemImageViewCard;
    this.rvItemImageViewCard2 = rvItemImageViewCard2;
    this.share = share;
    this.twoPostsLayout = twoPostsLayout;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and request a rebind on every
   * write, not just store the value.
   */
  public abstract void setPlaceMedia(@Nullable PlacesMedia placeMedia);

  @Nullable
  public PlacesMedia getPlaceMedia() {
    return mPlaceMedia;
  }

  public abstract void setPlaceMedia1(@Nullable PlacesMedia placeMedia1);

  @Nullable
  public PlacesMedia getPlaceMedia1() {
    return mPlaceMedia1;
  }

  public abstract void setPlaceMedia2(@Nullable PlacesMedia placeMedia2);

  @Nullable
  public PlacesMedia getPlaceMedia2() {
    return mPlaceMedia2;
  }

  public abstract void setAdapter(@Nullable MediaRvAdapter adapter);

  @Nullable
  public MediaRvAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  public abstract void setShowMap(@Nullable Boolean showMap);

  @Nullable
  public Boolean getShowMap() {
    return mShowMap;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is also
   * added to root.
   */
  @NonNull
  public static DialogPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_place_details through ViewDataBinding.inflateInternal with the given
   * component, which may be null.
   */
  @NonNull
  @Deprecated
  public static DialogPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlaceDetailsBinding>inflateInternal(inflater, R.layout.dialog_place_details, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view: inflates with a null root and no attaching, so the result
   * stands alone.
   */
  @NonNull
  public static DialogPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlaceDetailsBinding>inflateInternal(inflater, R.layout.dialog_place_details, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static DialogPlaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_place_details, which is the layout id
    // handed to ViewDataBinding.bind.
    return (DialogPlaceDetailsBinding)bind(component, view, R.layout.dialog_place_details);
  }
}
