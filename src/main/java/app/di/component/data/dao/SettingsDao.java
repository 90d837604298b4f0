package app.di.component.data.dao;

/** The type the DI code casts StalkerDatabase.settingsDao() to; that accessor builds MovieCategoryDao (table vod_category). */
public interface SettingsDao {
}
