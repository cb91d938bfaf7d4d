/*
 * Gives typed access to the edite_lv_item layout, a LinearLayout root with six TextViews and a
 * nested LinearLayout, obBsPriceVisible. Callers inflate a fresh tree or call bind on one that
 * already exists. Each of the seven children must be present, or bind throws a
 * NullPointerException naming the first absent id. The private constructor stores every view once
 * in a final field, so one instance keeps referring to the same tree.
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

public final class EditeLvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mstPhone;

  @NonNull
  public final TextView mstWtsp;

  @NonNull
  public final TextView obBsPrice;

  @NonNull
  public final LinearLayout obBsPriceVisible;

  @NonNull
  public final TextView obBsTvData;

  @NonNull
  public final TextView obBsTvHeader;

  @NonNull
  public final TextView tvmaster;

  private EditeLvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mstPhone,
      @NonNull TextView mstWtsp, @NonNull TextView obBsPrice,
      @NonNull LinearLayout obBsPriceVisible, @NonNull TextView obBsTvData,
      @NonNull TextView obBsTvHeader, @NonNull TextView tvmaster) {
    this.rootView = rootView;
    this.mstPhone = mstPhone;
    this.mstWtsp = mstWtsp;
    this.obBsPrice = obBsPrice;
    this.obBsPriceVisible = obBsPriceVisible;
    this.obBsTvData = obBsTvData;
    this.obBsTvHeader = obBsTvHeader;
    this.tvmaster = tvmaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditeLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditeLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params. The addView below
    // attaches instead and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.edite_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditeLvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports exactly the view that failed.
    // Example: if mst_wtsp is absent, mst_phone is found, the break runs with id equal to
    // R.id.mst_wtsp, and the five later views are never searched.
    missingId: {
      id = R.id.mst_phone;
      TextView mstPhone = ViewBindings.findChildViewById(rootView, id);
      if (mstPhone == null) {
        break missingId;
      }

      id = R.id.mst_wtsp;
      TextView mstWtsp = ViewBindings.findChildViewById(rootView, id);
      if (mstWtsp == null) {
        break missingId;
      }

      id = R.id.ob_bs_price;
      TextView obBsPrice = ViewBindings.findChildViewById(rootView, id);
      if (obBsPrice == null) {
        break missingId;
      }

      id = R.id.ob_bs_price_visible;
      LinearLayout obBsPriceVisible = ViewBindings.findChildViewById(rootView, id);
      if (obBsPriceVisible == null) {
        break missingId;
      }

      id = R.id.ob_bs_tv_data;
      TextView obBsTvData = ViewBindings.findChildViewById(rootView, id);
      if (obBsTvData == null) {
        break missingId;
      }

      id = R.id.ob_bs_tv_header;
      TextView obBsTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (obBsTvHeader == null) {
        break missingId;
      }

      id = R.id.tvmaster;
      TextView tvmaster = ViewBindings.findChildViewById(rootView, id);
      if (tvmaster == null) {
        break missingId;
      }

      // The constructor takes the views in field order. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new EditeLvItemBinding((LinearLayout) rootView, mstPhone, mstWtsp, obBsPrice,
          obBsPriceVisible, obBsTvData, obBsTvHeader, tvmaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName makes the message readable instead of showing a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
