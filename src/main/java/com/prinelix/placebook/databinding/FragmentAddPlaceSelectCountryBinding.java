/*
 * Wraps the add-place country-selection screen. It holds seven views and one bindable Boolean,
 * mCategotySelected, which drives the colour of the country picker's label. Static factories
 * inflate R.layout.fragment_add_place_select_country or bind an existing view. Each convenience
 * overload forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes an
 * explicit component. The concrete subclass implements setCategotySelected and applies the flag in
 * its binding pass.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;

public abstract class FragmentAddPlaceSelectCountryBinding extends ViewDataBinding {
  /**
   * One of two EditText fields; selectCountryStreetEditText is the other. Neither is written by
   * any binding expression.
   */
  @NonNull
  public final EditText selectCountryCityEditText;

  @NonNull
  public final NestedScrollView selectCountryContainer;

  @NonNull
  public final CircularProgressIndicator selectCountryProgressBar;

  /**
   * A LinearLayout serving as the country picker. Its label selectCountrySpinnerTv is the only
   * view recoloured by the bound flag.
   */
  @NonNull
  public final LinearLayout selectCountrySpinner;

  @NonNull
  public final TextView selectCountrySpinnerTv;

  @NonNull
  public final EditText selectCountryStreetEditText;

  @NonNull
  public final MaterialButton selectCountrySubmitBtn;

  /**
   * Kept under the name categotySelected here too. Null is read as false by safeUnbox in the
   * subclass, which selects the hint colour.
   */
  @Bindable
  protected Boolean mCategotySelected;

  /**
   * Views must come in this exact order. City and street share the EditText type, so swapping them
   * would compile and still bind the wrong view.
   */
  protected FragmentAddPlaceSelectCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText selectCountryCityEditText,
      NestedScrollView selectCountryContainer, CircularProgressIndicator selectCountryProgressBar,
      LinearLayout selectCountrySpinner, TextView selectCountrySpinnerTv,
      EditText selectCountryStreetEditText, MaterialButton selectCountrySubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCountryCityEditText = selectCountryCityEditText;
    this.selectCountryContainer = selectCountryContainer;
    this.selectCountryProgressBar = selectCountryProgressBar;
    this.selectCountrySpinner = selectCountrySpinner;
    this.selectCountrySpinnerTv = selectCountrySpinnerTv;
    this.selectCountryStreetEditText = selectCountryStreetEditText;
    this.selectCountrySubmitBtn = selectCountrySubmitBtn;
  }

  /**
   * The implementation must store the value, flag it dirty and request a rebind; the label colour
   * updates only on that later pass.
   */
  public abstract void setCategotySelected(@Nullable Boolean categotySelected);

  @Nullable
  public Boolean getCategotySelected() {
    return mCategotySelected;
  }

  /**
   * root gives the inflated view its layout parameters. With attachToRoot set, LayoutInflater also
   * adds the view to root.
   */
  @NonNull
  public static FragmentAddPlaceSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlaceSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlaceSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_add_place_select_country, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static FragmentAddPlaceSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlaceSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlaceSelectCountryBinding>inflateInternal(inflater, R.layout.fragment_add_place_select_country, null, false, component);
  }

  /**
   * view must already be the root of fragment_add_place_select_country, since that layout id is
   * fixed in the chained call.
   */
  public static FragmentAddPlaceSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPlaceSelectCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddPlaceSelectCountryBinding)bind(component, view, R.layout.fragment_add_place_select_country);
  }
}
