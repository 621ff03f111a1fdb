package com.ixtelin.androidsdk.core.ce.script;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.evaluator.VariableResolver;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Evaluates the small scripts ("cmds") of script messages, on the context evaluator's thread, and
 * gives the resulting text to the listener (onAfterExecute(text, false); (null, true) on failure).
 * <p>
 * A script is a list of statements separated by ';' or new lines: {@code name = expr} assigns,
 * {@code return expr} ends with the value, otherwise the last statement's value is the result.
 * An expression is a text ('..' or ".."), a number, true / false, a name, a call
 * {@code fn(expr, ...)}, a parenthesized expression, or expressions joined with '+' (a sum of
 * numbers, otherwise joined texts). Functions: add sub mul div mod gt gte lt lte (as
 * VariableResolver.applyArithmetic), eq neq and or not, if(cond, then, else), concat(...),
 * round(x[, decimals]).
 * <p>
 * A name not assigned in the script is looked up in the variable map: its schema (see
 * VariableResolver.resolveVariable) reads a user or session attribute ("u" / "s") or a view's text
 * ("v"); "ar" reads a field of the JSON answer of the schema's "api" URL.
 */
public class ScriptEngine {

    private static final String TAG = "A";
    private static ScriptEngine instance;

    public static synchronized ScriptEngine getInstance() {
        if (instance == null) instance = new ScriptEngine();
        return instance;
    }

    private ScriptEngine() {
    }

