/*
 * Declares the binding for the contact form list item. It holds typed references to the
 * placeholder text, the send button and the name, phone and email inputs, plus the view model the
 * layout reads from. A subclass fills these fields through the protected constructor and
 * implements setViewModel. Callers get an instance by binding a view already inflated from the
 * contact form layout.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;

public abstract class DgItemContactFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactFormPlaceholder;

  @NonNull
  public final MaterialButton sendUserInfo;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputEditText userPhone;

  /**
   * Null until setViewModel runs; subclasses read it when they evaluate the layout's expressions.
   */
  @Bindable
  protected ContactFormItemViewModel mViewModel;

  protected DgItemContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactFormPlaceholder, MaterialButton sendUserInfo,
      TextInputEditText userEmail, TextInputEditText userName, TextInputEditText userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFormPlaceholder = contactFormPlaceholder;
    this.sendUserInfo = sendUserInfo;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  public abstract void setViewModel(@Nullable ContactFormItemViewModel viewModel);

  public static DgItemContactFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the contact form layout id so the base class builds the binding for that layout, then
   * casts the result to this type.
   */
  public static DgItemContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (DgItemContactFormBinding)bind(component, view, R.layout.dg_item_contact_form);
  }
}
