#!/usr/bin/env python3
"""Stand-in for a Stalker-style IPTV portal and for the app's own server, for runs and tests on
this machine.  Usage: server.py PORT   (prints "portal stand-in on http://127.0.0.1:PORT" when up)

Portal: GET .../load.php?type=T&action=A[&...], the MAC as cookie "mac", the token from
type=stb&action=handshake sent as "Authorization: Bearer <token>"; every reply is JSON wrapped in
"js". Calls without a known token get 401. Every answer is computed from data.json and the request:
paging (p), genre/category filters, search by name, create_link URLs on this server.
Portal probe: /c/ (the portal page) and /c/xpcom.common.js (names the load.php path).
App server: /app/update (newest release), /app/mytv-<version>.apk, /app/portals[?code=N].
Media: /stream/... answers a few bytes of a stream for any listed item.
"""
import datetime
import json
import os
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
LOAD_PATH = "/stalker_portal/server/load.php"
TOKENS = {}  # token -> mac


def numbered(groups, key, first_id):
    """Expands the data file's name lists into items with ids, in file order."""
    items, next_id = [], first_id
    for group in groups:
        for index, name in enumerate(group["names"]):
            items.append({"id": next_id, "name": name, key: group[key], "index": index, "group": group})
            next_id += 1
    return items


CHANNELS = numbered(DATA["channels"], "genre", 1)
FILMS = numbered(DATA["films"], "category", 1001)
SERIES = numbered(DATA["series"], "category", 5001)
CENSORED_GENRES = {g["id"] for g in DATA["genres"] if g["censored"]}
CENSORED_VOD = {c["id"] for c in DATA["vod_categories"] if c["censored"]}
VOD_TITLES = {c["id"]: c["title"] for c in DATA["vod_categories"]}


def page(items, page_no, size):
    start = max(page_no - 1, 0) * size
    return {"total_items": len(items), "max_page_items": size, "selected_item": 0, "cur_page": page_no,
            "data": items[start:start + size]}


