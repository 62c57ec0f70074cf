/*
 * Declares the views of the uploading-image chat item: a card with an image, a placeholder, a
 * progress bar and a status icon inside a media container. It also declares bindable holder and
 * view-model variables, and binds them to an inflated view through its static methods.
 */
package com.fensanix.sdk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

public abstract class DgItemUploadingImageBinding extends ViewDataBinding {

  /**
   * Public and final, so callers reach the views directly, and each view is set once in the
   * constructor.
   */
  public final CardView cardView;
  public final AppCompatImageView image;
  public final ConstraintLayout mediaContainer;
  public final AppCompatImageView placeholder;
  public final ProgressBar progress;
  public final AppCompatImageView status;
  /**
   * Marked Bindable as a layout variable that setView fills.
   */
  @Bindable
  protected UploadingImageItemViewHolder mView;
  @Bindable
  protected UploadingImageItemViewModel mViewModel;

  protected DgItemUploadingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView image, ConstraintLayout mediaContainer,
      AppCompatImageView placeholder, ProgressBar progress, AppCompatImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.placeholder = placeholder;
    this.progress = progress;
    this.status = status;
  }

  /**
   * Both setters are left to the concrete binding for this layout.
   */
  public abstract void setView(@Nullable UploadingImageItemViewHolder view);

  public abstract void setViewModel(@Nullable UploadingImageItemViewModel viewModel);

  public static DgItemUploadingImageBinding bind(@NonNull View view) {
    // Uses the default binding component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DgItemUploadingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id dg_item_uploading_image selects the binding, and the result is cast to this
    // type.
    return (DgItemUploadingImageBinding)bind(component, view, R.layout.dg_item_uploading_image);
  }
}
