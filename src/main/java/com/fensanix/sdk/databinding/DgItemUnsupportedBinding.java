/*
 * Declares the view fields and the view-model slot for the unsupported-item layout, and offers
 * static bind methods that attach it to an already inflated view.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel;
import com.fensanix.sdk.ui.views.ExpandableTextView;

public abstract class DgItemUnsupportedBinding extends ViewDataBinding {

  public final ExpandableTextView description;
  public final AppCompatImageView error;
  public final ConstraintLayout messageContainer;
  public final AppCompatTextView title;
  /**
   * Marked Bindable, so setViewModel in the concrete binding can announce it with
   * notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected UnsupportedItemViewModel mViewModel;

  protected DgItemUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView description, AppCompatImageView error, ConstraintLayout messageContainer,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.error = error;
    this.messageContainer = messageContainer;
    this.title = title;
  }

  /**
   * Left to the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UnsupportedItemViewModel viewModel);

  public static DgItemUnsupportedBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DgItemUnsupportedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the concrete binding and casts the result to this type.
    return (DgItemUnsupportedBinding)bind(component, view, R.layout.dg_item_unsupported);
  }
}
