package cn.pririrex.www.utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits a Retrofit reply: a successful response with a body goes to responseSuccessful, any other
 * response to responseFail, and a network error or cancel to onFailure.
 */
public class MyRetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            responseSuccessful(response);
        } else {
            responseFail(response);
        }
    }

    protected void responseSuccessful(Response<T> response) {
    }

    protected void responseFail(Response<T> response) {
    }

    /** The "message" of a refused reply's JSON body, else fallback. */
    protected static String errorMessage(Response<?> response, String fallback) {
        try {
            return new JSONObject(response.errorBody().string()).getString("message");
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }
}
