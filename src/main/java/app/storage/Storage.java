package app.storage;

public interface Storage {
}
