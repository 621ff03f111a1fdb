package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replaces the attribute macros of a message: ${user.KEY} and ${session.KEY} become the user's or
 * the session's attribute (the last value of a list), ${user.KEY|default} falls back to default
 * (else to an empty text).
 */
public class MacroReplacer {

    private static final Pattern MACRO = Pattern.compile("\\$\\{(user|session)\\.([^}|]+)(?:\\|([^}]*))?\\}");

    public String replaceAllMacros(String data) {
        if (data == null || data.indexOf("${") < 0) return data;
        SDKController sdk = SDKController.getInstance();
        Matcher matcher = MACRO.matcher(data);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            JSONObject attributes = Constants.USER_ATTR.equals(matcher.group(1)) ? sdk.getUserAttributes() : sdk.getSessionAttributes();
            String value = valueOf(attributes, matcher.group(2).trim());
            if (value == null) value = matcher.group(3) == null ? "" : matcher.group(3);
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String valueOf(JSONObject attributes, String key) {
        if (attributes == null || !attributes.has(key) || attributes.isNull(key)) return null;
        Object value = attributes.opt(key);
        if (value instanceof JSONArray) {
            JSONArray list = (JSONArray) value;
            return list.length() < 1 ? null : list.optString(list.length() - 1, null);
        }
        return String.valueOf(value);
    }
}
