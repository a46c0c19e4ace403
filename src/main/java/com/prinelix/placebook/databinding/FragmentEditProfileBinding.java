/*
 * Holds typed references to the views of the fragment_edit_profile layout (a full-name field, an
 * email field, a country picker row with its text, a submit button, a progress indicator and the
 * scrolling container) plus one nullable Boolean variable, mCategotySelected. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_edit_profile, so they all produce the same layout. Because the class is
 * abstract, each instance is a subclass that passes the located views to the constructor and
 * implements setCategotySelected.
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

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView fragmentProfileContainer;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView registerCountryHint;

  @NonNull
  public final LinearLayout registerCountrySpinner;

  @NonNull
  public final TextView registerCountrySpinnerTv;

  @NonNull
  public final EditText registerEmailEditText;

  @NonNull
  public final TextView registerEmailHint;

  @NonNull
  public final EditText registerFullNameEditText;

  @NonNull
  public final TextView registerFullNameHint;

  @NonNull
  public final CircularProgressIndicator registerProgressBar;

  @Bindable
  protected Boolean mCategotySelected;

  /**
   * Each view arrives already located in the inflated hierarchy. The fields are final, so every
   * reference is fixed for the life of the binding. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView fragmentProfileContainer, MaterialButton registerBtn,
      TextView registerCountryHint, LinearLayout registerCountrySpinner,
      TextView registerCountrySpinnerTv, EditText registerEmailEditText, TextView registerEmailHint,
      EditText registerFullNameEditText, TextView registerFullNameHint,
      CircularProgressIndicator registerProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProfileContainer = fragmentProfileContainer;
    this.registerBtn = registerBtn;
    this.registerCountryHint = registerCountryHint;
    this.registerCountrySpinner = registerCountrySpinner;
    this.registerCountrySpinnerTv = registerCountrySpinnerTv;
    this.registerEmailEditText = registerEmailEditText;
    this.registerEmailHint = registerEmailHint;
    this.registerFullNameEditText = registerFullNameEditText;
    this.registerFullNameHint = registerFullNameHint;
    this.registerProgressBar = registerProgressBar;
  }

  /**
   * The getter below reads only mCategotySelected. A value passed here is visible through
   * getCategotySelected only if the implementation assigns that field.
   */
  public abstract void setCategotySelected(@Nullable Boolean categotySelected);

  @Nullable
  public Boolean getCategotySelected() {
    return mCategotySelected;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters. With a null root, the layout's top-level layout attributes have no parent
    // to resolve against.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_edit_profile instead of inflating a new one.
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
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_edit_profile hierarchy. The layout id tells
    // ViewDataBinding which binding to build for it.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
