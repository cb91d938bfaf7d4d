/*
 * Gives typed access to nine child views of the content_firm__my__discountcart layout under its
 * RelativeLayout root. These are an ImageView, four TextViews, a LinearLayout, a ProgressBar, a
 * RelativeLayout and a ScrollView. Callers get an instance from either inflate overload, or from
 * bind on a view tree that already exists. bind checks the children in the order shown and stops
 * at the first missing one with a NullPointerException carrying its resource name.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ContentFirmMyDiscountcartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firmDiscountId1;

  @NonNull
  public final TextView firmDiscountId2;

  @NonNull
  public final LinearLayout llprogrbar;

  @NonNull
  public final ProgressBar myDiscPrBar;

  @NonNull
  public final RelativeLayout myDiscRl;

  @NonNull
  public final ScrollView myDiscScrrel;

  @NonNull
  public final TextView textDiscount1;

  @NonNull
  public final TextView textDiscount2;

  @NonNull
  public final TextView textDiscount3;

  private ContentFirmMyDiscountcartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firmDiscountId1, @NonNull TextView firmDiscountId2,
      @NonNull LinearLayout llprogrbar, @NonNull ProgressBar myDiscPrBar,
      @NonNull RelativeLayout myDiscRl, @NonNull ScrollView myDiscScrrel,
      @NonNull TextView textDiscount1, @NonNull TextView textDiscount2,
      @NonNull TextView textDiscount3) {
    this.rootView = rootView;
    this.firmDiscountId1 = firmDiscountId1;
    this.firmDiscountId2 = firmDiscountId2;
    this.llprogrbar = llprogrbar;
    this.myDiscPrBar = myDiscPrBar;
    this.myDiscRl = myDiscRl;
    this.myDiscScrrel = myDiscScrrel;
    this.textDiscount1 = textDiscount1;
    this.textDiscount2 = textDiscount2;
    this.textDiscount3 = textDiscount3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFirmMyDiscountcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFirmMyDiscountcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater while attaching stays false. The optional
    // attach then happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_firm__my__discountcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFirmMyDiscountcartBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before calling findChildViewById, so a break leaves the
    // failing id behind. Example: if text_discount2 is absent, the first seven lookups succeed and
    // the break runs with id equal to R.id.text_discount2. The message then names that resource,
    // and text_discount3 is never searched.
    missingId: {
      id = R.id.firm_discount_id1;
      ImageView firmDiscountId1 = ViewBindings.findChildViewById(rootView, id);
      if (firmDiscountId1 == null) {
        break missingId;
      }

      id = R.id.firm_discount_id2;
      TextView firmDiscountId2 = ViewBindings.findChildViewById(rootView, id);
      if (firmDiscountId2 == null) {
        break missingId;
      }

      id = R.id.llprogrbar;
      LinearLayout llprogrbar = ViewBindings.findChildViewById(rootView, id);
      if (llprogrbar == null) {
        break missingId;
      }

      id = R.id.my_disc_prBar;
      ProgressBar myDiscPrBar = ViewBindings.findChildViewById(rootView, id);
      if (myDiscPrBar == null) {
        break missingId;
      }

      id = R.id.my_disc_rl;
      RelativeLayout myDiscRl = ViewBindings.findChildViewById(rootView, id);
      if (myDiscRl == null) {
        break missingId;
      }

      id = R.id.my_disc_scrrel;
      ScrollView myDiscScrrel = ViewBindings.findChildViewById(rootView, id);
      if (myDiscScrrel == null) {
        break missingId;
      }

      id = R.id.text_discount1;
      TextView textDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount1 == null) {
        break missingId;
      }

      id = R.id.text_discount2;
      TextView textDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount2 == null) {
        break missingId;
      }

      id = R.id.text_discount3;
      TextView textDiscount3 = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount3 == null) {
        break missingId;
      }

      // Arguments go in the same order as the constructor parameters. The root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ContentFirmMyDiscountcartBinding((RelativeLayout) rootView, firmDiscountId1,
          firmDiscountId2, llprogrbar, myDiscPrBar, myDiscRl, myDiscScrrel, textDiscount1,
          textDiscount2, textDiscount3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
