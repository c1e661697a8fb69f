/*
 * Builds QUESTIONS random questions up front, then shows one at a time with four numeric choices,
 * one of which is the hidden part. A tap stores the chosen text in the current Question and
 * highlights it; Ok compares that text with the hidden value, counts right answers and advances.
 * After the last question the count goes to doMathsQuiz through TaskCall.send, and the reply
 * closes the screen.
 */
package com.lannotra.pocketmoneyearnfree.activity.math;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A round of arithmetic questions. Each question hides one part, shown by its count: 0 the
 * answer (getLine), 1 the first number (getLine1), 2 the second (getLine2). The number of right
 * choices goes to the server, which credits maths_quiz_point for each.
 */
public class MathActivity extends Activity {

    static final int QUESTIONS = 5;

    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtAnsA)
    TextView txtAnsA;
    @BindView(R.id.txtAnsB)
    TextView txtAnsB;
    @BindView(R.id.txtAnsC)
    TextView txtAnsC;
    @BindView(R.id.txtAnsD)
    TextView txtAnsD;
    @BindView(R.id.txtOk)
    TextView txtOk;
    @BindView(R.id.txtSpinoutOf)
    TextView txtSpinoutOf;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;

    /**
     * One generator serves the questions, the wrong choices and the shuffle.
     */
    final Random random = new Random();
    final List<Question> questions = new ArrayList<>();
    /**
     * current is the zero-based index of the question on screen; right counts correct answers so
     * far, at most QUESTIONS.
     */
    int current;
    int right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Math Quiz");
        simpleProgressBar.setMax(QUESTIONS);
        for (int i = 0; i < QUESTIONS; i++) {
            questions.add(newQuestion());
        }
        showQuestion();
    }

    Question newQuestion() {
        // Both operands lie in 1..20, since nextInt(20) gives 0..19.
        int num1 = random.nextInt(20) + 1;
        int num2 = random.nextInt(20) + 1;
        char oper = "+-*".charAt(random.nextInt(3));
        // Subtraction swaps the operands when the second is larger, so answers are never negative:
        // 7 - 12 becomes 12 - 7 = 5.
        if (oper == '-' && num2 > num1) {
            int swap = num1;
            num1 = num2;
            num2 = swap;
        }
        int ans = oper == '+' ? num1 + num2 : oper == '-' ? num1 - num2 : num1 * num2;
        // The last argument, 0..2, picks which part is hidden and so which question line is shown.
        return new Question(num1, num2, oper, ans, random.nextInt(3));
    }

    static int hiddenPart(Question question) {
        return question.getCount() == 0 ? question.getAns() : question.getCount() == 1 ? question.getNum1() : question.getNum2();
    }

    private void showQuestion() {
        Question question = questions.get(current);
        txtQuestion.setText(question.getCount() == 0 ? question.getLine() : question.getCount() == 1 ? question.getLine1() : question.getLine2());
        int hidden = hiddenPart(question);
        List<Integer> choices = new ArrayList<>();
        choices.add(hidden);
        while (choices.size() < 4) {
            // Offsets run from -10 to 10; an offset of 0 or a repeat is rejected by contains, and
            // with 20 nonzero offsets four distinct values are always found. A small hidden value
            // can give negative choices: hidden 2 can offer -7.
            int other = hidden + random.nextInt(21) - 10;
            if (!choices.contains(other)) {
                choices.add(other);
            }
        }
        Collections.shuffle(choices, random);
        TextView[] answers = {txtAnsA, txtAnsB, txtAnsC, txtAnsD};
        for (int i = 0; i < answers.length; i++) {
            answers[i].setText(String.valueOf(choices.get(i)));
            // Clears the highlight left from the previous question's choice.
            answers[i].setSelected(false);
        }
        txtSpinoutOf.setText((current + 1) + " / " + QUESTIONS);
        // Progress counts questions already answered, so the first question shows 0 of QUESTIONS.
        simpleProgressBar.setProgress(current);
    }

    private void choose(TextView answer) {
        // The stored input is the choice's displayed text, compared later as a string.
        questions.get(current).setInput(answer.getText().toString());
        for (TextView each : new TextView[]{txtAnsA, txtAnsB, txtAnsC, txtAnsD}) {
            each.setSelected(each == answer);
        }
    }

    @OnClick(R.id.txtAnsA)
    public void onclickA() {
        choose(txtAnsA);
    }

    @OnClick(R.id.txtAnsB)
    public void onclickB() {
        choose(txtAnsB);
    }

    @OnClick(R.id.txtAnsC)
    public void onclickC() {
        choose(txtAnsC);
    }

    @OnClick(R.id.txtAnsD)
    public void onclickD() {
        choose(txtAnsD);
    }

    /**
     * Checks the kept choice and moves on; after the last question the result is sent and the
     * screen closes on the server's reply.
     */
    @OnClick(R.id.txtOk)
    public void onclickOk() {
        Question question = questions.get(current);
        if (question.getInput().isEmpty()) {
            Toast.makeText(this, "Select an answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both sides are decimal strings: hidden 15 matches the choice "15".
        if (question.getInput().equals(String.valueOf(hiddenPart(question)))) {
            right++;
        }
        if (current + 1 < QUESTIONS) {
            current++;
            showQuestion();
            return;
        }
        // Fills the bar for the finished round before the request goes out.
        simpleProgressBar.setProgress(QUESTIONS);
        try {
            TaskCall.send(this, TaskCall.dialog(this), new JSONObject().put("rightAnswers", right),
                    (apiService, body) -> apiService.doMathsQuiz(body), reply -> finish());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
