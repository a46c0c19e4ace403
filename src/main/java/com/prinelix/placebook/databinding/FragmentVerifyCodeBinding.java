/*
 * Gives typed access to the code-check screen: an input field, a check button, a send-code text, a
 * progress indicator and the scrolling container that holds them. It also keeps one bindable
 * string, the page type, which a subclass sets and the getter returns as stored. Factories inflate
 * fragment_verify_code through inflateInternal or wrap an inflated view through bind. Overloads
 * without a component pass the globally set default one.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {
  /**
   * The button that submits the entered code.
   */
  @NonNull
  public final MaterialButton checkCodeBtn;

  /**
   * Scrolling container for the whole form.
   */
  @NonNull
  public final NestedScrollView checkCodeContainer;

  /**
   * Field where the code is typed, despite the word email in its name.
   */
  @NonNull
  public final EditText checkCodeEmailEditText;

  /**
   * Text view for sending the code again.
   */
  @NonNull
  public final TextView verificationCodeSendCode;

  @NonNull
  public final CircularProgressIndicator verifyCodeProgressBar;

  @Bindable
  protected String mVerifyCodePageType;

  protected FragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton checkCodeBtn, NestedScrollView checkCodeContainer,
      EditText checkCodeEmailEditText, TextView verificationCodeSendCode,
      CircularProgressIndicator verifyCodeProgressBar) {
    // The subclass chooses _localFieldCount, the number of observable sources the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCodeBtn = checkCodeBtn;
    this.checkCodeContainer = checkCodeContainer;
    this.checkCodeEmailEditText = checkCodeEmailEditText;
    this.verificationCodeSendCode = verificationCodeSendCode;
    this.verifyCodeProgressBar = verifyCodeProgressBar;
  }

  /**
   * Implementations must write mVerifyCodePageType, because the getter reads only that field.
   */
  public abstract void setVerifyCodePageType(@Nullable String verifyCodePageType);

  @Nullable
  public String getVerifyCodePageType() {
    // Returns the stored value without reading any view.
    return mVerifyCodePageType;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verify_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding for the root of fragment_verify_code is returned cast to this type.
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verify_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, null, false, component);
  }

  public static FragmentVerifyCodeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_verify_code.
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
  public static FragmentVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from that
    // layout.
    return (FragmentVerifyCodeBinding)bind(component, view, R.layout.fragment_verify_code);
  }
}
