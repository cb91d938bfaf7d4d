/*
 * Inflates or wraps the content_discount__more layout and gives typed access to its ScrollView
 * root, three TextViews and one ImageView. Both inflate overloads end in bind. bind looks up every
 * child by id and builds the instance only when all four are found; otherwise it throws, naming
 * the first id that is absent. The fields are final and set once in the private constructor, so a
 * binding keeps the views it was built with.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ContentDiscountMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contentDiscDescription;

  @NonNull
  public final TextView contentDiscMoreData;

  @NonNull
  public final TextView contentDiscMoreHeader;

  @NonNull
  public final ImageView contentDiscMoreImg;

  private ContentDiscountMoreBinding(@NonNull ScrollView rootView,
      @NonNull TextView contentDiscDescription, @NonNull TextView contentDiscMoreData,
      @NonNull TextView contentDiscMoreHeader, @NonNull ImageView contentDiscMoreImg) {
    this.rootView = rootView;
    this.contentDiscDescription = contentDiscDescription;
    this.contentDiscMoreData = contentDiscMoreData;
    this.contentDiscMoreHeader = contentDiscMoreHeader;
    this.contentDiscMoreImg = contentDiscMoreImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDiscountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDiscountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below. Because of this, attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.content_discount__more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDiscountMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a break leaves the labeled block, id still
    // holds the view that was not found, and only that first missing one is reported.
    missingId: {
      id = R.id.content_disc_description;
      TextView contentDiscDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDiscDescription == null) {
        break missingId;
      }

      id = R.id.content_disc_more_data;
      TextView contentDiscMoreData = ViewBindings.findChildViewById(rootView, id);
      if (contentDiscMoreData == null) {
        break missingId;
      }

      id = R.id.content_disc_more_header;
      TextView contentDiscMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentDiscMoreHeader == null) {
        break missingId;
      }

      id = R.id.content_disc_more_img;
      ImageView contentDiscMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (contentDiscMoreImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new ContentDiscountMoreBinding((ScrollView) rootView, contentDiscDescription,
          contentDiscMoreData, contentDiscMoreHeader, contentDiscMoreImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
