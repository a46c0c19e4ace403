/*
 * Gives typed access to the guest section layout: its root, a register button and two text
 * entries. The factories match those of the other bindings: they inflate
 * fragment_settings_not_logged_in through inflateInternal or wrap an existing view through bind.
 * Overloads without a component use the default one. The settings screen reaches its instance
 * through its included-layout field, not through these factories.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.prinelix.placebook.R;

public abstract class FragmentSettingsNotLoggedInBinding extends ViewDataBinding {
  /**
   * Root view of this layout.
   */
  @NonNull
  public final LinearLayout notLoggedInParent;

  /**
   * The one button in the guest section.
   */
  @NonNull
  public final MaterialButton registerBtn;

  /**
   * These are separate views from the like-named fields on the settings binding, because each
   * lives in its own layout.
   */
  @NonNull
  public final TextView settingsAboutUs;

  @NonNull
  public final TextView settingsContactUs;

  /**
   * The subclass passes 0 here, because this layout tracks nothing observable.
   */
  protected FragmentSettingsNotLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout notLoggedInParent, MaterialButton registerBtn, TextView settingsAboutUs,
      TextView settingsContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notLoggedInParent = notLoggedInParent;
    this.registerBtn = registerBtn;
    this.settingsAboutUs = settingsAboutUs;
    this.settingsContactUs = settingsContactUs;
  }

  @NonNull
  public static FragmentSettingsNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings_not_logged_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must match this binding.
    return ViewDataBinding.<FragmentSettingsNotLoggedInBinding>inflateInternal(inflater, R.layout.fragment_settings_not_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings_not_logged_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root comes back detached; the caller is responsible for adding it to a
    // container.
    return ViewDataBinding.<FragmentSettingsNotLoggedInBinding>inflateInternal(inflater, R.layout.fragment_settings_not_logged_in, null, false, component);
  }

  public static FragmentSettingsNotLoggedInBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the guest layout.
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
  public static FragmentSettingsNotLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings_not_logged_in.
    return (FragmentSettingsNotLoggedInBinding)bind(component, view, R.layout.fragment_settings_not_logged_in);
  }
}
