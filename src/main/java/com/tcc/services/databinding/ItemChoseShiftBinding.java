/*
 * Binds the item_chose_shift layout, a LinearLayout root with four text views. Either inflate
 * overload produces the view tree and passes it to bind. bind resolves tv_car_number,
 * tv_departure_time, tv_titcket_price and tv_titcket_state in that order. It returns the binding
 * only if every one of them is found.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ItemChoseShiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCarNumber;

    @NonNull
    public final TextView tvDepartureTime;

    /**
     * Matched to R.id.tv_titcket_price; the id in the layout must keep this exact spelling for the
     * lookup to find it.
     */
    @NonNull
    public final TextView tvTitcketPrice;

    @NonNull
    public final TextView tvTitcketState;

    /**
     * Called only from bind, with four non-null views.
     */
    private ItemChoseShiftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNumber,
            @NonNull TextView tvDepartureTime, @NonNull TextView tvTitcketPrice,
            @NonNull TextView tvTitcketState) {
        this.rootView = rootView;
        this.tvCarNumber = tvCarNumber;
        this.tvDepartureTime = tvDepartureTime;
        this.tvTitcketPrice = tvTitcketPrice;
        this.tvTitcketState = tvTitcketState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoseShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoseShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent is only a source of LayoutParams; it receives the view just below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chose_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoseShiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_car_number;
            TextView tvCarNumber = rootView.findViewById(id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_departure_time;
            TextView tvDepartureTime = rootView.findViewById(id);
            if (tvDepartureTime == null) {
                break missingId;
            }

            id = R.id.tv_titcket_price;
            TextView tvTitcketPrice = rootView.findViewById(id);
            if (tvTitcketPrice == null) {
                break missingId;
            }

            // Checked last, so if tv_departure_time and this id are both absent, only
            // tv_departure_time is reported.
            id = R.id.tv_titcket_state;
            TextView tvTitcketState = rootView.findViewById(id);
            if (tvTitcketState == null) {
                break missingId;
            }

            return new ItemChoseShiftBinding((LinearLayout) rootView, tvCarNumber, tvDepartureTime,
                    tvTitcketPrice, tvTitcketState);
        }
        // Reached only through a break, since a successful run returns from inside the block
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
