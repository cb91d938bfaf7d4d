/*
 * Binds the second weather block layout, a CardView root containing two image views. inflate
 * builds the card and passes it to bind. bind finds both images by id, the weather image first,
 * and returns an instance only when both are present. Otherwise it throws naming the missing id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code two_blok_pogoda.xml}.
 */
public final class TwoBlokPogodaBinding implements ViewBinding {
  /**
   * Cast from the argument to bind, so a root that is not a CardView fails with a
   * ClassCastException.
   */
  private final CardView rootView;

  public final ImageView twoMImgWhether;

  public final ImageView twoMImgrate;

  private TwoBlokPogodaBinding(CardView rootView, ImageView twoMImgWhether,
      ImageView twoMImgrate) {
    this.rootView = rootView;
    this.twoMImgWhether = twoMImgWhether;
    this.twoMImgrate = twoMImgrate;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static TwoBlokPogodaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoBlokPogodaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that root is the CardView. The manual addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_blok_pogoda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoBlokPogodaBinding bind(View rootView) {
    int id;
    // two_m_imgWhether is checked first. If both images are missing, id is still that first id at
    // the break, so the exception names two_m_imgWhether and not two_m_imgrate.
    missingId: {
      id = R.id.two_m_imgWhether;
      ImageView twoMImgWhether = ViewBindings.findChildViewById(rootView, id);
      if (twoMImgWhether == null) {
        break missingId;
      }

      id = R.id.two_m_imgrate;
      ImageView twoMImgrate = ViewBindings.findChildViewById(rootView, id);
      if (twoMImgrate == null) {
        break missingId;
      }

      return new TwoBlokPogodaBinding((CardView) rootView, twoMImgWhether, twoMImgrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
