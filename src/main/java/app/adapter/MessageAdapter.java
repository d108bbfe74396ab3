/*
 * Binds each message to a row showing its title, send time and content; implementing
 * LoadMoreModule lets the list use the library's load-more support.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tcc.services.R;
import com.tcc.services.entity.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * The LoadMoreModule interface is implemented with no members shown here.
 */
public final class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageBean item) {
        // Each bind sets all three texts, so a recycled row never keeps values from a previous
        // message.
        baseViewHolder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getSendTime())
                .setText(R.id.tv_content, item.getSendContent());
    }
}
