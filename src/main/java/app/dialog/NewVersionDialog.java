/*
 * Shows a dialog announcing a new app version, built from a VersionInfo passed in the "data"
 * argument. initEvents reads mVersionInfo, so readArguments must have set it before the texts are
 * filled. Both buttons go through onClick: cancel notifies the optional listener, and confirm
 * opens the version URL with an ACTION_VIEW intent and then notifies it. Both end in dismiss.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BindingFragment;
import app.binding.NewVersionDialogBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import zalbetor.apk.R;
import zalbetor.apk.model.VersionInfo;

// 新版本升级提示对话框
public final class NewVersionDialog extends BindingFragment<NewVersionDialogBinding> implements View.OnClickListener {
  // 版本信息
  public VersionInfo mVersionInfo;
  // 监听事件接口
  public NewVersionListener listener;

  @Override
  public final void readArguments(@NonNull Bundle arguments) {
    // requireNonNull makes a missing "data" parcelable fail here with a NullPointerException
    // instead of later, when the text is bound.
    mVersionInfo = Objects.requireNonNull(arguments.getParcelable("data"));
  }

  @Override
  public final void onViewReady() {
    requireDialog().setCanceledOnTouchOutside(false);
  }

  @Override
  public final void initEvents() {
    mViewBinding.message.setText(mVersionInfo.getVerDesc());
    binding.version.setText(getString(R.string.version_title4, mVersionInfo.getVerName()));
  }

  @Override
  public final void initData() {
    mViewBinding.confirm.setOnClickListener(this);
    mViewBinding.cancel.setOnClickListener(this);
  }

  @Override
  public final void onClick(@NonNull View v) {
    if (v.equals(mViewBinding.cancel)) {
      if (listener != null) listener.onCancel();
    } else if (v.equals(mViewBinding.confirm)) {
      Uri uri = Uri.parse(mVersionInfo.getUrl());
      // The intent is started before onConfirmed; if no activity can handle the URL, startActivity
      // throws, and neither the callback nor dismiss runs.
      startActivity(new Intent(Intent.ACTION_VIEW, uri));
      if (listener != null) {
        listener.onConfirmed();
      }
    }
    // Runs for any view routed here, but only confirm and cancel are registered in initData.
    dismiss();
  }

  /**
   * Stateless three-argument function handed to the base class to inflate the binding; the single
   * INSTANCE is shared by every dialog.
   */
  public static final class NewVersionInflater extends kotlin.jvm.internal.Lambda<NewVersionDialogBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, NewVersionDialogBinding> {
    public static final NewVersionInflater INSTANCE = new NewVersionInflater();

    public NewVersionInflater() {
      super(3);
    }

    @NonNull
    @Override
    public NewVersionDialogBinding invoke(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, Boolean attachToParent) {
      return NewVersionDialogBinding.inflate(inflater, parent, attachToParent);
    }
  }

  /**
   * Optional callbacks: onCancel is called for the cancel button, and onConfirmed after the
   * version URL has been launched.
   */
  public interface NewVersionListener {
    void onCancel();

    void onConfirmed();
  }

  public NewVersionDialog() {
    super(NewVersionInflater.INSTANCE);
  }
}
