/*
 * Turns a Retrofit HttpException into an SlcEntity. It starts from the HTTP code and message, then
 * replaces the message with the "message" field of the JSON error body when the body can be read.
 */
package android.slc.base.api.slc.utils;

import android.slc.base.api.slc.callback.po.SlcEntity;

import com.blankj.utilcode.util.JsonUtils;

import retrofit2.HttpException;
import retrofit2.Response;

public class SlcApiUtils {
    public static <T> SlcEntity<T> getMsgByErrorBody(HttpException e) {
        SlcEntity<T> tSlcEntity = new SlcEntity<>();
        tSlcEntity.setCode(e.code());
        tSlcEntity.setMessage(e.message());
        Response<?> response = e.response();
        if (response != null) {
            try {
                // A null error body or a failed read or parse throws into the empty catch, which
                // leaves the HTTP message in place. Reading the body with string() consumes it.
                String errorBody = response.errorBody().string();
                tSlcEntity.setMessage(JsonUtils.getString(errorBody, "message"));
            } catch (Exception ignored) {
            }
        }
        return tSlcEntity;
    }
}
