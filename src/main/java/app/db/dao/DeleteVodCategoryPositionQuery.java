/*
 * Supplies SQL that deletes vod_category_position rows whose movieCategoryId equals the one bound
 * parameter.
 */
package app.db.dao;

public class DeleteVodCategoryPositionQuery extends y0.u.a0 {
    public DeleteVodCategoryPositionQuery(ChannelDao channelDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM vod_category_position WHERE movieCategoryId=?";
    }
}
