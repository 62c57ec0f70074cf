/*
 * Declares the binding for an event list item that shows a single text view, message, driven by an
 * event view model. A subclass assigns message through the protected constructor and implements
 * setViewModel. The static bind methods wrap a view already inflated from the event layout.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;

public abstract class DgItemEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView message;

  /**
   * Null until setViewModel runs; subclasses read it when they compute the message text.
   */
  @Bindable
  protected EventItemViewModel mViewModel;

  protected DgItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  public abstract void setViewModel(@Nullable EventItemViewModel viewModel);

  public static DgItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DgItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DgItemEventBinding)bind(component, view, R.layout.dg_item_event);
  }
}
