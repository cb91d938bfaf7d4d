/*
 * Wraps the firm_layout_item_addf layout and exposes only its LinearLayout root. No child views
 * are required, so bind fails only on a null view or a root of another type.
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

public final class FirmLayoutItemAddfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FirmLayoutItemAddfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmLayoutItemAddfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmLayoutItemAddfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params alone. The addView below attaches and throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.firm_layout_item_addf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmLayoutItemAddfBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else here dereferences rootView. Without it, a
    // null would be cast and stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FirmLayoutItemAddfBinding((LinearLayout) rootView);
  }
}
