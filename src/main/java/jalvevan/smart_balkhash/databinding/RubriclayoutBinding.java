/*
 * Binds the views of the rubriclayout screen, whose root is a RelativeLayout, to final fields. The
 * bound views are an image with its RelativeLayout container, an AdView, a RecyclerView and a
 * ProgressBar. The inflate methods create the hierarchy and pass it to bind. bind searches five
 * ids in order and either returns a binding with no null fields or throws naming the first absent
 * one.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class RubriclayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView TWOMAINACTIVITYAdSmallImg;

  /**
   * A nested RelativeLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout TWOMAINACTIVITYAdSmallRl;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView nativeTemplateRecyclerView;

  @NonNull
  public final ProgressBar rubricProgressBarHoriz;

  private RubriclayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView TWOMAINACTIVITYAdSmallImg,
      @NonNull RelativeLayout TWOMAINACTIVITYAdSmallRl, @NonNull AdView adView,
      @NonNull RecyclerView nativeTemplateRecyclerView,
      @NonNull ProgressBar rubricProgressBarHoriz) {
    this.rootView = rootView;
    this.TWOMAINACTIVITYAdSmallImg = TWOMAINACTIVITYAdSmallImg;
    this.TWOMAINACTIVITYAdSmallRl = TWOMAINACTIVITYAdSmallRl;
    this.adView = adView;
    this.nativeTemplateRecyclerView = nativeTemplateRecyclerView;
    this.rubricProgressBarHoriz = rubricProgressBarHoriz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubriclayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubriclayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rubriclayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubriclayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it on the first absent view. Example:
    // if adView and rubric_progressBar_horiz are both absent, the error names adView.
    missingId: {
      id = R.id.TWO_MAIN_ACTIVITY_ad_small_img;
      ImageView TWOMAINACTIVITYAdSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (TWOMAINACTIVITYAdSmallImg == null) {
        break missingId;
      }

      id = R.id.TWO_MAIN_ACTIVITY_ad_small_rl;
      RelativeLayout TWOMAINACTIVITYAdSmallRl = ViewBindings.findChildViewById(rootView, id);
      if (TWOMAINACTIVITYAdSmallRl == null) {
        break missingId;
      }

      // The lookup is typed as the Google Mobile Ads AdView, so a view with this id of another
      // class throws ClassCastException here.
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

      id = R.id.rubric_progressBar_horiz;
      ProgressBar rubricProgressBarHoriz = ViewBindings.findChildViewById(rootView, id);
      if (rubricProgressBarHoriz == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout; it runs only
      // after all five lookups succeed.
      return new RubriclayoutBinding((RelativeLayout) rootView, TWOMAINACTIVITYAdSmallImg,
          TWOMAINACTIVITYAdSmallRl, adView, nativeTemplateRecyclerView, rubricProgressBarHoriz);
    }
    // Reached only by a break; the message gives the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
