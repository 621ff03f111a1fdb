/*
 * Maps a type string to a question type by exact constant name, so case must match.
 */
package com.ixtelin.androidsdk.plugins.survey.question;

public enum QuestionType {
    single_choice, multi_choice, rating, text, unknown;

    public static QuestionType fromValue(String type) {
        try {
            return valueOf(type);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return unknown;
        }
    }
}
