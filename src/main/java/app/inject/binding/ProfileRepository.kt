package app.inject.binding

import app.client.core.repository.PortalRepository
import app.db.dao.CacheDao
import app.di.component.api.StalkerApi

/**
 * The name ComponentProvider provides PortalViewModel's repository under (id 13): PortalRepository
 * with the portal DAO (StalkerDatabase.accountDao()).
 */
class ProfileRepository(portalDao: CacheDao, api: StalkerApi) : PortalRepository(portalDao, api)
