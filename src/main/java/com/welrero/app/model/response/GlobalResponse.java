/*
 * Generic envelope around a result of type T, carrying a status code and an error list. Only the
 * first error in the list supplies the code and message.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.Errors;

import java.util.ArrayList;

public class GlobalResponse<T> {
    private String correlationId;
    private ArrayList<Errors> errors;
    private T result;
    private int statusCode;
    private String version;

    public String getErrorCode() {
        ArrayList<Errors> errors = this.errors;
        // Returns the string "0" when the list is null or empty. Otherwise only the first error's
        // code is reported.
        return (errors == null || errors.isEmpty()) ? "0" : this.errors.get(0).getErrorCode();
    }

    public String getErrorMessage() {
        ArrayList<Errors> errors = this.errors;
        // Returns an empty string when there are no errors, so callers never receive a null
        // message from this path.
        return (errors == null || errors.isEmpty()) ? "" : this.errors.get(0).getErrorCodeMessage();
    }

    public T getResult() {
        return this.result;
    }

    public boolean isSuccess() {
        // Success requires a status code of exactly 200, so any other value, including other 2xx
        // codes, counts as failure.
        return this.statusCode == 200;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
