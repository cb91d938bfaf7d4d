/*
 * Binds one driver list item: a LinearLayout root with TextViews for the date, the from address,
 * the to address and the price. inflate builds the item tree and bind looks up the four TextViews,
 * while the llParent field is not looked up but set to the root itself. A missing TextView throws
 * an exception that names its ID.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TaxiAppDriverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * llParent and the root returned by getRoot are the same object, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView lvAddressFrom;

  @NonNull
  public final TextView lvAddressTo;

  @NonNull
  public final TextView lvPrice;

  private TaxiAppDriverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout llParent, @NonNull TextView lvAddressFrom,
      @NonNull TextView lvAddressTo, @NonNull TextView lvPrice) {
    this.rootView = rootView;
    this.date = date;
    this.llParent = llParent;
    this.lvAddressFrom = lvAddressFrom;
    this.lvAddressTo = lvAddressTo;
    this.lvPrice = lvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAppDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens in addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.taxi_app_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppDriverItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a missing date is reported before any missing address or
      // price.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // There is no ID lookup for llParent: the root itself is cast, so this step never breaks
      // out, but it throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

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

      // The same root is passed twice, once as rootView and once as llParent.
      return new TaxiAppDriverItemBinding((LinearLayout) rootView, date, llParent, lvAddressFrom,
          lvAddressTo, lvPrice);
    }
    // The resource name of the ID that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
