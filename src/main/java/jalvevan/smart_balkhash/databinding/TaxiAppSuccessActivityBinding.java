/*
 * Wraps the success screen layout, which exposes only its ConstraintLayout root. inflate builds
 * the tree from the layout resource and passes it to bind, which checks for null and casts. No
 * child views are looked up, so binding cannot fail on a missing id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class TaxiAppSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TaxiAppSuccessActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAppSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root rather than parent.
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.taxi_app_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppSuccessActivityBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for per-id lookups. A root that is not a ConstraintLayout
    // fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaxiAppSuccessActivityBinding((ConstraintLayout) rootView);
  }
}
