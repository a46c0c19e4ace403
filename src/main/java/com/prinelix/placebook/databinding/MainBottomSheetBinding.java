/*
 * Binds the main_bottom_sheet layout to code by holding final references to its list, two buttons
 * and two progress bars, plus eight bindable variables. Each setter is abstract, so a concrete
 * subclass decides how a value reaches the views, while the getters here only read the stored
 * fields. The static inflate and bind methods are the entry points: the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads or to
 * ViewDataBinding.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.HomePageParentAdapter;

public abstract class MainBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final MaterialButton pickLocationBtn;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBarPlacesName;

  @NonNull
  public final MaterialButton randomLocations;

  /**
   * No code here assigns the bindable fields, so a getter returns null until some other code sets
   * the field. Callers should expect null for the Boolean and Integer values instead of false or
   * zero.
   */
  @Bindable
  protected HomePageParentAdapter mAdapter;

  @Bindable
  protected Boolean mOnlyFavorite;

  @Bindable
  protected Integer mBottomSheetState;

  @Bindable
  protected String mPlacesListWebCount;

  @Bindable
  protected Boolean mBottomSheetIsExpanded;

  @Bindable
  protected Boolean mIsFlexible;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsRandomClicked;

  /**
   * The view references arrive already resolved from the layout and are stored once. The local
   * field count is forwarded unchanged to ViewDataBinding.
   */
  protected MainBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainRecyclerView, MaterialButton pickLocationBtn, ProgressBar progressBar1,
      ProgressBar progressBarPlacesName, MaterialButton randomLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRecyclerView = mainRecyclerView;
    this.pickLocationBtn = pickLocationBtn;
    this.progressBar1 = progressBar1;
    this.progressBarPlacesName = progressBarPlacesName;
    this.randomLocations = randomLocations;
  }

  /**
   * Abstract like every setter in this type, so what a new value triggers in the layout is defined
   * only by the implementing subclass.
   */
  public abstract void setAdapter(@Nullable HomePageParentAdapter adapter);

  @Nullable
  public HomePageParentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnlyFavorite(@Nullable Boolean onlyFavorite);

  @Nullable
  public Boolean getOnlyFavorite() {
    return mOnlyFavorite;
  }

  public abstract void setBottomSheetState(@Nullable Integer bottomSheetState);

  @Nullable
  public Integer getBottomSheetState() {
    return mBottomSheetState;
  }

  public abstract void setPlacesListWebCount(@Nullable String placesListWebCount);

  @Nullable
  public String getPlacesListWebCount() {
    return mPlacesListWebCount;
  }

  public abstract void setBottomSheetIsExpanded(@Nullable Boolean bottomSheetIsExpanded);

  @Nullable
  public Boolean getBottomSheetIsExpanded() {
    return mBottomSheetIsExpanded;
  }

  public abstract void setIsFlexible(@Nullable Boolean isFlexible);

  @Nullable
  public Boolean getIsFlexible() {
    return mIsFlexible;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsRandomClicked(@Nullable Boolean isRandomClicked);

  @Nullable
  public Boolean getIsRandomClicked() {
    return mIsRandomClicked;
  }

  @NonNull
  public static MainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers never deal with the deprecated
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null, there is
    // no parent to supply layout parameters for the layout's top element.
    return ViewDataBinding.<MainBottomSheetBinding>inflateInternal(inflater, R.layout.main_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with false, so the returned layout is detached and its top element gets
    // no parent layout parameters.
    return ViewDataBinding.<MainBottomSheetBinding>inflateInternal(inflater, R.layout.main_bottom_sheet, null, false, component);
  }

  public static MainBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an already inflated main_bottom_sheet layout. The result of
    // ViewDataBinding's bind is cast to this type.
    return (MainBottomSheetBinding)bind(component, view, R.layout.main_bottom_sheet);
  }
}
