/*
 * Gives typed access to the CoordinatorLayout root of the subrubric layout, which inflate builds
 * and bind wraps without looking up any child views.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class SubrubricActivityRubricBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private SubrubricActivityRubricBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubrubricActivityRubricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubrubricActivityRubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added by addView below, so both paths end in the same
    // call to bind.
    View root = inflater.inflate(R.layout.subrubric_activity_rubric__, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubrubricActivityRubricBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit check is the only thing that rejects a
    // null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a CoordinatorLayout, this cast throws a ClassCastException.
    return new SubrubricActivityRubricBinding((CoordinatorLayout) rootView);
  }
}
