/*
 * Binds the registration screen: it holds a final reference to each view with an id in
 * R.layout.fragment_register, plus one bindable Boolean input. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which returns the concrete subclass. The
 * non-deprecated overloads pass DataBindingUtil's default component. A subclass implements the
 * setter, and the getter reads back the protected field.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Callers use these public view fields in place of findViewById. They are assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountTv;

  @NonNull
  public final NestedScrollView fragmentRegisterContainer;

  @NonNull
  public final LinearLayout noAccountYetLayout;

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
  public final AppCompatImageView registerLogoIv;

  @NonNull
  public final EditText registerPasswordEditText;

  @NonNull
  public final TextView registerPasswordHint;

  @NonNull
  public final CircularProgressIndicator registerProgressBar;

  @NonNull
  public final TextView registerTitleTv;

  @NonNull
  public final ImageView skipLogin;

  /**
   * Holds the value given to setCategotySelected and may be null.
   */
  @Bindable
  protected Boolean mCategotySelected;

  /**
   * Views arrive in the same order they are assigned below. A subclass passes them by position, so
   * the parameter order and its call must change together.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createAccountTv, NestedScrollView fragmentRegisterContainer,
      LinearLayout noAccountYetLayout, MaterialButton registerBtn, TextView registerCountryHint,
      LinearLayout registerCountrySpinner, TextView registerCountrySpinnerTv,
      EditText registerEmailEditText, TextView registerEmailHint, EditText registerFullNameEditText,
      TextView registerFullNameHint, AppCompatImageView registerLogoIv,
      EditText registerPasswordEditText, TextView registerPasswordHint,
      CircularProgressIndicator registerProgressBar, TextView registerTitleTv, ImageView skipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountTv = createAccountTv;
    this.fragmentRegisterContainer = fragmentRegisterContainer;
    this.noAccountYetLayout = noAccountYetLayout;
    this.registerBtn = registerBtn;
    this.registerCountryHint = registerCountryHint;
    this.registerCountrySpinner = registerCountrySpinner;
    this.registerCountrySpinnerTv = registerCountrySpinnerTv;
    this.registerEmailEditText = registerEmailEditText;
    this.registerEmailHint = registerEmailHint;
    this.registerFullNameEditText = registerFullNameEditText;
    this.registerFullNameHint = registerFullNameHint;
    this.registerLogoIv = registerLogoIv;
    this.registerPasswordEditText = registerPasswordEditText;
    this.registerPasswordHint = registerPasswordHint;
    this.registerProgressBar = registerProgressBar;
    this.registerTitleTv = registerTitleTv;
    this.skipLogin = skipLogin;
  }

  /**
   * The implementation belongs to a subclass and is expected to store the value in
   * mCategotySelected so that the getter below returns it.
   */
  public abstract void setCategotySelected(@Nullable Boolean categotySelected);

  /**
   * Returns the stored field directly, which can be null if nothing has been set.
   */
  @Nullable
  public Boolean getCategotySelected() {
    return mCategotySelected;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register by id and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_register. It uses the default component.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by the layout id, so the cast holds
    // only for views from this layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
