/*
 * Wraps the header layout R.layout.firm_menu_header: a LinearLayout root and eleven child views
 * held in final fields. Both inflate overloads end in bind, which looks up every child by ID and
 * builds the object only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID. Compared with the list row binding, it adds lvTv1, has no status view, and
 * reads tvImport from a different ID.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class FirmMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flCountReviews;

  @NonNull
  public final TextView flRating;

  @NonNull
  public final RatingBar flRatingBar;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final TextView lvTv;

  /**
   * Required like lvTv; the layout must hold both lv_tv and lv_tv1.
   */
  @NonNull
  public final TextView lvTv1;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView tvDeliveryPrice;

  /**
   * Filled from R.id.tv_import_, with a trailing underscore, so the header layout must use that
   * exact ID.
   */
  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvTime;

  private FirmMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView flCountReviews,
      @NonNull TextView flRating, @NonNull RatingBar flRatingBar, @NonNull LinearLayout llBonus,
      @NonNull TextView lvTv, @NonNull TextView lvTv1, @NonNull ImageView mainImg,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvImport, @NonNull TextView tvMinPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flCountReviews = flCountReviews;
    this.flRating = flRating;
    this.flRatingBar = flRatingBar;
    this.llBonus = llBonus;
    this.lvTv = lvTv;
    this.lvTv1 = lvTv1;
    this.mainImg = mainImg;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvImport = tvImport;
    this.tvMinPrice = tvMinPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header view itself is returned rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.firm_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmMenuHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_countReviews;
      TextView flCountReviews = ViewBindings.findChildViewById(rootView, id);
      if (flCountReviews == null) {
        break missingId;
      }

      id = R.id.fl_rating;
      TextView flRating = ViewBindings.findChildViewById(rootView, id);
      if (flRating == null) {
        break missingId;
      }

      id = R.id.fl_ratingBar;
      RatingBar flRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (flRatingBar == null) {
        break missingId;
      }

      id = R.id.llBonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.lv_tv;
      TextView lvTv = ViewBindings.findChildViewById(rootView, id);
      if (lvTv == null) {
        break missingId;
      }

      id = R.id.lv_tv1;
      TextView lvTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lvTv1 == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      // This lookup uses tv_import_, so a layout with plain tv_import fails here.
      id = R.id.tv_import_;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new FirmMenuHeaderBinding((LinearLayout) rootView, flCountReviews, flRating,
          flRatingBar, llBonus, lvTv, lvTv1, mainImg, tvDeliveryPrice, tvImport, tvMinPrice,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
