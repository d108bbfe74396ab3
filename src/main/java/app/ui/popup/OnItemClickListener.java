package app.ui.popup;

import app.base.BasePopup;

/**
 * @describe : 列表条目点击接口
 */
public interface OnItemClickListener<T>{

    /**
     * 点按条目
     * @param position          位置
     * @param item              条目
     * @param popupMenu  弹出菜单
     */
    void onItemClick(BasePopup popupMenu, int position, T item);
}
