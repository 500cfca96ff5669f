package unnamed;

import java.io.Serializable;

/**
 * One question card of the card list: the user who asked, the question (id, type, text, tag and
 * tag text), the answer (id, type, status, text) and whether the balance shows (1). The JSON keys
 * are not given by the callers, so the fields keep their own names.
 */
public class QuestionCard implements Serializable {
    public int userId;
    public int questionId;
    public int questionType;
    public String questionText;
    public String tag;
    public String tagText;
    public int answerId;
    public int answerType;
    public int answerStatus;
    public String answerText;
    public int balanceVisible;
}
