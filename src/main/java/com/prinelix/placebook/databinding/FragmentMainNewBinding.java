/*
 * Declares the typed view fields and the bindable isFirstRun variable for the fragment_main_new
 * layout, plus static factories that either inflate the layout or attach to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and the bind overloads end in
 * the base bind with the same layout id. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). FragmentMainNewBindingImpl supplies the view instances
 * through the constructor and implements setIsFirstRun.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.prinelix.placebook.R;

public abstract class FragmentMainNewBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout bottomMainNewCoordinateLayout;
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * A nested binding for an included layout rather than a view; the subclass registers it as a
     * contained binding.
     */
    @NonNull
    public final MainBottomSheetBinding mainBottomSheet;
    @NonNull
    public final ImageView myLocationBtn;
    @NonNull
    public final MaterialButton pickLocationConfirmBtn;
    @NonNull
    public final ImageView pickLocationRandomBtn;
    @Bindable
    protected Boolean mIsFirstRun;

    protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout bottomMainNewCoordinateLayout, ChipGroup chipGroup,
        MainBottomSheetBinding mainBottomSheet, ImageView myLocationBtn,
        MaterialButton pickLocationConfirmBtn, ImageView pickLocationRandomBtn) {
        // _localFieldCount tells the base how many observed fields it tracks by index;
        // FragmentMainNewBindingImpl passes 1, for the bottom sheet.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMainNewCoordinateLayout = bottomMainNewCoordinateLayout;
        this.chipGroup = chipGroup;
        this.mainBottomSheet = mainBottomSheet;
        this.myLocationBtn = myLocationBtn;
        this.pickLocationConfirmBtn = pickLocationConfirmBtn;
        this.pickLocationRandomBtn = pickLocationRandomBtn;
    }

    public abstract void setIsFirstRun(@Nullable Boolean IsFirstRun);

    @Nullable
    public Boolean getIsFirstRun() {
        return mIsFirstRun;
    }

    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is then taken
        // from the inflated layout.
        return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so no layout parameters come from a parent.
        return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
    }

    public static FragmentMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base returning a binding made for R.layout.fragment_main_new.
        return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
    }
}
