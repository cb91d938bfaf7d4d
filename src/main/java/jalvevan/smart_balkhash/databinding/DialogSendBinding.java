/*
 * Binds the dialog_send layout, made of a LinearLayout root that holds the TextView dlgphone and
 * the EditText password. Both inflate paths lead into bind, which requires both views and throws
 * with the name of whichever it finds missing first.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class DialogSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgphone;

  @NonNull
  public final EditText password;

  private DialogSendBinding(@NonNull LinearLayout rootView, @NonNull TextView dlgphone,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.dlgphone = dlgphone;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching, if requested, happens through addView
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dlgphone is looked up before password, so if both are missing only dlgphone's resource
      // name appears in the exception.
      id = R.id.dlgphone;
      TextView dlgphone = ViewBindings.findChildViewById(rootView, id);
      if (dlgphone == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSendBinding((LinearLayout) rootView, dlgphone, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
