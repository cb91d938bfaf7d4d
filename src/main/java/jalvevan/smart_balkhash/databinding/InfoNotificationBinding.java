/*
 * Binds the info__notification layout: inflate builds it and bind, before constructing the
 * instance, requires a TextView with ID info_notif_tv under a RelativeLayout root, throwing
 * NullPointerException with the resource name if it is absent.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class InfoNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoNotifTv;

  /**
   * Reached only from bind, after infoNotifTv has been found.
   */
  private InfoNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoNotifTv) {
    this.rootView = rootView;
    this.infoNotifTv = infoNotifTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params; adding it to the parent happens below when
    // requested.
    View root = inflater.inflate(R.layout.info__notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.info_notif_tv;
      TextView infoNotifTv = ViewBindings.findChildViewById(rootView, id);
      if (infoNotifTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though the text view was found.
      return new InfoNotificationBinding((RelativeLayout) rootView, infoNotifTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
