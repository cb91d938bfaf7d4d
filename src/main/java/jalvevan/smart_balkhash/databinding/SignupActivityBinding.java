/*
 * Binds the signup layout to typed widget references. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the back button, the send button, the phone
 * field and the timer text under that root, then hands them to the private constructor, which
 * stores them in final fields. Lookup stops at the first view it cannot find and throws, so a
 * returned binding always has all four fields set.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class SignupActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSendsms;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView timer;

  private SignupActivityBinding(@NonNull DrawerLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSendsms, @NonNull EditText phone, @NonNull TextView timer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendsms = btnSendsms;
    this.phone = phone;
    this.timer = timer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.signup_activity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sendsms;
      Button btnSendsms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendsms == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a DrawerLayout; any other root type throws a
      // ClassCastException here.
      return new SignupActivityBinding((DrawerLayout) rootView, btnBack, btnSendsms, phone, timer);
    }
    // getResourceName turns the numeric ID into its resource name, so a layout without the timer
    // view reports the timer's ID name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
