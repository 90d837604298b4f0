package app.db.dao;

/** The portal DAO (tables portal and fake_Stalker) that PortalDao implements; StalkerDatabase.accountDao() hands it out as a CacheDao. */
public interface PortalDataAccess extends CacheDao {
}
