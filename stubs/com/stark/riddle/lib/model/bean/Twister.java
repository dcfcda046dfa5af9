// Stand-in for the riddle library (not served): one riddle of a kind, with its answer.
package com.stark.riddle.lib.model.bean;

public class Twister {
    private final String twisterKind;
    private final String question;
    private final String answer;

    public Twister(String twisterKind, String question, String answer) {
        this.twisterKind = twisterKind;
        this.question = question;
        this.answer = answer;
    }

    public String getTwisterKind() {
        return twisterKind;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
