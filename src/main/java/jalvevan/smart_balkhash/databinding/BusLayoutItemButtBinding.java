/*
 * Binds the bus_layout_item_butt layout, a LinearLayout root holding a ProgressBar and a nested
 * LinearLayout with id bus_update_tv. inflate builds the tree and delegates to bind, which
 * resolves the bar first and the nested layout second and throws on the first one absent, naming
 * its id.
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

public final class BusLayoutItemButtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar busPrBar;

  /**
   * The lookup for this field expects a LinearLayout; a view of another type under bus_update_tv
   * fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final LinearLayout busUpdateTv;

  private BusLayoutItemButtBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar busPrBar,
      @NonNull LinearLayout busUpdateTv) {
    this.rootView = rootView;
    this.busPrBar = busPrBar;
    this.busUpdateTv = busUpdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLayoutItemButtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusLayoutItemButtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only; addView attaches the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bus_layout_item_butt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLayoutItemButtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_prBar;
      ProgressBar busPrBar = ViewBindings.findChildViewById(rootView, id);
      if (busPrBar == null) {
        break missingId;
      }

      id = R.id.bus_update_tv;
      LinearLayout busUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (busUpdateTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; both children have been found by this point.
      return new BusLayoutItemButtBinding((LinearLayout) rootView, busPrBar, busUpdateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
