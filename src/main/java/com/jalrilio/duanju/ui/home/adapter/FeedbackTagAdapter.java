/*
 * Lists questions as tappable rows, each showing the question text and a checked or unchecked icon
 * drawn from the bean's own flag. A tap only reports the row's position to the registered listener
 * and does not change the flag. The flag is flipped only in updateSelection, which writes it into
 * the bean and then redraws just that row.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.http.api.SecurityQuestionApi;

import java.util.List;

/**
 * Rows show each question's check state. The state lives in the QuestionBean itself: isChecks()
 * is read to draw the icon, and setChecks(boolean) writes it.
 */
public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied, so changes made to the caller's list show up when rows are
     * next bound.
     */
    public List<SecurityQuestionApi.QuestionBean> questions;
    public final LayoutInflater inflater;

    public FeedbackTagAdapter(Context context, List<SecurityQuestionApi.QuestionBean> questions) {
        this.context = context;
        this.questions = questions;
        this.inflater = LayoutInflater.from(context);
    }
    public interface onItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public onItemClickListener listener;
    public onItemClickListener getOnItemClickListener(){
        return listener;
    }
    public void setOnItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set an image because a recycled row still carries the previous question's
        // icon.
        if(questions.get(position).isChecks()){
            holder.selectIcon.setImageResource(R.drawable.checkbox_checked_ic);
        }else{
            holder.selectIcon.setImageResource(R.drawable.compound_normal_ic);
        }
        holder.titleView.setText(questions.get(position).getQuestion());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position that was passed to this bind call.
                if(listener!=null) listener.onItemClick(position);
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(inflater.inflate(R.layout.item_feedback_tag,viewGroup, false));
    }

    /**
     * The given list becomes the adapter's data, and position must be valid in it. The item is
     * flipped with setChecks(!isChecks()). Only that row is redrawn.
     */
    public void updateSelection(List<SecurityQuestionApi.QuestionBean> questions, int position) {
        this.questions = questions;
        if(questions.get(position).isChecks()){
            //true--> false
            questions.get(position).setChecks(false);
        }else{
            //false--> true
            questions.get(position).setChecks(true);

        }
        // Rebinds only this position, so onBindViewHolder reads the new flag. For example, a row
        // whose flag was true becomes false and shows compound_normal_ic.
        this.notifyItemChanged(position);

    }
    @Override
    public int getItemCount() {
        return questions.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout container;
        public TextView titleView;
        public ImageView selectIcon;
        public ViewHolder(View view){
            super(view);
            // The tap listener goes on this container, so a tap anywhere on it reports the row.
            container = view.findViewById(R.id.ll_click);
            titleView = view.findViewById(R.id.tv_title);
            selectIcon = view.findViewById(R.id.iv_select);

        }
    }
}
