/*
 * Binds the views of the ob_result_layout_for_rubric layout, whose root is a DrawerLayout, to
 * typed final fields. A caller either inflates the layout with one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and hands them to the private constructor. A binding is built only when every lookup
 * succeeds, so its public fields are never null; otherwise bind throws before construction.
 * obDrawerLayout2 and getRoot refer to the same DrawerLayout instance.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jalvevan.smart_balkhash.R;

public final class ObResultLayoutForRubricBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ProgressBar Prbar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  @NonNull
  public final LinearLayout obBsActProgressBarResultRubric;

  @NonNull
  public final LinearLayout obBsNoconnectResultRubric;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout obDrawerLayout2;

  @NonNull
  public final FloatingActionButton obFab;

  private ObResultLayoutForRubricBinding(@NonNull DrawerLayout rootView,
      @NonNull ProgressBar Prbar, @NonNull AdView adView,
      @NonNull RecyclerView nativeTemplateRecyclerView,
      @NonNull LinearLayout obBsActProgressBarResultRubric,
      @NonNull LinearLayout obBsNoconnectResultRubric, @NonNull DrawerLayout obDrawerLayout2,
      @NonNull FloatingActionButton obFab) {
    this.rootView = rootView;
    this.Prbar = Prbar;
    this.adView = adView;
    this.nativeTemplateRecyclerView = nativeTemplateRecyclerView;
    this.obBsActProgressBarResultRubric = obBsActProgressBarResultRubric;
    this.obBsNoconnectResultRubric = obBsNoconnectResultRubric;
    this.obDrawerLayout2 = obDrawerLayout2;
    this.obFab = obFab;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObResultLayoutForRubricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObResultLayoutForRubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ob_result_layout_for_rubric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObResultLayoutForRubricBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first required view that was not found, and later ids are not checked. Example:
    // if both _prbar and adView are absent, the error names _prbar.
    missingId: {
      id = R.id._prbar;
      // The generic lookup is typed by the assignment target, so a view with this id but of
      // another class fails here with a ClassCastException.
      ProgressBar Prbar = ViewBindings.findChildViewById(rootView, id);
      if (Prbar == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_template_recycler_view;
      RecyclerView nativeTemplateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateRecyclerView == null) {
        break missingId;
      }

      id = R.id.ob_bs_act_progressBar_result_rubric;
      LinearLayout obBsActProgressBarResultRubric = ViewBindings.findChildViewById(rootView, id);
      if (obBsActProgressBarResultRubric == null) {
        break missingId;
      }

      id = R.id.ob_bs_noconnect_result_rubric;
      LinearLayout obBsNoconnectResultRubric = ViewBindings.findChildViewById(rootView, id);
      if (obBsNoconnectResultRubric == null) {
        break missingId;
      }

      // The root stands in for this field, so this cast throws ClassCastException if the root is
      // not a DrawerLayout, and it does so before ob_fab is checked.
      DrawerLayout obDrawerLayout2 = (DrawerLayout) rootView;

      id = R.id.ob_fab;
      FloatingActionButton obFab = ViewBindings.findChildViewById(rootView, id);
      if (obFab == null) {
        break missingId;
      }

      return new ObResultLayoutForRubricBinding((DrawerLayout) rootView, Prbar, adView,
          nativeTemplateRecyclerView, obBsActProgressBarResultRubric, obBsNoconnectResultRubric,
          obDrawerLayout2, obFab);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
