/*
 * Binds the bs_prbar layout, whose LinearLayout root must contain one ProgressBar with id _prbar,
 * and exposes that bar as the Prbar field. inflate builds the view tree and passes it to bind,
 * which throws with the id's resource name if the bar is absent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class BsPrbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar Prbar;

  private BsPrbarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar Prbar) {
    this.rootView = rootView;
    this.Prbar = Prbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPrbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPrbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters here; it is added to separately below and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_prbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPrbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id._prbar;
      ProgressBar Prbar = ViewBindings.findChildViewById(rootView, id);
      if (Prbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BsPrbarBinding((LinearLayout) rootView, Prbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
