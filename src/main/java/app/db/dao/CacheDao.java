/*
 * An empty interface that declares no members for implementers to provide.
 */
package app.db.dao;

public interface CacheDao {
}
