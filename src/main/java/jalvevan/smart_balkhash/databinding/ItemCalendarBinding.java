/*
 * Binds the item_calendar layout, whose root is a LinearLayout holding three text views: day of
 * month, day of week, and month1. inflate creates the tree and bind looks each text view up by ID
 * in that order. The instance is built only when all three are present; a missing one raises
 * NullPointerException with its resource name.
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

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfMonthTextView;

  @NonNull
  public final TextView dayOfWeekTextView;

  @NonNull
  public final TextView month1;

  /**
   * Only bind calls this, after all three text views have been found, so no field is ever null.
   */
  private ItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayOfMonthTextView, @NonNull TextView dayOfWeekTextView,
      @NonNull TextView month1) {
    this.rootView = rootView;
    this.dayOfMonthTextView = dayOfMonthTextView;
    this.dayOfWeekTextView = dayOfWeekTextView;
    this.month1 = month1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must place the returned root in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the error path after the block can report whichever lookup
    // failed.
    int id;
    // A break from this label skips the constructor call and continues at the error path.
    missingId: {
      id = R.id.dayOfMonthTextView;
      TextView dayOfMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthTextView == null) {
        break missingId;
      }

      id = R.id.dayOfWeekTextView;
      TextView dayOfWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTextView == null) {
        break missingId;
      }

      id = R.id.month1;
      TextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new ItemCalendarBinding((LinearLayout) rootView, dayOfMonthTextView, dayOfWeekTextView,
          month1);
    }
    // If dayOfWeekTextView is absent, the break happens with id equal to R.id.dayOfWeekTextView,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
