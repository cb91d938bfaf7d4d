/*
 * Binds the views of the acomon_lv_item layout. inflate creates the layout and hands its root to
 * bind, which finds each required child by id and either builds the binding or throws if one is
 * absent. The root LinearLayout also serves as the comonLl field, so getRoot() and comonLl refer
 * to the same view.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class AcomonLvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comonLl;

  @NonNull
  public final TextView comonLlTime;

  @NonNull
  public final ImageView obBsImg;

  @NonNull
  public final TextView obBsTvHeader;

  private AcomonLvItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout comonLl,
      @NonNull TextView comonLlTime, @NonNull ImageView obBsImg, @NonNull TextView obBsTvHeader) {
    this.rootView = rootView;
    this.comonLl = comonLl;
    this.comonLlTime = comonLlTime;
    this.obBsImg = obBsImg;
    this.obBsTvHeader = obBsTvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcomonLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcomonLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent. When asked,
    // the root is added to the parent afterwards, so bind still receives the inflated root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.acomon_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcomonLvItemBinding bind(@NonNull View rootView) {
    // The root is cast directly, so the top view of the layout must be a LinearLayout or this
    // throws ClassCastException.
    LinearLayout comonLl = (LinearLayout) rootView;

    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comon_ll_time;
      TextView comonLlTime = ViewBindings.findChildViewById(rootView, id);
      if (comonLlTime == null) {
        break missingId;
      }

      id = R.id.ob_bs_img;
      ImageView obBsImg = ViewBindings.findChildViewById(rootView, id);
      if (obBsImg == null) {
        break missingId;
      }

      id = R.id.ob_bs_tv_header;
      TextView obBsTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (obBsTvHeader == null) {
        break missingId;
      }

      return new AcomonLvItemBinding((LinearLayout) rootView, comonLl, comonLlTime, obBsImg,
          obBsTvHeader);
    }
    // Only reached after a break. The name has the package:type/entry form, for example
    // jalvevan.smart_balkhash:id/ob_bs_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
