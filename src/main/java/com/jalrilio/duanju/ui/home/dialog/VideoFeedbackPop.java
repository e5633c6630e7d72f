/*
 * Builds a feedback popup that covers the screen width. The user checks reason tags shown two per
 * row and may add free text, and a ClickListener receives both on submit. Tags come from the list
 * the caller passes in. When that list is empty, a SecurityQuestionApi type 3 request appends its
 * results to the list and then displays them. In showTags the last bean is withheld from the grid
 * and its question becomes the input hint. The adapter records selection on the beans themselves,
 * and the submit handler reads it back.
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
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity;
import com.jalrilio.duanju.ui.home.util.StringTrimmer;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

/**
 *  短剧反馈弹窗
 */
public class VideoFeedbackPop extends PopupWindow {

    /**
     * Used by showTags to create the tag adapter.
     */
    public Context context;

    public ImageView closeButton;
    public TextView submitButton;
    public EditText inputEditText;
    public RecyclerView recyclerView;
    public FeedbackTagAdapter feedbackTagAdapter;
    /**
     * Rebuilt on each submit from the checked tags, each followed by a comma before trimming.
     */
    public String selectedTags = "";
    public String inputText = "";
    /**
     * Question of the final bean given to showTags, used only as the input hint.
     */
    public String hint = "";

    /**
     * Beans shown as tags, which are every bean of the list except the last; showTags clears and
     * refills it.
     */
    public List<SecurityQuestionApi.QuestionBean> tagList = new ArrayList(); // 标签列表

    // 定义一个接口，用于传递按钮点击事件
    public interface ClickListener {
        /**
         * Called with the comma-joined questions of the checked tags and the trimmed text, and
         * only when at least one tag is checked.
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
     * The list argument must be non-null. When empty, it is filled in place by loadTags, so
     * keeping and reusing it avoids a second request.
     */
    @SuppressLint("MissingInflatedId")
    public VideoFeedbackPop(Context context, HomeVodDetailActivity activity, LifecycleOwner lifecycleOwner, List<SecurityQuestionApi.QuestionBean> questionAllList) {
        super(context);
        this.context = context;

        // 加载布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback, null);

        // 初始化视图组件
        closeButton    = contentView.findViewById(R.id.iv_feedback_close);
        submitButton   = contentView.findViewById(R.id.tv_feedback_submit);
        inputEditText  = contentView.findViewById(R.id.et_input);
        recyclerView   = contentView.findViewById(R.id.rv_list);

        // Grid of two columns.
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
                // Collects checked beans in tagList order; checking the first and third of "A",
                // "B", "C" gives "A,C," here.
                if (tagList.size() > 0) {
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).isChecks()) {
                            selectedTags += tagList.get(i).getQuestion() + ",";
                        }
                    }
                }

                // Nothing checked, including the case of an empty grid: show a toast and stop
                // before the listener.
                if (StringUtils.isEmpty(selectedTags)) {
                    ToastUtils.showShort(R.string.text_feedback_tag_hint);
                    return;
                }

                selectedTags = StringTrimmer.trimTrailingComma(selectedTags);

                // Trimmed of surrounding whitespace; an empty entry is allowed.
                inputText    = inputEditText.getText().toString().trim();

                // With no listener set, submitting changes only the two string fields.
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
    public void loadTags(HomeVodDetailActivity activity, LifecycleOwner lifecycleOwner, List<SecurityQuestionApi.QuestionBean> questionAllList) {

        // POST bound to lifecycleOwner; the response arrives later, so the grid is empty until
        // success.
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
                // A null body or an empty result leaves the list and grid as they are, as does a
                // failed call.
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    // Fills the caller's own list, so later popups built from it skip the request.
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

        // Prevents duplicates when showTags runs more than once.
        tagList.clear();

        for (int i=0; i<questionAllList.size(); i++) {

            // Clears leftover selections on beans reused from an earlier popup.
            questionAllList.get(i).setChecks(false); // 设置默认不选中

            // For four beans, indexes 0 to 2 become tags and index 3 gives the hint; a single bean
            // yields only a hint.
            if (i < questionAllList.size() - 1) {
                // 添加到标签列表
                tagList.add(questionAllList.get(i));
            }else  if (i == questionAllList.size() - 1) {
                // 最后一项作为输入框提示
                hint = questionAllList.get(i).getQuestion();
                inputEditText.setHint(hint);
            }

        }

        // A new adapter over tagList replaces the old one each call.
        feedbackTagAdapter = new FeedbackTagAdapter(context, tagList);
        recyclerView.setAdapter(feedbackTagAdapter);

        // 设置标签点击事件
        feedbackTagAdapter.setOnItemClickListener(new FeedbackTagAdapter.onItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Selection lives on the beans, which submit checks through isChecks().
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
        // Fills rect with the anchor's visible bounds in global coordinates.
        anchor.getGlobalVisibleRect(rect);

        // 设置弹窗的高度为屏幕高度减去锚点视图的底部位置，从而确保弹窗在锚点下方
        final int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

        // Overrides the constructor's MATCH_PARENT height. With a display height of 2000 and an
        // anchor bottom of 500, height is 1500 and the popup is set to 1600, extending 100 pixels
        // past the space below the anchor.
        setHeight(height + 100);

        // 显示弹窗
        super.showAsDropDown(anchor);
    }

}
