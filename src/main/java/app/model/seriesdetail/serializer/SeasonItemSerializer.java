/*
 * Converts SeasonItem objects to and from a keyed form of 67 named elements, indexed 0 to 66. The
 * static block builds a single descriptor whose name order fixes each element's index, and every
 * method here works against that one shared descriptor. deserialize reads elements into locals,
 * records the ones it saw in three int bit masks, and passes masks and values to the SeasonItem
 * constructor. serialize writes each element, leaving most of them out when they equal "" or 0.
 * childSerializers lists one element serializer per index in the same order, so all four index
 * lists must stay in step.
 */
package app.model.seriesdetail.serializer;

import com.melvetia.mytv.api.model.seriesdetail.SeasonItem;

import d1.s.c.k;

import e1.b.l.SerialDescriptor;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
import e1.b.n.m1;
import e1.b.n.v;
import e1.b.o.r.q;

import java.util.List;

/**
 * Stateless apart from the two static fields below. Methods read no instance fields, so the single
 * INSTANCE can be shared by any caller.
 */
public final class SeasonItemSerializer implements v {
    /**
     * The sole instance, created in the static block before the descriptor so it can be handed to
     * the a1_2 constructor.
     */
    public static final SeasonItemSerializer INSTANCE;
    /**
     * Built once in the static block and never reassigned. deserialize, serialize and
     * getDescriptor all read this same object, so its element order is the contract for every
     * index used below.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The instance is stored in INSTANCE before the descriptor is built, because the
        // descriptor constructor receives it as an argument.
        SeasonItemSerializer serializer = new SeasonItemSerializer();
        INSTANCE = serializer;
        // The count 67 matches the 67 h calls that follow and the highest index, 66, used in
        // deserialize, serialize and childSerializers. Adding or removing an element means
        // changing this number, the h calls, both read branches, the write sequence, the
        // serializer array and the SeasonItem constructor arguments together.
        a1_2 generatedDescriptor = new a1_2("com.melvetia.mytv.api.model.seriesdetail.SeasonItem", serializer, 67);
        // Each h call adds the next element name, so its index is its position in this sequence.
        // "o_name" is first and gets index 0; "year" gets 1. Reordering these lines silently
        // changes which local, mask bit and serializer each name maps to.
        generatedDescriptor.h("o_name", true);
        generatedDescriptor.h("year", true);
        generatedDescriptor.h("added", true);
        generatedDescriptor.h("is_series", true);
        generatedDescriptor.h("week_and_more", true);
        generatedDescriptor.h("pic", true);
        generatedDescriptor.h("accessed", true);
        generatedDescriptor.h("rating_count_imdb", true);
        generatedDescriptor.h("path", true);
        generatedDescriptor.h("count_second_0_5", true);
        generatedDescriptor.h("rating_last_update", true);
        generatedDescriptor.h("protocol", true);
        generatedDescriptor.h("low_quality", true);
        generatedDescriptor.h("lock", true);
        generatedDescriptor.h("fav", true);
        // "id" is the sixteenth call and so holds index 15. That is why case 15 below reads it and
        // mask0 gets bit 15 (32768).
        generatedDescriptor.h("id", true);
        generatedDescriptor.h("fname", true);
        generatedDescriptor.h("rating_imdb", true);
        generatedDescriptor.h("director", true);
        generatedDescriptor.h("count", true);
        generatedDescriptor.h("count_first_0_5", true);
        generatedDescriptor.h("autocomplete_provider", true);
        generatedDescriptor.h("actors", true);
        generatedDescriptor.h("cat_genre_id_2", true);
        generatedDescriptor.h("cat_genre_id_1", true);
        generatedDescriptor.h("cat_genre_id_4", true);
        generatedDescriptor.h("cat_genre_id_3", true);
        generatedDescriptor.h("name", true);
        generatedDescriptor.h("volume_correction", true);
        generatedDescriptor.h("cmd", true);
        generatedDescriptor.h("screenshot_uri", true);
        generatedDescriptor.h("status", true);
        generatedDescriptor.h("vote_sound_bad", true);
        generatedDescriptor.h("is_movie", true);
        generatedDescriptor.h("description", true);
        generatedDescriptor.h("censored", true);
        generatedDescriptor.h("genre_id", true);
        generatedDescriptor.h("screenshots", true);
        generatedDescriptor.h("genre_id_1", true);
        generatedDescriptor.h("high_quality", true);
        generatedDescriptor.h("vote_video_bad", true);
        generatedDescriptor.h("last_rate_update", true);
        generatedDescriptor.h("genre_id_3", true);
        generatedDescriptor.h("file", true);
        generatedDescriptor.h("genre_id_2", true);
        generatedDescriptor.h("vote_sound_good", true);
        generatedDescriptor.h("category_id", true);
        generatedDescriptor.h("genre_id_4", true);
        generatedDescriptor.h("rate", true);
        generatedDescriptor.h("last_played", true);
        generatedDescriptor.h("vote_video_good", true);
        generatedDescriptor.h("rating_kinopoisk", true);
        generatedDescriptor.h("owner", true);
        generatedDescriptor.h("rtsp_url", true);
        generatedDescriptor.h("cost", true);
        generatedDescriptor.h("comments", true);
        generatedDescriptor.h("has_files", true);
        generatedDescriptor.h("year_end", true);
        generatedDescriptor.h("for_rent", true);
        generatedDescriptor.h("genres_str", true);
        generatedDescriptor.h("old_name", true);
        // "series" is the only element registered with false instead of true. It is also the only
        // element that serialize writes with no condition, and its element serializer wraps c0.b
        // in e1.b.n.e rather than using c0.b directly.
        generatedDescriptor.h("series", false);
        generatedDescriptor.h("for_sd_stb", true);
        generatedDescriptor.h("time", true);
        generatedDescriptor.h("hd", true);
        generatedDescriptor.h("age", true);
        // The last registration, index 66. It matches case 66, mask2 bit 2, the final write in
        // serialize and serializers[66].
        generatedDescriptor.h("disable_for_hd_devices", true);
        // The descriptor is published only after all 67 names are added, so readers of this field
        // never see a partial list.
        descriptor = generatedDescriptor;
    }

    /**
     * Reads one SeasonItem by collecting all 67 element values into locals and then calling the
     * constructor once. Elements that are never read stay null. Which indices were read is
     * recorded in mask0 (indices 0 to 31), mask1 (32 to 63) and mask2 (64 to 66), and those masks
     * are passed first to the constructor.
     */
    @Override
    public Object deserialize(e1.b.m.c decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        // The input is opened against the shared descriptor. Every read below and the closing F
        // call use this same input and descriptor.
        e1.b.m.a input = decoder.e(serialDescriptor);
        // Every local starts as null, so a missing element reaches the SeasonItem constructor as
        // null with its mask bit clear. Locals paired with m1.b are String and those paired with
        // c0.b are Integer; that pairing must match the types of the constructor's parameters.
        String oName = null;
        String year = null;
        String added = null;
        Integer isSeries = null;
        String weekAndMore = null;
        String pic = null;
        Integer accessed = null;
        String ratingCountImdb = null;
        String path = null;
        Integer countSecond05 = null;
        String ratingLastUpdate = null;
        String protocol = null;
        Integer lowQuality = null;
        Integer lock = null;
        Integer fav = null;
        String id = null;
        String fname = null;
        String ratingImdb = null;
        String director = null;
        Integer count = null;
        Integer countFirst05 = null;
        String autocompleteProvider = null;
        String actors = null;
        Integer catGenreId2 = null;
        String catGenreId1 = null;
        Integer catGenreId4 = null;
        Integer catGenreId3 = null;
        String name = null;
        Integer volumeCorrection = null;
        String cmd = null;
        String screenshotUri = null;
        Integer status = null;
        Integer voteSoundBad = null;
        Integer isMovie = null;
        String description = null;
        Integer censored = null;
        Integer genreId = null;
        String screenshots = null;
        Integer genreId1 = null;
        Integer highQuality = null;
        Integer voteVideoBad = null;
        String lastRateUpdate = null;
        Integer genreId3 = null;
        String file = null;
        Integer genreId2 = null;
        Integer voteSoundGood = null;
        String categoryId = null;
        Integer genreId4 = null;
        String rate = null;
        String lastPlayed = null;
        Integer voteVideoGood = null;
        String ratingKinopoisk = null;
        String owner = null;
        String rtspUrl = null;
        Integer cost = null;
        String comments = null;
        Integer hasFiles = null;
        Integer yearEnd = null;
        Integer forRent = null;
        String genresStr = null;
        String oldName = null;
        // The only collection-valued element. It is read through e1.b.n.e wrapped around c0.b, and
        // its local is a raw List.
        List series = null;
        Integer forSdStb = null;
        String time = null;
        Integer hd = null;
        String age = null;
        Integer disableForHdDevices = null;
        // Bit i of mask0 marks index i for indices 0 to 31. Bit i minus 32 of mask1 covers 32 to
        // 63, and bit i minus 64 of mask2 covers 64 to 66. Example: index 35 (censored) sets mask1
        // bit 3, which is 8.
        int mask0 = 0;
        int mask1 = 0;
        int mask2 = 0;
        // There are two read paths. When input.z() is false, elements are taken in whatever order
        // input.y reports them, until it returns -1. When it is true, all 67 are read in index
        // order without consulting y.
        if (!input.z()) {
            loop:
            while (true) {
                // Each pass asks for the next index. The switch routes it to one local and one
                // mask bit, so the same element may arrive in any position.
                int index = input.y(serialDescriptor);
                switch (index) {
                    // -1 ends the loop. Any element not reported before this keeps its null value
                    // and its clear mask bit.
                    case -1:
                        break loop;
                    // Each case passes the local's current value as the last argument and stores
                    // the result back. If an index repeats, the local is replaced by the newer
                    // result, and the OR leaves the mask bit set, with no double counting.
                    case 0:
                        oName = input.n(serialDescriptor, 0, m1.b, oName);
                        mask0 |= 1;
                        break;
                    case 1:
                        year = input.n(serialDescriptor, 1, m1.b, year);
                        mask0 |= 2;
                        break;
                    case 2:
                        added = input.n(serialDescriptor, 2, m1.b, added);
                        mask0 |= 4;
                        break;
                    case 3:
                        isSeries = input.n(serialDescriptor, 3, c0.b, isSeries);
                        mask0 |= 8;
                        break;
                    case 4:
                        weekAndMore = input.n(serialDescriptor, 4, m1.b, weekAndMore);
                        // Index 4 maps to bit 4 of mask0: 1 shifted left by 4 is 16.
                        mask0 |= 16;
                        break;
                    case 5:
                        pic = input.n(serialDescriptor, 5, m1.b, pic);
                        mask0 |= 32;
                        break;
                    case 6:
                        accessed = input.n(serialDescriptor, 6, c0.b, accessed);
                        mask0 |= 64;
                        break;
                    case 7:
                        ratingCountImdb = input.n(serialDescriptor, 7, m1.b, ratingCountImdb);
                        mask0 |= 128;
                        break;
                    case 8:
                        path = input.n(serialDescriptor, 8, m1.b, path);
                        mask0 |= 256;
                        break;
                    case 9:
                        countSecond05 = input.n(serialDescriptor, 9, c0.b, countSecond05);
                        mask0 |= 512;
                        break;
                    case 10:
                        ratingLastUpdate = input.n(serialDescriptor, 10, m1.b, ratingLastUpdate);
                        mask0 |= 1024;
                        break;
                    case 11:
                        protocol = input.n(serialDescriptor, 11, m1.b, protocol);
                        mask0 |= 2048;
                        break;
                    case 12:
                        lowQuality = input.n(serialDescriptor, 12, c0.b, lowQuality);
                        mask0 |= 4096;
                        break;
                    case 13:
                        lock = input.n(serialDescriptor, 13, c0.b, lock);
                        mask0 |= 8192;
                        break;
                    case 14:
                        fav = input.n(serialDescriptor, 14, c0.b, fav);
                        mask0 |= 16384;
                        break;
                    case 15:
                        id = input.n(serialDescriptor, 15, m1.b, id);
                        mask0 |= 32768;
                        break;
                    case 16:
                        fname = input.n(serialDescriptor, 16, m1.b, fname);
                        mask0 |= 65536;
                        break;
                    case 17:
                        ratingImdb = input.n(serialDescriptor, 17, m1.b, ratingImdb);
                        mask0 |= 131072;
                        break;
                    case 18:
                        director = input.n(serialDescriptor, 18, m1.b, director);
                        mask0 |= 262144;
                        break;
                    case 19:
                        count = input.n(serialDescriptor, 19, c0.b, count);
                        mask0 |= 524288;
                        break;
                    case 20:
                        countFirst05 = input.n(serialDescriptor, 20, c0.b, countFirst05);
                        mask0 |= 1048576;
                        break;
                    case 21:
                        autocompleteProvider = input.n(serialDescriptor, 21, m1.b, autocompleteProvider);
                        mask0 |= 2097152;
                        break;
                    case 22:
                        actors = input.n(serialDescriptor, 22, m1.b, actors);
                        mask0 |= 4194304;
                        break;
                    case 23:
                        catGenreId2 = input.n(serialDescriptor, 23, c0.b, catGenreId2);
                        mask0 |= 8388608;
                        break;
                    case 24:
                        catGenreId1 = input.n(serialDescriptor, 24, m1.b, catGenreId1);
                        mask0 |= 16777216;
                        break;
                    case 25:
                        catGenreId4 = input.n(serialDescriptor, 25, c0.b, catGenreId4);
                        mask0 |= 33554432;
                        break;
                    case 26:
                        catGenreId3 = input.n(serialDescriptor, 26, c0.b, catGenreId3);
                        mask0 |= 67108864;
                        break;
                    case 27:
                        name = input.n(serialDescriptor, 27, m1.b, name);
                        mask0 |= 134217728;
                        break;
                    case 28:
                        volumeCorrection = input.n(serialDescriptor, 28, c0.b, volumeCorrection);
                        mask0 |= 268435456;
                        break;
                    case 29:
                        cmd = input.n(serialDescriptor, 29, m1.b, cmd);
                        mask0 |= 536870912;
                        break;
                    case 30:
                        screenshotUri = input.n(serialDescriptor, 30, m1.b, screenshotUri);
                        mask0 |= 1073741824;
                        break;
                    // Index 31 is the top bit of mask0. Integer.MIN_VALUE is 1 shifted left by 31,
                    // the only bit pattern with bit 31 alone set.
                    case 31:
                        status = input.n(serialDescriptor, 31, c0.b, status);
                        mask0 |= Integer.MIN_VALUE;
                        break;
                    // The first index held in mask1. 32 minus 32 is 0, so the bit is 1.
                    case 32:
                        voteSoundBad = input.n(serialDescriptor, 32, c0.b, voteSoundBad);
                        mask1 |= 1;
                        break;
                    case 33:
                        isMovie = input.n(serialDescriptor, 33, c0.b, isMovie);
                        mask1 |= 2;
                        break;
                    case 34:
                        description = input.n(serialDescriptor, 34, m1.b, description);
                        mask1 |= 4;
                        break;
                    case 35:
                        censored = input.n(serialDescriptor, 35, c0.b, censored);
                        mask1 |= 8;
                        break;
                    case 36:
                        genreId = input.n(serialDescriptor, 36, c0.b, genreId);
                        // Index 36 sets mask1 bit 4, which is 16, following the rule index minus
                        // 32.
                        mask1 |= 16;
                        break;
                    case 37:
                        screenshots = input.n(serialDescriptor, 37, m1.b, screenshots);
                        mask1 |= 32;
                        break;
                    case 38:
                        genreId1 = input.n(serialDescriptor, 38, c0.b, genreId1);
                        mask1 |= 64;
                        break;
                    case 39:
                        highQuality = input.n(serialDescriptor, 39, c0.b, highQuality);
                        mask1 |= 128;
                        break;
                    case 40:
                        voteVideoBad = input.n(serialDescriptor, 40, c0.b, voteVideoBad);
                        mask1 |= 256;
                        break;
                    case 41:
                        lastRateUpdate = input.n(serialDescriptor, 41, m1.b, lastRateUpdate);
                        mask1 |= 512;
                        break;
                    case 42:
                        genreId3 = input.n(serialDescriptor, 42, c0.b, genreId3);
                        mask1 |= 1024;
                        break;
                    case 43:
                        file = input.n(serialDescriptor, 43, m1.b, file);
                        mask1 |= 2048;
                        break;
                    case 44:
                        genreId2 = input.n(serialDescriptor, 44, c0.b, genreId2);
                        mask1 |= 4096;
                        break;
                    case 45:
                        voteSoundGood = input.n(serialDescriptor, 45, c0.b, voteSoundGood);
                        mask1 |= 8192;
                        break;
                    case 46:
                        categoryId = input.n(serialDescriptor, 46, m1.b, categoryId);
                        mask1 |= 16384;
                        break;
                    case 47:
                        genreId4 = input.n(serialDescriptor, 47, c0.b, genreId4);
                        mask1 |= 32768;
                        break;
                    case 48:
                        rate = input.n(serialDescriptor, 48, m1.b, rate);
                        mask1 |= 65536;
                        break;
                    case 49:
                        lastPlayed = input.n(serialDescriptor, 49, m1.b, lastPlayed);
                        mask1 |= 131072;
                        break;
                    case 50:
                        voteVideoGood = input.n(serialDescriptor, 50, c0.b, voteVideoGood);
                        mask1 |= 262144;
                        break;
                    case 51:
                        ratingKinopoisk = input.n(serialDescriptor, 51, m1.b, ratingKinopoisk);
                        mask1 |= 524288;
                        break;
                    case 52:
                        owner = input.n(serialDescriptor, 52, m1.b, owner);
                        mask1 |= 1048576;
                        break;
                    case 53:
                        rtspUrl = input.n(serialDescriptor, 53, m1.b, rtspUrl);
                        mask1 |= 2097152;
                        break;
                    case 54:
                        cost = input.n(serialDescriptor, 54, c0.b, cost);
                        mask1 |= 4194304;
                        break;
                    case 55:
                        comments = input.n(serialDescriptor, 55, m1.b, comments);
                        mask1 |= 8388608;
                        break;
                    case 56:
                        hasFiles = input.n(serialDescriptor, 56, c0.b, hasFiles);
                        mask1 |= 16777216;
                        break;
                    case 57:
                        yearEnd = input.n(serialDescriptor, 57, c0.b, yearEnd);
                        mask1 |= 33554432;
                        break;
                    case 58:
                        forRent = input.n(serialDescriptor, 58, c0.b, forRent);
                        mask1 |= 67108864;
                        break;
                    case 59:
                        genresStr = input.n(serialDescriptor, 59, m1.b, genresStr);
                        mask1 |= 134217728;
                        break;
                    case 60:
                        oldName = input.n(serialDescriptor, 60, m1.b, oldName);
                        mask1 |= 268435456;
                        break;
                    // The list element is read with a fresh e1.b.n.e around c0.b, the same
                    // construction used in the else branch, in serialize and in
                    // childSerializers[61]. Index 61 sets mask1 bit 29, which is 536870912.
                    case 61:
                        series = input.n(serialDescriptor, 61, new e1.b.n.e<>(c0.b), series);
                        mask1 |= 536870912;
                        break;
                    case 62:
                        forSdStb = input.n(serialDescriptor, 62, c0.b, forSdStb);
                        mask1 |= 1073741824;
                        break;
                    // Index 63 sets bit 31 of mask1, which is Integer.MIN_VALUE, just as index 31
                    // does in mask0.
                    case 63:
                        time = input.n(serialDescriptor, 63, m1.b, time);
                        mask1 |= Integer.MIN_VALUE;
                        break;
                    // The first index in mask2. 64 minus 64 is 0, so the bit is 1.
                    case 64:
                        hd = input.n(serialDescriptor, 64, c0.b, hd);
                        mask2 |= 1;
                        break;
                    case 65:
                        age = input.n(serialDescriptor, 65, m1.b, age);
                        mask2 |= 2;
                        break;
                    // The last valid index. 66 minus 64 is 2, so mask2 gets 4.
                    case 66:
                        disableForHdDevices = input.n(serialDescriptor, 66, c0.b, disableForHdDevices);
                        mask2 |= 4;
                        break;
                    // Any index other than -1 and 0 to 66 stops decoding by throwing e1.b.k,
                    // carrying the bad index.
                    default:
                        throw new e1.b.k(index);
                }
            }
        } else {
            // This branch reads all 67 indices once each, in ascending order. It uses the same
            // serializer pairing as the loop, but without passing the previous local value.
            oName = input.p(serialDescriptor, 0, m1.b);
            year = input.p(serialDescriptor, 1, m1.b);
            added = input.p(serialDescriptor, 2, m1.b);
            isSeries = input.p(serialDescriptor, 3, c0.b);
            weekAndMore = input.p(serialDescriptor, 4, m1.b);
            pic = input.p(serialDescriptor, 5, m1.b);
            accessed = input.p(serialDescriptor, 6, c0.b);
            ratingCountImdb = input.p(serialDescriptor, 7, m1.b);
            path = input.p(serialDescriptor, 8, m1.b);
            countSecond05 = input.p(serialDescriptor, 9, c0.b);
            ratingLastUpdate = input.p(serialDescriptor, 10, m1.b);
            protocol = input.p(serialDescriptor, 11, m1.b);
            lowQuality = input.p(serialDescriptor, 12, c0.b);
            lock = input.p(serialDescriptor, 13, c0.b);
            fav = input.p(serialDescriptor, 14, c0.b);
            id = input.p(serialDescriptor, 15, m1.b);
            fname = input.p(serialDescriptor, 16, m1.b);
            ratingImdb = input.p(serialDescriptor, 17, m1.b);
            director = input.p(serialDescriptor, 18, m1.b);
            count = input.p(serialDescriptor, 19, c0.b);
            countFirst05 = input.p(serialDescriptor, 20, c0.b);
            autocompleteProvider = input.p(serialDescriptor, 21, m1.b);
            actors = input.p(serialDescriptor, 22, m1.b);
            catGenreId2 = input.p(serialDescriptor, 23, c0.b);
            // Index 24 uses m1.b and a String local, while its neighbours 23, 25 and 26 use c0.b.
            // Each index's pairing must be kept the same here, in the loop, in serialize and in
            // childSerializers.
            catGenreId1 = input.p(serialDescriptor, 24, m1.b);
            catGenreId4 = input.p(serialDescriptor, 25, c0.b);
            catGenreId3 = input.p(serialDescriptor, 26, c0.b);
            name = input.p(serialDescriptor, 27, m1.b);
            volumeCorrection = input.p(serialDescriptor, 28, c0.b);
            cmd = input.p(serialDescriptor, 29, m1.b);
            screenshotUri = input.p(serialDescriptor, 30, m1.b);
            status = input.p(serialDescriptor, 31, c0.b);
            voteSoundBad = input.p(serialDescriptor, 32, c0.b);
            isMovie = input.p(serialDescriptor, 33, c0.b);
            description = input.p(serialDescriptor, 34, m1.b);
            censored = input.p(serialDescriptor, 35, c0.b);
            genreId = input.p(serialDescriptor, 36, c0.b);
            screenshots = input.p(serialDescriptor, 37, m1.b);
            genreId1 = input.p(serialDescriptor, 38, c0.b);
            highQuality = input.p(serialDescriptor, 39, c0.b);
            voteVideoBad = input.p(serialDescriptor, 40, c0.b);
            lastRateUpdate = input.p(serialDescriptor, 41, m1.b);
            genreId3 = input.p(serialDescriptor, 42, c0.b);
            file = input.p(serialDescriptor, 43, m1.b);
            genreId2 = input.p(serialDescriptor, 44, c0.b);
            voteSoundGood = input.p(serialDescriptor, 45, c0.b);
            categoryId = input.p(serialDescriptor, 46, m1.b);
            genreId4 = input.p(serialDescriptor, 47, c0.b);
            rate = input.p(serialDescriptor, 48, m1.b);
            lastPlayed = input.p(serialDescriptor, 49, m1.b);
            voteVideoGood = input.p(serialDescriptor, 50, c0.b);
            ratingKinopoisk = input.p(serialDescriptor, 51, m1.b);
            owner = input.p(serialDescriptor, 52, m1.b);
            rtspUrl = input.p(serialDescriptor, 53, m1.b);
            cost = input.p(serialDescriptor, 54, c0.b);
            comments = input.p(serialDescriptor, 55, m1.b);
            hasFiles = input.p(serialDescriptor, 56, c0.b);
            yearEnd = input.p(serialDescriptor, 57, c0.b);
            forRent = input.p(serialDescriptor, 58, c0.b);
            genresStr = input.p(serialDescriptor, 59, m1.b);
            oldName = input.p(serialDescriptor, 60, m1.b);
            // As in the loop, the list element gets its own e1.b.n.e instance around c0.b.
            series = input.p(serialDescriptor, 61, new e1.b.n.e<>(c0.b));
            forSdStb = input.p(serialDescriptor, 62, c0.b);
            time = input.p(serialDescriptor, 63, m1.b);
            hd = input.p(serialDescriptor, 64, c0.b);
            age = input.p(serialDescriptor, 65, m1.b);
            disableForHdDevices = input.p(serialDescriptor, 66, c0.b);
            // Masks are filled only after all reads in this branch have returned. If a read
            // throws, nothing is constructed. Each mask is set to Integer.MAX_VALUE, which has
            // bits 0 to 30 set.
            mask0 = Integer.MAX_VALUE;
            mask1 = Integer.MAX_VALUE;
            mask2 = Integer.MAX_VALUE;
        }
        // Runs once after either branch and before the object is built. It uses the same
        // descriptor the input was opened with.
        input.F(serialDescriptor);
        // The three masks come first, then the 67 values in index order from 0 (oName) to 66
        // (disableForHdDevices). This argument order must follow the descriptor order exactly.
        return new SeasonItem(mask0, mask1, mask2, oName, year, added, isSeries, weekAndMore, pic, accessed, ratingCountImdb, path, countSecond05, ratingLastUpdate, protocol, lowQuality, lock, fav, id, fname, ratingImdb, director, count, countFirst05, autocompleteProvider, actors, catGenreId2, catGenreId1, catGenreId4, catGenreId3, name, volumeCorrection, cmd, screenshotUri, status, voteSoundBad, isMovie, description, censored, genreId, screenshots, genreId1, highQuality, voteVideoBad, lastRateUpdate, genreId3, file, genreId2, voteSoundGood, categoryId, genreId4, rate, lastPlayed, voteVideoGood, ratingKinopoisk, owner, rtspUrl, cost, comments, hasFiles, yearEnd, forRent, genresStr, oldName, series, forSdStb, time, hd, age, disableForHdDevices);
    }

