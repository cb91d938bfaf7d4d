/*
 * Holds typed references to the views of one product_menu_list_item row, a LinearLayout containing
 * text views, an image and plus and minus buttons. inflate builds the row and then delegates to
 * bind, and bind can also be called on a row view that was already inflated. bind looks up ten
 * children by id in a fixed order and either returns a binding with every field filled or throws.
 * Callers therefore never see a null field. llMain is not looked up at all; it is the row root
 * itself.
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

public final class ProductMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonorder;

  @NonNull
  public final Button clickMinus;

  @NonNull
  public final Button clickPlus;

  /**
   * Same instance as rootView, because bind fills it by casting the root rather than by searching
   * for an id.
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
  public final TextView lvTv1;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView prCount;

  @NonNull
  public final TextView tvPosition;

  private ProductMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonorder, @NonNull Button clickMinus, @NonNull Button clickPlus,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPlus, @NonNull TextView lvPrice,
      @NonNull TextView lvTv, @NonNull TextView lvTv1, @NonNull ImageView mainImg,
      @NonNull TextView prCount, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.buttonorder = buttonorder;
    this.clickMinus = clickMinus;
    this.clickPlus = clickPlus;
    this.llMain = llMain;
    this.llPlus = llPlus;
    this.lvPrice = lvPrice;
    this.lvTv = lvTv;
    this.lvTv1 = lvTv1;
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
  public static ProductMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout parameters from its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent, when given, only shapes
    // layout parameters. A true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.product_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first absent view in this
    // order. Example: if click_plus and pr_count are both absent, only click_plus is reported.
    missingId: {
      id = R.id.buttonorder;
      TextView buttonorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonorder == null) {
        break missingId;
      }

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

      // Throws ClassCastException when the root is not a LinearLayout, and it does so before
      // ll_plus and the later ids are searched.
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

      // The root is passed twice, once as rootView and once as llMain, so both fields point to one
      // object.
      return new ProductMenuListItemBinding((LinearLayout) rootView, buttonorder, clickMinus,
          clickPlus, llMain, llPlus, lvPrice, lvTv, lvTv1, mainImg, prCount, tvPosition);
    }
    // Only a failed lookup reaches this point; the message carries the resource name of that id,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
