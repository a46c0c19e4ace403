/*
 * Declares the country dialog's typed views and its adapter variable, and offers static ways to
 * inflate or bind the dialog_country layout. Callers get a concrete instance from these methods
 * and set a CountryRVAdapter through setAdapter. The pending binding then puts that adapter on
 * recyclerviewCountries. Every inflate overload funnels into inflateInternal with the same layout
 * id, differing only in parent, attach flag and component.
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
import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.CountryRVAdapter;

public abstract class DialogCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultCountries;

  @NonNull
  public final LinearLayout progressCountries;

  @NonNull
  public final RecyclerView recyclerviewCountries;

  /**
   * Stays null until setAdapter runs. getAdapter returns this stored value, not whatever the
   * RecyclerView currently shows.
   */
  @Bindable
  protected CountryRVAdapter mAdapter;

  /**
   * The view fields are final and assigned once here, so they always point at the views of the
   * inflated tree.
   */
  protected DialogCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultCountries, LinearLayout progressCountries,
      RecyclerView recyclerviewCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultCountries = noResultCountries;
    this.progressCountries = progressCountries;
    this.recyclerviewCountries = recyclerviewCountries;
  }

  public abstract void setAdapter(@Nullable CountryRVAdapter adapter);

  @Nullable
  public CountryRVAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_country, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_country, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, null, false, component);
  }

  public static DialogCountryBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must come from dialog_country for the cast in the
    // overload below to hold.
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
  public static DialogCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is chosen; the cast to DialogCountryBinding
    // relies on that match.
    return (DialogCountryBinding)bind(component, view, R.layout.dialog_country);
  }
}
