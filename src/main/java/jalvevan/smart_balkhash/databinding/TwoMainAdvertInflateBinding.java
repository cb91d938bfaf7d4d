/*
 * Binds a card layout that holds one image view, ad_slider_img_id. inflate creates the view tree
 * and passes it to bind. bind finds the image by id and wraps it together with the root. If the
 * image is missing, bind throws a NullPointerException that names its id, so a returned binding
 * always has a non-null adSliderImgId.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TwoMainAdvertInflateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView adSliderImgId;

    private TwoMainAdvertInflateBinding(@NonNull CardView rootView,
            @NonNull ImageView adSliderImgId) {
        this.rootView = rootView;
        this.adSliderImgId = adSliderImgId;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoMainAdvertInflateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoMainAdvertInflateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent can still provide layout parameters, then
        // added explicitly only when attachToParent is true. A null parent with a true flag fails
        // at addView.
        View root = inflater.inflate(R.layout.two_main_advert_inflate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoMainAdvertInflateBinding bind(@NonNull View rootView) {
        int id;
        // This is the only lookup, so the missing-view message can only ever name
        // ad_slider_img_id.
        missingId: {
            id = R.id.ad_slider_img_id;
            // A view with this id that is not an ImageView throws ClassCastException on assignment
            // rather than returning null.
            ImageView adSliderImgId = ViewBindings.findChildViewById(rootView, id);
            if (adSliderImgId == null) {
                break missingId;
            }

            // The root must be a CardView; otherwise the cast throws ClassCastException.
            return new TwoMainAdvertInflateBinding((CardView) rootView, adSliderImgId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
