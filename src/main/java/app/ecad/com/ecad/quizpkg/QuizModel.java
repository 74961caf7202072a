package app.ecad.com.ecad.quizpkg;

/**
 * One quiz card, filled from the database node of the same keys. correctOpt holds the text of
 * the right option, as QuizAdapter compares it with the tapped option's text.
 */
public class QuizModel {

    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String correctOpt;

    public QuizModel() {
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getCorrectOpt() {
        return correctOpt;
    }
}
