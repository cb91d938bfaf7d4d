/*
 * Binds the driver layout: a LinearLayout root with an app bar and toolbar, a button, a switch, a
 * ListView inside a SwipeRefreshLayout container, a no-orders panel, a text view and a
 * RelativeLayout. inflate builds the view tree from the layout resource and passes it to bind.
 * bind finds all nine children by ID in a fixed order and gives them to the private constructor.
 * The first child that cannot be found stops the search and raises an exception with that child's
 * resource name, so a returned binding has every field set.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalvevan.smart_balkhash.R;

public final class TaxiAppDriverActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIdriverOrUser;

  /**
   * This is a ListView rather than a RecyclerView, so any rows it shows come from a ListAdapter
   * set outside this class.
   */
  @NonNull
  public final ListView lv;

  /**
   * noOrders is bound as a LinearLayout container, not a text view, so the whole panel can be
   * reached through this one field.
   */
  @NonNull
  public final LinearLayout noOrders;

  @NonNull
  public final Toolbar obToolbarDriver;

  @NonNull
  public final RelativeLayout rlTAD;

  /**
   * This is the platform android.widget.Switch; a view of another switch class with this ID would
   * fail the cast in bind.
   */
  @NonNull
  public final Switch swPush;

  /**
   * The AndroidX SwipeRefreshLayout is bound directly; the binding attaches no refresh listener to
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * This is the Material AppBarLayout, found by the ID taxi_actionbar.
   */
  @NonNull
  public final AppBarLayout taxiActionbar;

  @NonNull
  public final TextView tvNewOrd;

  private TaxiAppDriverActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIdriverOrUser, @NonNull ListView lv, @NonNull LinearLayout noOrders,
      @NonNull Toolbar obToolbarDriver, @NonNull RelativeLayout rlTAD, @NonNull Switch swPush,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppBarLayout taxiActionbar,
      @NonNull TextView tvNewOrd) {
    this.rootView = rootView;
    this.btnIdriverOrUser = btnIdriverOrUser;
    this.lv = lv;
    this.noOrders = noOrders;
    this.obToolbarDriver = obToolbarDriver;
    this.rlTAD = rlTAD;
    this.swPush = swPush;
    this.swiperefresh = swiperefresh;
    this.taxiActionbar = taxiActionbar;
    this.tvNewOrd = tvNewOrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAppDriverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppDriverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.taxi_app_driver_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppDriverActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs btnIdriverOrUser and ob_toolbarDriver are also used by TaxiAppActivityBinding;
      // each lookup searches only under this root, so the two bindings do not clash.
      id = R.id.btnIdriverOrUser;
      Button btnIdriverOrUser = ViewBindings.findChildViewById(rootView, id);
      if (btnIdriverOrUser == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.noOrders;
      LinearLayout noOrders = ViewBindings.findChildViewById(rootView, id);
      if (noOrders == null) {
        break missingId;
      }

      id = R.id.ob_toolbarDriver;
      Toolbar obToolbarDriver = ViewBindings.findChildViewById(rootView, id);
      if (obToolbarDriver == null) {
        break missingId;
      }

      id = R.id.rlTAD;
      RelativeLayout rlTAD = ViewBindings.findChildViewById(rootView, id);
      if (rlTAD == null) {
        break missingId;
      }

      id = R.id.swPush;
      Switch swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      // The lookup finds the view by ID anywhere under the root, so it does not matter how deeply
      // the SwipeRefreshLayout is nested.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.taxi_actionbar;
      AppBarLayout taxiActionbar = ViewBindings.findChildViewById(rootView, id);
      if (taxiActionbar == null) {
        break missingId;
      }

      id = R.id.tvNewOrd;
      TextView tvNewOrd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TaxiAppDriverActivityBinding((LinearLayout) rootView, btnIdriverOrUser, lv,
          noOrders, obToolbarDriver, rlTAD, swPush, swiperefresh, taxiActionbar, tvNewOrd);
    }
    // The ID left in id from the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
