/*
 * Wraps the add-place basic-info screen. It holds its eight views and one bindable Boolean,
 * mCategotySelected, whose value selects the colour of the category text. Static factories inflate
 * R.layout.fragment_add_place_basic_info or bind an existing view. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one. The concrete subclass implements setCategotySelected and turns the stored flag into a text
 * colour during its binding pass; nothing else in this class reads the field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;

public abstract class FragmentAddPlaceBasicInfoBinding extends ViewDataBinding {
  /**
   * A LinearLayout exposed as the category picker. Its label, basicInfoCategorySpinnerTv, is the
   * only view whose appearance depends on the bound variable.
   */
  @NonNull
  public final LinearLayout basicInfoCategorySpinner;

  @NonNull
  public final TextView basicInfoCategorySpinnerTv;

  @NonNull
  public final NestedScrollView basicInfoContainer;

  @NonNull
  public final EditText basicInfoInstagramEditText;

  @NonNull
  public final AppCompatImageView basicInfoLogoImg;

  @NonNull
  public final EditText basicInfoNameEditText;

  @NonNull
  public final CircularProgressIndicator basicInfoProgressBar;

  @NonNull
  public final MaterialButton basicInfoSubmitBtn;

  /**
   * Tri-state by type: null, TRUE or FALSE. The subclass unboxes it with safeUnbox, so null gives
   * the same colour as FALSE.
   */
  @Bindable
  protected Boolean mCategotySelected;

  /**
   * Views must be passed in this exact order. The two EditText parameters have the same type, so
   * swapping name and instagram would compile and silently cross the fields.
   */
  protected FragmentAddPlaceBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basicInfoCategorySpinner,
      TextView basicInfoCategorySpinnerTv, NestedScrollView basicInfoContainer,
      EditText basicInfoInstagramEditText, AppCompatImageView basicInfoLogoImg,
      EditText basicInfoNameEditText, CircularProgressIndicator basicInfoProgressBar,
      MaterialButton basicInfoSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfoCategorySpinner = basicInfoCategorySpinner;
    this.basicInfoCategorySpinnerTv = basicInfoCategorySpinnerTv;
    this.basicInfoContainer = basicInfoContainer;
    this.basicInfoInstagramEditText = basicInfoInstagramEditText;
    this.basicInfoLogoImg = basicInfoLogoImg;
    this.basicInfoNameEditText = basicInfoNameEditText;
    this.basicInfoProgressBar = basicInfoProgressBar;
    this.basicInfoSubmitBtn = basicInfoSubmitBtn;
  }

  /**
   * The implementation stores the value, marks bit 0x1 and requests a rebind. Until that rebind
   * runs, the label colour does not change.
   */
  public abstract void setCategotySelected(@Nullable Boolean categotySelected);

  @Nullable
  public Boolean getCategotySelected() {
    return mCategotySelected;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddPlaceBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlaceBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlaceBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_add_place_basic_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent layout parameters, for callers that attach the view
   * themselves.
   */
  @NonNull
  public static FragmentAddPlaceBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlaceBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlaceBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_add_place_basic_info, null, false, component);
  }

  /**
   * The layout id passed on is fixed, so view must be the root of this screen's hierarchy.
   */
  public static FragmentAddPlaceBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPlaceBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddPlaceBasicInfoBinding)bind(component, view, R.layout.fragment_add_place_basic_info);
  }
}