    /**
     * Writes a SeasonItem into the output opened on the shared descriptor, in index order 0 to 66.
     * For each element except index 61, the value is compared through k.a with "" for String
     * fields or with 0 for Integer fields. The element is written only when that comparison fails,
     * or when jsonOutput.s reports true for its index.
     */
    @Override
    public void serialize(e1.b.m.d encoder, Object value) {
        // The value is cast before the checks, so passing a non-SeasonItem object throws
        // ClassCastException here.
        SeasonItem seasonItem = (SeasonItem) value;
        k.e(encoder, "encoder");
        k.e(seasonItem, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // The encoder must be a q, because the cast throws ClassCastException otherwise. The
        // output it returns is cast to q again below so that s, l and r can be called on it.
        e1.b.m.b output = ((q) encoder).b(serialDescriptor);
        k.e(seasonItem, "self");
        k.e(output, "output");
        k.e(serialDescriptor, "serialDesc");
        // All writes and the final r call go through this one reference, using the same
        // descriptor.
        q jsonOutput = (q) output;
        // If the value of o_name equals "" as judged by k.a, it is written only when s returns
        // true for index 0. Any other value is always written.
        if (!k.a(seasonItem.oName, "") || jsonOutput.s(serialDescriptor, 0)) {
            jsonOutput.l(serialDescriptor, 0, m1.b, seasonItem.oName);
        }
        if (!k.a(seasonItem.year, "") || jsonOutput.s(serialDescriptor, 1)) {
            jsonOutput.l(serialDescriptor, 1, m1.b, seasonItem.year);
        }
        if (!k.a(seasonItem.added, "") || jsonOutput.s(serialDescriptor, 2)) {
            jsonOutput.l(serialDescriptor, 2, m1.b, seasonItem.added);
        }
        // Integer elements use the boxed constant 0 as the value to leave out, so a stored 0 is
        // written only when s returns true for that index.
        if (!k.a(seasonItem.isSeries, (Integer) 0) || jsonOutput.s(serialDescriptor, 3)) {
            jsonOutput.l(serialDescriptor, 3, c0.b, seasonItem.isSeries);
        }
        if (!k.a(seasonItem.weekAndMore, "") || jsonOutput.s(serialDescriptor, 4)) {
            jsonOutput.l(serialDescriptor, 4, m1.b, seasonItem.weekAndMore);
        }
        if (!k.a(seasonItem.pic, "") || jsonOutput.s(serialDescriptor, 5)) {
            jsonOutput.l(serialDescriptor, 5, m1.b, seasonItem.pic);
        }
        if (!k.a(seasonItem.accessed, (Integer) 0) || jsonOutput.s(serialDescriptor, 6)) {
            jsonOutput.l(serialDescriptor, 6, c0.b, seasonItem.accessed);
        }
        if (!k.a(seasonItem.ratingCountImdb, "") || jsonOutput.s(serialDescriptor, 7)) {
            jsonOutput.l(serialDescriptor, 7, m1.b, seasonItem.ratingCountImdb);
        }
        if (!k.a(seasonItem.path, "") || jsonOutput.s(serialDescriptor, 8)) {
            jsonOutput.l(serialDescriptor, 8, m1.b, seasonItem.path);
        }
        if (!k.a(seasonItem.countSecond05, (Integer) 0) || jsonOutput.s(serialDescriptor, 9)) {
            jsonOutput.l(serialDescriptor, 9, c0.b, seasonItem.countSecond05);
        }
        if (!k.a(seasonItem.ratingLastUpdate, "") || jsonOutput.s(serialDescriptor, 10)) {
            jsonOutput.l(serialDescriptor, 10, m1.b, seasonItem.ratingLastUpdate);
        }
        if (!k.a(seasonItem.protocol, "") || jsonOutput.s(serialDescriptor, 11)) {
            jsonOutput.l(serialDescriptor, 11, m1.b, seasonItem.protocol);
        }
        if (!k.a(seasonItem.lowQuality, (Integer) 0) || jsonOutput.s(serialDescriptor, 12)) {
            jsonOutput.l(serialDescriptor, 12, c0.b, seasonItem.lowQuality);
        }
        if (!k.a(seasonItem.lock, (Integer) 0) || jsonOutput.s(serialDescriptor, 13)) {
            jsonOutput.l(serialDescriptor, 13, c0.b, seasonItem.lock);
        }
        if (!k.a(seasonItem.fav, (Integer) 0) || jsonOutput.s(serialDescriptor, 14)) {
            jsonOutput.l(serialDescriptor, 14, c0.b, seasonItem.fav);
        }
        if (!k.a(seasonItem.id, "") || jsonOutput.s(serialDescriptor, 15)) {
            jsonOutput.l(serialDescriptor, 15, m1.b, seasonItem.id);
        }
        if (!k.a(seasonItem.fname, "") || jsonOutput.s(serialDescriptor, 16)) {
            jsonOutput.l(serialDescriptor, 16, m1.b, seasonItem.fname);
        }
        if (!k.a(seasonItem.ratingImdb, "") || jsonOutput.s(serialDescriptor, 17)) {
            jsonOutput.l(serialDescriptor, 17, m1.b, seasonItem.ratingImdb);
        }
        if (!k.a(seasonItem.director, "") || jsonOutput.s(serialDescriptor, 18)) {
            jsonOutput.l(serialDescriptor, 18, m1.b, seasonItem.director);
        }
        if (!k.a(seasonItem.count, (Integer) 0) || jsonOutput.s(serialDescriptor, 19)) {
            jsonOutput.l(serialDescriptor, 19, c0.b, seasonItem.count);
        }
        if (!k.a(seasonItem.countFirst05, (Integer) 0) || jsonOutput.s(serialDescriptor, 20)) {
            jsonOutput.l(serialDescriptor, 20, c0.b, seasonItem.countFirst05);
        }
        if (!k.a(seasonItem.autocompleteProvider, "") || jsonOutput.s(serialDescriptor, 21)) {
            jsonOutput.l(serialDescriptor, 21, m1.b, seasonItem.autocompleteProvider);
        }
        if (!k.a(seasonItem.actors, "") || jsonOutput.s(serialDescriptor, 22)) {
            jsonOutput.l(serialDescriptor, 22, m1.b, seasonItem.actors);
        }
        if (!k.a(seasonItem.catGenreId2, (Integer) 0) || jsonOutput.s(serialDescriptor, 23)) {
            jsonOutput.l(serialDescriptor, 23, c0.b, seasonItem.catGenreId2);
        }
        // Index 24 is compared with "" and written with m1.b, matching its String type, while 23,
        // 25 and 26 compare with 0.
        if (!k.a(seasonItem.catGenreId1, "") || jsonOutput.s(serialDescriptor, 24)) {
            jsonOutput.l(serialDescriptor, 24, m1.b, seasonItem.catGenreId1);
        }
        if (!k.a(seasonItem.catGenreId4, (Integer) 0) || jsonOutput.s(serialDescriptor, 25)) {
            jsonOutput.l(serialDescriptor, 25, c0.b, seasonItem.catGenreId4);
        }
        if (!k.a(seasonItem.catGenreId3, (Integer) 0) || jsonOutput.s(serialDescriptor, 26)) {
            jsonOutput.l(serialDescriptor, 26, c0.b, seasonItem.catGenreId3);
        }
        if (!k.a(seasonItem.name, "") || jsonOutput.s(serialDescriptor, 27)) {
            jsonOutput.l(serialDescriptor, 27, m1.b, seasonItem.name);
        }
        if (!k.a(seasonItem.volumeCorrection, (Integer) 0) || jsonOutput.s(serialDescriptor, 28)) {
            jsonOutput.l(serialDescriptor, 28, c0.b, seasonItem.volumeCorrection);
        }
        if (!k.a(seasonItem.cmd, "") || jsonOutput.s(serialDescriptor, 29)) {
            jsonOutput.l(serialDescriptor, 29, m1.b, seasonItem.cmd);
        }
        if (!k.a(seasonItem.screenshotUri, "") || jsonOutput.s(serialDescriptor, 30)) {
            jsonOutput.l(serialDescriptor, 30, m1.b, seasonItem.screenshotUri);
        }
        if (!k.a(seasonItem.status, (Integer) 0) || jsonOutput.s(serialDescriptor, 31)) {
            jsonOutput.l(serialDescriptor, 31, c0.b, seasonItem.status);
        }
        if (!k.a(seasonItem.voteSoundBad, (Integer) 0) || jsonOutput.s(serialDescriptor, 32)) {
            jsonOutput.l(serialDescriptor, 32, c0.b, seasonItem.voteSoundBad);
        }
        if (!k.a(seasonItem.isMovie, (Integer) 0) || jsonOutput.s(serialDescriptor, 33)) {
            jsonOutput.l(serialDescriptor, 33, c0.b, seasonItem.isMovie);
        }
        if (!k.a(seasonItem.description, "") || jsonOutput.s(serialDescriptor, 34)) {
            jsonOutput.l(serialDescriptor, 34, m1.b, seasonItem.description);
        }
        if (!k.a(seasonItem.censored, (Integer) 0) || jsonOutput.s(serialDescriptor, 35)) {
            jsonOutput.l(serialDescriptor, 35, c0.b, seasonItem.censored);
        }
        if (!k.a(seasonItem.genreId, (Integer) 0) || jsonOutput.s(serialDescriptor, 36)) {
            jsonOutput.l(serialDescriptor, 36, c0.b, seasonItem.genreId);
        }
        if (!k.a(seasonItem.screenshots, "") || jsonOutput.s(serialDescriptor, 37)) {
            jsonOutput.l(serialDescriptor, 37, m1.b, seasonItem.screenshots);
        }
        if (!k.a(seasonItem.genreId1, (Integer) 0) || jsonOutput.s(serialDescriptor, 38)) {
            jsonOutput.l(serialDescriptor, 38, c0.b, seasonItem.genreId1);
        }
        if (!k.a(seasonItem.highQuality, (Integer) 0) || jsonOutput.s(serialDescriptor, 39)) {
            jsonOutput.l(serialDescriptor, 39, c0.b, seasonItem.highQuality);
        }
        if (!k.a(seasonItem.voteVideoBad, (Integer) 0) || jsonOutput.s(serialDescriptor, 40)) {
            jsonOutput.l(serialDescriptor, 40, c0.b, seasonItem.voteVideoBad);
        }
        if (!k.a(seasonItem.lastRateUpdate, "") || jsonOutput.s(serialDescriptor, 41)) {
            jsonOutput.l(serialDescriptor, 41, m1.b, seasonItem.lastRateUpdate);
        }
        if (!k.a(seasonItem.genreId3, (Integer) 0) || jsonOutput.s(serialDescriptor, 42)) {
            jsonOutput.l(serialDescriptor, 42, c0.b, seasonItem.genreId3);
        }
        if (!k.a(seasonItem.file, "") || jsonOutput.s(serialDescriptor, 43)) {
            jsonOutput.l(serialDescriptor, 43, m1.b, seasonItem.file);
        }
        if (!k.a(seasonItem.genreId2, (Integer) 0) || jsonOutput.s(serialDescriptor, 44)) {
            jsonOutput.l(serialDescriptor, 44, c0.b, seasonItem.genreId2);
        }
        if (!k.a(seasonItem.voteSoundGood, (Integer) 0) || jsonOutput.s(serialDescriptor, 45)) {
            jsonOutput.l(serialDescriptor, 45, c0.b, seasonItem.voteSoundGood);
        }
        if (!k.a(seasonItem.categoryId, "") || jsonOutput.s(serialDescriptor, 46)) {
            // category_id is a String element, so its comparison value is "", even though the
            // genre_id elements nearby use 0.
            jsonOutput.l(serialDescriptor, 46, m1.b, seasonItem.categoryId);
        }
        if (!k.a(seasonItem.genreId4, (Integer) 0) || jsonOutput.s(serialDescriptor, 47)) {
            jsonOutput.l(serialDescriptor, 47, c0.b, seasonItem.genreId4);
        }
        if (!k.a(seasonItem.rate, "") || jsonOutput.s(serialDescriptor, 48)) {
            jsonOutput.l(serialDescriptor, 48, m1.b, seasonItem.rate);
        }
        if (!k.a(seasonItem.lastPlayed, "") || jsonOutput.s(serialDescriptor, 49)) {
            jsonOutput.l(serialDescriptor, 49, m1.b, seasonItem.lastPlayed);
        }
        if (!k.a(seasonItem.voteVideoGood, (Integer) 0) || jsonOutput.s(serialDescriptor, 50)) {
            jsonOutput.l(serialDescriptor, 50, c0.b, seasonItem.voteVideoGood);
        }
        if (!k.a(seasonItem.ratingKinopoisk, "") || jsonOutput.s(serialDescriptor, 51)) {
            jsonOutput.l(serialDescriptor, 51, m1.b, seasonItem.ratingKinopoisk);
        }
        if (!k.a(seasonItem.owner, "") || jsonOutput.s(serialDescriptor, 52)) {
            jsonOutput.l(serialDescriptor, 52, m1.b, seasonItem.owner);
        }
        if (!k.a(seasonItem.rtspUrl, "") || jsonOutput.s(serialDescriptor, 53)) {
            jsonOutput.l(serialDescriptor, 53, m1.b, seasonItem.rtspUrl);
        }
        if (!k.a(seasonItem.cost, (Integer) 0) || jsonOutput.s(serialDescriptor, 54)) {
            jsonOutput.l(serialDescriptor, 54, c0.b, seasonItem.cost);
        }
        if (!k.a(seasonItem.comments, "") || jsonOutput.s(serialDescriptor, 55)) {
            jsonOutput.l(serialDescriptor, 55, m1.b, seasonItem.comments);
        }
        if (!k.a(seasonItem.hasFiles, (Integer) 0) || jsonOutput.s(serialDescriptor, 56)) {
            jsonOutput.l(serialDescriptor, 56, c0.b, seasonItem.hasFiles);
        }
        if (!k.a(seasonItem.yearEnd, (Integer) 0) || jsonOutput.s(serialDescriptor, 57)) {
            jsonOutput.l(serialDescriptor, 57, c0.b, seasonItem.yearEnd);
        }
        if (!k.a(seasonItem.forRent, (Integer) 0) || jsonOutput.s(serialDescriptor, 58)) {
            jsonOutput.l(serialDescriptor, 58, c0.b, seasonItem.forRent);
        }
        if (!k.a(seasonItem.genresStr, "") || jsonOutput.s(serialDescriptor, 59)) {
            jsonOutput.l(serialDescriptor, 59, m1.b, seasonItem.genresStr);
        }
        if (!k.a(seasonItem.oldName, "") || jsonOutput.s(serialDescriptor, 60)) {
            jsonOutput.l(serialDescriptor, 60, m1.b, seasonItem.oldName);
        }
        // Index 61 has no condition and is written on every call, with a fresh e1.b.n.e around
        // c0.b. This matches its false flag in the descriptor.
        jsonOutput.l(serialDescriptor, 61, new e1.b.n.e<>(c0.b), seasonItem.series);
        // Conditional writes resume after the list. Removing index 61's special handling would
        // change the output for items whose list is present.
        if (!k.a(seasonItem.forSdStb, (Integer) 0) || jsonOutput.s(serialDescriptor, 62)) {
            jsonOutput.l(serialDescriptor, 62, c0.b, seasonItem.forSdStb);
        }
        if (!k.a(seasonItem.time, "") || jsonOutput.s(serialDescriptor, 63)) {
            jsonOutput.l(serialDescriptor, 63, m1.b, seasonItem.time);
        }
        if (!k.a(seasonItem.hd, (Integer) 0) || jsonOutput.s(serialDescriptor, 64)) {
            jsonOutput.l(serialDescriptor, 64, c0.b, seasonItem.hd);
        }
        if (!k.a(seasonItem.age, "") || jsonOutput.s(serialDescriptor, 65)) {
            jsonOutput.l(serialDescriptor, 65, m1.b, seasonItem.age);
        }
        // Index 66 is the last element written. Any new element must get its index after 66 and be
        // written before the r call.
        if (!k.a(seasonItem.disableForHdDevices, (Integer) 0) || jsonOutput.s(serialDescriptor, 66)) {
            jsonOutput.l(serialDescriptor, 66, c0.b, seasonItem.disableForHdDevices);
        }
        // Runs once, after all 67 write decisions, with the same descriptor the output was opened
        // with.
        jsonOutput.r(serialDescriptor);
    }

    /**
     * Returns the shared static descriptor, the same object the read and write methods use.
     * Callers therefore see the same 67-name index layout those methods rely on.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Builds a new 67-slot array on each call. Slot i wraps, through b1.a.q.a.l0, the same element
     * serializer that deserialize and serialize use for index i.
     */
    @Override
    public e1.b.b<?>[] childSerializers() {
        // The length must equal the descriptor's element count. An index beyond 66 would throw
        // ArrayIndexOutOfBoundsException here.
        e1.b.b<?>[] serializers = new e1.b.b[67];
        // Shared by every String-typed slot. It is the same m1.b object used directly in
        // deserialize and serialize.
        m1 stringSerializer = m1.b;
        serializers[0] = b1.a.q.a.l0(stringSerializer);
        serializers[1] = b1.a.q.a.l0(stringSerializer);
        serializers[2] = b1.a.q.a.l0(stringSerializer);
        // Shared by every Integer-typed slot from here on. It is the same c0.b object used
        // elsewhere in this class.
        c0 intSerializer = c0.b;
        serializers[3] = b1.a.q.a.l0(intSerializer);
        serializers[4] = b1.a.q.a.l0(stringSerializer);
        serializers[5] = b1.a.q.a.l0(stringSerializer);
        serializers[6] = b1.a.q.a.l0(intSerializer);
        serializers[7] = b1.a.q.a.l0(stringSerializer);
        serializers[8] = b1.a.q.a.l0(stringSerializer);
        serializers[9] = b1.a.q.a.l0(intSerializer);
        serializers[10] = b1.a.q.a.l0(stringSerializer);
        serializers[11] = b1.a.q.a.l0(stringSerializer);
        serializers[12] = b1.a.q.a.l0(intSerializer);
        serializers[13] = b1.a.q.a.l0(intSerializer);
        serializers[14] = b1.a.q.a.l0(intSerializer);
        serializers[15] = b1.a.q.a.l0(stringSerializer);
        serializers[16] = b1.a.q.a.l0(stringSerializer);
        serializers[17] = b1.a.q.a.l0(stringSerializer);
        serializers[18] = b1.a.q.a.l0(stringSerializer);
        serializers[19] = b1.a.q.a.l0(intSerializer);
        serializers[20] = b1.a.q.a.l0(intSerializer);
        serializers[21] = b1.a.q.a.l0(stringSerializer);
        serializers[22] = b1.a.q.a.l0(stringSerializer);
        serializers[23] = b1.a.q.a.l0(intSerializer);
        // Slot 24 gets the String pairing, as cat_genre_id_1 does in the read and write paths.
        serializers[24] = b1.a.q.a.l0(stringSerializer);
        serializers[25] = b1.a.q.a.l0(intSerializer);
        serializers[26] = b1.a.q.a.l0(intSerializer);
        serializers[27] = b1.a.q.a.l0(stringSerializer);
        serializers[28] = b1.a.q.a.l0(intSerializer);
        serializers[29] = b1.a.q.a.l0(stringSerializer);
        serializers[30] = b1.a.q.a.l0(stringSerializer);
        serializers[31] = b1.a.q.a.l0(intSerializer);
        serializers[32] = b1.a.q.a.l0(intSerializer);
        serializers[33] = b1.a.q.a.l0(intSerializer);
        serializers[34] = b1.a.q.a.l0(stringSerializer);
        serializers[35] = b1.a.q.a.l0(intSerializer);
        serializers[36] = b1.a.q.a.l0(intSerializer);
        serializers[37] = b1.a.q.a.l0(stringSerializer);
        serializers[38] = b1.a.q.a.l0(intSerializer);
        serializers[39] = b1.a.q.a.l0(intSerializer);
        serializers[40] = b1.a.q.a.l0(intSerializer);
        serializers[41] = b1.a.q.a.l0(stringSerializer);
        serializers[42] = b1.a.q.a.l0(intSerializer);
        serializers[43] = b1.a.q.a.l0(stringSerializer);
        serializers[44] = b1.a.q.a.l0(intSerializer);
        serializers[45] = b1.a.q.a.l0(intSerializer);
        serializers[46] = b1.a.q.a.l0(stringSerializer);
        serializers[47] = b1.a.q.a.l0(intSerializer);
        serializers[48] = b1.a.q.a.l0(stringSerializer);
        serializers[49] = b1.a.q.a.l0(stringSerializer);
        serializers[50] = b1.a.q.a.l0(intSerializer);
        serializers[51] = b1.a.q.a.l0(stringSerializer);
        serializers[52] = b1.a.q.a.l0(stringSerializer);
        serializers[53] = b1.a.q.a.l0(stringSerializer);
        serializers[54] = b1.a.q.a.l0(intSerializer);
        serializers[55] = b1.a.q.a.l0(stringSerializer);
        serializers[56] = b1.a.q.a.l0(intSerializer);
        serializers[57] = b1.a.q.a.l0(intSerializer);
        serializers[58] = b1.a.q.a.l0(intSerializer);
        serializers[59] = b1.a.q.a.l0(stringSerializer);
        serializers[60] = b1.a.q.a.l0(stringSerializer);
        // The only slot built from a new object. It is e1.b.n.e around c0.b, wrapped by l0 like
        // every other slot.
        serializers[61] = b1.a.q.a.l0(new e1.b.n.e<>(intSerializer));
        serializers[62] = b1.a.q.a.l0(intSerializer);
        serializers[63] = b1.a.q.a.l0(stringSerializer);
        serializers[64] = b1.a.q.a.l0(intSerializer);
        serializers[65] = b1.a.q.a.l0(stringSerializer);
        // All 67 slots from 0 to 66 are filled before return, so no slot is left null.
        serializers[66] = b1.a.q.a.l0(intSerializer);
        return serializers;
    }

    /**
     * Returns the static array b1_2.a directly, so no new array is built on each call.
     */
    @Override
    public e1.b.b<?>[] typeParametersSerializers() {
        return b1_2.a;
    }
}
