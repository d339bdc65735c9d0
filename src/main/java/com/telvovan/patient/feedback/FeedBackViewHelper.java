/*
 * Helper the layout uses for the feedback form. It holds the entered text, formats its length and,
 * on submit, sends the text with the cached phone number to the presenter.
 */
package com.telvovan.patient.feedback;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.telvovan.patient.common.Cache;

import java.util.List;

/**
 * 意见反馈ViewHelper
 */
public class FeedBackViewHelper {

    public ObservableField<String> content = new ObservableField<>();
    private FeedBackPresenter presenter;

    public FeedBackViewHelper(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Null or empty gives "0"; "hello" gives "5".
     */
    public String getContentLength(String content){
        int contentLength = 0;
        if (!TextUtils.isEmpty(content)) {
            contentLength = content.length();
        }

        return String.valueOf(contentLength);
    }

    public void submit(View v) {

        String textContent = this.content.get();
        // The contact info comes from the cached user phone number, not from the form.
        String textPhoneNumber = Cache.getUserPhoneNumber();
        // 如果有上传图片的需求, 在这里添加代码
        List<String> imagePathList = null;

        // A null list makes the presenter take its no-image path.
        presenter.feedBack(textContent, textPhoneNumber, imagePathList);
    }

    public boolean canSubmit(String content) {
        // Whitespace-only text counts as non-empty, so it can be submitted.
        return !TextUtils.isEmpty(content);
    }
}
