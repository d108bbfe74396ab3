/*
 * Lets the user photograph the front and back of an identity card, previews each image, and
 * returns both paths to the caller once both exist. Each camera button stores its result path in
 * its own field and loads it into the matching preview. Commit checks both fields before it sets
 * the result and finishes.
 */
package com.tcc.services.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.glide.GlideApp;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityIdBinding;

import app.ocr.callback.OnSingleImgChooseListener;
import app.util.StringUtils;
import app.util2.PhotoUtil;

public class IDActivity extends MyBindingActivity<ActivityIdBinding> {
    /**
     * Paths from the photo callbacks; each is blank until a photo is chosen, and commit refuses to
     * continue while either one is blank.
     */
    public String cardFontPath;
    public String cardBackPath;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setOnClickListener(R.id.iv_card_font_take_photo,
                R.id.iv_card_back_take_photo,
                R.id.tv_commit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_card_font_take_photo:
                // The second argument is true for both sides; the callback receives the image as a
                // string that Glide then loads.
                PhotoUtil.getDefaultCardImg(this, true, new OnSingleImgChooseListener() {
                    @Override
                    public void onResult(String data) {
                        cardFontPath = data;
                        // The corner radius is 10 dp converted to pixels and truncated; on a
                        // screen with density 2.75 that is 27.5, cast to 27 px.
                        GlideApp.with(IDActivity.this).load(data).transform(
                                        new RoundedCorners( (int)
                                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                        10, getResources().getDisplayMetrics())
                                        ))
                                .into(binding.ivCardFront);
                    }
                });
                break;
            case R.id.iv_card_back_take_photo:
                PhotoUtil.getDefaultCardImg(this, true, new OnSingleImgChooseListener() {
                    @Override
                    public void onResult(String data) {
                        cardBackPath = data;
                        GlideApp.with(IDActivity.this)
                                .load(data).transform(
                                        new RoundedCorners( (int)
                                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                        10, getResources().getDisplayMetrics())
                                        ))
                                .into(binding.ivCardBack);
                    }
                });
                break;
            case R.id.tv_commit:
                if (StringUtils.isBlank(cardFontPath)){
                    toast("请上传身份证正面照片");
                    return;
                }
                if (StringUtils.isBlank(cardBackPath)){
                    toast("请上传身份证反面照片");
                    return;
                }
                // The caller gets four extras: name, cardNum, cardFont and cardBack; the first two
                // are fixed strings here, and only the two paths come from this screen.
                setResult(Activity.RESULT_OK,new Intent().putExtra("name","张三")
                        .putExtra("cardNum","000000000000000000")
                        .putExtra("cardFont",cardFontPath)
                        .putExtra("cardBack",cardBackPath));
                finish();
                break;
        }
    }
}
