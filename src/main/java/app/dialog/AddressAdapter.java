/*
 * Builds the rows of a flat AddressBean list. Each row is a TextView made in code rather than
 * inflated from a layout. The holder fills that view with the bean's name for its position.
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
import com.tcc.services.entity.AddressBean;

import app.core.base.adapter.BaseRecyclerAdapter;

final class AddressAdapter extends BaseRecyclerAdapter<AddressBean> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.transparent_selector);//设置选取背景
        textView.setTextColor(0xff666666);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The row is full width, so the selector background and the tap area cover the whole row.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The 20dp side padding and 10dp top and bottom padding are converted to pixels with the
        // display density. For example, at density 2.0, 20dp becomes 40px; the int cast drops any
        // fraction.
        textView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));
        return new AddressViewHolder(textView);
    }

    final class AddressViewHolder extends ViewHolder {

        private final TextView nameView;

        AddressViewHolder(View itemView) {
            super(itemView);
            // The item view is the TextView built in onCreateViewHolder, so this cast holds only
            // for holders created there.
            nameView = (TextView) getItemView();
        }

        @Override
        public void bind(int position) {
            nameView.setText(getItem(position).getName());
        }
    }
}
