/*
 * Binds the date dialog layout. `inflate` creates the tree from its layout resource and passes the
 * root to `bind`. `bind` requires three child ids in order (date picker, done text, title text)
 * and throws naming the first one absent. All three found views are kept in final fields, together
 * with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;

import androidx.viewbinding.ViewBinding;

public final class DatetimeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView title;

  public DatetimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull TextView done, @NonNull TextView title) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.done = done;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_datetime_dialog, parent, false);
    // Calling with `attachToParent` true and a null parent fails in `addView`, so callers asking
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // `id` is assigned before each call so that, on a break, it still names the missing view for
    // the message below.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) androidx.activity.m_2.A(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView done = (TextView) androidx.activity.m_2.A(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) androidx.activity.m_2.A(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` for this cast to succeed; `tvDone` and `tvTitle` are
      // stored as `done` and `title`.
      return new DatetimeDialogBinding((ConstraintLayout) rootView, datePicker, done, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
