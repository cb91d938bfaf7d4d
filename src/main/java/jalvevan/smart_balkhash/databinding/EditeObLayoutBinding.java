/*
 * Wraps the edite_ob_layout layout and exposes only its RelativeLayout root. Since no children are
 * looked up, bind accepts any non-null RelativeLayout.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class EditeObLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EditeObLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditeObLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditeObLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.edite_ob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditeObLayoutBinding bind(@NonNull View rootView) {
    // This check stops a null root from passing the cast and being stored, since no child lookup
    // would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditeObLayoutBinding((RelativeLayout) rootView);
  }
}
