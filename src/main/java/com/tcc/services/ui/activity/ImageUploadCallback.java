/*
 * Receives the result of uploading the two ID-card photos. Once they are uploaded, it submits the
 * OCR-read card fields and the image URLs through TicketApi.saveIdCardInfo, with
 * CardSubmitCallback handling the reply. It keeps the activity and OCR result so
 * CardSubmitCallback can reach them through its callback field.
 */
package com.tcc.services.ui.activity;

import com.tcc.services.entity.ImageFileUpLoadBean;
import com.webank.mbank.ocr.net.EXIDCardResult;

import com.socks.library.KLog;
import app.util.DateUtils;
import app.api.journey.TicketApi;
import app.ocr.callback.UploadListener;

import java.util.ArrayList;

class ImageUploadCallback implements UploadListener {

    final RealNameActivity activity;
    final EXIDCardResult cardResult;

    public ImageUploadCallback(RealNameActivity activity, EXIDCardResult cardResult) {
        this.activity = activity;
        this.cardResult = cardResult;
    }

    @Override
    public void onImagesUploaded(ArrayList<ImageFileUpLoadBean> ary) {
        activity.hideDialog();

        // In the save call below, a sex of "男" becomes 1 and any other value 2. validDate is split
        // into its first 8 characters and everything from index 9, so "20200101-20300101" gives
        // "20200101" and "20300101". Results 0 and 1 are read, so at least two are expected.
        KLog.i("图片上传成功");
        // 上传身份证信息
        TicketApi.api.saveIdCardInfo(
                cardResult.name,
                cardResult.sex.equals("男") ? 1 : 2,
                cardResult.nation,
                DateUtils.formatYmd(cardResult.birth),
                cardResult.address,
                cardResult.cardNum,
                cardResult.office,
                DateUtils.formatYmd(cardResult.validDate.substring(0, 8)),
                DateUtils.formatYmd(cardResult.validDate.substring(9)),
                ary.get(0).getImgUrl(),
                ary.get(1).getImgUrl(),
                activity,
                new CardSubmitCallback(this)
        );
    }

    @Override
    public void onUploadError(int i) {
        // Only logs the failing index and closes the dialog; no card data is submitted.
        KLog.i("第" + i + "图片上传失败");
        activity.hideDialog();
    }
}
