/*
 * Binds the cart_lv_header layout: a LinearLayout root with one TextView and one nested
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up headTv and then
 * llwrap_bonus. bind returns a binding only if both are found; otherwise it throws naming the
 * first one missing.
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

public final class CartLvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final LinearLayout llwrapBonus;

  private CartLvHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headTv,
      @NonNull LinearLayout llwrapBonus) {
    this.rootView = rootView;
    this.headTv = headTv;
    this.llwrapBonus = llwrapBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always gets the header's own root.
    View root = inflater.inflate(R.layout.cart_lv_header, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLvHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headTv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      // Reached only if headTv was found, so a failure from here on reports llwrap_bonus.
      id = R.id.llwrap_bonus;
      LinearLayout llwrapBonus = ViewBindings.findChildViewById(rootView, id);
      if (llwrapBonus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new CartLvHeaderBinding((LinearLayout) rootView, headTv, llwrapBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
