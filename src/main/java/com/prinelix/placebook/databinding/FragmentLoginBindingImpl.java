/*
 * Binds the login layout without any variables: the constructor locates eleven views, ten by id
 * and the root container by tag, and passes them to the parent by slot index. invalidateAll still
 * sets bit 0x1 and requests a rebind. As a result, hasPendingBindings reports true until
 * executeBindings runs, and that pass only clears the flags. No view property is set from here;
 * the fragment using this binding works with the exposed view fields directly.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 come from these ids. Slot 0 is the root container, found by its tag and
        // then cleared in the constructor.
        sViewsWithIds.put(R.id.skip_login, 1);
        sViewsWithIds.put(R.id.login_logo_iv, 2);
        sViewsWithIds.put(R.id.login_text1_tv, 3);
        sViewsWithIds.put(R.id.login_google_btn, 4);
        sViewsWithIds.put(R.id.login_facebook_btn, 5);
        sViewsWithIds.put(R.id.fb_login_button, 6);
        sViewsWithIds.put(R.id.login_email_btn, 7);
        sViewsWithIds.put(R.id.basic_info_progress_bar, 8);
        sViewsWithIds.put(R.id.no_account_yet_layout, 9);
        sViewsWithIds.put(R.id.create_account_tv, 10);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, enough for the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that view. For example, bindings[6] is the view
        // entered under fb_login_button and must be a LoginButton, or the cast fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        this.fragmentLoginContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. With no variables, no other bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until the first pass, because both the initial value and
        // invalidateAll leave a bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
