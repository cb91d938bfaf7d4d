/*
 * Binds the children of a review_main_list_item row, a LinearLayout holding three text views and a
 * RatingBar, to final fields. Both inflate methods end in bind. bind searches the four ids in
 * order and either returns a fully filled binding or throws naming the first id it could not find.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ReviewMainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvRev;

  @NonNull
  public final TextView rvDate;

  @NonNull
  public final TextView rvName;

  @NonNull
  public final RatingBar rvRatbar;

  private ReviewMainListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lvRev,
      @NonNull TextView rvDate, @NonNull TextView rvName, @NonNull RatingBar rvRatbar) {
    this.rootView = rootView;
    this.lvRev = lvRev;
    this.rvDate = rvDate;
    this.rvName = rvName;
    this.rvRatbar = rvRatbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMainListItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, breaking out leaves it holding the first absent
    // view. For example, if rv_date is absent, rv_name and rv_ratbar are not checked.
    missingId: {
      id = R.id.lv_rev;
      TextView lvRev = ViewBindings.findChildViewById(rootView, id);
      if (lvRev == null) {
        break missingId;
      }

      id = R.id.rv_date;
      TextView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_name;
      TextView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_ratbar;
      RatingBar rvRatbar = ViewBindings.findChildViewById(rootView, id);
      if (rvRatbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row root is not a LinearLayout.
      return new ReviewMainListItemBinding((LinearLayout) rootView, lvRev, rvDate, rvName,
          rvRatbar);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
