/*
 * Binds the bus_layout__more_item layout, a RelativeLayout with a single TextView under id
 * bus_listview_item_text1. The same id is used in BusLayoutItemBinding; each binding searches only
 * the tree it is given, so the shared id does not mix the two. inflate builds the tree and calls
 * bind, which throws naming the id if the text view is absent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class BusLayoutMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busListviewItemText1;

  private BusLayoutMoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView busListviewItemText1) {
    this.rootView = rootView;
    this.busListviewItemText1 = busListviewItemText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusLayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.bus_layout__more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLayoutMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_listview_item_text1;
      TextView busListviewItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (busListviewItemText1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new BusLayoutMoreItemBinding((RelativeLayout) rootView, busListviewItemText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
