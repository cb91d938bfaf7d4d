/*
 * Binds the six children of a rubric_expandable_child_item row to final fields: four text views,
 * an image view and a nested LinearLayout. The row root is also a LinearLayout. The inflate
 * methods create the row and pass it to bind, and bind can also be used alone on a row that has
 * already been inflated. bind checks each id in a fixed order and either builds a binding whose
 * fields are all non-null or throws naming the first id it could not find.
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

public final class RubricExpandableChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rubricExpandableChildAdText;

  @NonNull
  public final TextView rubricExpandableChildAdress;

  @NonNull
  public final TextView rubricExpandableChildAdressreal;

  @NonNull
  public final ImageView rubricExpandableChildImage;

  /**
   * A child found by its own id, distinct from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rubricFirmLinearLayout;

  @NonNull
  public final TextView text1;

  private RubricExpandableChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rubricExpandableChildAdText, @NonNull TextView rubricExpandableChildAdress,
      @NonNull TextView rubricExpandableChildAdressreal,
      @NonNull ImageView rubricExpandableChildImage,
      @NonNull LinearLayout rubricFirmLinearLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.rubricExpandableChildAdText = rubricExpandableChildAdText;
    this.rubricExpandableChildAdress = rubricExpandableChildAdress;
    this.rubricExpandableChildAdressreal = rubricExpandableChildAdressreal;
    this.rubricExpandableChildImage = rubricExpandableChildImage;
    this.rubricFirmLinearLayout = rubricFirmLinearLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubricExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubricExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; parent only shapes layout parameters. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.rubric_expandable_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubricExpandableChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves it naming the first absent view.
    // Example: if rubric_expandable_child_adress is absent, the later four ids are not searched.
    missingId: {
      id = R.id.rubric_expandable_child_ad_text;
      TextView rubricExpandableChildAdText = ViewBindings.findChildViewById(rootView, id);
      if (rubricExpandableChildAdText == null) {
        break missingId;
      }

      id = R.id.rubric_expandable_child_adress;
      TextView rubricExpandableChildAdress = ViewBindings.findChildViewById(rootView, id);
      if (rubricExpandableChildAdress == null) {
        break missingId;
      }

      id = R.id.rubric_expandable_child_adressreal;
      TextView rubricExpandableChildAdressreal = ViewBindings.findChildViewById(rootView, id);
      if (rubricExpandableChildAdressreal == null) {
        break missingId;
      }

      id = R.id.rubric_expandable_child_image;
      ImageView rubricExpandableChildImage = ViewBindings.findChildViewById(rootView, id);
      if (rubricExpandableChildImage == null) {
        break missingId;
      }

      id = R.id.rubric_firm_LinearLayout;
      LinearLayout rubricFirmLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rubricFirmLinearLayout == null) {
        break missingId;
      }

      // The text1 id is searched only beneath this row's root, so other layouts that reuse the
      // same id name do not interfere.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root throws ClassCastException only after all
      // six children were found.
      return new RubricExpandableChildItemBinding((LinearLayout) rootView,
          rubricExpandableChildAdText, rubricExpandableChildAdress, rubricExpandableChildAdressreal,
          rubricExpandableChildImage, rubricFirmLinearLayout, text1);
    }
    // Reached only by a break; the exception names the resource of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