    public void evaluate(final String script, final JSONObject variables, final ExecutionListener listener) {
        ContextEvaluator.getInstance().submitTask(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = new Run(script, variables).execute();
                } catch (Exception e) {
                    Logger.e(TAG, "Script failed: " + e.getMessage());
                    result = null;
                }
                if (listener != null) {
                    if (result == null) listener.onAfterExecute(null, true);
                    else listener.onAfterExecute(text(result), false);
                }
            }
        }, 0);
    }

    static String text(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        return String.valueOf(value);
    }

    /**
     * One evaluation: the parser over the script, with its variables.
     */
    private static class Run {
        private final String src;
        private final JSONObject schemas;
        private final Map<String, Object> values = new HashMap<>();
        private int pos;

        Run(String src, JSONObject schemas) {
            this.src = src == null ? "" : src;
            this.schemas = schemas == null ? new JSONObject() : schemas;
        }

        Object execute() throws JSONException {
            Object last = null;
            while (true) {
                skipSeparators();
                if (pos >= src.length()) return last;
                int start = pos;
                String word = peekName();
                if ("return".equals(word)) {
                    pos += word.length();
                    return expression();
                }
                if (word != null) {
                    pos += word.length();
                    skipSpaces();
                    if (pos < src.length() && src.charAt(pos) == '=' && !src.startsWith("==", pos)) {
                        pos++;
                        Object value = expression();
                        values.put(word, value);
                        last = value;
                        continue;
                    }
                    pos = start;
                }
                last = expression();
            }
        }

        private Object expression() throws JSONException {
            Object value = term();
            while (true) {
                skipSpaces();
                if (pos < src.length() && src.charAt(pos) == '+') {
                    pos++;
                    Object right = term();
                    if (value instanceof Double && right instanceof Double) {
                        value = (Double) value + (Double) right;
                    } else {
                        value = text(value) + text(right);
                    }
                } else {
                    return value;
                }
            }
        }

        private Object term() throws JSONException {
            skipSpaces();
            if (pos >= src.length()) throw new IllegalStateException("Unexpected end");
            char c = src.charAt(pos);
            if (c == '\'' || c == '"') return string(c);
            if (c == '(') {
                pos++;
                Object value = expression();
                expect(')');
                return value;
            }
            if (Character.isDigit(c) || (c == '-' && pos + 1 < src.length() && Character.isDigit(src.charAt(pos + 1)))) {
                int start = pos++;
                while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || src.charAt(pos) == '.')) pos++;
                return Double.parseDouble(src.substring(start, pos));
            }
            String name = peekName();
            if (name == null) throw new IllegalStateException("Unexpected '" + c + "' at " + pos);
            pos += name.length();
            skipSpaces();
            if (pos < src.length() && src.charAt(pos) == '(') {
                pos++;
                List<Object> args = new ArrayList<>();
                skipSpaces();
                if (pos < src.length() && src.charAt(pos) == ')') {
                    pos++;
                } else {
                    while (true) {
                        args.add(expression());
                        skipSpaces();
                        if (pos < src.length() && src.charAt(pos) == ',') {
                            pos++;
                        } else {
                            expect(')');
                            break;
                        }
                    }
                }
                return call(name, args);
            }
            if ("true".equals(name)) return Boolean.TRUE;
            if ("false".equals(name)) return Boolean.FALSE;
            return variable(name);
        }

        private Object call(String name, List<Object> args) {
            switch (name) {
                case "add":
                case "sub":
                case "mul":
                case "div":
                case "mod":
                case "gt":
                case "gte":
                case "lt":
                case "lte":
                    need(name, args, 2);
                    return VariableResolver.applyArithmetic(name, number(args.get(0)), number(args.get(1)));
                case "eq":
                    need(name, args, 2);
                    return text(args.get(0)).equals(text(args.get(1)));
                case "neq":
                    need(name, args, 2);
                    return !text(args.get(0)).equals(text(args.get(1)));
                case "and":
                    for (Object arg : args) if (!truth(arg)) return false;
                    return true;
                case "or":
                    for (Object arg : args) if (truth(arg)) return true;
                    return false;
                case "not":
                    need(name, args, 1);
                    return !truth(args.get(0));
                case "if":
                    need(name, args, 3);
                    return truth(args.get(0)) ? args.get(1) : args.get(2);
                case "concat":
                    StringBuilder joined = new StringBuilder();
                    for (Object arg : args) joined.append(text(arg));
                    return joined.toString();
                case "round":
                    if (args.isEmpty()) throw new IllegalArgumentException("round needs a value");
                    double scale = Math.pow(10, args.size() > 1 ? number(args.get(1)) : 0);
                    return Math.round(number(args.get(0)) * scale) / scale;
                default:
                    throw new IllegalArgumentException("Unknown function " + name);
            }
        }

        private Object variable(String name) throws JSONException {
            if (values.containsKey(name)) return values.get(name);
            JSONObject schema = schemas.optJSONObject(name);
            if (schema == null) throw new IllegalArgumentException("Undefined variable " + name);
            Object value;
            if ("ar".equals(schema.optString("t"))) {
                JSONObject one = new JSONObject();
                one.put(name, schema);
                String[] results = VariableResolver.resolveVariables(schema.optString("api"), new JSONArray().put(name), one);
                value = results == null ? null : results[0];
            } else {
                value = VariableResolver.resolveVariable(schema);
            }
            if (value == null) throw new IllegalArgumentException("Unresolved variable " + name);
            values.put(name, value);
            return value;
        }

        private static void need(String name, List<Object> args, int count) {
            if (args.size() != count) throw new IllegalArgumentException(name + " takes " + count + " values");
        }

        private static double number(Object value) {
            if (value instanceof Number) return ((Number) value).doubleValue();
            if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
            return Double.parseDouble(text(value).trim());
        }

        private static boolean truth(Object value) {
            if (value instanceof Boolean) return (Boolean) value;
            if (value instanceof Number) return ((Number) value).doubleValue() != 0;
            String s = text(value);
            return !s.isEmpty() && !"false".equalsIgnoreCase(s) && !"null".equals(s);
        }

        private String string(char quote) {
            StringBuilder out = new StringBuilder();
            pos++;
            while (pos < src.length()) {
                char c = src.charAt(pos++);
                if (c == quote) return out.toString();
                if (c == '\\' && pos < src.length()) {
                    char e = src.charAt(pos++);
                    out.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
                } else {
                    out.append(c);
                }
            }
            throw new IllegalStateException("Unclosed text");
        }

        private String peekName() {
            int end = pos;
            while (end < src.length() && (Character.isLetterOrDigit(src.charAt(end)) || src.charAt(end) == '_')) end++;
            if (end == pos || Character.isDigit(src.charAt(pos))) return null;
            return src.substring(pos, end);
        }

        private void expect(char c) {
            skipSpaces();
            if (pos >= src.length() || src.charAt(pos) != c) throw new IllegalStateException("Expected '" + c + "' at " + pos);
            pos++;
        }

        private void skipSpaces() {
            while (pos < src.length() && Character.isWhitespace(src.charAt(pos))) pos++;
        }

        private void skipSeparators() {
            while (pos < src.length() && (Character.isWhitespace(src.charAt(pos)) || src.charAt(pos) == ';')) pos++;
        }
    }
}
