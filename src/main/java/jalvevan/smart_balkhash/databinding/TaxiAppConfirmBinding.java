/*
 * Gives typed access to the RelativeLayout root of the taxi confirm layout, which inflate builds
 * and bind wraps without looking up any child views.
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

public final class TaxiAppConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TaxiAppConfirmBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added through addView below, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.taxi_app_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppConfirmBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a RelativeLayout, this throws a ClassCastException.
    return new TaxiAppConfirmBinding((RelativeLayout) rootView);
  }
}
