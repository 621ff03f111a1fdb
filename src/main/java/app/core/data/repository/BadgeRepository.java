package app.core.data.repository;

// The creator badges of the campaign.
public interface BadgeRepository {
}
