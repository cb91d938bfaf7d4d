/*
 * Binds a contact list item layout made of a LinearLayout root with an icon ImageView and a
 * TextView. inflate creates the tree and hands it to bind. bind looks up icon_taxi first, then
 * taxi_more_lv_tv, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TaxiMoreContactLvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTaxi;

  @NonNull
  public final TextView taxiMoreLvTv;

  private TaxiMoreContactLvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTaxi,
      @NonNull TextView taxiMoreLvTv) {
    this.rootView = rootView;
    this.iconTaxi = iconTaxi;
    this.taxiMoreLvTv = taxiMoreLvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiMoreContactLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiMoreContactLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item's own root. The attachToParent branch then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.taxi_more_contact_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMoreContactLvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookup stops at the first break, so if both ids are missing only icon_taxi appears in the
    // message.
    missingId: {
      id = R.id.icon_taxi;
      ImageView iconTaxi = ViewBindings.findChildViewById(rootView, id);
      if (iconTaxi == null) {
        break missingId;
      }

      id = R.id.taxi_more_lv_tv;
      TextView taxiMoreLvTv = ViewBindings.findChildViewById(rootView, id);
      if (taxiMoreLvTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both children are found. A root of another type
      // throws ClassCastException at this point.
      return new TaxiMoreContactLvItemBinding((LinearLayout) rootView, iconTaxi, taxiMoreLvTv);
    }
    // getResourceName yields the full package:type/entry form, which makes the exception identify
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
