/*
 * Typed base for a country row layout with one text view, holding the Country it shows; its
 * subclass handles how setCountry updates the view. Each inflate and bind overload ends in the
 * framework's inflateInternal or bind with the item_country layout. The shorter forms just supply
 * the default DataBindingComponent, so every entry point yields the same binding type.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.Country;

/**
 * Subclasses must pass the text view up, since the field is final and set only in this
 * constructor.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCountryTv;

  /**
   * Shared with the subclass, which reads it when rebinding. getCountry returns the value as last
   * set, or null before any set.
   */
  @Bindable
  protected Country mCountry;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCountryTv) {
    // _localFieldCount tells the parent how many observable fields it must track for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountryTv = itemCountryTv;
  }

  public abstract void setCountry(@Nullable Country Country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pick one; attachToRoot is passed on as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes through as Object, and attachToRoot decides whether the inflated row
    // joins root.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form with no parent, so the row is never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the other overload expects a view inflated from
    // item_country.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding keeps whatever Country was last set on it, or none if it is new.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
