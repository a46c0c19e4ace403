/*
 * Declares the typed view fields and the adapter variable for the category dialog layout, and
 * supplies the static inflate and bind entry points. The view fields are set once in the
 * constructor. The adapter is held in mAdapter until a concrete subclass applies it to the
 * RecyclerView through setAdapter. All inflate overloads end in inflateInternal with
 * R.layout.dialog_category, and bind casts its result back to this type.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.CategoryRVAdapter;

public abstract class DialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultCountries;

  @NonNull
  public final LinearLayout progressCountries;

  @NonNull
  public final RecyclerView recyclerviewCategories;

  @Bindable
  protected CategoryRVAdapter mAdapter;

  protected DialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultCountries, LinearLayout progressCountries,
      RecyclerView recyclerviewCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultCountries = noResultCountries;
    this.progressCountries = progressCountries;
    this.recyclerviewCategories = recyclerviewCategories;
  }

  /**
   * Implementations store the adapter and schedule a rebind. The RecyclerView only receives the
   * adapter when bindings execute.
   */
  public abstract void setAdapter(@Nullable CategoryRVAdapter adapter);

  @Nullable
  public CategoryRVAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, null, false, component);
  }

  public static DialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_category; bind is given that layout id so
    // it picks the matching binding.
    return (DialogCategoryBinding)bind(component, view, R.layout.dialog_category);
  }
}
