/*
 * Binds the cart_list_item layout: a LinearLayout row with two Buttons, a nested LinearLayout,
 * four TextViews and an ImageView. inflate(inflater, parent, false) lets a row take layout params
 * from its parent while the caller decides where to attach it. bind resolves eight children by id
 * and reuses the root itself as llMain. A missing child stops bind with a NullPointerException
 * that names its id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class CartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clickMinus;

  @NonNull
  public final Button clickPlus;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlus;

  @NonNull
  public final TextView lvPrice;

  @NonNull
  public final TextView lvTv;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView prCount;

  @NonNull
  public final TextView tvPosition;

  private CartListItemBinding(@NonNull LinearLayout rootView, @NonNull Button clickMinus,
      @NonNull Button clickPlus, @NonNull LinearLayout llMain, @NonNull LinearLayout llPlus,
      @NonNull TextView lvPrice, @NonNull TextView lvTv, @NonNull ImageView mainImg,
      @NonNull TextView prCount, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clickMinus = clickMinus;
    this.clickPlus = clickPlus;
    this.llMain = llMain;
    this.llPlus = llPlus;
    this.lvPrice = lvPrice;
    this.lvTv = lvTv;
    this.mainImg = mainImg;
    this.prCount = prCount;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always receives the inflated row and not the parent.
    View root = inflater.inflate(R.layout.cart_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order below and stop at the first null. For example, if both click_plus
      // and pr_count are missing, the message names click_plus, because the block is left before
      // pr_count is searched.
      id = R.id.click_minus;
      Button clickMinus = ViewBindings.findChildViewById(rootView, id);
      if (clickMinus == null) {
        break missingId;
      }

      id = R.id.click_plus;
      Button clickPlus = ViewBindings.findChildViewById(rootView, id);
      if (clickPlus == null) {
        break missingId;
      }

      // The root itself serves as llMain. No lookup happens, so id is not updated at this step,
      // and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_plus;
      LinearLayout llPlus = ViewBindings.findChildViewById(rootView, id);
      if (llPlus == null) {
        break missingId;
      }

      id = R.id.lv_price;
      TextView lvPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvPrice == null) {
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

      id = R.id.pr_count;
      TextView prCount = ViewBindings.findChildViewById(rootView, id);
      if (prCount == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in llMain, so getRoot and
      // llMain return one view.
      return new CartListItemBinding((LinearLayout) rootView, clickMinus, clickPlus, llMain, llPlus,
          lvPrice, lvTv, mainImg, prCount, tvPosition);
    }
    // id holds the first id whose lookup returned null; llMain never reaches this path because it
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
