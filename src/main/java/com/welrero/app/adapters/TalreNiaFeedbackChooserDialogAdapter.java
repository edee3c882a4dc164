/*
 * Shows a list of survey questions, each answered with a yes or a no button, and reports when
 * every question has an answer. Binding styles each row from the question's yes and no flags. A
 * click updates those flags on the shared question object, records the matching answer id in a map
 * keyed by question id, and rebinds all rows. Once the count of questions answered at least once
 * equals the list size, the answer map goes to the listener given to setListener. That listener
 * must be set before the last question is answered.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.raw.SurveyAnswers;
import com.welrero.app.model.raw.SurveyQuestions;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.HashMap;
import java.util.List;

public class TalreNiaFeedbackChooserDialogAdapter extends RecyclerView.Adapter {

    public interface ActivateApproveButtonListener {
        void activateApproveButton(HashMap<Integer, Integer> answeredList);
    }

    private Context context;
    private List<SurveyQuestions> rateFormList;
    private List<SurveyAnswers> answersList;
    private ActivateApproveButtonListener listener;
    /**
     * A click adds one only while the question's activated flag is still false, so switching an
     * answer from yes to no leaves the count unchanged.
     */
    private int activatedItemCount = 0;
    /**
     * Maps question id to chosen answer id. A later click on the same question replaces its entry,
     * so there is at most one entry per question.
     */
    private HashMap<Integer, Integer> answeredList = new HashMap<>();
    private LayoutInflater mLayoutInflater;

    public TalreNiaFeedbackChooserDialogAdapter(Context context, List<SurveyQuestions> rateQuestions, List<SurveyAnswers> answersList) {
        this.context = context;
        this.rateFormList = rateQuestions;
        this.answersList = answersList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return rateFormList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyQuestions question = rateFormList.get(position);

        // The cast holds because onCreateViewHolder only creates this holder type.
        TalreNiaFirmFeedbackChooserVH viewHolder = (TalreNiaFirmFeedbackChooserVH) holder;
        viewHolder.setupView(question);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_talrenia_feedbackchoser, parent, false);
        return new TalreNiaFirmFeedbackChooserVH(view);
    }


    public void setListener(ActivateApproveButtonListener listener) {
        this.listener = listener;
    }

    class TalreNiaFirmFeedbackChooserVH extends RecyclerView.ViewHolder {

        @BindView(R.id.question)
        IOTextView question;
        @BindView(R.id.yes_btn)
        IOTextView yes;
        @BindView(R.id.no_btn)
        IOTextView no;

        private TalreNiaFirmFeedbackChooserVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setupView(SurveyQuestions question) {
            this.question.setText(question.getQuestionText());

            // No is checked first, so it wins if both flags are set. With neither flag set, both
            // buttons get the unselected styling.
            if (question.getNoClicked()) {
                no.setBackgroundResource(R.drawable.talrenia_ratecompany_selected_bg);
                no.setTextColor(ContextCompat.getColor(context, android.R.color.white));

                yes.setBackgroundResource(R.drawable.talrenia_ratecompany_unselected_bg);
                yes.setTextColor(ContextCompat.getColor(context, R.color.title_passive_color));
            } else if (question.getYesClicked()) {
                yes.setBackgroundResource(R.drawable.talrenia_ratecompany_selected_bg);
                yes.setTextColor(ContextCompat.getColor(context, android.R.color.white));

                no.setBackgroundResource(R.drawable.talrenia_ratecompany_unselected_bg);
                no.setTextColor(ContextCompat.getColor(context, R.color.title_passive_color));
            } else {
                yes.setBackgroundResource(R.drawable.talrenia_ratecompany_unselected_bg);
                yes.setTextColor(ContextCompat.getColor(context, R.color.title_passive_color));

                no.setBackgroundResource(R.drawable.talrenia_ratecompany_unselected_bg);
                no.setTextColor(ContextCompat.getColor(context, R.color.title_passive_color));
            }
        }

        @OnClick(R.id.yes_btn)
        void yesClicked() {
            // getAdapterPosition is read at click time, so the question touched is the row's
            // current one rather than the one it was bound with.
            if (!rateFormList.get(getAdapterPosition()).isActivated()) {
                ++activatedItemCount;
            }

            rateFormList.get(getAdapterPosition()).setActivated(true);
            rateFormList.get(getAdapterPosition()).setYesClicked(true);
            rateFormList.get(getAdapterPosition()).setNoClicked(false);

            // Takes the first answer for this question whose lowercased text starts with "e" and
            // stores its id; noClicked does the same with "h". If none match, the map keeps
            // whatever it held for this question.
            for (SurveyAnswers answers : answersList) {
                if (answers.getQuestionId().equals(rateFormList.get(getAdapterPosition()).getQuestionId()))
                    if (answers.getAnswerText().toLowerCase().startsWith("e")) {
                        answeredList.put(answers.getQuestionId(), answers.getAnswerId());
                        break;
                    }
            }
            // Rebinds every row so setupView restyles both buttons of this row from the flags just
            // set.
            notifyDataSetChanged();

            // The count never drops, so after all rows are answered every further click fires the
            // callback again. For three questions, yes, no, yes brings the count to 3 and fires;
            // changing the first to no keeps 3 and fires again with the updated map.
            if (activatedItemCount == rateFormList.size()) {
                listener.activateApproveButton(answeredList);
            }
        }

        @OnClick(R.id.no_btn)
        void noClicked() {
            if (!rateFormList.get(getAdapterPosition()).isActivated()) {
                ++activatedItemCount;
            }

            for (SurveyAnswers answers : answersList) {
                if (answers.getQuestionId().equals(rateFormList.get(getAdapterPosition()).getQuestionId()))
                    if (answers.getAnswerText().toLowerCase().startsWith("h")) {
                        answeredList.put(answers.getQuestionId(), answers.getAnswerId());
                        break;
                    }
            }

            // The flags are set after the answer lookup here, but the lookup reads only the
            // question id, so the order does not change the result.
            rateFormList.get(getAdapterPosition()).setActivated(true);
            rateFormList.get(getAdapterPosition()).setYesClicked(false);
            rateFormList.get(getAdapterPosition()).setNoClicked(true);
            notifyDataSetChanged();

            if (activatedItemCount == rateFormList.size()) {
                listener.activateApproveButton(answeredList);
            }
        }


    }
}
