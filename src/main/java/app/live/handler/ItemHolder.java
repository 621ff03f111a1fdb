package app.live.handler;

public interface ItemHolder {
}
