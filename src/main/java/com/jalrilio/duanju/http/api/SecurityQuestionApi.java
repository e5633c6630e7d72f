/*
 * Request for /api/public/question_list with a language id and a type, plus QuestionBean, a
 * mutable holder for one question's id, text and checks flag.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecurityQuestionApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "/api/public/question_list";
    }
    /**
     * Fixed at "1"; no setter changes it.
     */
    @HttpRename("language_id")
    @NotNull
    private String language_id = "1";
    /**
     * Defaults to 1; setType replaces it.
     */
    @HttpRename("type")
    private int type = 1;

    /**
     * Plain getters and setters with no validation; id defaults to 0 and checks to false.
     */
    public static final class QuestionBean {


        public final boolean isChecks() {
            return checks;
        }

        public final int getId() {
            return id;
        }

        @Nullable
        public final String getQuestion() {
            return question;
        }

        private boolean checks;

        public final void setChecks(boolean checks) {
            this.checks = checks;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setQuestion(@Nullable String question) {
            this.question = question;
        }

        private int id;

        @Nullable
        private String question;

        @NotNull
        @Override
        public String toString() {
            // Yields the question text, or an empty string when it is null, so string conversion
            // never shows "null".
            String question = this.question;
            return question == null ? "" : question;
        }


    }



    @NotNull
    public final SecurityQuestionApi setType(int type) {
        this.type = type;
        return this;
    }
}
