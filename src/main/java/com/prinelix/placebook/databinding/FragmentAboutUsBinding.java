/*
 * Wraps the about-us screen. It keeps typed references to its five views and one bindable
 * AboutInfo. Static factories either inflate R.layout.fragment_about_us or wrap a view that is
 * already inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the matching overload that takes one. Those end in ViewDataBinding.inflateInternal or bind
 * with the same layout id. A concrete subclass implements setAboutInfo, which is the only path by
 * which the stored AboutInfo reaches the text views.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.AboutInfo;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView aboutUsContainer;

  @NonNull
  public final TextView aboutUsDesc1Tv;

  @NonNull
  public final TextView aboutUsDesc2Tv;

  @NonNull
  public final TextView aboutUsTitle1Tv;

  @NonNull
  public final TextView aboutUsTitle2Tv;

  /**
   * Written only through setAboutInfo. While it is null, the subclass's executeBindings writes
   * null strings into all four text views.
   */
  @Bindable
  protected AboutInfo mAboutInfo;

  /**
   * The views arrive already located and cast by the concrete subclass, in this fixed argument
   * order. Two TextViews swapped here would still compile but would bind titles into description
   * views. _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView aboutUsContainer, TextView aboutUsDesc1Tv, TextView aboutUsDesc2Tv,
      TextView aboutUsTitle1Tv, TextView aboutUsTitle2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsContainer = aboutUsContainer;
    this.aboutUsDesc1Tv = aboutUsDesc1Tv;
    this.aboutUsDesc2Tv = aboutUsDesc2Tv;
    this.aboutUsTitle1Tv = aboutUsTitle1Tv;
    this.aboutUsTitle2Tv = aboutUsTitle2Tv;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind; getAboutInfo only
   * returns the stored field.
   */
  public abstract void setAboutInfo(@Nullable AboutInfo aboutInfo);

  @Nullable
  public AboutInfo getAboutInfo() {
    return mAboutInfo;
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true,
   * LayoutInflater also adds the view to root.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * view must be the root of a fragment_about_us hierarchy, because the layout id passed on is
   * fixed.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
