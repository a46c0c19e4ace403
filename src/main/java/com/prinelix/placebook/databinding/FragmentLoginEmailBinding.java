/*
 * Exposes the fragment_login_email layout as final view references, thirteen in all, covering the
 * email and password fields with their hints, the sign-in button, the progress bar and the links
 * around them. It declares no bindable variables, so the binding only hands the views to the
 * fragment that uses it. The static inflate and bind methods supply the layout id, use the default
 * binding component unless one is given, and return the binding for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;

/**
 * Each field is final and assigned once in the constructor, so it always points at a view of the
 * layout this binding was inflated or bound from.
 */
public abstract class FragmentLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountTv;

  @NonNull
  public final TextView forgetPasswordLinkTv;

  @NonNull
  public final NestedScrollView fragmentLoginEmailContainer;

  @NonNull
  public final EditText loginEmailEmailEditText;

  @NonNull
  public final TextView loginEmailEmailHint;

  @NonNull
  public final AppCompatImageView loginEmailLogoIv;

  @NonNull
  public final EditText loginEmailPasswordEditText;

  @NonNull
  public final TextView loginEmailPasswordHint;

  @NonNull
  public final CircularProgressIndicator loginEmailProgressBar;

  @NonNull
  public final MaterialButton loginEmailSignInBtn;

  @NonNull
  public final TextView loginEmailTitleTv;

  @NonNull
  public final LinearLayout noAccountYetLayout;

  @NonNull
  public final ImageView skipLogin;

  /**
   * The view arguments are stored by position into the same-named fields, so callers must pass
   * them in parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createAccountTv, TextView forgetPasswordLinkTv,
      NestedScrollView fragmentLoginEmailContainer, EditText loginEmailEmailEditText,
      TextView loginEmailEmailHint, AppCompatImageView loginEmailLogoIv,
      EditText loginEmailPasswordEditText, TextView loginEmailPasswordHint,
      CircularProgressIndicator loginEmailProgressBar, MaterialButton loginEmailSignInBtn,
      TextView loginEmailTitleTv, LinearLayout noAccountYetLayout, ImageView skipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountTv = createAccountTv;
    this.forgetPasswordLinkTv = forgetPasswordLinkTv;
    this.fragmentLoginEmailContainer = fragmentLoginEmailContainer;
    this.loginEmailEmailEditText = loginEmailEmailEditText;
    this.loginEmailEmailHint = loginEmailEmailHint;
    this.loginEmailLogoIv = loginEmailLogoIv;
    this.loginEmailPasswordEditText = loginEmailPasswordEditText;
    this.loginEmailPasswordHint = loginEmailPasswordHint;
    this.loginEmailProgressBar = loginEmailProgressBar;
    this.loginEmailSignInBtn = loginEmailSignInBtn;
    this.loginEmailTitleTv = loginEmailTitleTv;
    this.noAccountYetLayout = noAccountYetLayout;
    this.skipLogin = skipLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root, and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated and which binding class is returned.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated view is returned detached.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new one. The view is expected to
   * come from fragment_login_email.
   */
  public static FragmentLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static FragmentLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching the layout the view was inflated from.
    return (FragmentLoginEmailBinding)bind(component, view, R.layout.fragment_login_email);
  }
}
