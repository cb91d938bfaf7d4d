/*
 * Binds the bus_shedule_fr_from layout, a LinearLayout root containing one RecyclerView under id
 * bus_shedule_listview1, and exposes that list as a final field. inflate creates the tree and
 * calls bind; bind throws a NullPointerException carrying the id's resource name if the list is
 * not among the root's descendants.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class BusSheduleFrFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView busSheduleListview1;

  private BusSheduleFrFromBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView busSheduleListview1) {
    this.rootView = rootView;
    this.busSheduleListview1 = busSheduleListview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusSheduleFrFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusSheduleFrFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters at this step; attaching happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.bus_shedule_fr_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusSheduleFrFromBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_shedule_listview1;
      // findChildViewById searches below the root, so the list must be a descendant, not the root
      // itself.
      RecyclerView busSheduleListview1 = ViewBindings.findChildViewById(rootView, id);
      if (busSheduleListview1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BusSheduleFrFromBinding((LinearLayout) rootView, busSheduleListview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
