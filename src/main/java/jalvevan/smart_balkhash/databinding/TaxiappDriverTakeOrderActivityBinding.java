/*
 * Gives typed access to the four views of the take-order layout: a container and three text
 * fields. inflate builds the tree and delegates to bind. bind looks up each child by id and builds
 * an instance only when all four exist. Otherwise it throws an exception naming the first id it
 * could not find.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code taxiapp_driver_take_order_activity.xml}.
 */
public final class TaxiappDriverTakeOrderActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. A root of another type fails with a
   * ClassCastException before an instance is built.
   */
  private final LinearLayout rootView;

  public final LinearLayout llParent;

  public final TextView lvAddressFrom;

  public final TextView lvAddressTo;

  public final TextView lvPrice;

  private TaxiappDriverTakeOrderActivityBinding(LinearLayout rootView,
      LinearLayout llParent, TextView lvAddressFrom,
      TextView lvAddressTo, TextView lvPrice) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.lvAddressFrom = lvAddressFrom;
    this.lvAddressTo = lvAddressTo;
    this.lvPrice = lvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TaxiappDriverTakeOrderActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaxiappDriverTakeOrderActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the returned root is always the layout itself.
    // A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.taxiapp_driver_take_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaxiappDriverTakeOrderActivityBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so after a break the message names the missing view.
    // If lv_address_to is absent, the two earlier lookups have succeeded and the error names
    // lv_address_to.
    missingId: {
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.lv_address_from;
      TextView lvAddressFrom = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressFrom == null) {
        break missingId;
      }

      id = R.id.lv_address_to;
      TextView lvAddressTo = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressTo == null) {
        break missingId;
      }

      id = R.id.lv_price;
      TextView lvPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvPrice == null) {
        break missingId;
      }

      return new TaxiappDriverTakeOrderActivityBinding((LinearLayout) rootView, llParent,
          lvAddressFrom, lvAddressTo, lvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
