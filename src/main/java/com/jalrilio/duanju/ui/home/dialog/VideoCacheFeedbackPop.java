/*
 * Shows a full-width feedback popup where the user ticks one or more reason tags in a two-column
 * grid and may type extra text, then hands both to a ClickListener. The reason beans come from the
 * caller's list. When that list is empty, a SecurityQuestionApi request of type 3 fills the same
 * list before anything is shown. showTags splits the beans: all but the last become selectable
 * tags in tagList, and the last one's question becomes the input hint. Selection state lives on
 * each bean's checks flag, which the adapter sets and the submit handler reads back.
 */
package com.jalrilio.duanju.ui.home.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.http.api.SecurityQuestionApi;
import com.jalrilio.duanju.http.model.HttpData;
import com.jalrilio.duanju.ui.home.adapter.FeedbackTagAdapter;
import com.jalrilio.duanju.ui.home.cache.ui.detail.HomeVodCacheDetailActivity;
import com.jalrilio.duanju.ui.home.util.StringTrimmer;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

/**
 *  缓存反馈弹窗
 */
public class VideoCacheFeedbackPop extends PopupWindow {

    /**
     * Kept so showTags can build a FeedbackTagAdapter each time it runs.
     */
    public Context context;

    public ImageView closeButton;
    public TextView submitButton;
    public EditText inputEditText;
    public RecyclerView recyclerView;
    public FeedbackTagAdapter feedbackTagAdapter;
    /**
     * Rebuilt on every submit: each selected tag name followed by a comma.
     */
    public String selectedTags = "";
    public String inputText = "";
    /**
     * Question text of the last bean passed to showTags; that bean is never offered as a tag.
     */
    public String hint = "";

    /**
     * Holds the selectable beans, which are every bean of the shown list except the last; each
     * showTags call clears and refills it.
     */
    public List<SecurityQuestionApi.QuestionBean> tagList = new ArrayList(); // 标签列表

    // 定义一个接口，用于传递按钮点击事件
    public interface ClickListener {
        /**
         * Receives the checked tag questions joined with commas and the trimmed input text; it is
         * not called when no tag is checked.
         */
        void onSubmit(String tags, String content);
    }

