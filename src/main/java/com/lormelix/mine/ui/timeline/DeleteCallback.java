/*
 * Handles the server reply to an article delete request sent by DeleteClickListener; when the
 * reply code is 200 it shows a short toast and drops that article from the timeline adapter the
 * listener holds.
 */
package com.lormelix.mine.ui.timeline;

import com.lormelix.basic.bean.BaseResponseBean;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

class DeleteCallback extends JsonCallback<ResponseBean<BaseResponseBean>> {
    /**
     * Source of both the adapter and the item to remove once the server confirms the delete.
     */
    final DeleteClickListener listener;

    DeleteCallback(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response<ResponseBean<BaseResponseBean>> response) {
        if (response.body().code == 200) {
            ToastUtils.showShort("删除成功");
            // Removes the item from the adapter's list. Then every row is redrawn.
            listener.adapter.getData().remove(listener.item);
            listener.adapter.notifyDataSetChanged();
        }
    }
}
