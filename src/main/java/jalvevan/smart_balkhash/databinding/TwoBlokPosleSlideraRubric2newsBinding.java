/*
 * Binds a card layout that holds a list, a relative container and two text views, exposing each as
 * a final typed field. Both inflate overloads send the new view to bind. bind looks up the four
 * children in a fixed order and stops at the first one that is missing. A binding therefore either
 * holds all four views or is never created, and callers get an exception naming the absent id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TwoBlokPosleSlideraRubric2newsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final RelativeLayout twoDiscountRl;

    @NonNull
    public final TextView twoMaTextViewMore;

    @NonNull
    public final TextView twoMaTextViewNews;

    private TwoBlokPosleSlideraRubric2newsBinding(@NonNull CardView rootView,
            @NonNull RecyclerView recyclerViewList, @NonNull RelativeLayout twoDiscountRl,
            @NonNull TextView twoMaTextViewMore, @NonNull TextView twoMaTextViewNews) {
        this.rootView = rootView;
        this.recyclerViewList = recyclerViewList;
        this.twoDiscountRl = twoDiscountRl;
        this.twoMaTextViewMore = twoMaTextViewMore;
        this.twoMaTextViewNews = twoMaTextViewNews;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoBlokPosleSlideraRubric2newsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoBlokPosleSlideraRubric2newsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent can still provide layout parameters, then
        // added explicitly only when attachToParent is true. A null parent with a true flag fails
        // at addView.
        View root = inflater.inflate(R.layout.two_blok_posle_slidera_rubric2news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoBlokPosleSlideraRubric2newsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so a break leaves id holding the failing one. For
        // example, if recycler_view_list and two_discount_rl are found but two_ma_textView_more is
        // not, the fourth lookup never runs and the message names two_ma_textView_more.
        missingId: {
            id = R.id.recycler_view_list;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.two_discount_rl;
            RelativeLayout twoDiscountRl = ViewBindings.findChildViewById(rootView, id);
            if (twoDiscountRl == null) {
                break missingId;
            }

            id = R.id.two_ma_textView_more;
            TextView twoMaTextViewMore = ViewBindings.findChildViewById(rootView, id);
            if (twoMaTextViewMore == null) {
                break missingId;
            }

            id = R.id.two_ma_textView_news;
            TextView twoMaTextViewNews = ViewBindings.findChildViewById(rootView, id);
            if (twoMaTextViewNews == null) {
                break missingId;
            }

            // The root must be a CardView; otherwise the cast throws ClassCastException.
            return new TwoBlokPosleSlideraRubric2newsBinding((CardView) rootView, recyclerViewList,
                    twoDiscountRl, twoMaTextViewMore, twoMaTextViewNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
