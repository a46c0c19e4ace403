/*
 * Declares the binding for the item_plan layout: a country text, a checkbox and a clickable
 * LinearLayout, plus two bindable values, a Plan and an isCheckable flag. The static factories
 * inflate or bind that layout, using DataBindingUtil's default component when none is given. The
 * abstract setters are implemented elsewhere, where the values become the checkbox state, its
 * visibility and the title text.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.Plan;

public abstract class ItemPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemCountryTv;
    @NonNull
    public final CheckBox itemPlanCheckbox;
    /**
     * The root layout of the item, at bindings slot 0 in the implementation.
     */
    @NonNull
    public final LinearLayout planClicked;
    @Bindable
    protected Plan mPlan;
    /**
     * A null value is treated as false when bound, which hides the checkbox.
     */
    @Bindable
    protected Boolean mIsCheckable;

    protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemCountryTv, CheckBox itemPlanCheckbox, LinearLayout planClicked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCountryTv = itemCountryTv;
        this.itemPlanCheckbox = itemPlanCheckbox;
        this.planClicked = planClicked;
    }

    /**
     * Delegates with DataBindingUtil's default component; the deprecated overload does the
     * inflation.
     */
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan, root, attachToRoot, component);
    }

    /**
     * The same delegation for inflation without a parent.
     */
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan, null, false, component);
    }

    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the given view as item_plan and casts it to this type.
        return (ItemPlanBinding) bind(component, view, R.layout.item_plan);
    }

    public abstract void setPlan(@Nullable Plan Plan);

    @Nullable
    public Plan getPlan() {
        return mPlan;
    }

    public abstract void setIsCheckable(@Nullable Boolean IsCheckable);

    @Nullable
    public Boolean getIsCheckable() {
        return mIsCheckable;
    }
}
