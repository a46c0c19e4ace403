/*
 * Typed base for a post-media card layout holding a card, a remote image view and a local image
 * view, plus the PlacesMedia the card shows. The subclass supplies setPlaceMedia. The inflate and
 * bind overloads all end in inflateInternal or bind for item_create_post, and the short forms add
 * the default DataBindingComponent.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.PlacesMedia;

public abstract class ItemCreatePostBinding extends ViewDataBinding {
  /**
   * The card is the layout root; the subclass passes slot 0 here.
   */
  @NonNull
  public final MaterialCardView itemCreatePostCard;

  @NonNull
  public final AppCompatImageView itemCreatePostImg;

  /**
   * Separate from itemCreatePostImg: the subclass feeds this view the media's local URI, while the
   * other view gets a built path.
   */
  @NonNull
  public final AppCompatImageView itemCreatePostLocalImg;

  /**
   * The bindable variable is named placeMedia, though its type is PlacesMedia. It is null until
   * set, and getPlaceMedia returns it as last set.
   */
  @Bindable
  protected PlacesMedia mPlaceMedia;

  protected ItemCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemCreatePostCard, AppCompatImageView itemCreatePostImg,
      AppCompatImageView itemCreatePostLocalImg) {
    // _localFieldCount tells the parent how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCreatePostCard = itemCreatePostCard;
    this.itemCreatePostImg = itemCreatePostImg;
    this.itemCreatePostLocalImg = itemCreatePostLocalImg;
  }

  public abstract void setPlaceMedia(@Nullable PlacesMedia placeMedia);

  @Nullable
  public PlacesMedia getPlaceMedia() {
    return mPlaceMedia;
  }

  @NonNull
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot is passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component travels as Object; item_create_post is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCreatePostBinding>inflateInternal(inflater, R.layout.item_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form with no parent, so the card is never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePostBinding>inflateInternal(inflater, R.layout.item_create_post, null, false, component);
  }

  public static ItemCreatePostBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the other overload expects a view inflated from
    // item_create_post.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreatePostBinding)bind(component, view, R.layout.item_create_post);
  }
}
