/*
 * Binds the image and text views of a rubric_expandable_list_item row, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds the two children by id and returns a
 * binding only when both exist.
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

public final class RubricExpandableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rubrImg;

  @NonNull
  public final TextView text1;

  private RubricExpandableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rubrImg, @NonNull TextView text1) {
    this.rootView = rootView;
    this.rubrImg = rubrImg;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubricExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubricExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rubric_expandable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubricExpandableListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first absent view; if rubr_img is
    // absent, text1 is not checked.
    missingId: {
      id = R.id.rubr_img;
      ImageView rubrImg = ViewBindings.findChildViewById(rootView, id);
      if (rubrImg == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the row root is not a LinearLayout.
      return new RubricExpandableListItemBinding((LinearLayout) rootView, rubrImg, text1);
    }
    // The numeric id is converted to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
