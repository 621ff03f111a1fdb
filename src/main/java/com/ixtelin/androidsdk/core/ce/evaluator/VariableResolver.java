/*
 * Turns named variables for an expression evaluator into string values. The values come from the
 * JSON body of an API response, from the user or session attributes held by SDKController, or from
 * the text or tag of a view found on screen. resolveVariables fetches the API once and blocks on a
 * latch until the network callback fires. It then sends "ar" variables to resolveJsonPath and
 * every other variable to resolveVariable, which picks attribute lookup or view reading by the
 * schema's "t" field. applyArithmetic is a standalone helper that maps an operator name to a
 * numeric or comparison result.
 */
package com.ixtelin.androidsdk.core.ce.evaluator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.R;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VariableResolver {

    /**
     * Reads the integer between the first "[" and the first "]" of the reference, so "items[2]"
     * gives 2; targetArrayName is not used. A non-numeric index throws NumberFormatException,
     * which is not a JSONException and so passes through resolveJsonPath and resolveVariables.
     */
    private static int parseBracketIndex(String pathReference, String targetArrayName) {
        int openIndex = pathReference.indexOf("[");
        int closeIndex = pathReference.indexOf("]");
        return Integer.parseInt(pathReference.substring(openIndex + 1, closeIndex));
    }

    /**
     * Arithmetic operators return a boxed Double and comparison operators return a Boolean. Any
     * unknown name falls through to addition, so ("pow", 3, 2) gives 5.0. Division or modulo by
     * zero follows double rules and yields Infinity or NaN, not an exception.
     */
    public static Object applyArithmetic(String op, double a, double b) {
        switch (op) {
            case "add":
                return a + b;
            case "mul":
                return a * b;
            case "gte":
                return a >= b;
            case "lte":
                return a <= b;
            case "lt":
                return a < b;
            case "gt":
                return a > b;
            case "sub":
                return a - b;
            case "div":
                return a / b;
            case "mod":
                return a % b;
        }
        return a + b;
    }

    /**
     * A JSONArray value is treated as a history whose last element is current, so ["a","b"] gives
     * "b" and an empty array gives the default. A missing key throws JSONException and also gives
     * the default. Non-string values are stringified, so 42 becomes "42".
     */
    private static Object getAttributeValue(final String attribute, String defaultValue,
                                            final boolean isUser) {
        String attrValue;
        SDKController sdkController = SDKController.getInstance();
        JSONObject sessionAttributes = isUser ? sdkController.getUserAttributes() :
                sdkController.getSessionAttributes();

        try {
            Object value = sessionAttributes.get(attribute);
            if (value instanceof JSONArray) {
                JSONArray valueArray = (JSONArray) value;
                int length = valueArray.length();
                if (length < 1) {
                    return defaultValue;
                }
                attrValue = valueArray.getString(length - 1);
            } else {
                attrValue = String.valueOf(value);
            }
            return attrValue;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * The view is read on a new worker thread while the caller waits on the latch. The result is
     * null when the context is missing, a required field ("st" or "n") is absent, any exception
     * occurs, or the wait is interrupted.
     */
    private static Object getViewText(final JSONObject action) {
        String result;
        final Context context = SDKController.getInstance().getContext();

        if(context == null)
            return null;

        final CountDownLatch latch = new CountDownLatch(1);
        final String[] data = {null};

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String defaultValue = action.getString("st");
                    String text = action.optString("def");
                    if (text.trim().isEmpty()) {
                        text = null;
                    }
                    boolean readTag = action.optBoolean("rkt");
                    int si = action.optInt("si", -1);
                    int ei = action.optInt("ei", -1);
                    String viewId = action.getString("n");

                    // Drops everything from the last ":::" onward, so "title:::x" is looked up as
                    // "title".
                    int shortCodePosition = viewId.lastIndexOf(":::");
                    if (shortCodePosition > -1) {
                        viewId = viewId.substring(0, Math.min(shortCodePosition, viewId.length()));
                    }

                    // getIdentifier returns 0 when no id of that name exists in the app package.
                    // The name and the "st" value are still passed along with the id.
                    int id = context.getResources().getIdentifier(viewId, "id", context.getPackageName());
                    Object nativeView = ARR.findTargetView(id, viewId, defaultValue).first;

                    if (nativeView != null) {
                        View labelView = (View) nativeView;

                        // The "def" text is the starting value. A TextView's text replaces it
                        // unless "rkt" is set, and with "rkt" only a non-null tag replaces it. A
                        // non-TextView with "rkt" unset keeps the default.
                        data[0] = text;
                        if (!readTag && labelView instanceof TextView) {
                            data[0] = ((TextView) labelView).getText().toString();
                        }
                        if (readTag) {
                            Object tag = labelView.getTag(R.id.apx_view_tag);
                            if (tag != null) {
                                data[0] = String.valueOf(tag);
                            }
                        }
                        // Takes the substring from si to ei, with ei clamped to the length and -1
                        // meaning the end. For "Hello World", si=6 and ei=-1 gives "World", and
                        // si=0 with ei=50 gives the whole string. A null text throws here and the
                        // generic catch turns the result into null.
                        if (si > -1) {
                            int len = data[0].length();
                            int end = Math.min(len, ei == -1 ? len : ei);
                            if (len > 0 && si <= end) {
                                try {
                                    data[0] = data[0].substring(si, end);
                                } catch (IndexOutOfBoundsException ignore) {
                                }
                            }
                        }

                        // Any text longer than 128 characters is cut to its first 127.
                        if (data[0].length() > 128) {
                            data[0] = data[0].substring(0, 127);
                        }
                    } else {
                        // view not found in the tree.
                        data[0] = text;
                    }
                } catch (JSONException e) {
                    data[0] = null;
                } catch (Exception e) {
                    data[0] = null;
                } finally {
                    // Counting down in finally releases the waiting caller on every path,
                    // exceptions included.
                    latch.countDown();
                }
            }
        };

        Thread t = new Thread(runnable);
        t.start();
        try {
            // Waits without a timeout; an interrupt makes the method return null.
            latch.await();
            result = data[0];
        } catch (InterruptedException e) {
            return null;
        }
        return result;
    }

    /**
     * Walks dot-separated segments, stepping into child objects or indexed array elements, then
     * reads the last segment as a string. For "data.items[1].name" on
     * {"data":{"items":[{},{"name":"x"}]}}, it steps into data, then items[1], then reads "name"
     * to get "x". If a middle segment fails, responseObject stays at the previous level and the
     * walk goes on.
     */
    private static String resolveJsonPath(JSONObject actualResponseObject, String
            pathReference, String defaultValue) {
        pathReference = pathReference.trim();
        int refLength = pathReference.length();
        String finalReference = "";
        JSONObject responseObject = actualResponseObject;
        // The loop ends only through a break. finalReference is set once no dot remains.
        while (finalReference.isEmpty()) {
            int dotIndex = pathReference.indexOf(".");
            if (dotIndex != -1) {
                String key = pathReference.substring(0, dotIndex);
                boolean isKeyAnArray = key.contains("[") && key.contains("]");
                if (isKeyAnArray) {
                    // This is a JSON array
                    String targetArrayName = key.substring(0, key.indexOf("["));
                    int targetIndex = parseBracketIndex(key, targetArrayName);
                    try {
                        responseObject = responseObject.getJSONArray(targetArrayName).getJSONObject(targetIndex);
                    } catch (JSONException e) {
                        // Give up if its the last object
                        if (dotIndex + 1 >= refLength)
                            break;
                    }

                } else {
                    try {
                        responseObject = responseObject.getJSONObject(key);
                    } catch (JSONException e) {
                        if (dotIndex + 1 >= refLength)
                            break;
                    }
                }

                if (dotIndex + 1 < refLength) {
                    pathReference = pathReference.substring(dotIndex + 1);
                } else {
                    break;
                }
            } else {
                // This is the last object, get the value and send it back to get processed.
                finalReference = pathReference;
                break;
            }
        }

        if (!TextUtils.isEmpty(finalReference) && finalReference.contains("[") && finalReference.contains("]")) {
            // This is a JSON array
            String targetArrayName = finalReference.substring(0, finalReference.indexOf("["));
            int targetIndex = parseBracketIndex(finalReference, targetArrayName);
            try {
                JSONArray targetArray = responseObject.getJSONArray(targetArrayName);
                // optString returns the default for an index beyond the array or a missing
                // element.
                return targetArray.optString(targetIndex, defaultValue);
            } catch (JSONException e) {
                return defaultValue;
            }
        } else {
            // optString returns the default, which may be null, when the key is absent.
            String value = responseObject.optString(finalReference, defaultValue);
            return value;
        }
    }

    /**
     * Returns null for an empty variable list, a non-200 response, or an interrupted wait.
     * Otherwise it returns an array aligned with variables. On any failure, slot 0 is set to null
     * and the method returns early, leaving later slots null. For ["price","user"] with no schema
     * for "user", results[0] is cleared even though "price" had resolved.
     */
    public static String[] resolveVariables(String api, JSONArray variables, JSONObject schema) {

        int length = variables.length();
        if(length < 1) {
            return null;
        }
        SDKController sdkController = SDKController.getInstance();
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] data = {null};

        // The callback counts down on every response, but only a 200 body is stored.
        sdkController.getDataFromServer(api, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                int responseCode = response.getCode();
                if (responseCode == 200) {
                    data[0] = response.getResponseString();
                }
                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            return null;
        }

        if(data[0] == null) {
            return null;
        }

        String[] results = new String[length];

        try {
            // A body that is not a JSON object throws here, and the catch below clears slot 0.
            JSONObject jsonResponse = new JSONObject(data[0]);

            for(int i = 0; i < length; i++) {

                String variableName = variables.optString(i);
                JSONObject variableSchema = schema.optJSONObject(variableName);

                if(variableSchema == null) {
                    Logger.e("Ixtelin", "Undefined variable " + variableName, null);
                    results[0] = null;
                    return results;
                }

                // "ar" is handled inline because it needs the parsed response. resolveVariable has
                // no case for it and would return null.
                String variableType = variableSchema.getString("t");
                if(variableType.equals("ar")) {
                    // API response variable
                    String path = variableSchema.getString("p");
                    String text = variableSchema.optString("def");
                    if (text.trim().isEmpty()) {
                        text = null;
                    }
                    results[i] = resolveJsonPath(jsonResponse, path, text);
                    continue;
                }

                Object valueObj = VariableResolver.resolveVariable(variableSchema);
                // Only String values are accepted. A null from a missing attribute or an unread
                // view aborts the whole resolution.
                if(valueObj instanceof String) {
                    results[i] = String.valueOf(valueObj);
                } else {
                    Logger.e("Ixtelin", "Unable to resolve variable " + variableName, null);
                    results[0] = null;
                    return results;
                }
            }
        } catch (JSONException e) {
            Logger.e("Ixtelin", "Unable to resolve API", null);
            results[0] = null;
        }

        return results;
    }

    /**
     * "s" reads session attributes, "u" reads user attributes, and "v" reads a view. Any other
     * type returns null, and a missing "t" throws JSONException.
     */
    public static Object resolveVariable(JSONObject schema) throws JSONException {
        String variableType = schema.getString("t");
        switch (variableType) {
            case "s":
            case "u":
                // A blank default becomes null, so an absent attribute resolves to null and
                // resolveVariables treats it as a failure.
                String defaultText = schema.optString("def");
                if (defaultText.trim().isEmpty()) {
                    defaultText = null;
                }
                return getAttributeValue(schema.getString("n"), defaultText, variableType.equals("u"));
            case "v" :
                return getViewText(schema);
            default:
                return null;
        }
    }
}
