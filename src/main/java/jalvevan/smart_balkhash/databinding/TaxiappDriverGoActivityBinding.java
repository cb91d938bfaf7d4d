/*
 * Holds typed references to the views of the driver-go layout, so callers get each widget from a
 * final field instead of looking it up by id. An instance comes from inflate, which builds the
 * view tree and passes it to bind, or from calling bind on a tree that already exists. bind
 * resolves all eight child views, in field order, before it calls the private constructor. If any
 * child is missing, binding stops with an exception that names that id, so a returned object never
 * has a null field.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code taxiapp_driver_go_activity.xml}.
 */
public final class TaxiappDriverGoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnCame;

  public final LinearLayout llParent;

  public final TextView lvAddressFrom;

  public final TextView lvAddressTo;

  public final TextView lvPrice;

  public final Toolbar obToolbarGo;

  public final AppBarLayout taxiActionbar;

  public final TextView timer;

  private TaxiappDriverGoActivityBinding(LinearLayout rootView, Button btnCame,
      LinearLayout llParent, TextView lvAddressFrom,
      TextView lvAddressTo, TextView lvPrice, Toolbar obToolbarGo,
      AppBarLayout taxiActionbar, TextView timer) {
    this.rootView = rootView;
    this.btnCame = btnCame;
    this.llParent = llParent;
    this.lvAddressFrom = lvAddressFrom;
    this.lvAddressTo = lvAddressTo;
    this.lvPrice = lvPrice;
    this.obToolbarGo = obToolbarGo;
    this.taxiActionbar = taxiActionbar;
    this.timer = timer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching it, so the root's XML layout parameters are not
   * resolved against any container.
   */
  public static TaxiappDriverGoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaxiappDriverGoActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // root stays the inflated layout and not the parent the inflater would otherwise return. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.taxiapp_driver_go_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaxiappDriverGoActivityBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first view that
    // was not found. For example, if btnCame is found but llParent is not, id is R.id.llParent and
    // the message reads Missing required view with ID: package:id/llParent.
    missingId: {
      id = R.id.btnCame;
      Button btnCame = ViewBindings.findChildViewById(rootView, id);
      if (btnCame == null) {
        break missingId;
      }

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

      id = R.id.ob_toolbarGo;
      Toolbar obToolbarGo = ViewBindings.findChildViewById(rootView, id);
      if (obToolbarGo == null) {
        break missingId;
      }

      id = R.id.taxi_actionbar;
      AppBarLayout taxiActionbar = ViewBindings.findChildViewById(rootView, id);
      if (taxiActionbar == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TaxiappDriverGoActivityBinding((LinearLayout) rootView, btnCame, llParent,
          lvAddressFrom, lvAddressTo, lvPrice, obToolbarGo, taxiActionbar, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
