/*
 * Gives typed access to the terms screen: title, description, plan list, scroll container, submit
 * button and a progress indicator. It also holds two bindable inputs, a Terms model and a
 * PlansAdapter. A subclass implements the setters and decides when the views follow them. The
 * getters just return the last value stored in mTerms or mAdapter, which is null until set.
 * Factories inflate fragment_terms through inflateInternal or wrap an inflated view with bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.PlansAdapter;
import com.prinelix.placebook.data.model.Terms;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator basicInfoProgressBar;

  @NonNull
  public final TextView termsDescTv;

  @NonNull
  public final RecyclerView termsPlansRv;

  @NonNull
  public final NestedScrollView termsScrollView;

  @NonNull
  public final MaterialButton termsSubmitBtn;

  @NonNull
  public final TextView termsTitleTv;

  @Bindable
  protected Terms mTerms;

  /**
   * Likewise exposed as BR.adapter, the second variable the layout accepts.
   */
  @Bindable
  protected PlansAdapter mAdapter;

  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator basicInfoProgressBar, TextView termsDescTv,
      RecyclerView termsPlansRv, NestedScrollView termsScrollView, MaterialButton termsSubmitBtn,
      TextView termsTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfoProgressBar = basicInfoProgressBar;
    this.termsDescTv = termsDescTv;
    this.termsPlansRv = termsPlansRv;
    this.termsScrollView = termsScrollView;
    this.termsSubmitBtn = termsSubmitBtn;
    this.termsTitleTv = termsTitleTv;
  }

  /**
   * Implementations must store the value in mTerms, because getTerms reads only that field.
   */
  public abstract void setTerms(@Nullable Terms terms);

  @Nullable
  public Terms getTerms() {
    return mTerms;
  }

  /**
   * Implementations must store the value in mAdapter, because getAdapter reads only that field.
   */
  public abstract void setAdapter(@Nullable PlansAdapter adapter);

  @Nullable
  public PlansAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as a plain Object and is handed on unchanged; inflateInternal returns
    // the binding for the root of fragment_terms.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  public static FragmentTermsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_terms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // fragment_terms.
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