    // 设置按钮点击监听
    public ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The question list must not be null. An empty list triggers the network load, which appends
     * into that same list, so a caller that keeps the list skips the request the next time it
     * opens the popup.
     */
    @SuppressLint("MissingInflatedId")
    public VideoCacheFeedbackPop(Context context, HomeVodCacheDetailActivity activity, LifecycleOwner lifecycleOwner, List<SecurityQuestionApi.QuestionBean> questionAllList) {
        super(context);
        this.context = context;

        // 加载布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback, null);

        // 初始化视图组件
        closeButton    = contentView.findViewById(R.id.iv_feedback_close);
        submitButton   = contentView.findViewById(R.id.tv_feedback_submit);
        inputEditText  = contentView.findViewById(R.id.et_input);
        recyclerView   = contentView.findViewById(R.id.rv_list);

        // Two tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        // 关闭按钮点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗
                dismiss();
            }
        });

        // 加载标签列表
        if (questionAllList.isEmpty()) {
            loadTags(activity, lifecycleOwner, questionAllList);
        }else {
            showTags(questionAllList);
        }

        // 设置按钮点击事件
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTags = "";
                // Checked tags are joined in tagList order; with "A" and "C" checked, the string
                // is "A,C," at this point.
                if (tagList.size() > 0) {
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).isChecks()) {
                            selectedTags += tagList.get(i).getQuestion() + ",";
                        }
                    }
                }

                // When no tag is checked, or there are no tags at all, the hint toast is shown and
                // the listener is not notified.
                if (StringUtils.isEmpty(selectedTags)) {
                    ToastUtils.showShort(R.string.text_feedback_tag_hint);
                    return;
                }

                selectedTags = StringTrimmer.trimTrailingComma(selectedTags);

                // Surrounding whitespace is dropped; an empty box still submits with an empty
                // string.
                inputText    = inputEditText.getText().toString().trim();

                // Without a listener, a submit click only updates selectedTags and inputText.
                if (clickListener != null) {
                    clickListener.onSubmit(selectedTags, inputText);
                }
            }
        });

        // 设置弹窗内容
        setContentView(contentView);
        // 设置弹窗宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置为可触摸
        setTouchable(true);
        // 设置点击外部可关闭
        setOutsideTouchable(true);
        // 设置获取焦点
        setFocusable(true);

        // 设置背景颜色
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translate_white));
    }

    /**
     * 加载标签列表
     */
    public void loadTags(HomeVodCacheDetailActivity activity, LifecycleOwner lifecycleOwner, List<SecurityQuestionApi.QuestionBean> questionAllList) {

        // Asynchronous POST bound to lifecycleOwner; the grid stays empty until the success
        // callback runs.
        EasyHttp.post(lifecycleOwner)
        .api(new SecurityQuestionApi()
                .setType(3))
        .request(new HttpCallbackProxy<HttpData<List<SecurityQuestionApi.QuestionBean>>>(activity) {

            @Override
            public void onHttpFail(@NonNull Throwable throwable) {
                super.onHttpFail(throwable);
            }

            @Override
            public void onHttpSuccess(@NonNull HttpData<List<SecurityQuestionApi.QuestionBean>> data) {
                super.onHttpSuccess(data);
                // A null or empty payload leaves both the list and the grid untouched, and so does
                // a failed request.
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    // Appends into the caller's list rather than a copy, so the fetched beans
                    // outlive this popup.
                    questionAllList.addAll(data.getData());
                    showTags(questionAllList);
                }
            }
        });

    }

    /**
     * 显示标签列表
     */
    public void showTags(List<SecurityQuestionApi.QuestionBean> questionAllList) {

        // Clearing first keeps repeated calls from stacking duplicate tags.
        tagList.clear();

        for (int i=0; i<questionAllList.size(); i++) {

            // Resets every bean, including beans reused from an earlier popup, so each showing
            // starts with nothing checked.
            questionAllList.get(i).setChecks(false); // 设置默认不选中

            // With five beans, indexes 0 to 3 become tags and index 4 supplies the hint; with one
            // bean there are no tags at all.
            if (i < questionAllList.size() - 1) {
                // 添加到标签列表
                tagList.add(questionAllList.get(i));
            }else  if (i == questionAllList.size() - 1) {
                // 最后一项作为输入框提示
                hint = questionAllList.get(i).getQuestion();
                inputEditText.setHint(hint);
            }

        }

        // Each call replaces any previous adapter with a fresh one over tagList.
        feedbackTagAdapter = new FeedbackTagAdapter(context, tagList);
        recyclerView.setAdapter(feedbackTagAdapter);

        // 设置标签点击事件
        feedbackTagAdapter.setOnItemClickListener(new FeedbackTagAdapter.onItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Selection is stored on the beans themselves; submit reads isChecks().
                feedbackTagAdapter.updateSelection(tagList, position);
            }

        });
    }

    /**
     * 显示在指定视图下方
     *
     * @param anchor 锚点视图
     */
    @Override
    public void showAsDropDown(View anchor) {

        // 获取锚点视图的位置和大小
        Rect rect = new Rect();
        // rect.bottom becomes the anchor's visible bottom edge in global coordinates.
        anchor.getGlobalVisibleRect(rect);

        // 设置弹窗的高度为屏幕高度减去锚点视图的底部位置，从而确保弹窗在锚点下方
        final int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

        // Replaces the MATCH_PARENT height set in the constructor. With a 2400-pixel display and
        // an anchor bottom of 600, height is 1800 and the popup gets 1900, which is 100 pixels
        // more than the space below the anchor.
        setHeight(height + 100);

        // 显示弹窗
        super.showAsDropDown(anchor);
    }

}
