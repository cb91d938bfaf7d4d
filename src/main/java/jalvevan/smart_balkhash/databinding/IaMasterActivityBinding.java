/*
 * Wraps the views of the ia_master_activity layout in typed final fields so callers reach them
 * without casting or repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which checks each required child in a fixed order. If one is absent, bind throws a
 * NullPointerException naming it; otherwise it builds the instance through the private
 * constructor. The root itself is held privately and returned by getRoot, and rlm refers to that
 * same object.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalvevan.smart_balkhash.R;

public final class IaMasterActivityBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar Prbar;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  @NonNull
  public final LinearLayout obBsActProgressBar;

  @NonNull
  public final LinearLayout obBsNoconnect;

  /**
   * Not found by ID: bind assigns the root view here, so rlm and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rlm;

  @NonNull
  public final Switch swPush;

  @NonNull
  public final AppBarLayout taxiActionbar;

  @NonNull
  public final Toolbar toolbarId;

  /**
   * Private, so every instance comes from bind, which has already null-checked each looked-up view
   * before calling it.
   */
  private IaMasterActivityBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar Prbar,
      @NonNull RecyclerView nativeTemplateRecyclerView, @NonNull LinearLayout obBsActProgressBar,
      @NonNull LinearLayout obBsNoconnect, @NonNull LinearLayout rlm, @NonNull Switch swPush,
      @NonNull AppBarLayout taxiActionbar, @NonNull Toolbar toolbarId) {
    this.rootView = rootView;
    this.Prbar = Prbar;
    this.nativeTemplateRecyclerView = nativeTemplateRecyclerView;
    this.obBsActProgressBar = obBsActProgressBar;
    this.obBsNoconnect = obBsNoconnect;
    this.rlm = rlm;
    this.swPush = swPush;
    this.taxiActionbar = taxiActionbar;
    this.toolbarId = toolbarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaMasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaMasterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ia_master_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaMasterActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id._prbar;
      ProgressBar Prbar = ViewBindings.findChildViewById(rootView, id);
      if (Prbar == null) {
        break missingId;
      }

      id = R.id.native_template_recycler_view;
      RecyclerView nativeTemplateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateRecyclerView == null) {
        break missingId;
      }

      id = R.id.ob_bs_act_progressBar;
      LinearLayout obBsActProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (obBsActProgressBar == null) {
        break missingId;
      }

      id = R.id.ob_bs_noconnect;
      LinearLayout obBsNoconnect = ViewBindings.findChildViewById(rootView, id);
      if (obBsNoconnect == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type fails here with ClassCastException
      // instead of the missing-view error.
      LinearLayout rlm = (LinearLayout) rootView;

      id = R.id.swPush;
      Switch swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.taxi_actionbar;
      AppBarLayout taxiActionbar = ViewBindings.findChildViewById(rootView, id);
      if (taxiActionbar == null) {
        break missingId;
      }

      id = R.id.toolbarId;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      return new IaMasterActivityBinding((LinearLayout) rootView, Prbar, nativeTemplateRecyclerView,
          obBsActProgressBar, obBsNoconnect, rlm, swPush, taxiActionbar, toolbarId);
    }
    // If swPush is absent, id still holds R.id.swPush when the break lands here, and
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
