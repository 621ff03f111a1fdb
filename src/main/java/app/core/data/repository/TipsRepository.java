package app.core.data.repository;

// The content creation tips.
public interface TipsRepository {
}
