/*
 * Wraps the content_taxiapp_confirm layout and exposes only its ConstraintLayout root. No children
 * are looked up, so bind succeeds for any non-null ConstraintLayout.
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

public final class ContentTaxiappConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTaxiappConfirmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTaxiappConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTaxiappConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_taxiapp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTaxiappConfirmBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and yield a binding whose getRoot
    // returns null, because no child lookup would touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentTaxiappConfirmBinding((ConstraintLayout) rootView);
  }
}