class Portal(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if os.environ.get("PORTAL_LOG"):
            sys.stderr.write("portal: " + fmt % args + "\n")

    @property
    def base(self):
        return "http://" + (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)

    def send(self, code, body, content_type="application/json"):
        data = body if isinstance(body, bytes) else (json.dumps(body) if not isinstance(body, str) else body).encode()
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[-1] for k, v in parse_qs(url.query).items()}
        if url.path.endswith("load.php"):
            return self.portal(q)
        if url.path in ("/c", "/c/"):
            return self.send(200, "<html><body>portal</body></html>", "text/html")
        if url.path == "/c/xpcom.common.js":
            return self.send(200, 'this.ajax_loader = this.portal_protocol + "://" + this.portal_ip + "%s";' % LOAD_PATH,
                             "application/javascript")
        if url.path == "/app/update":
            release = max(DATA["releases"], key=lambda r: r["code"])
            return self.send(200, {"releaseNotes": release["notes"], "latestVersion": release["version"],
                                   "latestVersionCode": release["code"], "force": 0, "time": 0,
                                   "url": "%s/app/mytv-%s.apk" % (self.base, release["version"])})
        if url.path.startswith("/app/mytv-") and url.path.endswith(".apk"):
            version = url.path[len("/app/mytv-"):-4]
            if not any(r["version"] == version for r in DATA["releases"]):
                return self.send(404, "no such release", "text/plain")
            return self.send(200, (b"PK\x03\x04 stand-in APK " + version.encode()).ljust(64 * 1024, b"\0"),
                             "application/vnd.android.package-archive")
        if url.path == "/app/portals":
            customers = [c for c in DATA["customers"] if "code" not in q or str(c["customer_key"]) == q["code"]]
            return self.send(200, {"customers": [
                {"customer_key": c["customer_key"], "portals": [
                    {"name": p["name"], "url": self.base + "/c/", "path": p["path"], "final_url": self.base + p["path"],
                     "is_active": False, "url_visible": p["url_visible"]} for p in c["portals"]]} for c in customers]})
        if url.path.startswith("/stream/"):
            return self.send(200, b"\0" * 188 * 16, "video/mp2t")
        return self.send(404, "not found", "text/plain")

    # --- portal -------------------------------------------------------------------------------
    def portal(self, q):
        kind, action = q.get("type", ""), q.get("action", "")
        cookies = dict(c.strip().split("=", 1) for c in (self.headers.get("Cookie") or "").split(";") if "=" in c)
        mac = unquote(cookies.get("mac", ""))
        if (kind, action) == ("stb", "handshake"):
            if not mac:
                return self.send(401, "Authorization failed: no MAC.", "text/plain")
            token = secrets.token_hex(16)
            TOKENS[token] = mac
            return self.send(200, {"js": {"token": token, "random": secrets.token_hex(8)}})
        auth = self.headers.get("Authorization") or ""
        token = auth[len("Bearer "):] if auth.startswith("Bearer ") else ""
        if token not in TOKENS:
            return self.send(401, "Authorization failed.", "text/plain")
        handler = getattr(self, ("%s_%s" % (kind, action)).replace("-", "_"), None)
        if handler is None:
            return self.send(404, {"js": None, "error": "unknown action %s/%s" % (kind, action)})
        return self.send(200, {"js": handler(q, TOKENS[token])})

    def stb_get_profile(self, q, mac):
        return {"id": 1, "name": DATA["account"]["fname"], "mac": mac, "status": 0, "parent_password": "0000"}

    def account_info_get_main_info(self, q, mac):
        return dict(DATA["account"], mac=mac)

    def channel(self, c):
        genre = c["genre"]
        direct = c["index"] in c["group"]["direct"]
        cmd = ("ffrt %s/stream/ch/%d.ts" % (self.base, c["id"])) if direct else "ffrt http://localhost/ch/%d" % c["id"]
        return {"id": str(c["id"]), "name": c["name"], "number": str(c["id"]), "tv_genre_id": genre,
                "censored": "1" if genre in CENSORED_GENRES else "0", "cmd": cmd, "logo": "",
                "enable_tv_archive": 1, "archive": 1, "hd": "0", "status": 1}

    def itv_get_genres(self, q, mac):
        return [{"id": "*", "title": "All", "alias": "*", "censored": 0, "number": 0}] + \
               [dict(g, number=i + 1) for i, g in enumerate(DATA["genres"])]

    def itv_get_all_channels(self, q, mac):
        chans = [self.channel(c) for c in CHANNELS if c["genre"] not in CENSORED_GENRES]
        return page(chans, 1, max(len(chans), 1))

    def itv_get_ordered_list(self, q, mac):
        genre = q.get("genre", "*")
        chans = [self.channel(c) for c in CHANNELS if genre in ("*", "", c["genre"])]
        return page(chans, int(q.get("p", 1)), DATA["page_size"]["itv"])

    def itv_create_link(self, q, mac):
        cmd = q.get("cmd", "")
        ch = cmd.rstrip("/").rsplit("/", 1)[-1]
        if not ch.isdigit() or not any(c["id"] == int(ch) for c in CHANNELS):
            return {"id": 0, "cmd": "", "error": "nothing_to_play"}
        return {"id": int(ch), "cmd": "ffrt %s/stream/ch/%s.ts?play_token=%s" % (self.base, ch, secrets.token_hex(4))}

    def programmes(self, ch_id, day):
        names = DATA["programmes"]
        now = datetime.datetime.now()
        out = []
        for hour in range(24):
            start = datetime.datetime.combine(day, datetime.time(hour))
            stop = start + datetime.timedelta(hours=1)
            name = "%s %d" % (names[(int(ch_id) + hour) % len(names)], hour)
            out.append({"id": "%s%s%02d" % (ch_id, day.strftime("%Y%m%d"), hour), "ch_id": str(ch_id), "name": name,
                        "descr": "%s on channel %s at %02d:00" % (name, ch_id, hour),
                        "time": start.strftime("%Y-%m-%d %H:%M:%S"), "time_to": stop.strftime("%Y-%m-%d %H:%M:%S"),
                        "t_time": start.strftime("%H:%M"), "t_time_to": stop.strftime("%H:%M"),
                        "start_timestamp": int(start.timestamp()), "stop_timestamp": int(stop.timestamp()),
                        "duration": 3600, "mark_archive": 1 if stop < now else 0, "category": "", "real_id": ""})
        return out

    def itv_get_short_epg(self, q, mac):
        ch_id = q.get("ch_id", "0")
        now = datetime.datetime.now()
        day = self.programmes(ch_id, now.date()) + self.programmes(ch_id, now.date() + datetime.timedelta(days=1))
        current = [p for p in day if p["stop_timestamp"] > now.timestamp()]
        return current[:int(q.get("size", 4))]

    def epg_get_week(self, q, mac):
        today = datetime.date.today()
        return [{"f_human": d.strftime("%a %d.%m"), "f_mysql": d.isoformat(), "today": 1 if d == today else 0}
                for d in (today + datetime.timedelta(days=n) for n in range(-3, 4))]

    def epg_get_simple_data_table(self, q, mac):
        day = datetime.date.fromisoformat(q.get("date") or datetime.date.today().isoformat())
        return page(self.programmes(q.get("ch_id", "0"), day), int(q.get("p", 1)), DATA["page_size"]["epg"])

    def tv_archive_create_link(self, q, mac):
        cmd = q.get("cmd", "")
        epg_id = cmd.rsplit("/", 1)[-1].split(".")[0]
        return {"id": 1, "cmd": "ffmpeg %s/stream/archive/%s.mpg" % (self.base, epg_id), "load": 1,
                "storage_id": "1", "to_file": "", "error": "", "download_cmd": ""}

    def vod_get_categories(self, q, mac):
        return DATA["vod_categories"]

    def film(self, f):
        cat = f["category"]
        return {"id": str(f["id"]), "name": f["name"], "o_name": f["name"], "year": str(2000 + f["id"] % 25),
                "category_id": cat, "category_name": VOD_TITLES[cat], "censored": 1 if cat in CENSORED_VOD else 0, "cmd": "/media/%d.mpg" % f["id"],
                "description": "%s, a film." % f["name"], "director": "Director %d" % f["id"],
                "actors": "Actor A, Actor B", "rating_imdb": "7.%d" % (f["id"] % 10), "time": 90 + f["id"] % 30,
                "added": "2026-%02d-01 12:00:00" % (1 + f["id"] % 12), "screenshot_uri": "", "genres_str": "",
                "hd": 1, "age": "12+"}

    def listing(self, q, items, size):
        category, search = q.get("category", "*"), q.get("search", "").lower()
        chosen = [i for i in items if category in ("*", "", "0", i["category"]) and search in i["name"].lower()]
        return page(chosen, int(q.get("p", 1)), size)

    def vod_get_ordered_list(self, q, mac):
        result = self.listing(q, FILMS, DATA["page_size"]["vod"])
        result["data"] = [self.film(f) for f in result["data"]]
        return result

    def vod_create_link(self, q, mac):
        cmd = q.get("cmd", "")
        if q.get("series"):
            return {"id": int(q["series"]), "cmd": "ffmpeg %s/stream/series/%s/%s.mp4" % (self.base, cmd.replace(":", "/"),
                                                                              q["series"])}
        film = cmd.rsplit("/", 1)[-1].split(".")[0]
        return {"id": int(film) if film.isdigit() else 0, "cmd": "ffmpeg %s/stream/vod/%s.mp4" % (self.base, film)}

    def series_get_categories(self, q, mac):
        return DATA["series_categories"]

    def one_series(self, s):
        return {"id": str(s["id"]), "name": s["name"], "o_name": s["name"], "category_id": s["category"],
                "year": str(2010 + s["id"] % 15), "description": "%s, a series." % s["name"], "is_series": 1,
                "cmd": "", "screenshot_uri": "", "rating_imdb": "8.%d" % (s["id"] % 10), "added": "2026-06-01"}

    def series_get_ordered_list(self, q, mac):
        movie_id = q.get("movie_id", "0")
        if movie_id not in ("", "0"):
            match = [s for s in SERIES if str(s["id"]) == movie_id]
            if not match:
                return {"seasons": []}
            s = match[0]
            return {"seasons": [{"id": "%d:%d" % (s["id"], n), "name": "Season %d" % n, "o_name": s["name"],
                                 "cmd": "%d:%d" % (s["id"], n), "is_series": 1,
                                 "series": list(range(1, s["group"]["episodes"] + 1))}
                                for n in range(1, s["group"]["seasons"] + 1)]}
        result = self.listing(q, SERIES, DATA["page_size"]["series"])
        result["data"] = [self.one_series(s) for s in result["data"]]
        return result

    def radio_get_ordered_list(self, q, mac):
        stations = [{"id": str(i + 1), "name": name, "number": str(i + 1), "cmd": "%s/stream/radio/%d.mp3" % (self.base, i + 1)}
                    for i, name in enumerate(DATA["radio"])]
        return page(stations, int(q.get("p", 1)), DATA["page_size"]["radio"])


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Portal)  # port 0: any free port
    print("portal stand-in on http://127.0.0.1:%d" % server.server_port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
