/*
 * Declares the countries screen binding: public references to its list, progress, empty-result and
 * random-locations views, plus a bindable CountryRVAdapter2 held in mAdapter. Every static inflate
 * and bind overload ends in inflateInternal or the library's bind with
 * R.layout.fragment_countries, and the result is cast to this type. setAdapter is abstract; the
 * subclass implements it and installs the adapter on the list view.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.CountryRVAdapter2;

public abstract class FragmentCountriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultCountries;

  @NonNull
  public final LinearLayout progressCountries;

  @NonNull
  public final MaterialButton randomLocations;

  @NonNull
  public final RecyclerView recyclerviewCountry;

  /**
   * Set through setAdapter, which also marks the binding for a rebind; getAdapter returns it as
   * stored.
   */
  @Bindable
  protected CountryRVAdapter2 mAdapter;

  /**
   * The local field count goes to ViewDataBinding; each view argument is stored unchanged in its
   * matching final field.
   */
  protected FragmentCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultCountries, LinearLayout progressCountries, MaterialButton randomLocations,
      RecyclerView recyclerviewCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultCountries = noResultCountries;
    this.progressCountries = progressCountries;
    this.randomLocations = randomLocations;
    this.recyclerviewCountry = recyclerviewCountry;
  }

  public abstract void setAdapter(@Nullable CountryRVAdapter2 adapter);

  @Nullable
  public CountryRVAdapter2 getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCountriesBinding)inflateInternal(inflater, R.layout.fragment_countries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static FragmentCountriesBinding bind(@NonNull View view, Object component) {
    return (FragmentCountriesBinding)bind(component, view, R.layout.fragment_countries);
  }
}
