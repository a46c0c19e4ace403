/*
 * Gives typed access to the views of the fragment_login layout: three sign-in MaterialButtons, a
 * LoginButton, a logo, header text, a create-account text inside a LinearLayout, a skip icon, a
 * progress indicator and the scrolling container. No bindable variable is declared, so there are
 * no setters, and the binding only caches the view lookups made when it is built. The static
 * inflate overloads build the hierarchy from R.layout.fragment_login and the bind overloads wrap
 * an existing one. Each shorter overload forwards to a longer one, filling in the default
 * component, a null parent or attachToRoot false.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator basicInfoProgressBar;

  @NonNull
  public final TextView createAccountTv;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final NestedScrollView fragmentLoginContainer;

  @NonNull
  public final MaterialButton loginEmailBtn;

  @NonNull
  public final MaterialButton loginFacebookBtn;

  @NonNull
  public final MaterialButton loginGoogleBtn;

  @NonNull
  public final AppCompatImageView loginLogoIv;

  @NonNull
  public final TextView loginText1Tv;

  @NonNull
  public final LinearLayout noAccountYetLayout;

  @NonNull
  public final ImageView skipLogin;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator basicInfoProgressBar, TextView createAccountTv,
      LoginButton fbLoginButton, NestedScrollView fragmentLoginContainer,
      MaterialButton loginEmailBtn, MaterialButton loginFacebookBtn, MaterialButton loginGoogleBtn,
      AppCompatImageView loginLogoIv, TextView loginText1Tv, LinearLayout noAccountYetLayout,
      ImageView skipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    // All eleven references are final and assigned exactly once here. As long as callers honour
    // the @NonNull annotations, none of them is null after construction.
    this.basicInfoProgressBar = basicInfoProgressBar;
    this.createAccountTv = createAccountTv;
    this.fbLoginButton = fbLoginButton;
    this.fragmentLoginContainer = fragmentLoginContainer;
    this.loginEmailBtn = loginEmailBtn;
    this.loginFacebookBtn = loginFacebookBtn;
    this.loginGoogleBtn = loginGoogleBtn;
    this.loginLogoIv = loginLogoIv;
    this.loginText1Tv = loginText1Tv;
    this.noAccountYetLayout = noAccountYetLayout;
    this.skipLogin = skipLogin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying the component DataBindingUtil holds as its
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_login fixes the inflated layout. attachToRoot true adds the new root to
    // root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null parent and attachToRoot false, so the caller gets a detached root view to
    // place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top-level layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from fragment_login instead of inflating a new one.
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
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_login hierarchy, which the layout id
    // passed here identifies.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
