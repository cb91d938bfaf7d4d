/*
 * Binds the waiting screen layout: a RelativeLayout root holding two buttons, a driver image, two
 * LinearLayout groups, four TextViews and a WebView. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves the ten children by id in declaration order
 * and stores them in final fields through the private constructor. Instances come only from
 * inflate or bind, so each field is non-null once an object exists.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TaxiAppWaitingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCanc;

  @NonNull
  public final Button idComplete;

  @NonNull
  public final ImageView imgDr;

  /**
   * Bound as LinearLayout. If the layout declares another view type under this id, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llParDriver;

  @NonNull
  public final LinearLayout llParWaiting;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCarMod;

  @NonNull
  public final TextView tvNumberDr;

  @NonNull
  public final TextView tvWaite1;

  /**
   * The WebView is only located here. No settings are applied and no content is loaded by this
   * class.
   */
  @NonNull
  public final WebView webView1;

  private TaxiAppWaitingActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCanc,
      @NonNull Button idComplete, @NonNull ImageView imgDr, @NonNull LinearLayout llParDriver,
      @NonNull LinearLayout llParWaiting, @NonNull TextView tvArriveTime,
      @NonNull TextView tvCarMod, @NonNull TextView tvNumberDr, @NonNull TextView tvWaite1,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.btnCanc = btnCanc;
    this.idComplete = idComplete;
    this.imgDr = imgDr;
    this.llParDriver = llParDriver;
    this.llParWaiting = llParWaiting;
    this.tvArriveTime = tvArriveTime;
    this.tvCarMod = tvCarMod;
    this.tvNumberDr = tvNumberDr;
    this.tvWaite1 = tvWaite1;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAppWaitingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppWaitingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.taxi_app_waiting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppWaitingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so the first missing child determines the message. For
    // example, if both tvCarMod and webView1 are absent, the error names tvCarMod, since lookup
    // stops at the first break.
    missingId: {
      id = R.id.btnCanc;
      Button btnCanc = ViewBindings.findChildViewById(rootView, id);
      if (btnCanc == null) {
        break missingId;
      }

      id = R.id.id_complete;
      Button idComplete = ViewBindings.findChildViewById(rootView, id);
      if (idComplete == null) {
        break missingId;
      }

      id = R.id.imgDr;
      ImageView imgDr = ViewBindings.findChildViewById(rootView, id);
      if (imgDr == null) {
        break missingId;
      }

      id = R.id.llParDriver;
      LinearLayout llParDriver = ViewBindings.findChildViewById(rootView, id);
      if (llParDriver == null) {
        break missingId;
      }

      id = R.id.llParWaiting;
      LinearLayout llParWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llParWaiting == null) {
        break missingId;
      }

      id = R.id.tvArriveTime;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tvCarMod;
      TextView tvCarMod = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMod == null) {
        break missingId;
      }

      id = R.id.tvNumberDr;
      TextView tvNumberDr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDr == null) {
        break missingId;
      }

      id = R.id.tvWaite1;
      TextView tvWaite1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaite1 == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten lookups succeed. A missing
      // child is therefore reported before a wrong root type would be.
      return new TaxiAppWaitingActivityBinding((RelativeLayout) rootView, btnCanc, idComplete,
          imgDr, llParDriver, llParWaiting, tvArriveTime, tvCarMod, tvNumberDr, tvWaite1, webView1);
    }
    // Converts the id of the missing view into its resource name, so the exception text names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
