/*
 * Wraps the contact_activity layout, whose binding holds only its LinearLayout root and no child
 * views. inflate builds the tree and hands it to bind, which checks the root for null and casts
 * it.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class ContactActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContactActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityBinding bind(@NonNull View rootView) {
    // Replaces the per-id lookups of the other bindings; a null root fails with the message
    // "rootView" instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked, so only the cast can fail after the null check, throwing
    // ClassCastException for a root that is not a LinearLayout.
    return new ContactActivityBinding((LinearLayout) rootView);
  }
}
