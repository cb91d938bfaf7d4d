/*
 * Binds the ob_bs_prbar layout: a LinearLayout root holding one ProgressBar, exposed as obBsPrbar.
 * Both inflate overloads end in bind, which returns a binding only when the ProgressBar exists and
 * otherwise throws.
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

public final class ObBsPrbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar obBsPrbar;

  private ObBsPrbarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar obBsPrbar) {
    this.rootView = rootView;
    this.obBsPrbar = obBsPrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObBsPrbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObBsPrbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated LinearLayout, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ob_bs_prbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObBsPrbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so the exception below can name ob_bs_prbar if it is
    // missing.
    missingId: {
      id = R.id.ob_bs_prbar;
      ProgressBar obBsPrbar = ViewBindings.findChildViewById(rootView, id);
      if (obBsPrbar == null) {
        break missingId;
      }

      return new ObBsPrbarBinding((LinearLayout) rootView, obBsPrbar);
    }
    // getResourceName converts the numeric id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
