/*
 * Binds the cart_lv_footer layout: a LinearLayout holding five TextViews for delivery price,
 * minimum delivery price, minimum price, product price and total price. Callers use inflate to
 * build the tree, or bind on one that already exists. bind resolves the five views by id in that
 * order and builds the binding only if every one is found. Since the constructor is private and
 * called only from bind, a binding never holds a null field.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class CartLvFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartTvDeliveryPrice;

  @NonNull
  public final TextView cartTvMinDeliveryPrice;

  @NonNull
  public final TextView cartTvMinPrice;

  @NonNull
  public final TextView cartTvPriceProd;

  @NonNull
  public final TextView cartTvTotalPrice;

  private CartLvFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartTvDeliveryPrice, @NonNull TextView cartTvMinDeliveryPrice,
      @NonNull TextView cartTvMinPrice, @NonNull TextView cartTvPriceProd,
      @NonNull TextView cartTvTotalPrice) {
    this.rootView = rootView;
    this.cartTvDeliveryPrice = cartTvDeliveryPrice;
    this.cartTvMinDeliveryPrice = cartTvMinDeliveryPrice;
    this.cartTvMinPrice = cartTvMinPrice;
    this.cartTvPriceProd = cartTvPriceProd;
    this.cartTvTotalPrice = cartTvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so the
    // layout_* attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated LinearLayout, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.cart_lv_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLvFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error message: if cart_tv_min_price and cart_tv_total_price are both
      // absent, id is left at cart_tv_min_price when the block breaks, so only that one is
      // reported.
      id = R.id.cart_tv_delivery_price;
      TextView cartTvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.cart_tv_min_delivery_price;
      TextView cartTvMinDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTvMinDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.cart_tv_min_price;
      TextView cartTvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTvMinPrice == null) {
        break missingId;
      }

      id = R.id.cart_tv_price_prod;
      TextView cartTvPriceProd = ViewBindings.findChildViewById(rootView, id);
      if (cartTvPriceProd == null) {
        break missingId;
      }

      id = R.id.cart_tv_total_price;
      TextView cartTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTvTotalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the footer layout's root is not a LinearLayout.
      return new CartLvFooterBinding((LinearLayout) rootView, cartTvDeliveryPrice,
          cartTvMinDeliveryPrice, cartTvMinPrice, cartTvPriceProd, cartTvTotalPrice);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
