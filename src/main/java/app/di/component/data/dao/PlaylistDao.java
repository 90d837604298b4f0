package app.di.component.data.dao;

/** The type the DI code casts StalkerDatabase.playlistDao() to; that accessor builds ChannelPositionDao (table tv_channel_position). */
public interface PlaylistDao {
}
