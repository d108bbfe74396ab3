/*
 * Recycler adapter that shows each ListItem's name in a TextView built in code rather than
 * inflated. onCreateViewHolder builds the styled view, and TextItemViewHolder binds the item at
 * each position by its name. The adapter constructors and holder constructors that take
 * DialogOptions ignore it.
 */
package app.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tcc.services.R;

import app.core.base.adapter.BaseRecyclerAdapter;

/**
 * Простая реализация ViewHolder для TextView.
 */
public final class TextItemAdapter extends BaseRecyclerAdapter<ListItem> {

    public TextItemAdapter(Context context) {
        super(context);
    }

    public TextItemAdapter(Context context, DialogOptions options) {
        this(context);
    }

    @NonNull
    @Override
    public TextItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.transparent_selector);
        // Opaque gray, because the alpha byte is ff.
        textView.setTextColor(0xff666666);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Dip values are converted to pixels by display density and truncated by the int cast. At
        // density 2.75, 20dp becomes 55px, and 10dp becomes 27.5, so 27px.
        textView.setPadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));

        return new TextItemViewHolder(textView, null);
    }

    public final class TextItemViewHolder extends ViewHolder {

        public TextItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public TextItemViewHolder(@NonNull View itemView, DialogOptions options) {
            this(itemView);
        }

        /**
         * Field initializers run after super(itemView), so the item view is already set. The cast
         * holds because onCreateViewHolder creates this holder only around a TextView.
         */
        public final TextView textView = ((TextView) getItemView());

        @Override
        public void bind(int position) {
            // Shows only the name; the id and json are not displayed.
            textView.setText(ListItem.nameOf(getItem(position)));
        }
    }

}
