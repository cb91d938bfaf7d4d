/*
 * Binds the four text views of a recyclerview_items entry, whose root is a RelativeLayout, to
 * final fields. inflate creates the entry view and passes it to bind, while bind alone attaches to
 * a view that already exists. bind checks the four ids in order and throws on the first one it
 * cannot find, so a returned binding has no null fields. cardview1 is the root itself, not a
 * separate child.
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

public final class RecyclerviewItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ShowStudentNameTextView;

  @NonNull
  public final TextView ShowStudentNumberTextView;

  @NonNull
  public final TextView StudentName;

  @NonNull
  public final TextView StudentNumber;

  /**
   * Set from the root view by a cast, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout cardview1;

  private RecyclerviewItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ShowStudentNameTextView, @NonNull TextView ShowStudentNumberTextView,
      @NonNull TextView StudentName, @NonNull TextView StudentNumber,
      @NonNull RelativeLayout cardview1) {
    this.rootView = rootView;
    this.ShowStudentNameTextView = ShowStudentNameTextView;
    this.ShowStudentNumberTextView = ShowStudentNumberTextView;
    this.StudentName = StudentName;
    this.StudentNumber = StudentNumber;
    this.cardview1 = cardview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters. If
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so after a break id identifies the first view that was not
    // found. Example: with StudentName absent, StudentNumber is never searched.
    missingId: {
      id = R.id.ShowStudentNameTextView;
      TextView ShowStudentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ShowStudentNameTextView == null) {
        break missingId;
      }

      id = R.id.ShowStudentNumberTextView;
      TextView ShowStudentNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ShowStudentNumberTextView == null) {
        break missingId;
      }

      id = R.id.StudentName;
      TextView StudentName = ViewBindings.findChildViewById(rootView, id);
      if (StudentName == null) {
        break missingId;
      }

      id = R.id.StudentNumber;
      TextView StudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (StudentNumber == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout; reached only after all
      // four text views were found.
      RelativeLayout cardview1 = (RelativeLayout) rootView;

      return new RecyclerviewItemsBinding((RelativeLayout) rootView, ShowStudentNameTextView,
          ShowStudentNumberTextView, StudentName, StudentNumber, cardview1);
    }
    // Converts the failing id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
