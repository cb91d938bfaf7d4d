/*
 * Wraps R.layout.firm__more_info_, a LinearLayout with two TextViews (adress and fmDescription)
 * and a LinearLayout llShedule, all exposed as fields. bind looks them up in that order and throws
 * a NullPointerException naming the first absent ID.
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

public final class FirmMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView fmDescription;

  /**
   * Typed as LinearLayout, so a view of another type under ll_shedule makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llShedule;

  private FirmMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView adress,
      @NonNull TextView fmDescription, @NonNull LinearLayout llShedule) {
    this.rootView = rootView;
    this.adress = adress;
    this.fmDescription = fmDescription;
    this.llShedule = llShedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root and not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.firm__more_info_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmMoreInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.fm_description;
      TextView fmDescription = ViewBindings.findChildViewById(rootView, id);
      if (fmDescription == null) {
        break missingId;
      }

      id = R.id.ll_shedule;
      LinearLayout llShedule = ViewBindings.findChildViewById(rootView, id);
      if (llShedule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FirmMoreInfoBinding((LinearLayout) rootView, adress, fmDescription, llShedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
