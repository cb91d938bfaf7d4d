/*
 * Wraps R.layout.firm__list_layout, whose top element is a DrawerLayout, exposing it and seven
 * other views as final fields. inflate hands the new view to bind, which looks up each child by ID
 * and throws a NullPointerException naming the first ID it cannot find. drawerLayout1 is not
 * looked up by ID: it is the root view itself, so drawerLayout1 and getRoot() return the same
 * object.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class FirmListLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout actProgressBar;

  /**
   * The same instance as rootView; bind assigns it from the root, not from an ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout1;

  @NonNull
  public final ListView lvFirmMain;

  @NonNull
  public final LinearLayout notResCity;

  @NonNull
  public final LinearLayout obBsNoconnect;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMenuPrice;

  private FirmListLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout actProgressBar, @NonNull DrawerLayout drawerLayout1,
      @NonNull ListView lvFirmMain, @NonNull LinearLayout notResCity,
      @NonNull LinearLayout obBsNoconnect, @NonNull Toolbar toolbar1, @NonNull TextView tvCity,
      @NonNull TextView tvMenuPrice) {
    this.rootView = rootView;
    this.actProgressBar = actProgressBar;
    this.drawerLayout1 = drawerLayout1;
    this.lvFirmMain = lvFirmMain;
    this.notResCity = notResCity;
    this.obBsNoconnect = obBsNoconnect;
    this.toolbar1 = toolbar1;
    this.tvCity = tvCity;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the DrawerLayout and not parent;
    // parent only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.firm__list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmListLayoutBinding bind(@NonNull View rootView) {
    // Trails the lookups so the error path can name the view that failed.
    int id;
    missingId: {
      // act_progressBar is checked first, so it is the ID reported if it is absent along with
      // others.
      id = R.id.act_progressBar;
      LinearLayout actProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (actProgressBar == null) {
        break missingId;
      }

      // Taken from the root, so no ID check applies; a root that is not a DrawerLayout throws
      // ClassCastException here, before the remaining lookups run.
      DrawerLayout drawerLayout1 = (DrawerLayout) rootView;

      id = R.id.lv_firm_main;
      ListView lvFirmMain = ViewBindings.findChildViewById(rootView, id);
      if (lvFirmMain == null) {
        break missingId;
      }

      id = R.id.not_res_city;
      LinearLayout notResCity = ViewBindings.findChildViewById(rootView, id);
      if (notResCity == null) {
        break missingId;
      }

      id = R.id.ob_bs_noconnect;
      LinearLayout obBsNoconnect = ViewBindings.findChildViewById(rootView, id);
      if (obBsNoconnect == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_menu_price;
      TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      return new FirmListLayoutBinding((DrawerLayout) rootView, actProgressBar, drawerLayout1,
          lvFirmMain, notResCity, obBsNoconnect, toolbar1, tvCity, tvMenuPrice);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
