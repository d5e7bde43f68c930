/*
 * Gives typed access to a quantity input made of three text views (etInput, tvAdd, tvReduce),
 * stored as input, addButton and reduceButton. bind only wraps an existing view tree and has no
 * inflate path. It checks the three ids in order and throws naming the first one that comes back
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class QuantityInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView reduceButton;

  public QuantityInputBinding(@NonNull View rootView, @NonNull TextView etInput,
      @NonNull TextView tvAdd, @NonNull TextView tvReduce) {
    // rootView is taken as a plain View with no cast, so the quantity input can sit under a root
    // of any type. The constructor maps the layout's names to input, addButton and reduceButton.
    this.rootView = rootView;
    this.input = etInput;
    this.addButton = tvAdd;
    this.reduceButton = tvReduce;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityInputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etInput;
      TextView etInput = (TextView) androidx.activity.m_2.A(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      return new QuantityInputBinding(rootView, etInput, tvAdd, tvReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
