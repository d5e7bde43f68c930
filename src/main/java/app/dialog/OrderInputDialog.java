/*
 * Dialog that asks for a numeric order value, checks it and passes it to the optional listener as
 * a long. Cancel just dismisses. Confirm trims the text and either shows a toast and keeps the
 * dialog open, or reports the value and dismisses. Handlers are registered through ClickBinder in
 * initData, and outside taps do not close the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BindingFragment;
import app.binding.OrderInputDialogBinding;
import click.ClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

import zalbetor.apk.R;

/**
 * 订单输入对话框
 */
public final class OrderInputDialog extends BindingFragment<OrderInputDialogBinding> {
  public static final int defaultValue = 0;
  // 监听事件接口
  public OrderInputListener listener;

  @Override
  public final void readArguments(@NonNull Bundle arguments) {}

  @Override
  public final void onViewReady() {
    requireDialog().setCanceledOnTouchOutside(false);
  }

  @Override
  public final void initEvents() {}

  @Override
  public final void initData() {
    ClickBinder.bind(mViewBinding.btCancel, v -> {
      // 取消输入，关闭对话框
      dismiss();
      // Unit.INSTANCE is returned because ClickBinder takes a Kotlin function whose result is
      // Unit.
      return Unit.INSTANCE;
    });
    ClickBinder.bind(mViewBinding.btConfirm, v -> {
      // 获取input输入框的值
      String input = StringsKt.trim(mViewBinding.etInput.getText().toString()).toString();
      if (input.isEmpty()) {
        showToastRes(R.string.order_input_dialog_title);
      } else if (StringsKt.toLongOrNull(input) == null || Long.parseLong(input) < 2000) {
        // 显示输入错误提示
        showToastRes(R.string.order_input_dialog_error);
      } else {
        // 确认输入结果，回调监听事件接口
        if (listener != null) {
          // This second parse cannot throw, because the branch above already proved the text is a
          // valid long. The dialog still closes when no listener is set, and the value is then
          // dropped.
          long value = Long.parseLong(input);
          listener.onConfirm(value);
        }
        // 关闭对话框
        dismiss();
      }
      return Unit.INSTANCE;
    });
  }

  public static final class OrderInputInflater extends kotlin.jvm.internal.Lambda<OrderInputDialogBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, OrderInputDialogBinding> {
    public static final OrderInputInflater INSTANCE = new OrderInputInflater();

    public OrderInputInflater() {
      super(3);
    }

    @NonNull
    @Override
    public OrderInputDialogBinding invoke(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, Boolean attachToParent) {
      return OrderInputDialogBinding.inflate(inflater, parent, attachToParent);
    }
  }

  /**
   * onConfirm only ever receives values of at least 2000.
   */
  public interface OrderInputListener {
    void onConfirm(long value);
  }

  public OrderInputDialog() {
    super(OrderInputInflater.INSTANCE);
  }
}
