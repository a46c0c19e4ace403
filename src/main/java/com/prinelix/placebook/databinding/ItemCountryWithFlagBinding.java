/*
 * Typed base for the country picker row, with a flag image and a title text, keeping the Country
 * that row shows. Subclasses supply setCountry. The inflate and bind overloads all resolve to the
 * framework's inflateInternal or bind with item_country_with_flag, and the short ones add the
 * default DataBindingComponent.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.Country;

/**
 * Binding for one row of the country picker: the country's flag and title.
 */
public abstract class ItemCountryWithFlagBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so a binding keeps the views found
   * at inflation.
   */
  @NonNull
  public final AppCompatImageView countryFlagIv;

  @NonNull
  public final TextView countryTitleTv;

  /**
   * Holds the last Country set, or null before any set; getCountry returns it and the subclass
   * reads it when rebinding.
   */
  @Bindable
  protected Country mCountry;

  protected ItemCountryWithFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView countryFlagIv, TextView countryTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlagIv = countryFlagIv;
    this.countryTitleTv = countryTitleTv;
  }

  public abstract void setCountry(@Nullable Country Country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static ItemCountryWithFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot is passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryWithFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component travels as Object; inflateInternal inflates item_country_with_flag and
    // attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCountryWithFlagBinding>inflateInternal(inflater, R.layout.item_country_with_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryWithFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form with no parent, so the row is never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryWithFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryWithFlagBinding>inflateInternal(inflater, R.layout.item_country_with_flag, null, false, component);
  }

  public static ItemCountryWithFlagBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the other overload expects a view inflated from
    // item_country_with_flag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryWithFlagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryWithFlagBinding)bind(component, view, R.layout.item_country_with_flag);
  }
}
