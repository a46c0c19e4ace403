/*
 * Exposes the fragment_create_post layout as one object: eight final view references plus three
 * bindable variables, two RecyclerView adapters and a CreatePostInfo model. The static inflate and
 * bind methods supply the layout id and pass the work to ViewDataBinding, which returns the
 * binding for that layout. The setters are abstract; the subclass stores the value, marks it dirty
 * and schedules a rebind, while the getters here only read the stored field. Callers get an
 * instance from inflate or bind and then call the setters. The views change on the next binding
 * pass, not inside the setter itself.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.prinelix.placebook.adapters.CreatePostRvAdapter;
import com.prinelix.placebook.adapters.PlansAdapter;
import com.prinelix.placebook.data.model.CreatePostInfo;

/**
 * The view fields are final and set once in the constructor, so they always refer to views of the
 * layout this binding was built from.
 */
public abstract class FragmentCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator basicInfoProgressBar;

  @NonNull
  public final LinearLayout createPostBackLayout;

  @NonNull
  public final TextView createPostDescTv;

  @NonNull
  public final MaterialButton createPostSubmitBtn;

  @NonNull
  public final TextView createPostTitleTv;

  @NonNull
  public final RecyclerView plansPostRecyclerView;

  @NonNull
  public final RecyclerView postImagesRv;

  @NonNull
  public final NestedScrollView termsScrollView;

  /**
   * Written only by the subclass setters, so a getter returns whatever the last setter stored,
   * including null.
   */
  @Bindable
  protected PlansAdapter mPlansAdapter;

  @Bindable
  protected CreatePostRvAdapter mImagesAdapter;

  @Bindable
  protected CreatePostInfo mCreatePostInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must arrive in the order of the parameters, since each is stored into the matching field by
   * position.
   */
  protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator basicInfoProgressBar, LinearLayout createPostBackLayout,
      TextView createPostDescTv, MaterialButton createPostSubmitBtn, TextView createPostTitleTv,
      RecyclerView plansPostRecyclerView, RecyclerView postImagesRv,
      NestedScrollView termsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfoProgressBar = basicInfoProgressBar;
    this.createPostBackLayout = createPostBackLayout;
    this.createPostDescTv = createPostDescTv;
    this.createPostSubmitBtn = createPostSubmitBtn;
    this.createPostTitleTv = createPostTitleTv;
    this.plansPostRecyclerView = plansPostRecyclerView;
    this.postImagesRv = postImagesRv;
    this.termsScrollView = termsScrollView;
  }

  /**
   * The implementation stores the adapter and requests a rebind. The RecyclerView receives it only
   * when bindings next execute.
   */
  public abstract void setPlansAdapter(@Nullable PlansAdapter plansAdapter);

  @Nullable
  public PlansAdapter getPlansAdapter() {
    return mPlansAdapter;
  }

  public abstract void setImagesAdapter(@Nullable CreatePostRvAdapter imagesAdapter);

  @Nullable
  public CreatePostRvAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  /**
   * A null model is accepted; the title and description views then receive null strings on the
   * next pass.
   */
  public abstract void setCreatePostInfo(@Nullable CreatePostInfo createPostInfo);

  @Nullable
  public CreatePostInfo getCreatePostInfo() {
    return mCreatePostInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through its resource id and builds the binding for the views it
    // inflates.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  /**
   * For a view that is already inflated, such as the root of this layout inflated elsewhere,
   * instead of inflating a new one.
   */
  public static FragmentCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_create_post, the layout id passed
    // here.
    return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
  }
}
