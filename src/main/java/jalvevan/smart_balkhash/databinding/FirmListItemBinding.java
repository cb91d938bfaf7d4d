/*
 * Wraps the list row layout R.layout.firm_list_item: a LinearLayout root plus eleven child views,
 * held in final fields so callers reach them without repeated ID lookups. Both inflate overloads
 * end in bind, which looks up each child by ID and constructs the object only once all eleven are
 * found. If a child is missing, bind throws a NullPointerException naming that ID, so a layout
 * that drops or renames one of these IDs fails at bind time rather than on later field access.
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

public final class FirmListItemBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the given view to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flCountReviews;

  @NonNull
  public final TextView flRating;

  @NonNull
  public final RatingBar flRatingBar;

  @NonNull
  public final TextView flStatus;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final TextView lvTv;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private FirmListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView flCountReviews,
      @NonNull TextView flRating, @NonNull RatingBar flRatingBar, @NonNull TextView flStatus,
      @NonNull LinearLayout llBonus, @NonNull TextView lvTv, @NonNull ImageView mainImg,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvImport, @NonNull TextView tvMinPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flCountReviews = flCountReviews;
    this.flRating = flRating;
    this.flRatingBar = flRatingBar;
    this.flStatus = flStatus;
    this.llBonus = llBonus;
    this.lvTv = lvTv;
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
  public static FirmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new view when attaching, and bind needs the new view; any parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.firm_list_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the first one reached is
      // reported.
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

      id = R.id.fl_status;
      TextView flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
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

      id = R.id.tv_import;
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

      // Throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new FirmListItemBinding((LinearLayout) rootView, flCountReviews, flRating,
          flRatingBar, flStatus, llBonus, lvTv, mainImg, tvDeliveryPrice, tvImport, tvMinPrice,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
