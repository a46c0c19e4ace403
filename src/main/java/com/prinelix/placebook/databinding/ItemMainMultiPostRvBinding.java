/*
 * Declares the typed view handles and the bindable state for the item_main_multi_post_rv layout,
 * and ItemMainMultiPostRvBindingImpl supplies the setters and the rebinding logic. A caller gets
 * an instance from inflate or bind, then sets a place, a media adapter and a flexible flag. The
 * protected fields hold those values for the getters and for the binding pass that updates the
 * views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.MediaRvAdapter;
import com.prinelix.placebook.data.model.Place;

public abstract class ItemMainMultiPostRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeButtonView;

  @NonNull
  public final RecyclerView onePostCardview;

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
  public final View separator;

  /**
   * The three fields hold the last values given to the setters and are null until set. The getters
   * return them as stored, and executeBindings reads them into locals.
   */
  @Bindable
  protected MediaRvAdapter mAdapter;

  @Bindable
  protected Place mPlace;

  @Bindable
  protected Boolean mIsFlexible;

  /**
   * Receives views that the subclass has already located in the inflated layout, in the order of
   * the parameters. _localFieldCount is the number of observable fields tracked, and the
   * implementation passes 0.
   */
  protected ItemMainMultiPostRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeButtonView, RecyclerView onePostCardview, LinearLayout placeDescTv,
      TextView placeLongDescTv, TextView placeSubtitle2Tv, TextView placeSubtitleTv,
      TextView placeTitleTv, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButtonView = likeButtonView;
    this.onePostCardview = onePostCardview;
    this.placeDescTv = placeDescTv;
    this.placeLongDescTv = placeLongDescTv;
    this.placeSubtitle2Tv = placeSubtitle2Tv;
    this.placeSubtitleTv = placeSubtitleTv;
    this.placeTitleTv = placeTitleTv;
    this.separator = separator;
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

  public abstract void setIsFlexible(@Nullable Boolean isFlexible);

  @Nullable
  public Boolean getIsFlexible() {
    return mIsFlexible;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot follows LayoutInflater
   * rules.
   */
  @NonNull
  public static ItemMainMultiPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMultiPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_main_multi_post_rv layout, so the returned
    // binding always matches this class's views.
    return ViewDataBinding.<ItemMainMultiPostRvBinding>inflateInternal(inflater, R.layout.item_main_multi_post_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMultiPostRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, layout parameters on the layout's root are not applied
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMultiPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainMultiPostRvBinding>inflateInternal(inflater, R.layout.item_main_multi_post_rv, null, false, component);
  }

  @NonNull
  public static ItemMainMultiPostRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMultiPostRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_main_multi_post_rv; the cast expects that layout to
    // map to this binding type.
    return (ItemMainMultiPostRvBinding)bind(component, view, R.layout.item_main_multi_post_rv);
  }
}
