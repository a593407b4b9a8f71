// Stand-in for DSBridge's DWebView (wendu.dsbridge): a WebView that lets the page call the methods
// of registered objects and lets native code call page functions.
//
// Page to native: window._dsbridge.call("namespace.method", json), where json is
// {"data": argument, "callback": "globalFunctionName"}. Only methods marked @JavascriptInterface
// are found. A method (Object) answers at once; call returns {"code":0,"data":result}. A method
// (Object, CompletionHandler) answers later: the named page function gets {"code":0,"data":value}.
// Unknown methods give {"code":-1}.
// Native to page: callHandler(name, args, onReturn) calls window[name](...args) and hands the
// JSON-decoded return value to onReturn.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, Object[] args, OnReturnValue<Object> handler) {
        String script = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "return typeof f==='function'?JSON.stringify(f.apply(null," + new JSONArray(java.util.Arrays.asList(args)) + ")):null})()";
        post(() -> evaluateJavascript(script, value -> {
            if (handler != null) handler.onValue(decode(value));
        }));
    }

    private static Object decode(String value) {
        try {
            Object v = new JSONTokener(value).nextValue();
            if (v instanceof String) v = new JSONTokener((String) v).nextValue();
            return v == JSONObject.NULL ? null : v;
        } catch (JSONException e) {
            return null;
        }
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String name, String json) {
            int dot = name.lastIndexOf('.');
            Object target = namespaces.get(dot < 0 ? "" : name.substring(0, dot));
            String methodName = name.substring(dot + 1);
            try {
                JSONObject request = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
                Object data = request.opt("data");
                if (data == null) data = JSONObject.NULL;
                String callback = request.optString("callback", null);
                Method method = target == null ? null : find(target.getClass(), methodName);
                if (method == null) return new JSONObject().put("code", -1).put("data", "no method " + name).toString();
                if (method.getParameterTypes().length == 2) {
                    method.invoke(target, data, (CompletionHandler<Object>) value -> answer(callback, value));
                    return new JSONObject().put("code", 0).toString();
                }
                return new JSONObject().put("code", 0).put("data", JSONObject.wrap(method.invoke(target, data))).toString();
            } catch (Exception e) {
                return "{\"code\":-1}";
            }
        }
    }

    private static Method find(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                    && (m.getParameterTypes().length == 1 || m.getParameterTypes().length == 2 && m.getParameterTypes()[1] == CompletionHandler.class)) {
                return m;
            }
        }
        return null;
    }

    private void answer(String callback, Object value) {
        if (callback == null) return;
        try {
            String payload = new JSONObject().put("code", 0).put("data", JSONObject.wrap(value)).toString();
            post(() -> evaluateJavascript("window[" + JSONObject.quote(callback) + "](" + payload + ")", null));
        } catch (JSONException ignored) {
        }
    }
}
