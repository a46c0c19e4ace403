/*
 * Declares the typed view handles and the bindable state for the item_main_one_post layout, a
 * place card with a single image view. A caller gets an instance from inflate or bind and then
 * passes a place, a flexible flag and a place media value through the abstract setters. The
 * protected fields hold the values that the getters return.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.Place;
import com.prinelix.placebook.data.model.PlacesMedia;

public abstract class ItemMainOnePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeButtonView;

  @NonNull
  public final MaterialCardView onePostCardview;

  @NonNull
  public final LinearLayout placeDescTv;

  @NonNull
  public final TextView placeLongDescTv;

  @NonNull
  public final TextView placeSubtitle2Tv;

  @NonNull
  public final TextView placeSubtitleTv;

  @NonNull
  public final TextView placeTitleTv;

  @NonNull
  public final AppCompatImageView rvItemImageView;

  @NonNull
  public final View separator;

  /**
   * The three fields start null, and the getters return them exactly as stored.
   */
  @Bindable
  protected Place mPlace;

  @Bindable
  protected Boolean mIsFlexible;

  @Bindable
  protected PlacesMedia mPlaceMedia;

  /**
   * Assigns the views by parameter position. Swapping two views of the same type, such as the
   * TextViews, would compile but bind the wrong views.
   */
  protected ItemMainOnePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeButtonView, MaterialCardView onePostCardview, LinearLayout placeDescTv,
      TextView placeLongDescTv, TextView placeSubtitle2Tv, TextView placeSubtitleTv,
      TextView placeTitleTv, AppCompatImageView rvItemImageView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButtonView = likeButtonView;
    this.onePostCardview = onePostCardview;
    this.placeDescTv = placeDescTv;
    this.placeLongDescTv = placeLongDescTv;
    this.placeSubtitle2Tv = placeSubtitle2Tv;
    this.placeSubtitleTv = placeSubtitleTv;
    this.placeTitleTv = placeTitleTv;
    this.rvItemImageView = rvItemImageView;
    this.separator = separator;
  }

  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  public abstract void setIsFlexible(@Nullable Boolean isFlexible);

  @Nullable
  public Boolean getIsFlexible() {
    return mIsFlexible;
  }

  public abstract void setPlaceMedia(@Nullable PlacesMedia placeMedia);

  @Nullable
  public PlacesMedia getPlaceMedia() {
    return mPlaceMedia;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot follows LayoutInflater
   * rules.
   */
  @NonNull
  public static ItemMainOnePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOnePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_main_one_post layout, so the returned binding
    // always matches these views.
    return ViewDataBinding.<ItemMainOnePostBinding>inflateInternal(inflater, R.layout.item_main_one_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainOnePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOnePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root are not applied against a
    // container.
    return ViewDataBinding.<ItemMainOnePostBinding>inflateInternal(inflater, R.layout.item_main_one_post, null, false, component);
  }

  @NonNull
  public static ItemMainOnePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOnePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_main_one_post; the cast expects that layout to map
    // to this binding type.
    return (ItemMainOnePostBinding)bind(component, view, R.layout.item_main_one_post);
  }
}
