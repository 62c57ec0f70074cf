/*
 * Holds the views of the uploading-file chat item and two bindable variables, a view holder and a
 * view model. The static bind methods attach them to an inflated view.
 */
package com.fensanix.sdk.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

public abstract class DgItemUploadingFileBinding extends ViewDataBinding {

  public final AppCompatTextView fileName;
  public final ConstraintLayout mediaContainer;
  public final ShapeableImageView picture;
  public final ProgressBar progressBar;
  public final AppCompatImageView status;
  public final TextView time;
  public final AppCompatTextView uploadState;
  /**
   * Marked Bindable like mViewModel, but the concrete binding only stores it, and no binding step
   * reads it.
   */
  @Bindable
  protected UploadingFileItemViewHolder mView;
  @Bindable
  protected UploadingFileItemViewModel mViewModel;

  protected DgItemUploadingFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fileName, ConstraintLayout mediaContainer, ShapeableImageView picture,
      ProgressBar progressBar, AppCompatImageView status, TextView time,
      AppCompatTextView uploadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.mediaContainer = mediaContainer;
    this.picture = picture;
    this.progressBar = progressBar;
    this.status = status;
    this.time = time;
    this.uploadState = uploadState;
  }

  /**
   * Setting the holder alone redraws nothing, because only setViewModel marks bindings dirty.
   */
  public abstract void setView(@Nullable UploadingFileItemViewHolder view);

  public abstract void setViewModel(@Nullable UploadingFileItemViewModel viewModel);

  public static DgItemUploadingFileBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DgItemUploadingFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching concrete binding, and the result is cast to this type.
    return (DgItemUploadingFileBinding)bind(component, view, R.layout.dg_item_uploading_file);
  }
}
