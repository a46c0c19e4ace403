/*
 * Declares the contact-us screen binding: final public references to its sixteen views and two
 * bindable variables, a ContactInfo and a report place id string. Every static factory ends in one
 * of two library calls with R.layout.fragment_contact_us: inflateInternal builds a new view tree
 * and bind attaches to an existing one. The result is cast to this type. The setters are abstract;
 * the subclass stores each value, marks it dirty and writes it into the views on the next rebind.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.placebook.R;
import com.prinelix.placebook.data.model.ContactInfo;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactCountryHint;

  @NonNull
  public final LinearLayout contactCountrySpinner;

  @NonNull
  public final TextView contactCountrySpinnerTv;

  @NonNull
  public final EditText contactEmailEditText;

  @NonNull
  public final TextView contactEmailHint;

  @NonNull
  public final EditText contactFullNameEditText;

  @NonNull
  public final TextView contactFullNameHint;

  @NonNull
  public final EditText contactMessageEditText;

  @NonNull
  public final TextView contactMessageHint;

  @NonNull
  public final CircularProgressIndicator contactProgressBar;

  @NonNull
  public final TextView contactReportMessageHint;

  @NonNull
  public final NestedScrollView contactUsContainer;

  @NonNull
  public final TextView contactUsDesc2Tv;

  @NonNull
  public final MaterialButton contactUsSubmit;

  @NonNull
  public final TextView contactUsTitle2Tv;

  @NonNull
  public final TextView contactUsTitleTv;

  /**
   * Supplies the section titles and descriptions the subclass writes into the title and section-2
   * views; while null, those texts are written as null.
   */
  @Bindable
  protected ContactInfo mContactInfo;

  /**
   * An empty string or "0" selects the general-message form; any other value, null included,
   * selects the place-report form, whose hint shows this id.
   */
  @Bindable
  protected String mReportPlaceID;

  /**
   * Each argument is stored as given in the field of the same name; the parameters run in
   * alphabetical order of field name, and the subclass must pass its slots in exactly that order.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactCountryHint, LinearLayout contactCountrySpinner,
      TextView contactCountrySpinnerTv, EditText contactEmailEditText, TextView contactEmailHint,
      EditText contactFullNameEditText, TextView contactFullNameHint, EditText contactMessageEditText,
      TextView contactMessageHint, CircularProgressIndicator contactProgressBar,
      TextView contactReportMessageHint, NestedScrollView contactUsContainer,
      TextView contactUsDesc2Tv, MaterialButton contactUsSubmit, TextView contactUsTitle2Tv,
      TextView contactUsTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCountryHint = contactCountryHint;
    this.contactCountrySpinner = contactCountrySpinner;
    this.contactCountrySpinnerTv = contactCountrySpinnerTv;
    this.contactEmailEditText = contactEmailEditText;
    this.contactEmailHint = contactEmailHint;
    this.contactFullNameEditText = contactFullNameEditText;
    this.contactFullNameHint = contactFullNameHint;
    this.contactMessageEditText = contactMessageEditText;
    this.contactMessageHint = contactMessageHint;
    this.contactProgressBar = contactProgressBar;
    this.contactReportMessageHint = contactReportMessageHint;
    this.contactUsContainer = contactUsContainer;
    this.contactUsDesc2Tv = contactUsDesc2Tv;
    this.contactUsSubmit = contactUsSubmit;
    this.contactUsTitle2Tv = contactUsTitle2Tv;
    this.contactUsTitleTv = contactUsTitleTv;
  }

  public abstract void setContactInfo(@Nullable ContactInfo contactInfo);

  @Nullable
  public ContactInfo getContactInfo() {
    // Returns the last value given to the setter, which can differ from what the views show until
    // the pending rebind runs.
    return mContactInfo;
  }

  public abstract void setReportPlaceID(@Nullable String reportPlaceID);

  @Nullable
  public String getReportPlaceID() {
    return mReportPlaceID;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the detached form, but the caller supplies a parent for layout parameters and chooses
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here; the cast relies on R.layout.fragment_contact_us yielding
    // this binding type.
    return (FragmentContactUsBinding)inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, Object component) {
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
