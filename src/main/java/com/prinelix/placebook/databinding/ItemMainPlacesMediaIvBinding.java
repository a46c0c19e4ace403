/*
 * Declares the binding for a layout that holds one image view and a single bindable media
 * variable. The static inflate and bind methods build it from item_main_places_media_iv through
 * the data binding library, which returns the implementation registered for that layout. Callers
 * reach the image through rvItemImageView, assign media with setPlaceMedia and read it back with
 * getPlaceMedia.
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

import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.PlacesMedia;

public abstract class ItemMainPlacesMediaIvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rvItemImageView;

  /**
   * Holds the last value passed to setPlaceMedia; getPlaceMedia returns it as stored, or null if
   * none was set.
   */
  @Bindable
  protected PlacesMedia mPlaceMedia;

  protected ItemMainPlacesMediaIvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView rvItemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemImageView = rvItemImageView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setPlaceMedia(@Nullable PlacesMedia placeMedia);

  @Nullable
  public PlacesMedia getPlaceMedia() {
    return mPlaceMedia;
  }

  @NonNull
  public static ItemMainPlacesMediaIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlacesMediaIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and binds it; attachToRoot decides whether root receives
    // the view.
    return ViewDataBinding.<ItemMainPlacesMediaIvBinding>inflateInternal(inflater, R.layout.item_main_places_media_iv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPlacesMediaIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlacesMediaIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated unattached.
    return ViewDataBinding.<ItemMainPlacesMediaIvBinding>inflateInternal(inflater, R.layout.item_main_places_media_iv, null, false, component);
  }

  public static ItemMainPlacesMediaIvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPlacesMediaIvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (ItemMainPlacesMediaIvBinding)bind(component, view, R.layout.item_main_places_media_iv);
  }
}
