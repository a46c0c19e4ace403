/*
 * Data binding entry point for the shimmer_fragment_menu_page layout, which declares no variables
 * and keeps no view fields at this level. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated component overloads. Those call ViewDataBinding
 * to build the concrete subclass for the layout.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;

public abstract class ShimmerFragmentMenuPageBinding extends ViewDataBinding {
  protected ShimmerFragmentMenuPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is handed to ViewDataBinding unchanged and sets how many observed fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerFragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerFragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerFragmentMenuPageBinding>inflateInternal(inflater, R.layout.shimmer_fragment_menu_page, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerFragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerFragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ShimmerFragmentMenuPageBinding>inflateInternal(inflater, R.layout.shimmer_fragment_menu_page, null, false, component);
  }

  public static ShimmerFragmentMenuPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerFragmentMenuPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from shimmer_fragment_menu_page, because the layout
    // ID selects which binding class is created.
    return (ShimmerFragmentMenuPageBinding)bind(component, view, R.layout.shimmer_fragment_menu_page);
  }
}
