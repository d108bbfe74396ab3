/*
 * Binds each Bluetooth device entry to one row of the item layout, showing its name and address
 * and hiding views according to the entry's type.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.BluetoothBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BluetoothAdapter2 extends BaseQuickAdapter<BluetoothBean, BaseViewHolder> {

    public BluetoothAdapter2() {
        super(R.layout.adapter_bluetooth_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BluetoothBean item) {
        // An empty or null address hides tv_id; type 0 hides both tv_match and tv_name, and any
        // other type shows them.
        baseViewHolder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_id, item.getAddress())
                .setGone(R.id.tv_id, TextUtils.isEmpty(item.getAddress()))
                .setGone(R.id.tv_match, item.getType() == 0)
                .setGone(R.id.tv_name, item.getType() == 0);
    }
}
