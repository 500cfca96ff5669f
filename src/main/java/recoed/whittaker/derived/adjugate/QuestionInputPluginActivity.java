package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Question input screen: opened from a question card with the card owner's user id, the question type and the question id.
 */
public class QuestionInputPluginActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_QUESTION_TYPE = "question_type";
    public static final String EXTRA_QUESTION_ID = "question_id";

    public int userId;
    public int questionType;
    public int questionId;

    public static void start(Context context, int userId, int questionType, int questionId) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, QuestionInputPluginActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_QUESTION_TYPE, questionType);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        questionType = getIntent().getIntExtra(EXTRA_QUESTION_TYPE, 0);
        questionId = getIntent().getIntExtra(EXTRA_QUESTION_ID, 0);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_question), true);
    }
}
