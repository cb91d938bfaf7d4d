/*
 * Binds the bus_layout_item layout, a RelativeLayout with three TextViews, so code filling it can
 * set the texts without repeated lookups. inflate creates the view and calls bind; bind checks
 * text1, text2 and text3 in that order and throws on the first id it cannot find, naming it by
 * resource name.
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

public final class BusLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busListviewItemText1;

  @NonNull
  public final TextView busListviewItemText2;

  @NonNull
  public final TextView busListviewItemText3;

  private BusLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView busListviewItemText1, @NonNull TextView busListviewItemText2,
      @NonNull TextView busListviewItemText3) {
    this.rootView = rootView;
    this.busListviewItemText1 = busListviewItemText1;
    this.busListviewItemText2 = busListviewItemText2;
    this.busListviewItemText3 = busListviewItemText3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout parameters for that parent
   * without adding it; passing true adds it via addView, so parent must then be non-null.
   */
  @NonNull
  public static BusLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // If text2 is missing, id still holds bus_listview_item_text2 when control leaves the block,
    // so the message names that view rather than text1 or text3.
    missingId: {
      id = R.id.bus_listview_item_text1;
      TextView busListviewItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (busListviewItemText1 == null) {
        break missingId;
      }

      id = R.id.bus_listview_item_text2;
      TextView busListviewItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (busListviewItemText2 == null) {
        break missingId;
      }

      id = R.id.bus_listview_item_text3;
      TextView busListviewItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (busListviewItemText3 == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views; the cast then requires a
      // RelativeLayout root.
      return new BusLayoutItemBinding((RelativeLayout) rootView, busListviewItemText1,
          busListviewItemText2, busListviewItemText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
