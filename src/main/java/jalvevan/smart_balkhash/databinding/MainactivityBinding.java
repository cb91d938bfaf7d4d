/*
 * Binds the mainactivity layout, whose RelativeLayout root holds a LinearLayout, a horizontal
 * progress bar and a text view. inflate creates the tree and passes its root to bind. bind looks
 * up three children by ID and takes mainRl directly from the root, then constructs the instance. A
 * missing child ends bind with a NullPointerException naming it.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class MainactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainLlPb;

  /**
   * Refers to the same object as the root: bind assigns the cast root view here, so no ID lookup
   * is done.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ProgressBar progressBarHoriz;

  @NonNull
  public final TextView tvForPbHor1;

  /**
   * Private, so every instance is built by bind after its lookups have succeeded.
   */
  private MainactivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mainLlPb,
      @NonNull RelativeLayout mainRl, @NonNull ProgressBar progressBarHoriz,
      @NonNull TextView tvForPbHor1) {
    this.rootView = rootView;
    this.mainLlPb = mainLlPb;
    this.mainRl = mainRl;
    this.progressBarHoriz = progressBarHoriz;
    this.tvForPbHor1 = tvForPbHor1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; placing the root in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the view is added to it below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mainactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.main_ll_pb;
      LinearLayout mainLlPb = ViewBindings.findChildViewById(rootView, id);
      if (mainLlPb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.progressBar_horiz;
      ProgressBar progressBarHoriz = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHoriz == null) {
        break missingId;
      }

      id = R.id.tv_for_pb_hor1;
      TextView tvForPbHor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForPbHor1 == null) {
        break missingId;
      }

      // rootView and mainRl are the same object, passed twice: once as the root and once as a
      // field.
      return new MainactivityBinding((RelativeLayout) rootView, mainLlPb, mainRl, progressBarHoriz,
          tvForPbHor1);
    }
    // With tv_for_pb_hor1 absent, id still holds R.id.tv_for_pb_hor1, whose resource name becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
