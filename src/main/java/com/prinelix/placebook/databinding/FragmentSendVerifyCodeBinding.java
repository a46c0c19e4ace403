/*
 * Exposes the views of fragment_send_verify_code (an email EditText, a send MaterialButton, a
 * progress indicator and the scrolling container) along with one bindable String,
 * mAddEmailPageType. The setter is abstract and left to a subclass. getAddEmailPageType returns
 * whatever is stored in the backing field, or null. The static inflate overloads build the
 * hierarchy from R.layout.fragment_send_verify_code and the bind overloads wrap an existing one.
 * Each shorter form forwards to a longer one, adding the default component, a null parent or
 * attachToRoot false.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;

public abstract class FragmentSendVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton sendVerifyCodeBtn;

  @NonNull
  public final NestedScrollView sendVerifyCodeContainer;

  @NonNull
  public final EditText sendVerifyEmailEditText;

  @NonNull
  public final CircularProgressIndicator sendVerifyProgressBar;

  @Bindable
  protected String mAddEmailPageType;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table. The four final view
   * references are set once here.
   */
  protected FragmentSendVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton sendVerifyCodeBtn, NestedScrollView sendVerifyCodeContainer,
      EditText sendVerifyEmailEditText, CircularProgressIndicator sendVerifyProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.sendVerifyCodeContainer = sendVerifyCodeContainer;
    this.sendVerifyEmailEditText = sendVerifyEmailEditText;
    this.sendVerifyProgressBar = sendVerifyProgressBar;
  }

  /**
   * The getter below reads only mAddEmailPageType, so a value passed here becomes visible through
   * it only once an implementation assigns that field.
   */
  public abstract void setAddEmailPageType(@Nullable String addEmailPageType);

  @Nullable
  public String getAddEmailPageType() {
    return mAddEmailPageType;
  }

  @NonNull
  public static FragmentSendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_verify_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_send_verify_code fixes the layout. attachToRoot true adds the new root to
    // root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSendVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_send_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null parent and attachToRoot false, so the caller receives a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_verify_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's top-level layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentSendVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_send_verify_code, null, false, component);
  }

  public static FragmentSendVerifyCodeBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_send_verify_code hierarchy using the default component.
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
  public static FragmentSendVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the layout named by this id.
    return (FragmentSendVerifyCodeBinding)bind(component, view, R.layout.fragment_send_verify_code);
  }
}
