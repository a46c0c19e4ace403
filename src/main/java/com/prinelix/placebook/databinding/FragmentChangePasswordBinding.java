/*
 * Wraps the change-password screen. It gives typed access to its ten views and declares no
 * bindable variable, so nothing is pushed into the views through a setter. Static factories
 * inflate R.layout.fragment_change_password or bind an existing root view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or bind with the fixed layout id.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePasswordBtn;

  /**
   * The confirm-password input. Its label, changePasswordConfirmPassHint, is a separate TextView,
   * so text and hint are held by different fields.
   */
  @NonNull
  public final EditText changePasswordConfirmPassEditText;

  @NonNull
  public final TextView changePasswordConfirmPassHint;

  @NonNull
  public final NestedScrollView changePasswordContainer;

  @NonNull
  public final TextView changePasswordDescTv;

  @NonNull
  public final AppCompatImageView changePasswordLogoIv;

  /**
   * The new-password input, with its own hint view changePasswordNewPassHint. The two EditText
   * fields share a type, and only their names tell them apart.
   */
  @NonNull
  public final EditText changePasswordNewPassEditText;

  @NonNull
  public final TextView changePasswordNewPassHint;

  @NonNull
  public final CircularProgressIndicator changePasswordProgressBar;

  @NonNull
  public final TextView changePasswordTitleTv;

  /**
   * The ten views must arrive in this order. Five TextViews and two EditTexts share types, so any
   * swap among them compiles and binds the wrong view silently. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changePasswordBtn, EditText changePasswordConfirmPassEditText,
      TextView changePasswordConfirmPassHint, NestedScrollView changePasswordContainer,
      TextView changePasswordDescTv, AppCompatImageView changePasswordLogoIv,
      EditText changePasswordNewPassEditText, TextView changePasswordNewPassHint,
      CircularProgressIndicator changePasswordProgressBar, TextView changePasswordTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBtn = changePasswordBtn;
    this.changePasswordConfirmPassEditText = changePasswordConfirmPassEditText;
    this.changePasswordConfirmPassHint = changePasswordConfirmPassHint;
    this.changePasswordContainer = changePasswordContainer;
    this.changePasswordDescTv = changePasswordDescTv;
    this.changePasswordLogoIv = changePasswordLogoIv;
    this.changePasswordNewPassEditText = changePasswordNewPassEditText;
    this.changePasswordNewPassHint = changePasswordNewPassHint;
    this.changePasswordProgressBar = changePasswordProgressBar;
    this.changePasswordTitleTv = changePasswordTitleTv;
  }

  /**
   * root supplies layout parameters. When attachToRoot is true, LayoutInflater also adds the new
   * view to root.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the fixed change-password layout id.
    // component may be null.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root has no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the hierarchy is inflated detached, whatever component is
    // supplied.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Forwards the default component; view must be the root of a fragment_change_password hierarchy.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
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
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being fixed to this screen, so the binding produced for
    // view has this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
