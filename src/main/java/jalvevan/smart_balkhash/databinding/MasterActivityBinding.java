/*
 * Binds the master_activity layout, whose root is a ScrollView holding a RelativeLayout under ID
 * iaspec. inflate builds the tree and bind finds that child before constructing the instance,
 * throwing NullPointerException with the resource name if it is absent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class MasterActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by ID under the scroll view rather than taken from the root, so it is a separate object
   * from getRoot().
   */
  @NonNull
  public final RelativeLayout iaspec;

  private MasterActivityBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout iaspec) {
    this.rootView = rootView;
    this.iaspec = iaspec;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a requested attachment needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.master_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iaspec;
      RelativeLayout iaspec = ViewBindings.findChildViewById(rootView, id);
      if (iaspec == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a root of any other type throws ClassCastException here.
      return new MasterActivityBinding((ScrollView) rootView, iaspec);
    }
    // Only reached when iaspec is missing, so id is always R.id.iaspec here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
