/*
 * Binds a list item layout whose RelativeLayout root holds one TextView. inflate builds the row
 * from the layout resource, and bind resolves the text view by id. If that view is absent, bind
 * throws with the id's resource name.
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

public final class TaxiLvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView taxiLvTv;

  private TaxiLvItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView taxiLvTv) {
    this.rootView = rootView;
    this.taxiLvTv = taxiLvTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // but leaves it detached. The row is added only if attachToParent asks for it, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.taxi_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiLvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // With one lookup, the only id that can reach the error path is taxi_lv_tv.
    missingId: {
      id = R.id.taxi_lv_tv;
      TextView taxiLvTv = ViewBindings.findChildViewById(rootView, id);
      if (taxiLvTv == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once taxi_lv_tv has been found.
      return new TaxiLvItemBinding((RelativeLayout) rootView, taxiLvTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
