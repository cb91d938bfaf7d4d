/*
 * Binds the cart_activity_ layout: a RelativeLayout root holding two TextViews, an ImageView, a
 * LinearLayout and a ListView. inflate builds the tree and calls bind, which looks up the five
 * children by id in a fixed order. bind either returns a binding holding all of them or throws,
 * naming the first id it could not find. The fields are final, so a binding keeps pointing at the
 * views found when bind ran.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class CartActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartBonus;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final TextView cartLlSign;

  @NonNull
  public final LinearLayout cartllbon;

  @NonNull
  public final ListView lvFirmMain2;

  private CartActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartBonus,
      @NonNull ImageView cartImg, @NonNull TextView cartLlSign, @NonNull LinearLayout cartllbon,
      @NonNull ListView lvFirmMain2) {
    this.rootView = rootView;
    this.cartBonus = cartBonus;
    this.cartImg = cartImg;
    this.cartLlSign = cartLlSign;
    this.cartllbon = cartllbon;
    this.lvFirmMain2 = lvFirmMain2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so the value handed to bind is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.cart_activity_, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id set here must exist in the layout with a matching view type, or bind ends in an
      // exception.
      id = R.id.cart_bonus;
      TextView cartBonus = ViewBindings.findChildViewById(rootView, id);
      if (cartBonus == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.cartLlSign;
      TextView cartLlSign = ViewBindings.findChildViewById(rootView, id);
      if (cartLlSign == null) {
        break missingId;
      }

      id = R.id.cartllbon;
      // The lookup result is cast at this assignment, so a view with this id that is not a
      // LinearLayout fails with ClassCastException and not through the missing-id path.
      LinearLayout cartllbon = ViewBindings.findChildViewById(rootView, id);
      if (cartllbon == null) {
        break missingId;
      }

      id = R.id.lv_firm_main2;
      ListView lvFirmMain2 = ViewBindings.findChildViewById(rootView, id);
      if (lvFirmMain2 == null) {
        break missingId;
      }

      return new CartActivityBinding((RelativeLayout) rootView, cartBonus, cartImg, cartLlSign,
          cartllbon, lvFirmMain2);
    }
    // id still holds the value set just before the lookup that failed, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
