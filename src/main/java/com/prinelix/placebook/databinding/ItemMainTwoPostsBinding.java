/*
 * Declares the binding for an item that shows two images of one place. It exposes each view of
 * item_main_two_posts as a public final field. It holds four bindable variables (the place, two
 * media records and the flexible flag), each with a getter and an abstract setter for a subclass
 * to implement. The static inflate and bind methods build the view tree or attach to an existing
 * one and return the binding for that layout, so callers assign the variables after creation.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.Place;
import com.prinelix.placebook.data.model.PlacesMedia;

public abstract class ItemMainTwoPostsBinding extends ViewDataBinding {
  /**
   * A Guideline from the layout, which only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline horGuideline;

  @NonNull
  public final ImageView likeButtonView;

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
  public final AppCompatImageView rvItemImageView2;

  @NonNull
  public final MaterialCardView rvItemImageViewCard;

  @NonNull
  public final MaterialCardView rvItemImageViewCard2;

  @NonNull
  public final View separator;

  /**
   * The last place passed to setPlace; getPlace returns it as stored, or null if none was set.
   */
  @Bindable
  protected Place mPlace;

  /**
   * The media records are held separately, so each can be set and read on its own.
   */
  @Bindable
  protected PlacesMedia mPlaceMedia1;

  @Bindable
  protected PlacesMedia mPlaceMedia2;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsFlexible;

  /**
   * Assigns each view reference once here, after the base constructor has received the root and
   * the local field count; none of them changes afterwards.
   */
  protected ItemMainTwoPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horGuideline, ImageView likeButtonView, LinearLayout placeDescTv,
      TextView placeLongDescTv, TextView placeSubtitle2Tv, TextView placeSubtitleTv,
      TextView placeTitleTv, AppCompatImageView rvItemImageView,
      AppCompatImageView rvItemImageView2, MaterialCardView rvItemImageViewCard,
      MaterialCardView rvItemImageViewCard2, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horGuideline = horGuideline;
    this.likeButtonView = likeButtonView;
    this.placeDescTv = placeDescTv;
    this.placeLongDescTv = placeLongDescTv;
    this.placeSubtitle2Tv = placeSubtitle2Tv;
    this.placeSubtitleTv = placeSubtitleTv;
    this.placeTitleTv = placeTitleTv;
    this.rvItemImageView = rvItemImageView;
    this.rvItemImageView2 = rvItemImageView2;
    this.rvItemImageViewCard = rvItemImageViewCard;
    this.rvItemImageViewCard2 = rvItemImageViewCard2;
    this.separator = separator;
  }

  /**
   * Abstract, so the subclass decides how a new place marks views for rebinding.
   */
  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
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

  public abstract void setIsFlexible(@Nullable Boolean isFlexible);

  @Nullable
  public Boolean getIsFlexible() {
    return mIsFlexible;
  }

  @NonNull
  public static ItemMainTwoPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTwoPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_two_posts through the data binding library and returns the binding for
    // that layout; attachToRoot controls whether root receives the view.
    return ViewDataBinding.<ItemMainTwoPostsBinding>inflateInternal(inflater, R.layout.item_main_two_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTwoPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTwoPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached.
    return ViewDataBinding.<ItemMainTwoPostsBinding>inflateInternal(inflater, R.layout.item_main_two_posts, null, false, component);
  }

  public static ItemMainTwoPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTwoPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_main_two_posts.
    return (ItemMainTwoPostsBinding)bind(component, view, R.layout.item_main_two_posts);
  }
}
