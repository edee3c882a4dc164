/*
 * Turns failed Retrofit calls into user-facing text. The parsers read an HttpException's error
 * body as JSON into GlobalResponse and pull out the code or message; a throwable that is not an
 * HttpException, or whose body can't be read, falls back to the error_service_space string. The
 * display helpers first ask Tools whether the device is online: when it isn't, the no-connection
 * string replaces whatever the throwable says, and only otherwise is getErrorMessage consulted
 * before the text goes into a dialog or Snackbar.
 */
package com.welrero.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.welrero.app.R;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.GenericException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorUtils {

    public static final String ERROR_CODE_NOT_ACTIVATED = "1020";

    /**
     * Returns the server's errorCode, which callers can compare with ERROR_CODE_NOT_ACTIVATED; in
     * the fallback cases it returns the generic message text, not a code.
     */
    public static String getErrorCode(Throwable throwable) {
        String errorMessage = TalreNiaApp.getInstance().getString(R.string.error_service_space);
        if (throwable != null && throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            ResponseBody responseBody = response.errorBody();

            TypeAdapter<GlobalResponse> adapter = new Gson().getAdapter(GlobalResponse.class);
            try {
                errorMessage = adapter.fromJson(responseBody.string()).getErrorCode();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return errorMessage;
    }

    /**
     * Puts the body's message, or the generic text when that message is empty, into a
     * GenericException and carries the server error code as the message of its cause, so callers
     * read the code through getCause().getMessage(). A read failure or a non-HTTP throwable yields
     * a GenericException built from the generic text alone.
     */
    public static GenericException getErrorInfo(Throwable throwable) {
        String errorMessage = TalreNiaApp.getInstance().getString(R.string.error_service_space);
        if (throwable != null && throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            ResponseBody responseBody = response.errorBody();

            TypeAdapter<GlobalResponse> adapter = new Gson().getAdapter(GlobalResponse.class);
            try {
                GlobalResponse globalResponse = adapter.fromJson(responseBody.string());

                if (!TextUtils.isEmpty(globalResponse.getErrorMessage())) {
                    errorMessage = globalResponse.getErrorMessage();
                }

                String errorCode = globalResponse.getErrorCode();
                return new GenericException(errorMessage, new Throwable(errorCode));
            } catch (IOException e) {
                return new GenericException(TalreNiaApp.getInstance().getString(R.string.error_service_space));
            }
        }
        return new GenericException(errorMessage);
    }

    /**
     * The body is read once into a string because it may be parsed twice: first as GlobalResponse,
     * and when that has no message, as TokenResponse, whose error_description becomes the result;
     * the Snackbar helpers below guard against that result being null or empty.
     */
    public static String getErrorMessage(Throwable throwable) {
        String errorMessage = TalreNiaApp.getInstance().getString(R.string.error_service_space);
        if (throwable != null && throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            ResponseBody responseBody = response.errorBody();
            Gson gson = new Gson();

            TypeAdapter<GlobalResponse> adapter = gson.getAdapter(GlobalResponse.class);
            try {
                String body = responseBody.string();
                GlobalResponse globalResponse = adapter.fromJson(body);

                if (!TextUtils.isEmpty(globalResponse.getErrorMessage())) {
                    errorMessage = globalResponse.getErrorMessage();
                } else {
                    TypeAdapter<TokenResponse> tokenAdapter = gson.getAdapter(TokenResponse.class);

                    TokenResponse tokenResponse = tokenAdapter.fromJson(body);
                    errorMessage = tokenResponse.getError_description();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return errorMessage;
    }

    /**
     * Has no fallback text: returns null for non-HTTP throwables, read failures and bodies without
     * a message, leaving the default to the caller.
     */
    public static String getThrowParseMessage(Throwable throwable) {
        if (throwable != null && throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            ResponseBody responseBody = response.errorBody();

            TypeAdapter<GlobalResponse> adapter = new Gson().getAdapter(GlobalResponse.class);
            try {
                GlobalResponse globalResponse = adapter.fromJson(responseBody.string());

                if (!TextUtils.isEmpty(globalResponse.getErrorMessage())) {
                    return globalResponse.getErrorMessage();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns a builder titled "UYARI" that has not been shown; the caller adds buttons and calls
     * show(). The message gets no null or empty check here, unlike the Snackbar helpers.
     */
    public static AlertDialog.Builder showErrorDialog(Context context, Throwable throwable) {
        String errorMessage;

        if (!Tools.INSTANCE.isConnectingToInternet())
            errorMessage = TalreNiaApp.getInstance().getString(R.string.error_no_connection_space);
        else
            errorMessage = getErrorMessage(throwable);

        return new AlertDialog.Builder(context)
                .setTitle("UYARI")
                .setMessage(errorMessage);
    }

    public static void showSnackBarNetworkError(View view, Throwable throwable) {
        String errorMessage;

        if (!Tools.INSTANCE.isConnectingToInternet())
            errorMessage = TalreNiaApp.getInstance().getString(R.string.error_no_connection_space);
        else
            errorMessage = getErrorMessage(throwable);

        // Substitutes a fixed Turkish message when the resolved text is null or empty, so the
        // Snackbar never appears blank.
        if (errorMessage == null || errorMessage.length() == 0) {
            errorMessage = "Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyin.";
        }

        Snackbar snackbar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Raises the text view's line limit to 3 so longer server messages wrap instead of being
        // cut at the Snackbar's default limit.
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * When offline, the caller's message is discarded for the no-connection text; an online null
     * or empty message gets the fixed fallback.
     */
    public static void showSnackBarNetworkErrorMessage(View view, String errorMessage) {

        if (!Tools.INSTANCE.isConnectingToInternet())
            errorMessage = TalreNiaApp.getInstance().getString(R.string.error_no_connection_space);

        if (errorMessage == null || errorMessage.length() == 0) {
            errorMessage = "Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyin.";
        }

        Snackbar snackbar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Shows the given text as is, with no connectivity check, fallback text or line-limit change.
     */
    public static void showSnackStaticErrorDialog(View view, String string) {
        Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
