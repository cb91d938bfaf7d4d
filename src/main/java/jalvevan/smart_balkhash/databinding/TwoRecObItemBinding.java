/*
 * Binds a card layout that holds an image, a price text and a title text. Both inflate overloads
 * pass the new view to bind. bind looks up the three children in order and creates the binding
 * only when all are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TwoRecObItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvPrice and tvTitle are both TextView, so the argument order in bind must match this
     * parameter order. A swap would compile but put the price into the title field.
     */
    private TwoRecObItemBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
            @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoRecObItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoRecObItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only for a true flag; a null parent
        // with a true flag throws at addView.
        View root = inflater.inflate(R.layout.two_rec_ob_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoRecObItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break reports the one that failed. For example,
        // if itemImage and tvPrice are found but tvTitle is not, the message names tvTitle.
        missingId: {
            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CardView; any other root type throws ClassCastException.
            return new TwoRecObItemBinding((CardView) rootView, itemImage, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
