/*
 * Wraps the row layout R.layout.firm_listview_shedule_item: a LinearLayout with two TextViews,
 * firmListviewItemSheduleDay and firmListviewItemSheduleText. inflate passes the new view to bind,
 * which finds both by ID and builds the object only if both exist. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first absent ID, the day view being
 * checked before the text view.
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

public final class FirmListviewSheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firmListviewItemSheduleDay;

  @NonNull
  public final TextView firmListviewItemSheduleText;

  private FirmListviewSheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firmListviewItemSheduleDay,
      @NonNull TextView firmListviewItemSheduleText) {
    this.rootView = rootView;
    this.firmListviewItemSheduleDay = firmListviewItemSheduleDay;
    this.firmListviewItemSheduleText = firmListviewItemSheduleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmListviewSheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmListviewSheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the row itself is returned instead of parent; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.firm_listview_shedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmListviewSheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump to the shared error path while id still holds
    // the failing ID.
    missingId: {
      id = R.id.firm_listview_item_shedule_day;
      TextView firmListviewItemSheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (firmListviewItemSheduleDay == null) {
        break missingId;
      }

      id = R.id.firm_listview_item_shedule_text;
      TextView firmListviewItemSheduleText = ViewBindings.findChildViewById(rootView, id);
      if (firmListviewItemSheduleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FirmListviewSheduleItemBinding((LinearLayout) rootView,
          firmListviewItemSheduleDay, firmListviewItemSheduleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
