package app.network.api;

/**
 * Repository type for referrals, with no methods of its own.
 */
public interface ReferralRepository {
}
