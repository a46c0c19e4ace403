/*
 * Declares the binding for the item_multi_posts layout: it exposes the image view and its card as
 * final fields and holds one bindable PlacesMedia. The static inflate and bind methods resolve
 * that layout and return an instance. setPlaceMedia is abstract, so the implementation records the
 * change and schedules a rebind.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.PlacesMedia;

public abstract class ItemMultiPostsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView rvItemImageView;
    @NonNull
    public final MaterialCardView rvItemImageViewCard;
    /**
     * Written only through the implementation's setter; the getter returns it as stored, null
     * included.
     */
    @Bindable
    protected PlacesMedia mPlaceMedia;

    protected ItemMultiPostsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView rvItemImageView, MaterialCardView rvItemImageViewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItemImageView = rvItemImageView;
        this.rvItemImageViewCard = rvItemImageViewCard;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * overloads, which do the actual inflation.
     */
    public static ItemMultiPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_multi_posts under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_posts, root, attachToRoot, component);
    }

    public static ItemMultiPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_posts, null, false, component);
    }

    public static ItemMultiPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiPostsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the given view as item_multi_posts and casts it to this type.
        return (ItemMultiPostsBinding) bind(component, view, R.layout.item_multi_posts);
    }

    public abstract void setPlaceMedia(@Nullable PlacesMedia PlaceMedia);

    @Nullable
    public PlacesMedia getPlaceMedia() {
        return mPlaceMedia;
    }
}
