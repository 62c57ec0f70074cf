/*
 * Declares the binding for the rating list item, which exposes twelve views. These are a close
 * button, a comment input and its wrapper layout, title and description texts, five icons, a
 * custom rating bar and a send button. Subclasses fill them through the protected constructor and
 * implement setViewModel for a rate view model. The bind methods wrap a view already inflated from
 * the rating layout.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel;
import com.fensanix.sdk.ui.views.JivoRatingBar;

public abstract class DgItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final JivoRatingBar rating;

  @NonNull
  public final MaterialButton sendUserInfo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setViewModel is called; subclasses read it when they evaluate the layout's
   * expressions.
   */
  @Bindable
  protected RateItemViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, so subclasses must pass views in
   * exactly this order. A swap between two views of the same type, such as two icons, would still
   * compile.
   */
  protected DgItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton close, TextInputEditText comment, TextInputLayout commentLayout,
      AppCompatTextView description, AppCompatImageView iconFifth, AppCompatImageView iconFirst,
      AppCompatImageView iconFourth, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      JivoRatingBar rating, MaterialButton sendUserInfo, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.description = description;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.rating = rating;
    this.sendUserInfo = sendUserInfo;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RateItemViewModel viewModel);

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  public static DgItemRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the rating layout id to the base bind and casts the result to this type.
   */
  public static DgItemRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DgItemRatingBinding)bind(component, view, R.layout.dg_item_rating);
  }
}
