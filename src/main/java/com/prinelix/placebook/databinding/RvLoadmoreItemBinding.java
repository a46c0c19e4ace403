/*
 * Exposes the rv_loadmore_item layout, which holds a single progress bar, through the data binding
 * framework. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one.
 * Those overloads delegate to ViewDataBinding, which builds the concrete subclass for the layout.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;

public abstract class RvLoadmoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable fields
   * the subclass tracks.
   */
  protected RvLoadmoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static RvLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvLoadmoreItemBinding>inflateInternal(inflater, R.layout.rv_loadmore_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and has no parent-supplied layout
    // params.
    return ViewDataBinding.<RvLoadmoreItemBinding>inflateInternal(inflater, R.layout.rv_loadmore_item, null, false, component);
  }

  public static RvLoadmoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvLoadmoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from rv_loadmore_item, because bind resolves the
    // binding by that layout ID.
    return (RvLoadmoreItemBinding)bind(component, view, R.layout.rv_loadmore_item);
  }
}
