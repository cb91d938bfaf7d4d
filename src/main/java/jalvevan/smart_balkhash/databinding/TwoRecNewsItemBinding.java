/*
 * Binds a card layout that holds an image and a title text. Each inflate or bind call returns a
 * separate binding with its own view references. bind looks up itemImage and then tvTitle, and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class TwoRecNewsItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvTitle;

    private TwoRecNewsItemBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoRecNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoRecNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, which keeps the parent's layout parameters, and added
        // manually only for a true flag. A null parent with a true flag throws at addView.
        View root = inflater.inflate(R.layout.two_rec_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoRecNewsItemBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out with id set to that view's id. For example, if itemImage is found but
        // tvTitle is not, the message names tvTitle.
        missingId: {
            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CardView; otherwise the cast throws ClassCastException.
            return new TwoRecNewsItemBinding((CardView) rootView, itemImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
