package app.live.handler;

// Binding that receives the text changes of its views, by callback source id
public interface ItemHolder {
    void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count);
}
